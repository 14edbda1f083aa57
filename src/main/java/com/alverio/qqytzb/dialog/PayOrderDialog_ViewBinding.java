/*
 * Connects a pay-order dialog's views to its fields and sends clicks on four of them (close, the
 * wx row, the zfb row and submit) to one onViewClicked method on the dialog. The constructor looks
 * up each view in source, casts it, stores it on the target and, for clickable views, attaches a
 * debouncing listener while keeping its own reference to that view. unbind undoes this, and it may
 * run only once per binding.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class PayOrderDialog_ViewBinding<T extends PayOrderDialog> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's field so unbind can still detach the listener after it has nulled
   * the target's fields.
   */
  private View imgCloseClickView;

  private View llWxClickView;

  private View llZfbClickView;

  private View tvSubmitClickView;

  public PayOrderDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View imgCloseView;
    View llWxView;
    View llZfbView;
    View tvSubmitView;
    // findRequiredView throws when the id is absent; the description string only names the field
    // and method in that error.
    imgCloseView = finder.findRequiredView(source, R.id.Img_Close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = finder.castView(imgCloseView, R.id.Img_Close, "field 'mImgClose'", ImageView.class);
    imgCloseClickView = imgCloseView;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before its posted
    // re-enable runs, so rapid taps reach onViewClicked once.
    imgCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two checkboxes are bound as fields only, with no listener; clicks are handled through
    // their enclosing rows.
    target.mCkWxzf = finder.findRequiredViewAsType(source, R.id.Ck_wxzf, "field 'mCkWxzf'", CheckBox.class);
    llWxView = finder.findRequiredView(source, R.id.LL_wx, "field 'mLLWx' and method 'onViewClicked'");
    target.mLLWx = finder.castView(llWxView, R.id.LL_wx, "field 'mLLWx'", LinearLayout.class);
    llWxClickView = llWxView;
    llWxView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCkZfbzf = finder.findRequiredViewAsType(source, R.id.Ck_zfbzf, "field 'mCkZfbzf'", CheckBox.class);
    llZfbView = finder.findRequiredView(source, R.id.LL_zfb, "field 'mLLZfb' and method 'onViewClicked'");
    target.mLLZfb = finder.castView(llZfbView, R.id.LL_zfb, "field 'mLLZfb'", LinearLayout.class);
    llZfbClickView = llZfbView;
    llZfbView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    tvSubmitView = finder.findRequiredView(source, R.id.Tv_Submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = finder.castView(tvSubmitView, R.id.Tv_Submit, "field 'mTvSubmit'", SuperTextView.class);
    tvSubmitClickView = tvSubmitView;
    tvSubmitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of failing partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgClose = null;
    target.mCkWxzf = null;
    target.mLLWx = null;
    target.mCkZfbzf = null;
    target.mLLZfb = null;
    target.mTvSubmit = null;

    // Removing the listeners stops the views from holding the anonymous listeners, and through
    // them the target.
    imgCloseClickView.setOnClickListener(null);
    imgCloseClickView = null;
    llWxClickView.setOnClickListener(null);
    llWxClickView = null;
    llZfbClickView.setOnClickListener(null);
    llZfbClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;

    this.target = null;
  }
}
