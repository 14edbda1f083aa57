/*
 * Wires each view field of MyOrderAdapter.ViewHolder to its view in the order row layout, and
 * clears those fields again. The constructor resolves all fifteen ids from the source view and
 * stores them on the holder. Unbind later nulls the same fields, so the two lists must be kept in
 * step whenever a view is added or removed.
 */
package com.alverio.qqytzb.adapter;

import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class MyOrderAdapter$ViewHolder_ViewBinding<T extends MyOrderAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being bound. Unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  public MyOrderAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: an id missing from the layout, or a view of another type, fails
    // binding here instead of leaving the field null. The string names the field in that failure
    // message.
    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.Tv_shopName, "field 'mTvShopName'", TextView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_status, "field 'mTvStatus'", TextView.class);
    target.mRvOrderItem = finder.findRequiredViewAsType(source, R.id.Rv_Order_Item, "field 'mRvOrderItem'", EmptyRecyclerView.class);
    target.mTvItemCount = finder.findRequiredViewAsType(source, R.id.Tv_itemCount, "field 'mTvItemCount'", TextView.class);
    target.mTvItemTotalPrice = finder.findRequiredViewAsType(source, R.id.Tv_itemTotalPrice, "field 'mTvItemTotalPrice'", TextView.class);
    target.mTvExpressFee = finder.findRequiredViewAsType(source, R.id.Tv_expressFee, "field 'mTvExpressFee'", TextView.class);
    target.mTvCancel = finder.findRequiredViewAsType(source, R.id.Tv_Cancel, "field 'mTvCancel'", SuperTextView.class);
    target.mTvCheckLogistics = finder.findRequiredViewAsType(source, R.id.Tv_CheckLogistics, "field 'mTvCheckLogistics'", SuperTextView.class);
    target.mTvShow = finder.findRequiredViewAsType(source, R.id.Tv_Show, "field 'mTvShow'", SuperTextView.class);
    target.mTvDel = finder.findRequiredViewAsType(source, R.id.Tv_Del, "field 'mTvDel'", SuperTextView.class);
    target.mTvPay = finder.findRequiredViewAsType(source, R.id.Tv_Pay, "field 'mTvPay'", SuperTextView.class);
    target.mTvEvaluate = finder.findRequiredViewAsType(source, R.id.Tv_Evaluate, "field 'mTvEvaluate'", SuperTextView.class);
    target.mTvReceipt = finder.findRequiredViewAsType(source, R.id.Tv_Receipt, "field 'mTvReceipt'", SuperTextView.class);
    target.mTvRemind = finder.findRequiredViewAsType(source, R.id.Tv_Remind, "field 'mTvRemind'", SuperTextView.class);
    target.mScrollBtn = finder.findRequiredViewAsType(source, R.id.Scroll_btn, "field 'mScrollBtn'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvShopName = null;
    target.mTvStatus = null;
    target.mRvOrderItem = null;
    target.mTvItemCount = null;
    target.mTvItemTotalPrice = null;
    target.mTvExpressFee = null;
    target.mTvCancel = null;
    target.mTvCheckLogistics = null;
    target.mTvShow = null;
    target.mTvDel = null;
    target.mTvPay = null;
    target.mTvEvaluate = null;
    target.mTvReceipt = null;
    target.mTvRemind = null;
    target.mScrollBtn = null;

    // Dropping the reference lets the holder be released and marks this binding as spent.
    this.target = null;
  }
}
