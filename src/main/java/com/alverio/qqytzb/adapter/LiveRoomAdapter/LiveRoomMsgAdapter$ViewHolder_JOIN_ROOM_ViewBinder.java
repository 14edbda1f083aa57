/*
 * Creates the binding for a join-room message holder, which fills its single text view from
 * source; the returned Unbinder clears that field again.
 */
package com.alverio.qqytzb.adapter.LiveRoomAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveRoomMsgAdapter$ViewHolder_JOIN_ROOM_ViewBinder implements ViewBinder<LiveRoomMsgAdapter.ViewHolder_JOIN_ROOM> {
  @Override
  public Unbinder bind(Finder finder, LiveRoomMsgAdapter.ViewHolder_JOIN_ROOM target,
      Object source) {
    return new LiveRoomMsgAdapter$ViewHolder_JOIN_ROOM_ViewBinding<>(target, finder, source);
  }
}
