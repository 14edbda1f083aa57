/*
 * Creates the binding for a user-speak message holder, filling its badge image and content text
 * from source and returning the Unbinder that clears both.
 */
package com.alverio.qqytzb.adapter.LiveRoomAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveRoomMsgAdapter$ViewHolder_USER_SPEAK_ViewBinder implements ViewBinder<LiveRoomMsgAdapter.ViewHolder_USER_SPEAK> {
  @Override
  public Unbinder bind(Finder finder, LiveRoomMsgAdapter.ViewHolder_USER_SPEAK target,
      Object source) {
    return new LiveRoomMsgAdapter$ViewHolder_USER_SPEAK_ViewBinding<>(target, finder, source);
  }
}
