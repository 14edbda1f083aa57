/*
 * Fills the five view fields of a LiveVideoAdapter row holder from its row view when constructed,
 * and unbind nulls them again.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class LiveVideoAdapter$ViewHolder_ViewBinding<T extends LiveVideoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LiveVideoAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every id must be present under source with the given type. The string names the field in the
    // error raised otherwise, so a missing id fails holder creation.
    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgShopPic = finder.findRequiredViewAsType(source, R.id.Img_shopPic, "field 'mImgShopPic'", ImageView.class);
    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.Tv_shopName, "field 'mTvShopName'", TextView.class);
    target.mTvRegion = finder.findRequiredViewAsType(source, R.id.Tv_region, "field 'mTvRegion'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPic = null;
    target.mTvTitle = null;
    target.mImgShopPic = null;
    target.mTvShopName = null;
    target.mTvRegion = null;

    this.target = null;
  }
}
