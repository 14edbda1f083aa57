/*
 * Connects the withdrawal screen's thirteen fields to views from the source, wires five of them to
 * onViewClicked and detaches everything in unbind. Fields without a click handler are found and
 * cast in one step. The clickable views are found, cast into their field and kept in private
 * references so that unbind can remove their listeners.
 */
package com.alverio.qqytzb.ui.activity.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class ApplyWithDrawalActivity_ViewBinding<T extends ApplyWithDrawalActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener; these five views match the ids in the
   * activity's click annotation.
   */
  private View tvAllView;

  private View tvApplyWithDrawalView;

  private View llWxView;

  private View llAliView;

  private View llCardView;

  public ApplyWithDrawalActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the field in its message, if the id is absent or the
    // view is not of the given class.
    target.mEtAmount = finder.findRequiredViewAsType(source, R.id.Et_Amount, "field 'mEtAmount'", EditText.class);
    view = finder.findRequiredView(source, R.id.Tv_All, "field 'mTvAll' and method 'onViewClicked'");
    target.mTvAll = finder.castView(view, R.id.Tv_All, "field 'mTvAll'", TextView.class);
    tvAllView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it passes the clicked view to
    // onViewClicked, whose id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is set on the check boxes here; the activity changes their checked state from
    // the row clicks.
    target.mCkWx = finder.findRequiredViewAsType(source, R.id.Ck_Wx, "field 'mCkWx'", CheckBox.class);
    target.mEtWxNum = finder.findRequiredViewAsType(source, R.id.Et_WxNum, "field 'mEtWxNum'", EditText.class);
    target.mCkAli = finder.findRequiredViewAsType(source, R.id.Ck_Ali, "field 'mCkAli'", CheckBox.class);
    target.mEtAliNum = finder.findRequiredViewAsType(source, R.id.Et_AliNum, "field 'mEtAliNum'", EditText.class);
    target.mCkCard = finder.findRequiredViewAsType(source, R.id.Ck_Card, "field 'mCkCard'", CheckBox.class);
    target.mEtCardNum = finder.findRequiredViewAsType(source, R.id.Et_CardNum, "field 'mEtCardNum'", EditText.class);
    view = finder.findRequiredView(source, R.id.Tv_ApplyWithDrawal, "field 'mTvApplyWithDrawal' and method 'onViewClicked'");
    target.mTvApplyWithDrawal = finder.castView(view, R.id.Tv_ApplyWithDrawal, "field 'mTvApplyWithDrawal'", SuperTextView.class);
    tvApplyWithDrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCoins = finder.findRequiredViewAsType(source, R.id.Tv_coins, "field 'mTvCoins'", TextView.class);
    view = finder.findRequiredView(source, R.id.LL_Wx, "field 'mLLWx' and method 'onViewClicked'");
    target.mLLWx = finder.castView(view, R.id.LL_Wx, "field 'mLLWx'", LinearLayout.class);
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_Ali, "field 'mLLAli' and method 'onViewClicked'");
    target.mLLAli = finder.castView(view, R.id.LL_Ali, "field 'mLLAli'", LinearLayout.class);
    llAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_Card, "field 'mLLCard' and method 'onViewClicked'");
    target.mLLCard = finder.castView(view, R.id.LL_Card, "field 'mLLCard'", LinearLayout.class);
    llCardView = view;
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
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's view references, so activity code that reads them
    // after unbind gets null.
    target.mEtAmount = null;
    target.mTvAll = null;
    target.mCkWx = null;
    target.mEtWxNum = null;
    target.mCkAli = null;
    target.mEtAliNum = null;
    target.mCkCard = null;
    target.mEtCardNum = null;
    target.mTvApplyWithDrawal = null;
    target.mTvCoins = null;
    target.mLLWx = null;
    target.mLLAli = null;
    target.mLLCard = null;

    // Removing the listeners drops the inner classes that hold target; after that, the view
    // references themselves are cleared.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvApplyWithDrawalView.setOnClickListener(null);
    tvApplyWithDrawalView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    llAliView.setOnClickListener(null);
    llAliView = null;
    llCardView.setOnClickListener(null);
    llCardView = null;

    this.target = null;
  }
}
