/*
 * Butter Knife entry point: binding a SearchStoreGoodsActivity creates its
 * SearchStoreGoodsActivity_ViewBinding and returns it as the Unbinder for release.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SearchStoreGoodsActivity_ViewBinder implements ViewBinder<SearchStoreGoodsActivity> {
  @Override public Unbinder bind(Finder finder, SearchStoreGoodsActivity target, Object source) {
    return new SearchStoreGoodsActivity_ViewBinding<>(target, finder, source);
  }
}
