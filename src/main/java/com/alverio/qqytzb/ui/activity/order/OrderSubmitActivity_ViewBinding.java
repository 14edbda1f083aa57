/*
 * Binds OrderSubmitActivity's nine view fields from its layout and sends taps on the pay button
 * and the two payment rows to the activity's onViewClicked(View). All lookups happen in the
 * constructor and fail at once if an id is missing or has the wrong type. The three clicked views
 * are kept so unbind() can detach their listeners. unbind() then clears the fields and the target,
 * and it rejects a second call.
 */
package com.alverio.qqytzb.ui.activity.order;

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

public class OrderSubmitActivity_ViewBinding<T extends OrderSubmitActivity> implements Unbinder {
  protected T target;

  /**
   * Like wxClickView and aliClickView, this exists only so unbind() can remove the listener.
   */
  private View payClickView;

  private View wxClickView;

  private View aliClickView;

  public OrderSubmitActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The plain View receives the listener, while castView stores the same view as a SuperTextView
    // in the activity field.
    view = finder.findRequiredView(source, R.id.Tv_Pay, "field 'mTvPay' and method 'onViewClicked'");
    target.mTvPay = finder.castView(view, R.id.Tv_Pay, "field 'mTvPay'", SuperTextView.class);
    payClickView = view;
    // All three listeners call one handler with the tapped view, so onViewClicked tells them apart
    // by id. Debouncing drops a repeat tap that arrives before the previous one is released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTotalPrice = finder.findRequiredViewAsType(source, R.id.Tv_totalPrice, "field 'mTvTotalPrice'", TextView.class);
    target.mCkWx = finder.findRequiredViewAsType(source, R.id.Ck_Wx, "field 'mCkWx'", CheckBox.class);
    // The whole row takes the tap, not just its CheckBox; the box is bound separately so the
    // activity can set its checked state.
    view = finder.findRequiredView(source, R.id.LL_Wx, "field 'mLLWx' and method 'onViewClicked'");
    target.mLLWx = finder.castView(view, R.id.LL_Wx, "field 'mLLWx'", LinearLayout.class);
    wxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCkAli = finder.findRequiredViewAsType(source, R.id.Ck_Ali, "field 'mCkAli'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.LL_Ali, "field 'mLLAli' and method 'onViewClicked'");
    target.mLLAli = finder.castView(view, R.id.LL_Ali, "field 'mLLAli'", LinearLayout.class);
    aliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtName = finder.findRequiredViewAsType(source, R.id.Et_Name, "field 'mEtName'", EditText.class);
    target.mEtIdCard = finder.findRequiredViewAsType(source, R.id.Et_IdCard, "field 'mEtIdCard'", EditText.class);
    target.mTvTime = finder.findRequiredViewAsType(source, R.id.Tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), which would otherwise fail on the already-nulled listener
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPay = null;
    target.mTvTotalPrice = null;
    target.mCkWx = null;
    target.mLLWx = null;
    target.mCkAli = null;
    target.mLLAli = null;
    target.mEtName = null;
    target.mEtIdCard = null;
    target.mTvTime = null;

    payClickView.setOnClickListener(null);
    payClickView = null;
    wxClickView.setOnClickListener(null);
    wxClickView = null;
    aliClickView.setOnClickListener(null);
    aliClickView = null;

    // Cleared last so that the guard above rejects further calls.
    this.target = null;
  }
}
