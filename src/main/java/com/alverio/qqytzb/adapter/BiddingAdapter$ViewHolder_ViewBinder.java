/*
 * Creates the view binding for an auction list row holder, returned as the Unbinder that later
 * clears its view fields.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BiddingAdapter$ViewHolder_ViewBinder implements ViewBinder<BiddingAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BiddingAdapter.ViewHolder target, Object source) {
    return new BiddingAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
