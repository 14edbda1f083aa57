/*
 * Binds the auction order screen's views to the activity's fields and wires five clickable views
 * to its onViewClicked handler, then undoes all of it. The constructor finds each required view by
 * id in source, casts it and stores it on target. Each clickable view is also kept in its own
 * field so that unbind can remove its listener. unbind clears every field, detaches the five
 * listeners, drops target and throws if called again.
 */
package com.alverio.qqytzb.ui.activity.auction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.AutoCheckbox;

public class AuctionSubmitOrderActivity_ViewBinding<T extends AuctionSubmitOrderActivity> implements Unbinder {
  protected T target;

  /**
   * The five view fields hold the two address rows, the submit button and the two agreement links,
   * in the order they are bound, only so that unbind can clear their listeners.
   */
  private View view2131230980;

  private View view2131230872;

  private View view2131231220;

  private View view2131231409;

  private View view2131231356;

  public AuctionSubmitOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvName = finder.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = finder.findRequiredViewAsType(source, R.id.Tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = finder.findRequiredViewAsType(source, R.id.Tv_address, "field 'mTvAddress'", TextView.class);
    // Clickable views are found first as a plain View, so the same reference can be cast into the
    // field and also given a listener.
    view = finder.findRequiredView(source, R.id.LL_useAddress, "field 'mLLUseAddress' and method 'onViewClicked'");
    target.mLLUseAddress = finder.castView(view, R.id.LL_useAddress, "field 'mLLUseAddress'", LinearLayout.class);
    view2131230980 = view;
    // DebouncingOnClickListener forwards clicks to doClick while dropping repeated clicks that
    // arrive together. Passing p0 lets onViewClicked switch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNoAddress = finder.findRequiredViewAsType(source, R.id.Tv_noAddress, "field 'mTvNoAddress'", TextView.class);
    // Both address rows forward to the same handler, which treats them alike.
    view = finder.findRequiredView(source, R.id.LL_Address, "field 'mLLAddress' and method 'onViewClicked'");
    target.mLLAddress = finder.castView(view, R.id.LL_Address, "field 'mLLAddress'", LinearLayout.class);
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.Tv_shopName, "field 'mTvShopName'", TextView.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
    target.mTvTime = finder.findRequiredViewAsType(source, R.id.Tv_time, "field 'mTvTime'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.Tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvAllPrice = finder.findRequiredViewAsType(source, R.id.Tv_allPrice, "field 'mTvAllPrice'", TextView.class);
    // The submit button's handler checks the address and the item before sending the order.
    view = finder.findRequiredView(source, R.id.Tv_SubmitOrder, "field 'mTvSubmitOrder' and method 'onViewClicked'");
    target.mTvSubmitOrder = finder.castView(view, R.id.Tv_SubmitOrder, "field 'mTvSubmitOrder'", SuperTextView.class);
    view2131231220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLLBottom = finder.findRequiredViewAsType(source, R.id.LL_Bottom, "field 'mLLBottom'", LinearLayout.class);
    target.mCkAgreement = finder.findRequiredViewAsType(source, R.id.Ck_Agreement, "field 'mCkAgreement'", AutoCheckbox.class);
    // The two agreement links share onViewClicked, which tells them apart by id.
    view = finder.findRequiredView(source, R.id.Tv_transactionAgreement, "field 'mTvTransactionAgreement' and method 'onViewClicked'");
    target.mTvTransactionAgreement = finder.castView(view, R.id.Tv_transactionAgreement, "field 'mTvTransactionAgreement'", TextView.class);
    view2131231409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_privacyProtectionAgreement, "field 'mTvPrivacyProtectionAgreement' and method 'onViewClicked'");
    target.mTvPrivacyProtectionAgreement = finder.castView(view, R.id.Tv_privacyProtectionAgreement, "field 'mTvPrivacyProtectionAgreement'", TextView.class);
    view2131231356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The picture view gets no click listener; initView loads the item image into it.
    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
  }

  /**
   * Nulls the fields first, then detaches the listeners through the kept views before dropping
   * those views, so neither the activity nor the listeners keep the views alive.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mLLUseAddress = null;
    target.mTvNoAddress = null;
    target.mLLAddress = null;
    target.mTvShopName = null;
    target.mTvTitles = null;
    target.mTvTime = null;
    target.mTvPrice = null;
    target.mTvAllPrice = null;
    target.mTvSubmitOrder = null;
    target.mLLBottom = null;
    target.mCkAgreement = null;
    target.mTvTransactionAgreement = null;
    target.mTvPrivacyProtectionAgreement = null;
    target.mImgPic = null;

    view2131230980.setOnClickListener(null);
    view2131230980 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131231220.setOnClickListener(null);
    view2131231220 = null;
    view2131231409.setOnClickListener(null);
    view2131231409 = null;
    view2131231356.setOnClickListener(null);
    view2131231356 = null;

    this.target = null;
  }
}
