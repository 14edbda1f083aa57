/*
 * Looks up the picture, title and price views of a related-goods row and stores them in the
 * holder, then clears them again on unbind.
 */
package com.alverio.qqytzb.adapter.LiveRoomAdapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class LiveRelationGoodsAdapter$ViewHolder_ViewBinding<T extends LiveRelationGoodsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LiveRelationGoodsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type.
    target.mImgWarePic = finder.findRequiredViewAsType(source, R.id.Img_warePic, "field 'mImgWarePic'", ImageView.class);
    target.mTvWareTitle = finder.findRequiredViewAsType(source, R.id.Tv_wareTitle, "field 'mTvWareTitle'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgWarePic = null;
    target.mTvWareTitle = null;
    target.mTvBuyPrice = null;

    this.target = null;
  }
}
