/*
 * Lets ButterKnife bind a TimeSelectDayAdapter.ViewHolder: bind builds the matching ViewBinding,
 * which fills the holder's views from source and is returned as the Unbinder that later clears
 * them.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimeSelectDayAdapter$ViewHolder_ViewBinder implements ViewBinder<TimeSelectDayAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TimeSelectDayAdapter.ViewHolder target, Object source) {
    return new TimeSelectDayAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
