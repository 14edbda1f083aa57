/*
 * Fills and clears the five view fields of a BrandStoresAdapter.ViewHolder. The constructor finds
 * each view by id in source, checks it against the expected class and assigns it to the holder.
 * unbind sets all five back to null and forgets the holder, so a later call is rejected.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class BrandStoresAdapter$ViewHolder_ViewBinding<T extends BrandStoresAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BrandStoresAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
    target.mTvNums = finder.findRequiredViewAsType(source, R.id.Tv_nums, "field 'mTvNums'", TextView.class);
    target.mTvInStores = finder.findRequiredViewAsType(source, R.id.Tv_InStores, "field 'mTvInStores'", SuperTextView.class);
    // The nested goods list is looked up as EmptyRecyclerView, so the view with id Rv_BrandGoods
    // must be of that type or binding fails.
    target.mRvBrandGoods = finder.findRequiredViewAsType(source, R.id.Rv_BrandGoods, "field 'mRvBrandGoods'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPic = null;
    target.mTvName = null;
    target.mTvNums = null;
    target.mTvInStores = null;
    target.mRvBrandGoods = null;

    this.target = null;
  }
}
