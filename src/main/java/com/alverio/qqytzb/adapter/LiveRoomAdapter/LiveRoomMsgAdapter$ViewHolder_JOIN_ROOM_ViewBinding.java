/*
 * Looks up the join message's SuperTextView in source by id and stores it in the holder;
 * findRequiredViewAsType throws if the id is absent or the view has another type. unbind nulls the
 * field and the target, so a second unbind throws IllegalStateException.
 */
package com.alverio.qqytzb.adapter.LiveRoomAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class LiveRoomMsgAdapter$ViewHolder_JOIN_ROOM_ViewBinding<T extends LiveRoomMsgAdapter.ViewHolder_JOIN_ROOM> implements Unbinder {
  protected T target;

  public LiveRoomMsgAdapter$ViewHolder_JOIN_ROOM_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    target.mTvUserJoin = finder.findRequiredViewAsType(source, R.id.Tv_userJoin, "field 'mTvUserJoin'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvUserJoin = null;

    this.target = null;
  }
}
