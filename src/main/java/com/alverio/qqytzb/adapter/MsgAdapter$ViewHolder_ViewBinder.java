/*
 * Lets Butter Knife bind a MsgAdapter row holder by creating a binding that fills its view fields
 * from the source.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MsgAdapter$ViewHolder_ViewBinder implements ViewBinder<MsgAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MsgAdapter.ViewHolder target, Object source) {
    return new MsgAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
