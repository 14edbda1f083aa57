/*
 * Looks up a bargain record row's avatar, nickname, time and price views when constructed and
 * stores them on the holder; unbind nulls them and then the target. Each lookup throws if its id
 * is missing or the view is of another type, and calling unbind a second time throws because
 * target is already null.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class BargainRecordAdapter$ViewHolder_ViewBinding<T extends BargainRecordAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public BargainRecordAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgAvatar = finder.findRequiredViewAsType(source, R.id.Img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvNickname = finder.findRequiredViewAsType(source, R.id.Tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvCreateAt = finder.findRequiredViewAsType(source, R.id.Tv_createAt, "field 'mTvCreateAt'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.Tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgAvatar = null;
    target.mTvNickname = null;
    target.mTvCreateAt = null;
    target.mTvPrice = null;

    this.target = null;
  }
}
