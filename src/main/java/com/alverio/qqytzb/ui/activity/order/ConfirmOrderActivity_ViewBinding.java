/*
 * Looks up every view the order-confirmation screen needs and assigns each one to a field on the
 * target activity. It also sends clicks on the submit button and the address row to the activity's
 * onViewClicked. The constructor does all lookups in one pass, and unbind later clears those
 * fields and detaches both click listeners. unbind may run only once per binding.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.AutoCheckbox;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.MyRadioButton;

/**
 * T lets the same binding serve subclasses of ConfirmOrderActivity, since all field writes go
 * through the declared bound type.
 */
public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the submit view so unbind can remove its click listener after the target's field has
   * already been nulled.
   */
  private View view2131231182;

  /**
   * Keeps the address row for the same reason: unbind needs it to detach the listener.
   */
  private View view2131230872;

  /**
   * Each findRequired call fails with an exception when the id is absent from source or has the
   * wrong type, so a layout missing any of these views stops binding here.
   */
  public ConfirmOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRbSelfExtraction = finder.findRequiredViewAsType(source, R.id.Rb_SelfExtraction, "field 'mRbSelfExtraction'", MyRadioButton.class);
    target.mRbMailing = finder.findRequiredViewAsType(source, R.id.Rb_Mailing, "field 'mRbMailing'", MyRadioButton.class);
    target.mRvGoods = finder.findRequiredViewAsType(source, R.id.Rv_Goods, "field 'mRvGoods'", EmptyRecyclerView.class);
    // Uses findRequiredView followed by castView instead of findRequiredViewAsType because the
    // plain View is also needed to attach the listener and to be stored for unbind.
    view = finder.findRequiredView(source, R.id.Tv_OrderSubmit, "field 'mTvOrderSubmit' and method 'onViewClicked'");
    target.mTvOrderSubmit = finder.castView(view, R.id.Tv_OrderSubmit, "field 'mTvOrderSubmit'", SuperTextView.class);
    view2131231182 = view;
    // ButterKnife's debouncing listener drops clicks that come in rapid succession, so a double
    // tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, so onViewClicked has to tell the submit button and
        // the address row apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.mLLBottom = finder.findRequiredViewAsType(source, R.id.LL_Bottom, "field 'mLLBottom'", LinearLayout.class);
    target.mTvNoAddress = finder.findRequiredViewAsType(source, R.id.Tv_noAddress, "field 'mTvNoAddress'", TextView.class);
    view = finder.findRequiredView(source, R.id.LL_Address, "field 'mLLAddress' and method 'onViewClicked'");
    target.mLLAddress = finder.castView(view, R.id.LL_Address, "field 'mLLAddress'", LinearLayout.class);
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCkUseCoins = finder.findRequiredViewAsType(source, R.id.Ck_useCoins, "field 'mCkUseCoins'", AutoCheckbox.class);
    target.mEtCoins = finder.findRequiredViewAsType(source, R.id.Et_coins, "field 'mEtCoins'", EditText.class);
    target.mTvCoins = finder.findRequiredViewAsType(source, R.id.Tv_coins, "field 'mTvCoins'", TextView.class);
    target.mLLUseCoins = finder.findRequiredViewAsType(source, R.id.LL_useCoins, "field 'mLLUseCoins'", LinearLayout.class);
    target.mLLUseAddress = finder.findRequiredViewAsType(source, R.id.LL_useAddress, "field 'mLLUseAddress'", LinearLayout.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = finder.findRequiredViewAsType(source, R.id.Tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = finder.findRequiredViewAsType(source, R.id.Tv_address, "field 'mTvAddress'", TextView.class);
    // Bound as a plain View with no cast because the field needs no subtype.
    target.mViewAddress = finder.findRequiredView(source, R.id.View_address, "field 'mViewAddress'");
    target.mRGAddress = finder.findRequiredViewAsType(source, R.id.RG_address, "field 'mRGAddress'", RadioGroup.class);
    target.mTvAmounts = finder.findRequiredViewAsType(source, R.id.Tv_amounts, "field 'mTvAmounts'", TextView.class);
    target.mLLAddressType = finder.findRequiredViewAsType(source, R.id.LL_AddressType, "field 'mLLAddressType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this check after target was cleared below and throws instead of
    // failing later on a null field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRbSelfExtraction = null;
    target.mRbMailing = null;
    target.mRvGoods = null;
    target.mTvOrderSubmit = null;
    target.mLLBottom = null;
    target.mTvNoAddress = null;
    target.mLLAddress = null;
    target.mCkUseCoins = null;
    target.mEtCoins = null;
    target.mTvCoins = null;
    target.mLLUseCoins = null;
    target.mLLUseAddress = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mViewAddress = null;
    target.mRGAddress = null;
    target.mTvAmounts = null;
    target.mLLAddressType = null;

    // Removing the listeners stops the views from keeping the target activity reachable through
    // the anonymous classes, which capture target.
    view2131231182.setOnClickListener(null);
    view2131231182 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;

    // Clearing target is what makes any later unbind call throw.
    this.target = null;
  }
}
