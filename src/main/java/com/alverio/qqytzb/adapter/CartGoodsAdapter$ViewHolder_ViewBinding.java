/*
 * Fills and clears the eleven view fields of a CartGoodsAdapter.ViewHolder: two checkboxes, the
 * picture, the title, feature and price texts, the minus, amount, plus and delete controls, and
 * the swipe layout. The constructor keeps the holder and looks up each view by id in source
 * through the Finder, typed to the field's class, and the quoted string names the field being
 * bound. unbind nulls every field and drops the holder.
 */
package com.alverio.qqytzb.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.AutoCheckbox;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.customview.SwipeMenuLayout;

public class CartGoodsAdapter$ViewHolder_ViewBinding<T extends CartGoodsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CartGoodsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mCkGoods = finder.findRequiredViewAsType(source, R.id.Ck_Goods, "field 'mCkGoods'", AutoCheckbox.class);
    target.mCkDel = finder.findRequiredViewAsType(source, R.id.Ck_Del, "field 'mCkDel'", AutoCheckbox.class);
    target.mImgPicture = finder.findRequiredViewAsType(source, R.id.Img_picture, "field 'mImgPicture'", RoundImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvFeature = finder.findRequiredViewAsType(source, R.id.Tv_feature, "field 'mTvFeature'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvSub = finder.findRequiredViewAsType(source, R.id.Tv_Sub, "field 'mTvSub'", TextView.class);
    target.mTvAmount = finder.findRequiredViewAsType(source, R.id.Tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvAdd = finder.findRequiredViewAsType(source, R.id.Tv_Add, "field 'mTvAdd'", TextView.class);
    target.mTvDel = finder.findRequiredViewAsType(source, R.id.Tv_Del, "field 'mTvDel'", TextView.class);
    target.mSwipeMenu = finder.findRequiredViewAsType(source, R.id.SwipeMenu, "field 'mSwipeMenu'", SwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind gets past here; later calls find target null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCkGoods = null;
    target.mCkDel = null;
    target.mImgPicture = null;
    target.mTvTitle = null;
    target.mTvFeature = null;
    target.mTvBuyPrice = null;
    target.mTvSub = null;
    target.mTvAmount = null;
    target.mTvAdd = null;
    target.mTvDel = null;
    target.mSwipeMenu = null;

    this.target = null;
  }
}
