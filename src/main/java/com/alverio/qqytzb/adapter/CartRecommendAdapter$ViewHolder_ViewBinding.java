/*
 * Finds the four views of a recommendation row and stores them in the holder's fields, then clears
 * them again on unbind; each instance serves one holder.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class CartRecommendAdapter$ViewHolder_ViewBinding<T extends CartRecommendAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CartRecommendAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent from source
    // or its view is not an ImageView, so the layout must contain all four ids.
    target.mImgWarePic = finder.findRequiredViewAsType(source, R.id.Img_warePic, "field 'mImgWarePic'", ImageView.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvTotalSales = finder.findRequiredViewAsType(source, R.id.Tv_totalSales, "field 'mTvTotalSales'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgWarePic = null;
    target.mTvTitles = null;
    target.mTvBuyPrice = null;
    target.mTvTotalSales = null;

    this.target = null;
  }
}
