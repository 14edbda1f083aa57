/*
 * Binds the single RoundImageView of an image row on construction and nulls it in unbind. The
 * lookup throws if Img_Pic is missing or of another type, and a second unbind throws because
 * target is already null.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.RoundImageView;

public class AuctionGoodsImgAdapter$ViewHolder_ViewBinding<T extends AuctionGoodsImgAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public AuctionGoodsImgAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_Pic, "field 'mImgPic'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPic = null;

    this.target = null;
  }
}
