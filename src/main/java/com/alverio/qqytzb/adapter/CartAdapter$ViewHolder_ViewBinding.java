/*
 * Fills and clears the five view fields of a CartAdapter.ViewHolder. The constructor keeps the
 * holder and looks up each view by id in source through the Finder, typed to the field's class,
 * and the quoted string names the field being bound. unbind sets those fields to null and drops
 * the holder, so it can succeed only once.
 */
package com.alverio.qqytzb.adapter;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class CartAdapter$ViewHolder_ViewBinding<T extends CartAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CartAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvCheckStore = finder.findRequiredViewAsType(source, R.id.Tv_CheckStore, "field 'mTvCheckStore'", CheckBox.class);
    target.mTvCheckDel = finder.findRequiredViewAsType(source, R.id.Tv_CheckDel, "field 'mTvCheckDel'", CheckBox.class);
    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.Tv_shopName, "field 'mTvShopName'", TextView.class);
    target.mLLCheckStore = finder.findRequiredViewAsType(source, R.id.LL_CheckStore, "field 'mLLCheckStore'", LinearLayout.class);
    target.mRvCartStore = finder.findRequiredViewAsType(source, R.id.Rv_CartStore, "field 'mRvCartStore'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCheckStore = null;
    target.mTvCheckDel = null;
    target.mTvShopName = null;
    target.mLLCheckStore = null;
    target.mRvCartStore = null;

    this.target = null;
  }
}
