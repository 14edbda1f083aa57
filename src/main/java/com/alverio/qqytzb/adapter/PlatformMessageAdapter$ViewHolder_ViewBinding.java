/*
 * The constructor looks up a message row's type icon, title, creation-time text and unread badge
 * by id and assigns them to the holder. unbind sets all four back to null and drops the target, so
 * a second unbind throws. Every lookup is required, so the row layout has to contain each id with
 * the matching view class.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class PlatformMessageAdapter$ViewHolder_ViewBinding<T extends PlatformMessageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PlatformMessageAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgType = finder.findRequiredViewAsType(source, R.id.Img_type, "field 'mImgType'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCreateAt = finder.findRequiredViewAsType(source, R.id.Tv_createAt, "field 'mTvCreateAt'", TextView.class);
    // The unread badge must be a SuperTextView in the layout; a plain TextView at this id fails
    // the type check.
    target.mTvUnread = finder.findRequiredViewAsType(source, R.id.Tv_unread, "field 'mTvUnread'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so this throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgType = null;
    target.mTvTitle = null;
    target.mTvCreateAt = null;
    target.mTvUnread = null;

    this.target = null;
  }
}
