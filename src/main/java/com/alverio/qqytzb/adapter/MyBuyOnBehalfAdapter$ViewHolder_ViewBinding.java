/*
 * Binds the five @BindView fields of an order row holder to views found by id in the source and
 * clears them on unbind; unbind on an already cleared binding throws IllegalStateException.
 */
package com.alverio.qqytzb.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class MyBuyOnBehalfAdapter$ViewHolder_ViewBinding<T extends MyBuyOnBehalfAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyBuyOnBehalfAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.Tv_shopName, "field 'mTvShopName'", TextView.class);
    // The nested list is looked up as EmptyRecyclerView, so the layout's view must be of that
    // class or the lookup throws.
    target.mRvOrderItem = finder.findRequiredViewAsType(source, R.id.Rv_Order_Item, "field 'mRvOrderItem'", EmptyRecyclerView.class);
    target.mTvItemCount = finder.findRequiredViewAsType(source, R.id.Tv_itemCount, "field 'mTvItemCount'", TextView.class);
    target.mTvItemTotalPrice = finder.findRequiredViewAsType(source, R.id.Tv_itemTotalPrice, "field 'mTvItemTotalPrice'", TextView.class);
    target.mTvExpressFee = finder.findRequiredViewAsType(source, R.id.Tv_expressFee, "field 'mTvExpressFee'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvShopName = null;
    target.mRvOrderItem = null;
    target.mTvItemCount = null;
    target.mTvItemTotalPrice = null;
    target.mTvExpressFee = null;

    // Nulling the target makes any second unbind call fail at the check above.
    this.target = null;
  }
}
