/*
 * Fills the four views of a daily-task row holder (icon, title, score and state button) by looking
 * up each id in source, and clears them again on unbind. findRequiredViewAsType throws if an id is
 * missing or its view has a different type, and names the field in the message.
 */
package com.alverio.qqytzb.adapter.LiveRoomAdapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class LiveRoomDayTaskAdapter$ViewHolder_ViewBinding<T extends LiveRoomDayTaskAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LiveRoomDayTaskAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgIcon = finder.findRequiredViewAsType(source, R.id.Img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_Title, "field 'mTvTitle'", TextView.class);
    target.mTvScore = finder.findRequiredViewAsType(source, R.id.Tv_Score, "field 'mTvScore'", TextView.class);
    target.mTvState = finder.findRequiredViewAsType(source, R.id.Tv_State, "field 'mTvState'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind nulls target at its end, so a second call finds null here and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgIcon = null;
    target.mTvTitle = null;
    target.mTvScore = null;
    target.mTvState = null;

    this.target = null;
  }
}
