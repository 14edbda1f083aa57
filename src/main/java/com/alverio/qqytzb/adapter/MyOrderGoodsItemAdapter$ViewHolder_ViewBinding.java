/*
 * Wires the seven view fields of a goods-line holder to views in its layout, and clears them on
 * unbind. Lookups are required, so a missing id or a view of another type fails at bind time
 * instead of leaving a field null. Unbind nulls the same seven fields and must mirror the
 * constructor.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class MyOrderGoodsItemAdapter$ViewHolder_ViewBinding<T extends MyOrderGoodsItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyOrderGoodsItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgSkuImage = finder.findRequiredViewAsType(source, R.id.Img_skuImage, "field 'mImgSkuImage'", ImageView.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
    target.mTvFeature = finder.findRequiredViewAsType(source, R.id.Tv_feature, "field 'mTvFeature'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvSaleCount = finder.findRequiredViewAsType(source, R.id.Tv_saleCount, "field 'mTvSaleCount'", TextView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvRefund = finder.findRequiredViewAsType(source, R.id.Tv_Refund, "field 'mTvRefund'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgSkuImage = null;
    target.mTvTitles = null;
    target.mTvFeature = null;
    target.mTvBuyPrice = null;
    target.mTvSaleCount = null;
    target.mTvStatus = null;
    target.mTvRefund = null;

    // Clearing target marks this binding as used up.
    this.target = null;
  }
}
