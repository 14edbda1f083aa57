/*
 * Finds the avatar, nickname, missing-count, remaining-time and action views of a group-user row
 * and writes them into the holder. Unbind nulls all five fields and forgets the target, so a later
 * call throws. These fields must be filled before the adapter binds the row, because
 * onBindViewHolder reads them without checks.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class GroupUserAdapter$ViewHolder_ViewBinding<T extends GroupUserAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GroupUserAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgAvatar = finder.findRequiredViewAsType(source, R.id.Img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvNickname = finder.findRequiredViewAsType(source, R.id.Tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvLackPeoples = finder.findRequiredViewAsType(source, R.id.Tv_lackPeoples, "field 'mTvLackPeoples'", TextView.class);
    target.mTvLimitTime = finder.findRequiredViewAsType(source, R.id.Tv_limitTime, "field 'mTvLimitTime'", TextView.class);
    // The action view is a SuperTextView, because the adapter changes its fill colour with
    // setSolid.
    target.mTvToGroup = finder.findRequiredViewAsType(source, R.id.Tv_ToGroup, "field 'mTvToGroup'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A missing target means the bindings were already cleared, so repeating unbind fails instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgAvatar = null;
    target.mTvNickname = null;
    target.mTvLackPeoples = null;
    target.mTvLimitTime = null;
    target.mTvToGroup = null;

    this.target = null;
  }
}
