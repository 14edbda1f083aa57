/*
 * Looks up the four view fields of a MyCollectionAdapter.ViewHolder by id and class when
 * constructed, and nulls them on unbind. Unbind is allowed once, since target is cleared and a
 * second call throws.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class MyCollectionAdapter$ViewHolder_ViewBinding<T extends MyCollectionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyCollectionAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, so a row layout without one of these ids, or with another view
    // class under it, makes the Finder throw.
    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mImgCollect = finder.findRequiredViewAsType(source, R.id.Img_Collect, "field 'mImgCollect'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPic = null;
    target.mTvName = null;
    target.mTvBuyPrice = null;
    target.mImgCollect = null;

    this.target = null;
  }
}
