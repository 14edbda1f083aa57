/*
 * Fills the eleven view fields of a HomeRecommendLiveAdapter.ViewHolder from a row and releases
 * them later. The constructor resolves each field through the Finder against source, and unbind
 * sets the same fields back to null. Both lists must name the same fields, so a view added to the
 * holder needs a line in each.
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

public class HomeRecommendLiveAdapter$ViewHolder_ViewBinding<T extends HomeRecommendLiveAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being bound. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  protected T target;

  public HomeRecommendLiveAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType looks the id up in source and casts the view to the given class. The
    // quoted text names the holder field in the error raised when the view is absent or of another
    // type.
    target.mImgCornerMark = finder.findRequiredViewAsType(source, R.id.Img_cornerMark, "field 'mImgCornerMark'", ImageView.class);
    target.mPic = finder.findRequiredViewAsType(source, R.id.pic, "field 'mPic'", ImageView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_status, "field 'mTvStatus'", SuperTextView.class);
    target.mTvNums = finder.findRequiredViewAsType(source, R.id.Tv_nums, "field 'mTvNums'", SuperTextView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgAvatar = finder.findRequiredViewAsType(source, R.id.Img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.Tv_shopName, "field 'mTvShopName'", TextView.class);
    target.mTvRegion = finder.findRequiredViewAsType(source, R.id.Tv_region, "field 'mTvRegion'", TextView.class);
    target.mLLBottom = finder.findRequiredViewAsType(source, R.id.LL_Bottom, "field 'mLLBottom'", LinearLayout.class);
    target.mLiveView = finder.findRequiredViewAsType(source, R.id.live_view, "field 'mLiveView'", KsgLikeView.class);
    target.mImgGif = finder.findRequiredViewAsType(source, R.id.Img_gif, "field 'mImgGif'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgCornerMark = null;
    target.mPic = null;
    target.mTvStatus = null;
    target.mTvNums = null;
    target.mTvTitle = null;
    target.mImgAvatar = null;
    target.mTvShopName = null;
    target.mTvRegion = null;
    target.mLLBottom = null;
    target.mLiveView = null;
    target.mImgGif = null;

    // Target is cleared last, so any later unbind call fails at the null check above.
    this.target = null;
  }
}
