/*
 * Fills and clears the three view fields of a BrandGoodsAdapter.ViewHolder. The constructor looks
 * up each view by id in source, checks its type and stores it on the holder. unbind sets the
 * fields back to null and drops the holder, so a binding can be cleared only once.
 */
package com.alverio.qqytzb.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.RoundImageView;

public class BrandGoodsAdapter$ViewHolder_ViewBinding<T extends BrandGoodsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BrandGoodsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: if a view is missing or has another type, binding fails and the
    // quoted field name appears in the error.
    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", RoundImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPic = null;
    target.mTvTitle = null;
    target.mTvBuyPrice = null;

    this.target = null;
  }
}
