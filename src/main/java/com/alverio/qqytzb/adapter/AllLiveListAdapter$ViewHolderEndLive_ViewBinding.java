/*
 * Fills a ViewHolderEndLive's seven view fields by id from a source view, then clears them again
 * on unbind. The instance keeps the holder it filled until unbind, which nulls every field and
 * then drops the holder itself.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class AllLiveListAdapter$ViewHolderEndLive_ViewBinding<T extends AllLiveListAdapter.ViewHolderEndLive> implements Unbinder {
  protected T target;

  /**
   * Each lookup finds the view by id and casts it to the given class, failing if the id is absent;
   * the quoted field name is only used in that error message.
   */
  public AllLiveListAdapter$ViewHolderEndLive_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mPic = finder.findRequiredViewAsType(source, R.id.pic, "field 'mPic'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgAvatar = finder.findRequiredViewAsType(source, R.id.Img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.Tv_shopName, "field 'mTvShopName'", TextView.class);
    target.mTvNums = finder.findRequiredViewAsType(source, R.id.Tv_nums, "field 'mTvNums'", SuperTextView.class);
    target.mTvRegion = finder.findRequiredViewAsType(source, R.id.Tv_region, "field 'mTvRegion'", TextView.class);
    target.mLLBottom = finder.findRequiredViewAsType(source, R.id.LL_Bottom, "field 'mLLBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPic = null;
    target.mTvTitle = null;
    target.mImgAvatar = null;
    target.mTvShopName = null;
    target.mTvNums = null;
    target.mTvRegion = null;
    target.mLLBottom = null;

    // Cleared last, after the fields, so the already-cleared check above holds from here on.
    this.target = null;
  }
}
