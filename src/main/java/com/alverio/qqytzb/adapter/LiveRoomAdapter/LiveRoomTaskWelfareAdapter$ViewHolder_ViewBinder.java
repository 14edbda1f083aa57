/*
 * Butter Knife entry point for the welfare list's view holder: bind only builds the matching
 * ViewBinding, which looks up the views and returns itself as the Unbinder.
 */
package com.alverio.qqytzb.adapter.LiveRoomAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveRoomTaskWelfareAdapter$ViewHolder_ViewBinder implements ViewBinder<LiveRoomTaskWelfareAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LiveRoomTaskWelfareAdapter.ViewHolder target, Object source) {
    return new LiveRoomTaskWelfareAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
