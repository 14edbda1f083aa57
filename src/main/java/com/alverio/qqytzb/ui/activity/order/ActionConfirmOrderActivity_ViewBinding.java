/*
 * Connects ActionConfirmOrderActivity's annotated fields to views in the inflated layout and
 * forwards clicks to its onViewClicked handler. The constructor finds each required view by id,
 * casts it to the field's declared type and writes it into the target. The three clickable views
 * (submit, address and coupons) also get a debouncing click listener and are kept in private
 * fields. unbind reverses all of this: it nulls every target field, removes the three listeners
 * and drops the target, so it can run only once per binding.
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
import com.talbelix.kg.library.customview.AutoCheckbox;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.RoundLinearLayout;

public class ActionConfirmOrderActivity_ViewBinding<T extends ActionConfirmOrderActivity> implements Unbinder {
  /**
   * Kept until unbind so that unbind can clear the activity's fields; a null value marks a binding
   * that has already been unbound.
   */
  protected T target;

  /**
   * The three view fields keep the clickable views so unbind can detach their listeners even after
   * the target's fields are nulled; their names are kept as they stand.
   */
  private View view2131231182;

  private View view2131230872;

  private View view2131230898;

  public ActionConfirmOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout has no view with this id;
    // castView then checks that it is a SuperTextView.
    view = finder.findRequiredView(source, R.id.Tv_OrderSubmit, "field 'mTvOrderSubmit' and method 'onViewClicked'");
    target.mTvOrderSubmit = finder.castView(view, R.id.Tv_OrderSubmit, "field 'mTvOrderSubmit'", SuperTextView.class);
    view2131231182 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on submit reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single findRequiredViewAsType call.
    target.mLLBottom = finder.findRequiredViewAsType(source, R.id.LL_Bottom, "field 'mLLBottom'", LinearLayout.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = finder.findRequiredViewAsType(source, R.id.Tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = finder.findRequiredViewAsType(source, R.id.Tv_address, "field 'mTvAddress'", TextView.class);
    target.mLLUseAddress = finder.findRequiredViewAsType(source, R.id.LL_useAddress, "field 'mLLUseAddress'", LinearLayout.class);
    target.mTvNoAddress = finder.findRequiredViewAsType(source, R.id.Tv_noAddress, "field 'mTvNoAddress'", TextView.class);
    // The address row is found as a plain View first because the listener goes on that view, while
    // the field needs the RoundLinearLayout cast.
    view = finder.findRequiredView(source, R.id.LL_Address, "field 'mLLAddress' and method 'onViewClicked'");
    target.mLLAddress = finder.castView(view, R.id.LL_Address, "field 'mLLAddress'", RoundLinearLayout.class);
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgSkuImage = finder.findRequiredViewAsType(source, R.id.Img_skuImage, "field 'mImgSkuImage'", ImageView.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
    target.mTvFeature = finder.findRequiredViewAsType(source, R.id.Tv_feature, "field 'mTvFeature'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvSaleCount = finder.findRequiredViewAsType(source, R.id.Tv_saleCount, "field 'mTvSaleCount'", TextView.class);
    target.mRvUser = finder.findRequiredViewAsType(source, R.id.Rv_User, "field 'mRvUser'", EmptyRecyclerView.class);
    target.mCkJdb = finder.findRequiredViewAsType(source, R.id.Ck_jdb, "field 'mCkJdb'", AutoCheckbox.class);
    target.mEtRemark = finder.findRequiredViewAsType(source, R.id.Et_remark, "field 'mEtRemark'", EditText.class);
    target.mCkUseCoins = finder.findRequiredViewAsType(source, R.id.Ck_useCoins, "field 'mCkUseCoins'", AutoCheckbox.class);
    target.mEtCoins = finder.findRequiredViewAsType(source, R.id.Et_coins, "field 'mEtCoins'", EditText.class);
    target.mTvCoins = finder.findRequiredViewAsType(source, R.id.Tv_coins, "field 'mTvCoins'", TextView.class);
    target.mLLUseCoins = finder.findRequiredViewAsType(source, R.id.LL_useCoins, "field 'mLLUseCoins'", LinearLayout.class);
    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.Tv_shopName, "field 'mTvShopName'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.Tv_price, "field 'mTvPrice'", TextView.class);
    // The coupons row uses the same pattern, and all three listeners call the same onViewClicked,
    // which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.LL_Coupons, "field 'mLLCoupons' and method 'onViewClicked'");
    target.mLLCoupons = finder.castView(view, R.id.LL_Coupons, "field 'mLLCoupons'", LinearLayout.class);
    view2131230898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLLGroupContent = finder.findRequiredViewAsType(source, R.id.LL_GroupContent, "field 'mLLGroupContent'", LinearLayout.class);
    target.mLLJdb = finder.findRequiredViewAsType(source, R.id.LL_Jdb, "field 'mLLJdb'", LinearLayout.class);
    target.mTvAmounts = finder.findRequiredViewAsType(source, R.id.Tv_amounts, "field 'mTvAmounts'", TextView.class);
    target.mTvExpressFee = finder.findRequiredViewAsType(source, R.id.Tv_expressFee, "field 'mTvExpressFee'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views held by the activity after unbinding.
    target.mTvOrderSubmit = null;
    target.mLLBottom = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mLLUseAddress = null;
    target.mTvNoAddress = null;
    target.mLLAddress = null;
    target.mImgSkuImage = null;
    target.mTvTitles = null;
    target.mTvFeature = null;
    target.mTvBuyPrice = null;
    target.mTvSaleCount = null;
    target.mRvUser = null;
    target.mCkJdb = null;
    target.mEtRemark = null;
    target.mCkUseCoins = null;
    target.mEtCoins = null;
    target.mTvCoins = null;
    target.mLLUseCoins = null;
    target.mTvShopName = null;
    target.mTvPrice = null;
    target.mLLCoupons = null;
    target.mLLGroupContent = null;
    target.mLLJdb = null;
    target.mTvAmounts = null;
    target.mTvExpressFee = null;

    // Each listener is removed before its view reference is dropped, so the detached views no
    // longer point back to the activity.
    view2131231182.setOnClickListener(null);
    view2131231182 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131230898.setOnClickListener(null);
    view2131230898 = null;

    // Clearing target last arms the guard above for any later unbind call.
    this.target = null;
  }
}
