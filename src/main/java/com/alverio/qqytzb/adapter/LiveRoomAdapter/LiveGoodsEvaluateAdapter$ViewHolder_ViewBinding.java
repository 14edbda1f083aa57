/*
 * Looks up each view of a goods-evaluation row and stores it in the holder's matching field, and
 * clears those fields again on unbind. The constructor does every lookup at once, so the holder
 * can be used as soon as it is built. unbind may run only once, because it drops the target it
 * depends on.
 */
package com.alverio.qqytzb.adapter.LiveRoomAdapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.Star;

public class LiveGoodsEvaluateAdapter$ViewHolder_ViewBinding<T extends LiveGoodsEvaluateAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LiveGoodsEvaluateAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type; the quoted field
    // name only labels that error.
    target.mImgAvatar = finder.findRequiredViewAsType(source, R.id.Img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvNickname = finder.findRequiredViewAsType(source, R.id.Tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvCreateAt = finder.findRequiredViewAsType(source, R.id.Tv_createAt, "field 'mTvCreateAt'", TextView.class);
    target.mStarStars = finder.findRequiredViewAsType(source, R.id.Star_stars, "field 'mStarStars'", Star.class);
    target.mTvContent = finder.findRequiredViewAsType(source, R.id.Tv_content, "field 'mTvContent'", TextView.class);
    target.mRvImg = finder.findRequiredViewAsType(source, R.id.Rv_Img, "field 'mRvImg'", EmptyRecyclerView.class);
    target.mTvWareInfo = finder.findRequiredViewAsType(source, R.id.Tv_wareInfo, "field 'mTvWareInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws, so each binding gets exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgAvatar = null;
    target.mTvNickname = null;
    target.mTvCreateAt = null;
    target.mStarStars = null;
    target.mTvContent = null;
    target.mRvImg = null;
    target.mTvWareInfo = null;

    this.target = null;
  }
}
