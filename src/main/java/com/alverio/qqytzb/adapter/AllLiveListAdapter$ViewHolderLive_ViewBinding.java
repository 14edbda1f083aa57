/*
 * Fills a ViewHolderLive's thirteen view fields by id from a source view, including the like view
 * and corner mark, then clears them again on unbind. The binding holds the holder until unbind,
 * which nulls each field it set and then the holder reference. That lets the views be released
 * once the holder is no longer in use.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.likeView.KsgLikeView;

public class AllLiveListAdapter$ViewHolderLive_ViewBinding<T extends AllLiveListAdapter.ViewHolderLive> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: a layout missing any of these ids fails here instead of leaving a
   * null field for onBindViewHolder to hit later.
   */
  public AllLiveListAdapter$ViewHolderLive_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mPic = finder.findRequiredViewAsType(source, R.id.pic, "field 'mPic'", ImageView.class);
    // Tv_status and Tv_status1 are both cast to SuperTextView, and LL_status0 to RelativeLayout,
    // so the layout's views must be of those types or the cast fails.
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_status, "field 'mTvStatus'", SuperTextView.class);
    target.mImgGif = finder.findRequiredViewAsType(source, R.id.Img_gif, "field 'mImgGif'", ImageView.class);
    target.mLLStatus0 = finder.findRequiredViewAsType(source, R.id.LL_status0, "field 'mLLStatus0'", RelativeLayout.class);
    target.mTvStatus1 = finder.findRequiredViewAsType(source, R.id.Tv_status1, "field 'mTvStatus1'", SuperTextView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgAvatar = finder.findRequiredViewAsType(source, R.id.Img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.Tv_shopName, "field 'mTvShopName'", TextView.class);
    target.mTvNums = finder.findRequiredViewAsType(source, R.id.Tv_nums, "field 'mTvNums'", SuperTextView.class);
    target.mTvRegion = finder.findRequiredViewAsType(source, R.id.Tv_region, "field 'mTvRegion'", TextView.class);
    target.mLLBottom = finder.findRequiredViewAsType(source, R.id.LL_Bottom, "field 'mLLBottom'", LinearLayout.class);
    target.mLiveView = finder.findRequiredViewAsType(source, R.id.live_view, "field 'mLiveView'", KsgLikeView.class);
    target.mImgCornerMark = finder.findRequiredViewAsType(source, R.id.Img_cornerMark, "field 'mImgCornerMark'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind; the first call leaves target null, so the next one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPic = null;
    target.mTvStatus = null;
    target.mImgGif = null;
    target.mLLStatus0 = null;
    target.mTvStatus1 = null;
    target.mTvTitle = null;
    target.mImgAvatar = null;
    target.mTvShopName = null;
    target.mTvNums = null;
    target.mTvRegion = null;
    target.mLLBottom = null;
    target.mLiveView = null;
    target.mImgCornerMark = null;

    // Dropped after the fields are nulled, so a later unbind takes the already-cleared branch.
    this.target = null;
  }
}
