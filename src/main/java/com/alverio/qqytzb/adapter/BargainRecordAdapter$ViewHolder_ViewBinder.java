/*
 * Creates the view binding for a bargain record row holder; the returned binding is the Unbinder
 * that later clears its view fields.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BargainRecordAdapter$ViewHolder_ViewBinder implements ViewBinder<BargainRecordAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BargainRecordAdapter.ViewHolder target, Object source) {
    return new BargainRecordAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
