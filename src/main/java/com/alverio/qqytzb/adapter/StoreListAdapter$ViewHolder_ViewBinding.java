/*
 * Binds a StoreListAdapter.ViewHolder by finding, by id in source, its picture, title, star
 * rating, sales and distance views, each checked and cast to its field's type. The holder is kept
 * so unbind can set all five fields back to null.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.Star;

public class StoreListAdapter$ViewHolder_ViewBinding<T extends StoreListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public StoreListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mStarStars = finder.findRequiredViewAsType(source, R.id.Star_stars, "field 'mStarStars'", Star.class);
    target.mTvSales = finder.findRequiredViewAsType(source, R.id.Tv_sales, "field 'mTvSales'", TextView.class);
    target.mTvDistance = finder.findRequiredViewAsType(source, R.id.Tv_distance, "field 'mTvDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPic = null;
    target.mTvTitle = null;
    target.mStarStars = null;
    target.mTvSales = null;
    target.mTvDistance = null;

    this.target = null;
  }
}
