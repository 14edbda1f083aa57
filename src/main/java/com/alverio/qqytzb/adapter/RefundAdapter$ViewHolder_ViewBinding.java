/*
 * Fills the nine view fields of a RefundAdapter.ViewHolder from views under a source root, then
 * clears them on unbind. The constructor stores the target and looks up each id through the
 * Finder. unbind nulls the same fields and drops the target, so the binding can be released only
 * once.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class RefundAdapter$ViewHolder_ViewBinding<T extends RefundAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RefundAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error. The last two lookups expect a SuperTextView
    // and an EmptyRecyclerView.
    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.Tv_shopName, "field 'mTvShopName'", TextView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_status, "field 'mTvStatus'", TextView.class);
    target.mImgSkuImage = finder.findRequiredViewAsType(source, R.id.Img_skuImage, "field 'mImgSkuImage'", ImageView.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
    target.mTvFeature = finder.findRequiredViewAsType(source, R.id.Tv_feature, "field 'mTvFeature'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvSaleCount = finder.findRequiredViewAsType(source, R.id.Tv_saleCount, "field 'mTvSaleCount'", TextView.class);
    target.mTvRefund = finder.findRequiredViewAsType(source, R.id.Tv_Refund, "field 'mTvRefund'", SuperTextView.class);
    target.mRvRefundItem = finder.findRequiredViewAsType(source, R.id.Rv_Refund_Item, "field 'mRvRefundItem'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind ends by clearing target, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvShopName = null;
    target.mTvStatus = null;
    target.mImgSkuImage = null;
    target.mTvTitles = null;
    target.mTvFeature = null;
    target.mTvBuyPrice = null;
    target.mTvSaleCount = null;
    target.mTvRefund = null;
    target.mRvRefundItem = null;

    this.target = null;
  }
}
