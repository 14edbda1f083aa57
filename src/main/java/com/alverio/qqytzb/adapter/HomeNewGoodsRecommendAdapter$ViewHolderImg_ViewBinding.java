/*
 * Fills the image holder's single picture field from its item layout and clears it again on
 * unbind. One binding object serves one holder, and unbinding it twice fails.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.RoundImageView;

public class HomeNewGoodsRecommendAdapter$ViewHolderImg_ViewBinding<T extends HomeNewGoodsRecommendAdapter.ViewHolderImg> implements Unbinder {
  protected T target;

  public HomeNewGoodsRecommendAdapter$ViewHolderImg_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup is required, so a layout without an Img_pic view of type RoundImageView stops
    // with an exception here and never leaves the field null.
    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPic = null;

    this.target = null;
  }
}
