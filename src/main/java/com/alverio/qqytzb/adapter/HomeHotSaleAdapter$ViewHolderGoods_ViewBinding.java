/*
 * Looks up a goods row holder's picture and its buy price, price and title views by id in the
 * source view, storing each in the holder, and nulls them all on unbind.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class HomeHotSaleAdapter$ViewHolderGoods_ViewBinding<T extends HomeHotSaleAdapter.ViewHolderGoods> implements Unbinder {
  protected T target;

  public HomeHotSaleAdapter$ViewHolderGoods_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, naming the quoted field.
    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.Tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPic = null;
    target.mTvBuyPrice = null;
    target.mTvPrice = null;
    target.mTvTitles = null;

    this.target = null;
  }
}
