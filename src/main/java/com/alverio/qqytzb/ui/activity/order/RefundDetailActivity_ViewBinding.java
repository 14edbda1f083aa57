/*
 * Looks up each view the refund detail screen uses, stores it in the activity's fields, and undoes
 * that on unbind. The constructor uses required lookups, so a missing id in the layout fails at
 * bind time. It routes clicks on Tv_FillNumber to onViewClicked and keeps that view so unbind can
 * remove the listener. unbind clears every field and may run only once per binding.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class RefundDetailActivity_ViewBinding<T extends RefundDetailActivity> implements Unbinder {
  protected T target;

  private View fillNumberView;

  /**
   * Each lookup assigns straight into the activity's fields, so those fields must stay visible to
   * this class in the same package and not be private.
   */
  public RefundDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTvMoney1 = finder.findRequiredViewAsType(source, R.id.Tv_money1, "field 'mTvMoney1'", TextView.class);
    View view;
    // Fetched as a plain View first because it serves both a field and a click binding; the
    // description string names both so a lookup error can report them.
    view = finder.findRequiredView(source, R.id.Tv_FillNumber, "field 'mTvFillNumber' and method 'onViewClicked'");
    target.mTvFillNumber = finder.castView(view, R.id.Tv_FillNumber, "field 'mTvFillNumber'", SuperTextView.class);
    fillNumberView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap does not open the fill-number screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mImgSkuImage = finder.findRequiredViewAsType(source, R.id.Img_skuImage, "field 'mImgSkuImage'", ImageView.class);
    target.mTvFeature = finder.findRequiredViewAsType(source, R.id.Tv_feature, "field 'mTvFeature'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvSaleCount = finder.findRequiredViewAsType(source, R.id.Tv_saleCount, "field 'mTvSaleCount'", TextView.class);
    target.mTvReason = finder.findRequiredViewAsType(source, R.id.Tv_reason, "field 'mTvReason'", TextView.class);
    target.mTvMoney = finder.findRequiredViewAsType(source, R.id.Tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvRemark = finder.findRequiredViewAsType(source, R.id.Tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvCreateAt = finder.findRequiredViewAsType(source, R.id.Tv_createAt, "field 'mTvCreateAt'", TextView.class);
    target.mTvRefundNo = finder.findRequiredViewAsType(source, R.id.Tv_refundNo, "field 'mTvRefundNo'", TextView.class);
    target.mTvReceiveName = finder.findRequiredViewAsType(source, R.id.Tv_receiveName, "field 'mTvReceiveName'", TextView.class);
    target.mTvReceiveTelephone = finder.findRequiredViewAsType(source, R.id.Tv_receiveTelephone, "field 'mTvReceiveTelephone'", TextView.class);
    target.mTvReceiveAddress = finder.findRequiredViewAsType(source, R.id.Tv_receiveAddress, "field 'mTvReceiveAddress'", TextView.class);
    target.mLLStoreAddress = finder.findRequiredViewAsType(source, R.id.LL_StoreAddress, "field 'mLLStoreAddress'", LinearLayout.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
    target.mTvEndTime = finder.findRequiredViewAsType(source, R.id.Tv_EndTime, "field 'mTvEndTime'", TextView.class);
    target.mTvCreateAt1 = finder.findRequiredViewAsType(source, R.id.Tv_createAt1, "field 'mTvCreateAt1'", TextView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_status, "field 'mTvStatus'", TextView.class);
    target.mLLRefundMoney = finder.findRequiredViewAsType(source, R.id.LL_RefundMoney, "field 'mLLRefundMoney'", LinearLayout.class);
    target.mRvGoodsImg = finder.findRequiredViewAsType(source, R.id.Rv_GoodsImg, "field 'mRvGoodsImg'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvMoney1 = null;
    target.mTvFillNumber = null;
    target.mImgSkuImage = null;
    target.mTvFeature = null;
    target.mTvBuyPrice = null;
    target.mTvSaleCount = null;
    target.mTvReason = null;
    target.mTvMoney = null;
    target.mTvRemark = null;
    target.mTvCreateAt = null;
    target.mTvRefundNo = null;
    target.mTvReceiveName = null;
    target.mTvReceiveTelephone = null;
    target.mTvReceiveAddress = null;
    target.mLLStoreAddress = null;
    target.mTvTitles = null;
    target.mTvEndTime = null;
    target.mTvCreateAt1 = null;
    target.mTvStatus = null;
    target.mLLRefundMoney = null;
    target.mRvGoodsImg = null;

    // Removing the listener drops the click callback's reference back to the activity.
    fillNumberView.setOnClickListener(null);
    fillNumberView = null;

    // Marks this binding as used up, which is what the null check at the top of unbind tests.
    this.target = null;
  }
}
