/*
 * Fills the five view fields of an order-confirmation goods row from its source view by id, and
 * clears them again in unbind.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class OrderConfirmGoodsItemAdapter$ViewHolder_ViewBinding<T extends OrderConfirmGoodsItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OrderConfirmGoodsItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class fails with the field name
    // in the message.
    target.mImgSkuImage = finder.findRequiredViewAsType(source, R.id.Img_skuImage, "field 'mImgSkuImage'", ImageView.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
    target.mTvFeature = finder.findRequiredViewAsType(source, R.id.Tv_feature, "field 'mTvFeature'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvSaleCount = finder.findRequiredViewAsType(source, R.id.Tv_saleCount, "field 'mTvSaleCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgSkuImage = null;
    target.mTvTitles = null;
    target.mTvFeature = null;
    target.mTvBuyPrice = null;
    target.mTvSaleCount = null;

    // Dropping target releases the holder and makes a repeat unbind throw.
    this.target = null;
  }
}
