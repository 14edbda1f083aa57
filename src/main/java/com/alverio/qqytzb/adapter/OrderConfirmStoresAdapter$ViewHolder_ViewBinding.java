/*
 * Attaches the ten views of a shop card in OrderConfirmStoresAdapter to the matching ViewHolder
 * fields, and detaches them again. The constructor looks up each id inside source through the
 * finder and stores that view, cast to its expected class, in the holder. unbind sets the same
 * fields to null and drops the holder reference, so each binding object serves one bind and one
 * unbind.
 */
package com.alverio.qqytzb.adapter;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.AutoCheckbox;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class OrderConfirmStoresAdapter$ViewHolder_ViewBinding<T extends OrderConfirmStoresAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OrderConfirmStoresAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.Tv_shopName, "field 'mTvShopName'", TextView.class);
    target.mRvOrderItem = finder.findRequiredViewAsType(source, R.id.Rv_Order_Item, "field 'mRvOrderItem'", EmptyRecyclerView.class);
    target.mTvJd = finder.findRequiredViewAsType(source, R.id.Tv_jd, "field 'mTvJd'", SuperTextView.class);
    target.mCkJdb = finder.findRequiredViewAsType(source, R.id.Ck_jdb, "field 'mCkJdb'", AutoCheckbox.class);
    target.mLLAuthenticate = finder.findRequiredViewAsType(source, R.id.LL_authenticate, "field 'mLLAuthenticate'", LinearLayout.class);
    target.mTvCoupons = finder.findRequiredViewAsType(source, R.id.Tv_coupons, "field 'mTvCoupons'", TextView.class);
    target.mLLCoupons = finder.findRequiredViewAsType(source, R.id.LL_Coupons, "field 'mLLCoupons'", LinearLayout.class);
    target.mEtRemark = finder.findRequiredViewAsType(source, R.id.Et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvExpressFee = finder.findRequiredViewAsType(source, R.id.Tv_expressFee, "field 'mTvExpressFee'", TextView.class);
    target.mLLExpress = finder.findRequiredViewAsType(source, R.id.LL_Express, "field 'mLLExpress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already unbound, so a second unbind call fails here
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvShopName = null;
    target.mRvOrderItem = null;
    target.mTvJd = null;
    target.mCkJdb = null;
    target.mLLAuthenticate = null;
    target.mTvCoupons = null;
    target.mLLCoupons = null;
    target.mEtRemark = null;
    target.mTvExpressFee = null;
    target.mLLExpress = null;

    // Dropping the holder reference makes any later unbind hit the check above.
    this.target = null;
  }
}
