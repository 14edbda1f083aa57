/*
 * Binds the four views of a plain-goods holder (picture, buy price, price, title) from the source
 * through the Finder, and sets them back to null on unbind.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class OverseasGoodsAdapter$ViewHolder_ViewBinding<T extends OverseasGoodsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OverseasGoodsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.Tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as a once-only flag: after the first unbind it is null, so a repeat call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPic = null;
    target.mTvBuyPrice = null;
    target.mTvPrice = null;
    target.mTvTitles = null;

    this.target = null;
  }
}
