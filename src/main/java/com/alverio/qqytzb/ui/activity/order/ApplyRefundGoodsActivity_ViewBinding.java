/*
 * Looks up each bound view of ApplyRefundGoodsActivity by id, casts it to the field's type and
 * stores it on the activity. The reason row and the minus and plus views also get debounced click
 * listeners that forward to onViewClicked. unbind undoes all of this: it nulls every field,
 * removes the three listeners and drops the target, so the binding can be unbound only once.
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
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class ApplyRefundGoodsActivity_ViewBinding<T extends ApplyRefundGoodsActivity> implements Unbinder {
  /**
   * Non-null until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * The reason, minus and plus views are kept only so unbind can remove their click listeners.
   */
  private View llReasonView;

  private View tvSubView;

  private View tvAddView;

  public ApplyRefundGoodsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw, with a message
    // naming the field.
    target.mTvReason = finder.findRequiredViewAsType(source, R.id.Tv_Reason, "field 'mTvReason'", TextView.class);
    View view;
    // The view is fetched once and then cast, because it serves both as a field and as the source
    // for a click listener.
    view = finder.findRequiredView(source, R.id.LL_Reason, "field 'mLLReason' and method 'onViewClicked'");
    target.mLLReason = finder.castView(view, R.id.LL_Reason, "field 'mLLReason'", LinearLayout.class);
    llReasonView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous click has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvImg = finder.findRequiredViewAsType(source, R.id.Rv_Img, "field 'mRvImg'", EmptyRecyclerView.class);
    target.mImgSkuImage = finder.findRequiredViewAsType(source, R.id.Img_skuImage, "field 'mImgSkuImage'", ImageView.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
    target.mTvFeature = finder.findRequiredViewAsType(source, R.id.Tv_feature, "field 'mTvFeature'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvSaleCount = finder.findRequiredViewAsType(source, R.id.Tv_saleCount, "field 'mTvSaleCount'", TextView.class);
    target.mTvRefund = finder.findRequiredViewAsType(source, R.id.Tv_Refund, "field 'mTvRefund'", SuperTextView.class);
    target.mEtRemark = finder.findRequiredViewAsType(source, R.id.Et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvAllbuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_AllbuyPrice, "field 'mTvAllbuyPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.Tv_Sub, "field 'mTvSub' and method 'onViewClicked'");
    target.mTvSub = finder.castView(view, R.id.Tv_Sub, "field 'mTvSub'", TextView.class);
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAmount = finder.findRequiredViewAsType(source, R.id.Tv_amount, "field 'mTvAmount'", TextView.class);
    view = finder.findRequiredView(source, R.id.Tv_Add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = finder.castView(view, R.id.Tv_Add, "field 'mTvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLLNum = finder.findRequiredViewAsType(source, R.id.LL_Num, "field 'mLLNum'", LinearLayout.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvCoins = finder.findRequiredViewAsType(source, R.id.Tv_coins, "field 'mTvCoins'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvReason = null;
    target.mLLReason = null;
    target.mRvImg = null;
    target.mImgSkuImage = null;
    target.mTvTitles = null;
    target.mTvFeature = null;
    target.mTvBuyPrice = null;
    target.mTvSaleCount = null;
    target.mTvRefund = null;
    target.mEtRemark = null;
    target.mTvAllbuyPrice = null;
    target.mTvSub = null;
    target.mTvAmount = null;
    target.mTvAdd = null;
    target.mLLNum = null;
    target.mTvStatus = null;
    target.mTvCoins = null;

    // Removing the listeners stops the views from calling onViewClicked on the released activity.
    llReasonView.setOnClickListener(null);
    llReasonView = null;

    tvSubView.setOnClickListener(null);
    tvSubView = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;


    this.target = null;
  }
}
