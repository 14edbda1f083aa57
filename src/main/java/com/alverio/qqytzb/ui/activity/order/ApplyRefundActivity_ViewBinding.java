/*
 * Binds ApplyRefundActivity's annotated view fields and click handlers. The constructor looks up
 * every view id in the given source, casts it to the field's declared type, and attaches a click
 * listener that calls onViewClicked to the reason row and the minus and plus buttons. Those three
 * views are also kept in fields, so that unbind can detach their listeners after nulling every
 * view field on the target. unbind may run once, and a second call throws.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class ApplyRefundActivity_ViewBinding<T extends ApplyRefundActivity> implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Holds the clickable reason row so that unbind can remove its listener.
   */
  private View view2131230936;

  private View view2131231218;

  private View view2131231120;

  public ApplyRefundActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvReason = finder.findRequiredViewAsType(source, R.id.Tv_Reason, "field 'mTvReason'", TextView.class);
    // findRequiredView fails with an exception whose message includes the description string if
    // the id is missing, and castView does the same if the view is not a LinearLayout.
    view = finder.findRequiredView(source, R.id.LL_Reason, "field 'mLLReason' and method 'onViewClicked'");
    target.mLLReason = finder.castView(view, R.id.LL_Reason, "field 'mLLReason'", LinearLayout.class);
    view2131230936 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgSkuImage = finder.findRequiredViewAsType(source, R.id.Img_skuImage, "field 'mImgSkuImage'", ImageView.class);
    target.mTvFeature = finder.findRequiredViewAsType(source, R.id.Tv_feature, "field 'mTvFeature'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvSaleCount = finder.findRequiredViewAsType(source, R.id.Tv_saleCount, "field 'mTvSaleCount'", TextView.class);
    target.mTvRefund = finder.findRequiredViewAsType(source, R.id.Tv_Refund, "field 'mTvRefund'", SuperTextView.class);
    view = finder.findRequiredView(source, R.id.Tv_Sub, "field 'mTvSub' and method 'onViewClicked'");
    target.mTvSub = finder.castView(view, R.id.Tv_Sub, "field 'mTvSub'", TextView.class);
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAmount = finder.findRequiredViewAsType(source, R.id.Tv_amount, "field 'mTvAmount'", TextView.class);
    view = finder.findRequiredView(source, R.id.Tv_Add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = finder.castView(view, R.id.Tv_Add, "field 'mTvAdd'", TextView.class);
    view2131231120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLLNum = finder.findRequiredViewAsType(source, R.id.LL_Num, "field 'mLLNum'", LinearLayout.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
    target.mEtRemark = finder.findRequiredViewAsType(source, R.id.Et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvCoins = finder.findRequiredViewAsType(source, R.id.Tv_coins, "field 'mTvCoins'", TextView.class);
    target.mTvAllbuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_AllbuyPrice, "field 'mTvAllbuyPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvReason = null;
    target.mLLReason = null;
    target.mImgSkuImage = null;
    target.mTvFeature = null;
    target.mTvBuyPrice = null;
    target.mTvSaleCount = null;
    target.mTvRefund = null;
    target.mTvSub = null;
    target.mTvAmount = null;
    target.mTvAdd = null;
    target.mLLNum = null;
    target.mTvTitles = null;
    target.mEtRemark = null;
    target.mTvCoins = null;
    target.mTvAllbuyPrice = null;

    // Removing the listeners drops the views' references to the target through the anonymous click
    // handlers.
    view2131230936.setOnClickListener(null);
    view2131230936 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;
    view2131231120.setOnClickListener(null);
    view2131231120 = null;

    this.target = null;
  }
}
