/*
 * Looks up the picture, title, price and sales views of a similar-goods row, stores them in the
 * holder, and nulls them again on unbind.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class GoodsSimilarRecommendAdapter$ViewHolder_ViewBinding<T extends GoodsSimilarRecommendAdapter.ViewHolder> implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind; a null value means unbind already ran, so a
   * repeat call throws.
   */
  protected T target;

  public GoodsSimilarRecommendAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the id is missing from source or the view has another type, citing the quoted
    // field.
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
