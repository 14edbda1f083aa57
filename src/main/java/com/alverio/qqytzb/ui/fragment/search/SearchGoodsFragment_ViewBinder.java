/*
 * Gives ButterKnife a binder for SearchGoodsFragment that builds a SearchGoodsFragment_ViewBinding
 * to do the lookups and click wiring.
 */
package com.alverio.qqytzb.ui.fragment.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchGoodsFragment_ViewBinder implements ViewBinder<SearchGoodsFragment> {

  @Override public Unbinder bind(Finder finder, SearchGoodsFragment target, Object source) {
    return new SearchGoodsFragment_ViewBinding<>(target, finder, source);
  }
}
