/*
 * Stores the badge ImageView and content TextView found in source by id into the speak holder, and
 * fails right away if either id is missing or has another view type.
 */
package com.alverio.qqytzb.adapter.LiveRoomAdapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class LiveRoomMsgAdapter$ViewHolder_USER_SPEAK_ViewBinding<T extends LiveRoomMsgAdapter.ViewHolder_USER_SPEAK> implements Unbinder {
  protected T target;

  public LiveRoomMsgAdapter$ViewHolder_USER_SPEAK_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    target.mImgLabel = finder.findRequiredViewAsType(source, R.id.Img_label, "field 'mImgLabel'", ImageView.class);
    target.mTvContent = finder.findRequiredViewAsType(source, R.id.Tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated unbind is rejected instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgLabel = null;
    target.mTvContent = null;

    this.target = null;
  }
}
