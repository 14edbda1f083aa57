/*
 * Attaches the holder's picture, title and two price fields to views in the new-person item
 * layout, and nulls all four on unbind. Each lookup is required and fails on a missing or mistyped
 * view.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class HomeNewPersonAdapter$ViewHolder_ViewBinding<T extends HomeNewPersonAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HomeNewPersonAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.Tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call clears target after nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPic = null;
    target.mTvTitle = null;
    target.mTvBuyPrice = null;
    target.mTvPrice = null;

    this.target = null;
  }
}
