/*
 * Looks up the avatar, nickname, type and time views of an InviteRecordListAdapter.ViewHolder
 * through the Finder when constructed, and sets them to null in unbind.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class InviteRecordListAdapter$ViewHolder_ViewBinding<T extends InviteRecordListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public InviteRecordListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing or wrongly typed view fails with an error naming the quoted field.
    target.mImgAvatar = finder.findRequiredViewAsType(source, R.id.Img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvNickname = finder.findRequiredViewAsType(source, R.id.Tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvType = finder.findRequiredViewAsType(source, R.id.Tv_type, "field 'mTvType'", TextView.class);
    target.mTvCreateAt = finder.findRequiredViewAsType(source, R.id.Tv_createAt, "field 'mTvCreateAt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgAvatar = null;
    target.mTvNickname = null;
    target.mTvType = null;
    target.mTvCreateAt = null;

    this.target = null;
  }
}
