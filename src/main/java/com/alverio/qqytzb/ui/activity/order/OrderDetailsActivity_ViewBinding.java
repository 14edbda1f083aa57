/*
 * Wires the order-details screen's views into an OrderDetailsActivity by assigning its fields from
 * layout ids, and routes taps on eight action buttons to the activity's single onViewClicked(View)
 * handler. The constructor does every lookup at once, so each listed id must exist in the inflated
 * layout with the expected type or binding fails right away. Each clickable view is also kept in a
 * private field so that unbind() can later detach its listener. unbind() clears the activity
 * fields, then those listeners, then the target, and accepts only one call.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

/**
 * The T bound lets the same binding serve subclasses of OrderDetailsActivity while still writing
 * the activity's package-visible fields directly.
 */
public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  /**
   * Held until unbind() and null afterwards, which is how a second unbind() call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind() can remove the cancel button's listener; the other seven ...ClickView
   * fields below do the same for their buttons.
   */
  private View cancelClickView;

  private View checkLogisticsClickView;

  private View showClickView;

  private View delClickView;

  private View payClickView;

  private View evaluateClickView;

  private View receiptClickView;

  private View remindClickView;

  /**
   * ButterKnife's findRequiredView methods throw an IllegalStateException naming the quoted field
   * when an id is absent, so a layout change that drops any of these ids makes screen creation
   * fail instead of leaving a null field.
   */
  public OrderDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, so the class argument must match the
    // real view type in the layout; for example, LL_Bottom has to be a HorizontalScrollView.
    target.mLLBottom = finder.findRequiredViewAsType(source, R.id.LL_Bottom, "field 'mLLBottom'", HorizontalScrollView.class);
    target.mRvOrderItem = finder.findRequiredViewAsType(source, R.id.Rv_Order_Item, "field 'mRvOrderItem'", EmptyRecyclerView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
    target.mTvTelephone = finder.findRequiredViewAsType(source, R.id.Tv_telephone, "field 'mTvTelephone'", TextView.class);
    target.mTvFullAddress = finder.findRequiredViewAsType(source, R.id.Tv_fullAddress, "field 'mTvFullAddress'", TextView.class);
    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.Tv_shopName, "field 'mTvShopName'", TextView.class);
    target.mTvItemTotalPrice = finder.findRequiredViewAsType(source, R.id.Tv_itemTotalPrice, "field 'mTvItemTotalPrice'", TextView.class);
    target.mTvExpressFee = finder.findRequiredViewAsType(source, R.id.Tv_expressFee, "field 'mTvExpressFee'", TextView.class);
    target.mTvPayPrice = finder.findRequiredViewAsType(source, R.id.Tv_payPrice, "field 'mTvPayPrice'", TextView.class);
    target.mTvCoinsDeduction = finder.findRequiredViewAsType(source, R.id.Tv_coinsDeduction, "field 'mTvCoinsDeduction'", TextView.class);
    target.mTvRemark = finder.findRequiredViewAsType(source, R.id.Tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvCreateAt = finder.findRequiredViewAsType(source, R.id.Tv_createAt, "field 'mTvCreateAt'", TextView.class);
    target.mTvPaymentAt = finder.findRequiredViewAsType(source, R.id.Tv_paymentAt, "field 'mTvPaymentAt'", TextView.class);
    target.mTvOrderNo = finder.findRequiredViewAsType(source, R.id.Tv_orderNo, "field 'mTvOrderNo'", TextView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_status, "field 'mTvStatus'", TextView.class);
    target.mLLCoinsDeduction = finder.findRequiredViewAsType(source, R.id.LL_coinsDeduction, "field 'mLLCoinsDeduction'", RelativeLayout.class);
    // Clickable views use a two-step lookup. findRequiredView returns the plain View so the
    // listener can be attached to it, and castView then stores it as a SuperTextView in the
    // activity field. The description names both the field and the method, so a missing id reports
    // both.
    view = finder.findRequiredView(source, R.id.Tv_Cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = finder.castView(view, R.id.Tv_Cancel, "field 'mTvCancel'", SuperTextView.class);
    cancelClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // released, so a fast double tap on cancel gives one onViewClicked call. The handler receives
    // the tapped view and must switch on its id, because all eight buttons share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_CheckLogistics, "field 'mTvCheckLogistics' and method 'onViewClicked'");
    target.mTvCheckLogistics = finder.castView(view, R.id.Tv_CheckLogistics, "field 'mTvCheckLogistics'", SuperTextView.class);
    checkLogisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Show, "field 'mTvShow' and method 'onViewClicked'");
    target.mTvShow = finder.castView(view, R.id.Tv_Show, "field 'mTvShow'", SuperTextView.class);
    showClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Del, "field 'mTvDel' and method 'onViewClicked'");
    target.mTvDel = finder.castView(view, R.id.Tv_Del, "field 'mTvDel'", SuperTextView.class);
    delClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Pay, "field 'mTvPay' and method 'onViewClicked'");
    target.mTvPay = finder.castView(view, R.id.Tv_Pay, "field 'mTvPay'", SuperTextView.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Evaluate, "field 'mTvEvaluate' and method 'onViewClicked'");
    target.mTvEvaluate = finder.castView(view, R.id.Tv_Evaluate, "field 'mTvEvaluate'", SuperTextView.class);
    evaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Receipt, "field 'mTvReceipt' and method 'onViewClicked'");
    target.mTvReceipt = finder.castView(view, R.id.Tv_Receipt, "field 'mTvReceipt'", SuperTextView.class);
    receiptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Remind, "field 'mTvRemind' and method 'onViewClicked'");
    target.mTvRemind = finder.castView(view, R.id.Tv_Remind, "field 'mTvRemind'", SuperTextView.class);
    remindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup order has no effect here, since nothing reads these fields during binding.
    target.mTvTotalPrice = finder.findRequiredViewAsType(source, R.id.Tv_TotalPrice, "field 'mTvTotalPrice'", TextView.class);
    target.mTvCoupon = finder.findRequiredViewAsType(source, R.id.Tv_coupon, "field 'mTvCoupon'", TextView.class);
    target.mImgLocation = finder.findRequiredViewAsType(source, R.id.Img_location, "field 'mImgLocation'", ImageView.class);
    target.mTvAuthenticateFee = finder.findRequiredViewAsType(source, R.id.Tv_authenticate_fee, "field 'mTvAuthenticateFee'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the null check and the clearing below use one reference.
    T target = this.target;
    // A second unbind(), or any call after clearing, stops here instead of reaching the
    // already-nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's view fields lets the view hierarchy be released even if the activity
    // object stays alive. Code that reads these fields afterwards sees null.
    target.mLLBottom = null;
    target.mRvOrderItem = null;
    target.mTvName = null;
    target.mTvTelephone = null;
    target.mTvFullAddress = null;
    target.mTvShopName = null;
    target.mTvItemTotalPrice = null;
    target.mTvExpressFee = null;
    target.mTvPayPrice = null;
    target.mTvCoinsDeduction = null;
    target.mTvRemark = null;
    target.mTvCreateAt = null;
    target.mTvPaymentAt = null;
    target.mTvOrderNo = null;
    target.mTvStatus = null;
    target.mLLCoinsDeduction = null;
    target.mTvCancel = null;
    target.mTvCheckLogistics = null;
    target.mTvShow = null;
    target.mTvDel = null;
    target.mTvPay = null;
    target.mTvEvaluate = null;
    target.mTvReceipt = null;
    target.mTvRemind = null;
    target.mTvTotalPrice = null;
    target.mTvCoupon = null;
    target.mImgLocation = null;
    target.mTvAuthenticateFee = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which holds a
    // reference to target, so the button no longer keeps the activity reachable.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    checkLogisticsClickView.setOnClickListener(null);
    checkLogisticsClickView = null;
    showClickView.setOnClickListener(null);
    showClickView = null;
    delClickView.setOnClickListener(null);
    delClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    evaluateClickView.setOnClickListener(null);
    evaluateClickView = null;
    receiptClickView.setOnClickListener(null);
    receiptClickView = null;
    remindClickView.setOnClickListener(null);
    remindClickView = null;

    // Cleared last so that the guard above rejects later calls.
    this.target = null;
  }
}
