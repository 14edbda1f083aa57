/*
 * Factory that ButterKnife calls to bind a CheckPriceSectionAdapter.ViewHolder; it hands the
 * target and source to the matching ViewBinding class, which does all the view lookups.
 */
package com.alverio.qqytzb.adapter.selectstylegoods;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckPriceSectionAdapter$ViewHolder_ViewBinder implements ViewBinder<CheckPriceSectionAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CheckPriceSectionAdapter.ViewHolder target, Object source) {
    return new CheckPriceSectionAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
