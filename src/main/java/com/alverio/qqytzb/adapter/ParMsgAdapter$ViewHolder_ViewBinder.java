/*
 * Butter Knife entry point for the message holder: bind builds the matching binding object and
 * returns it as the Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ParMsgAdapter$ViewHolder_ViewBinder implements ViewBinder<ParMsgAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ParMsgAdapter.ViewHolder target, Object source) {
    return new ParMsgAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
