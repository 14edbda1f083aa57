/*
 * Handles each bind request for CreateFindGoodsSuccessActivity by building a new
 * CreateFindGoodsSuccessActivity_ViewBinding, which does the view lookups and serves as the
 * returned Unbinder.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateFindGoodsSuccessActivity_ViewBinder implements ViewBinder<CreateFindGoodsSuccessActivity> {
  @Override public Unbinder bind(Finder finder, CreateFindGoodsSuccessActivity target,
      Object source) {
    return new CreateFindGoodsSuccessActivity_ViewBinding<>(target, finder, source);
  }
}
