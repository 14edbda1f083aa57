/*
 * Assigns PayMarginDialog's nine annotated fields from views found in a source. Clicks on the five
 * clickable views (close, submit, agreement link and both pay rows) all go to the dialog's single
 * onViewClicked, which tells them apart by view id. Each clickable view is also kept in its own
 * field so unbind can remove its listener. unbind nulls every bound field on the dialog, clears
 * target, and may run only once.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.AutoCheckbox;

public class PayMarginDialog_ViewBinding<T extends PayMarginDialog> implements Unbinder {
  protected T target;

  /**
   * Clickable views saved for unbind, in binding order: close icon, submit, agreement link, first
   * pay row, second pay row.
   */
  private View view2131230810;

  private View view2131231219;

  private View view2131231242;

  private View view2131230983;

  private View view2131230984;

  public PayMarginDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView finds the view once and then checks its type. The same
    // reference therefore fills the field and receives the click listener. The quoted text names
    // the field and method in any error.
    view = finder.findRequiredView(source, R.id.Img_Close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = finder.castView(view, R.id.Img_Close, "field 'mImgClose'", ImageView.class);
    view2131230810 = view;
    // Passing the clicked view on lets onViewClicked switch on its id. The debouncing listener
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check boxes get no click listener here. The dialog sets their checked state when the pay
    // rows are clicked.
    target.mCkWxzf = finder.findRequiredViewAsType(source, R.id.Ck_wxzf, "field 'mCkWxzf'", CheckBox.class);
    target.mCkZfbzf = finder.findRequiredViewAsType(source, R.id.Ck_zfbzf, "field 'mCkZfbzf'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.Tv_Submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = finder.castView(view, R.id.Tv_Submit, "field 'mTvSubmit'", SuperTextView.class);
    view2131231219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement box is read by the submit handler rather than listened to.
    target.mCkAgreement = finder.findRequiredViewAsType(source, R.id.Ck_Agreement, "field 'mCkAgreement'", AutoCheckbox.class);
    view = finder.findRequiredView(source, R.id.Tv_auctionAgreement, "field 'mTvAuctionAgreement' and method 'onViewClicked'");
    target.mTvAuctionAgreement = finder.castView(view, R.id.Tv_auctionAgreement, "field 'mTvAuctionAgreement'", TextView.class);
    view2131231242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount text is bound only so setAmount can write to it.
    target.mTvAmount = finder.findRequiredViewAsType(source, R.id.Tv_Amount, "field 'mTvAmount'", TextView.class);
    view = finder.findRequiredView(source, R.id.LL_wx, "field 'mLLWx' and method 'onViewClicked'");
    target.mLLWx = finder.castView(view, R.id.LL_wx, "field 'mLLWx'", LinearLayout.class);
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_zfb, "field 'mLLZfb' and method 'onViewClicked'");
    target.mLLZfb = finder.castView(view, R.id.LL_zfb, "field 'mLLZfb'", LinearLayout.class);
    view2131230984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgClose = null;
    target.mCkWxzf = null;
    target.mCkZfbzf = null;
    target.mTvSubmit = null;
    target.mCkAgreement = null;
    target.mTvAuctionAgreement = null;
    target.mTvAmount = null;
    target.mLLWx = null;
    target.mLLZfb = null;

    // Removing the listeners from the saved views means those views no longer point back to the
    // dialog after unbinding.
    view2131230810.setOnClickListener(null);
    view2131230810 = null;
    view2131231219.setOnClickListener(null);
    view2131231219 = null;
    view2131231242.setOnClickListener(null);
    view2131231242 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131230984.setOnClickListener(null);
    view2131230984 = null;

    this.target = null;
  }
}
