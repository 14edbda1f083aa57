/*
 * Connects the auction-application form's nineteen view fields to their ids, and sends clicks from
 * four of them (product area, publish button, time selector, picture) to the activity's single
 * onViewClicked(View). findRequiredView and findRequiredViewAsType throw if an id is missing, and
 * castView throws on a wrong type, so a layout mismatch fails at bind time. Each clickable view is
 * kept in its own field because unbind must detach its listener after the activity's fields are
 * nulled.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.donkingliang.labels.LabelsView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.IosSwitch;
import com.talbelix.kg.library.customview.MyRadioButton;

// Generated code from Butter Knife. Do not modify!
public class ApplyCommissionedAuctionActivity_ViewBinding<T extends ApplyCommissionedAuctionActivity> implements Unbinder {
  protected T target;

  /**
   * The four click sources, kept so unbind can clear their listeners.
   */
  private View productClickView;

  private View publishClickView;

  private View selectTimeClickView;

  private View pictureClickView;

  public ApplyCommissionedAuctionActivity_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    // view is reused for each clickable element: found once, cast into the activity's field,
    // stored for unbind, then given its listener.
    View view;
    target.mImgProduct = finder.findRequiredViewAsType(source, R.id.Img_Product, "field 'mImgProduct'", ImageView.class);
    view = finder.findRequiredView(source, R.id.LL_Product, "field 'mLLProduct' and method 'onViewClicked'");
    // The field is typed RelativeLayout, so castView throws if the element with this id is another
    // view class.
    target.mLLProduct = finder.castView(view, R.id.LL_Product, "field 'mLLProduct'", RelativeLayout.class);
    productClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which lets the shared onViewClicked tell the four sources apart;
        // the same forwarding repeats for each clickable view below.
        target.onViewClicked(p0);
      }
    });
    target.mTvSnapshotId = finder.findRequiredViewAsType(source, R.id.Tv_snapshotId, "field 'mTvSnapshotId'", TextView.class);
    target.mEtReason = finder.findRequiredViewAsType(source, R.id.Et_reason, "field 'mEtReason'", EditText.class);
    target.mEtStartPrice = finder.findRequiredViewAsType(source, R.id.Et_startPrice, "field 'mEtStartPrice'", EditText.class);
    target.mEtBidIncrement = finder.findRequiredViewAsType(source, R.id.Et_bidIncrement, "field 'mEtBidIncrement'", EditText.class);
    // The three IosSwitch fields and the two MyRadioButton fields below get no listener here, so
    // any change handling must be set up by the activity itself.
    target.mIosIsSetSevenDaysFree = finder.findRequiredViewAsType(source, R.id.Ios_isSetSevenDaysFree, "field 'mIosIsSetSevenDaysFree'", IosSwitch.class);
    target.mIosIsFreeFreight = finder.findRequiredViewAsType(source, R.id.Ios_isFreeFreight, "field 'mIosIsFreeFreight'", IosSwitch.class);
    target.mIosIsPaymentCashDeposit = finder.findRequiredViewAsType(source, R.id.Ios_isPaymentCashDeposit, "field 'mIosIsPaymentCashDeposit'", IosSwitch.class);
    view = finder.findRequiredView(source, R.id.Tv_Publish, "field 'mTvPublish' and method 'onViewClicked'");
    // The publish button is a SuperTextView; its click goes through the same onViewClicked as the
    // other three.
    target.mTvPublish = finder.castView(view, R.id.Tv_Publish, "field 'mTvPublish'", SuperTextView.class);
    publishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDeadlineDate = finder.findRequiredViewAsType(source, R.id.Tv_deadlineDate, "field 'mTvDeadlineDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.LL_selectTime, "field 'mLLSelectTime' and method 'onViewClicked'");
    target.mLLSelectTime = finder.castView(view, R.id.LL_selectTime, "field 'mLLSelectTime'", LinearLayout.class);
    selectTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCkAuthenticatePoint1 = finder.findRequiredViewAsType(source, R.id.Ck_authenticatePoint1, "field 'mCkAuthenticatePoint1'", MyRadioButton.class);
    target.mCkAuthenticatePoint2 = finder.findRequiredViewAsType(source, R.id.Ck_authenticatePoint2, "field 'mCkAuthenticatePoint2'", MyRadioButton.class);
    target.mEtPaymentCashDeposit = finder.findRequiredViewAsType(source, R.id.Et_PaymentCashDeposit, "field 'mEtPaymentCashDeposit'", EditText.class);
    // mRvImg and mLabels are only looked up; the binding sets no adapter or label content on them.
    target.mRvImg = finder.findRequiredViewAsType(source, R.id.Rv_Img, "field 'mRvImg'", EmptyRecyclerView.class);
    target.mLabels = finder.findRequiredViewAsType(source, R.id.labels, "field 'mLabels'", LabelsView.class);
    view = finder.findRequiredView(source, R.id.Img_picture, "field 'mImgPicture' and method 'onViewClicked'");
    target.mImgPicture = finder.castView(view, R.id.Img_picture, "field 'mImgPicture'", ImageView.class);
    pictureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtTitle = finder.findRequiredViewAsType(source, R.id.Et_title, "field 'mEtTitle'", EditText.class);
  }

  /**
   * Clears the nineteen fields, then the four listeners, then target; after the first call target
   * is null and another call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgProduct = null;
    target.mLLProduct = null;
    target.mTvSnapshotId = null;
    target.mEtReason = null;
    target.mEtStartPrice = null;
    target.mEtBidIncrement = null;
    target.mIosIsSetSevenDaysFree = null;
    target.mIosIsFreeFreight = null;
    target.mIosIsPaymentCashDeposit = null;
    target.mTvPublish = null;
    target.mTvDeadlineDate = null;
    target.mLLSelectTime = null;
    target.mCkAuthenticatePoint1 = null;
    target.mCkAuthenticatePoint2 = null;
    target.mEtPaymentCashDeposit = null;
    target.mRvImg = null;
    target.mLabels = null;
    target.mImgPicture = null;
    target.mEtTitle = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the activity reachable through it.
    productClickView.setOnClickListener(null);
    productClickView = null;
    publishClickView.setOnClickListener(null);
    publishClickView = null;
    selectTimeClickView.setOnClickListener(null);
    selectTimeClickView = null;
    pictureClickView.setOnClickListener(null);
    pictureClickView = null;

    this.target = null;
  }
}
