/*
 * Lets ButterKnife bind an hour-choice row holder by passing the target, finder and source to the
 * matching ViewBinding.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimeSelectHourAdapter$ViewHolder_ViewBinder implements ViewBinder<TimeSelectHourAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TimeSelectHourAdapter.ViewHolder target, Object source) {
    return new TimeSelectHourAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
