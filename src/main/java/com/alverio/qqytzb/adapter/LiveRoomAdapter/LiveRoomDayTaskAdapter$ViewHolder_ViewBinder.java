/*
 * Binds a LiveRoomDayTaskAdapter.ViewHolder by creating its ViewBinding, which fills the holder's
 * views from source and returns the Unbinder that clears them.
 */
package com.alverio.qqytzb.adapter.LiveRoomAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveRoomDayTaskAdapter$ViewHolder_ViewBinder implements ViewBinder<LiveRoomDayTaskAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LiveRoomDayTaskAdapter.ViewHolder target, Object source) {
    return new LiveRoomDayTaskAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
