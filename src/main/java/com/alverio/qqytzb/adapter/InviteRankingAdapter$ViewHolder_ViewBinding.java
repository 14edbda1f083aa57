/*
 * Resolves the five row views of an InviteRankingAdapter.ViewHolder through the Finder and sets
 * them to null again on unbind. unbind may run only once, because it clears target and rejects a
 * target that is already null.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class InviteRankingAdapter$ViewHolder_ViewBinding<T extends InviteRankingAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public InviteRankingAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from source or
    // the view is not of the given class.
    target.mImgTop3 = finder.findRequiredViewAsType(source, R.id.Img_Top3, "field 'mImgTop3'", ImageView.class);
    target.mTvNum = finder.findRequiredViewAsType(source, R.id.Tv_num, "field 'mTvNum'", SuperTextView.class);
    target.mImgAvatar = finder.findRequiredViewAsType(source, R.id.Img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvNickname = finder.findRequiredViewAsType(source, R.id.Tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvCoins = finder.findRequiredViewAsType(source, R.id.Tv_coins, "field 'mTvCoins'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgTop3 = null;
    target.mTvNum = null;
    target.mImgAvatar = null;
    target.mTvNickname = null;
    target.mTvCoins = null;

    this.target = null;
  }
}
