/*
 * Binds a ShopDetailTopAdapter.ViewHolder by looking up, by id in source, the two video players,
 * the video container and the goods image, each cast to its field's type. The holder is kept so
 * unbind can null all four fields.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.jzvd.JzvdStd;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.SampleControlVideo;

public class ShopDetailTopAdapter$ViewHolder_ViewBinding<T extends ShopDetailTopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ShopDetailTopAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mDetailPlayer = finder.findRequiredViewAsType(source, R.id.detail_player, "field 'mDetailPlayer'", SampleControlVideo.class);
    target.mJzVideo = finder.findRequiredViewAsType(source, R.id.jz_video, "field 'mJzVideo'", JzvdStd.class);
    target.mLLVideo = finder.findRequiredViewAsType(source, R.id.LL_Video, "field 'mLLVideo'", RelativeLayout.class);
    target.mImgGoodsPic = finder.findRequiredViewAsType(source, R.id.Img_GoodsPic, "field 'mImgGoodsPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDetailPlayer = null;
    target.mJzVideo = null;
    target.mLLVideo = null;
    target.mImgGoodsPic = null;

    this.target = null;
  }
}
