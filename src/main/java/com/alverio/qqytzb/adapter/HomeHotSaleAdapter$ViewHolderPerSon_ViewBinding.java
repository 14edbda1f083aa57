/*
 * Wires the eleven views of a live row into its holder: pictures, status and viewer-count labels,
 * title, shop name, region, the bottom bar, the like view and the corner mark. Each field is found
 * by id in the source view and cast to its declared type, and unbind later nulls every one and
 * drops the target.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.likeView.KsgLikeView;

public class HomeHotSaleAdapter$ViewHolderPerSon_ViewBinding<T extends HomeHotSaleAdapter.ViewHolderPerSon> implements Unbinder {
  protected T target;

  public HomeHotSaleAdapter$ViewHolderPerSon_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Any absent id, or a view that is not of the requested class, makes the lookup fail with the
    // quoted field name, so the live row layout must provide all eleven.
    target.mPic = finder.findRequiredViewAsType(source, R.id.pic, "field 'mPic'", ImageView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_status, "field 'mTvStatus'", SuperTextView.class);
    target.mImgGif = finder.findRequiredViewAsType(source, R.id.Img_gif, "field 'mImgGif'", ImageView.class);
    target.mTvNums = finder.findRequiredViewAsType(source, R.id.Tv_nums, "field 'mTvNums'", SuperTextView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgAvatar = finder.findRequiredViewAsType(source, R.id.Img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.Tv_shopName, "field 'mTvShopName'", TextView.class);
    target.mTvRegion = finder.findRequiredViewAsType(source, R.id.Tv_region, "field 'mTvRegion'", TextView.class);
    target.mLLBottom = finder.findRequiredViewAsType(source, R.id.LL_Bottom, "field 'mLLBottom'", LinearLayout.class);
    target.mLiveView = finder.findRequiredViewAsType(source, R.id.live_view, "field 'mLiveView'", KsgLikeView.class);
    target.mImgCornerMark = finder.findRequiredViewAsType(source, R.id.Img_cornerMark, "field 'mImgCornerMark'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPic = null;
    target.mTvStatus = null;
    target.mImgGif = null;
    target.mTvNums = null;
    target.mTvTitle = null;
    target.mImgAvatar = null;
    target.mTvShopName = null;
    target.mTvRegion = null;
    target.mLLBottom = null;
    target.mLiveView = null;
    target.mImgCornerMark = null;

    this.target = null;
  }
}
