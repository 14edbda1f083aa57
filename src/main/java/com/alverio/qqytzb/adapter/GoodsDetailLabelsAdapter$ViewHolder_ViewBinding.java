/*
 * Looks up the icon and text of a goods label row, stores them in the holder, and clears both on
 * unbind, which throws IllegalStateException if repeated.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class GoodsDetailLabelsAdapter$ViewHolder_ViewBinding<T extends GoodsDetailLabelsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GoodsDetailLabelsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view type differs.
    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    target.mTvLabel = finder.findRequiredViewAsType(source, R.id.Tv_label, "field 'mTvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPic = null;
    target.mTvLabel = null;

    this.target = null;
  }
}
