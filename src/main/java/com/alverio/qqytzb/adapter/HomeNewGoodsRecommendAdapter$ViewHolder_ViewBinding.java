/*
 * Attaches the goods holder's picture, title, two price fields and label to the views of the goods
 * item layout, and clears all five on unbind. Each lookup is required and fails on a missing or
 * mistyped view.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class HomeNewGoodsRecommendAdapter$ViewHolder_ViewBinding<T extends HomeNewGoodsRecommendAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HomeNewGoodsRecommendAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Here Img_pic is looked up as a plain ImageView, while the image holder's binding asks for a
    // RoundImageView under the same id in its own layout.
    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.Tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvLabel = finder.findRequiredViewAsType(source, R.id.Tv_label, "field 'mTvLabel'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null after clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPic = null;
    target.mTvTitle = null;
    target.mTvBuyPrice = null;
    target.mTvPrice = null;
    target.mTvLabel = null;

    this.target = null;
  }
}
