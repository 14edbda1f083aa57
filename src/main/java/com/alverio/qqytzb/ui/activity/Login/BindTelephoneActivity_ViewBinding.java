/*
 * Finds the activity's two text fields and two buttons by id, stores them in its fields, and
 * routes both buttons' clicks to onViewClicked. The two clickable views are kept so unbind can
 * remove their listeners. unbind also nulls the target's fields and then the target, so a second
 * call throws.
 */
package com.alverio.qqytzb.ui.activity.Login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class BindTelephoneActivity_ViewBinding<T extends BindTelephoneActivity> implements Unbinder {
  protected T target;

  private View view2131231151;

  private View view2131231164;

  public BindTelephoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The required lookups throw when the layout lacks the id or the view has another type, so all
    // four ids must stay in the layout.
    target.mEtTelephone = finder.findRequiredViewAsType(source, R.id.Et_telephone, "field 'mEtTelephone'", EditText.class);
    target.mEtCode = finder.findRequiredViewAsType(source, R.id.Et_Code, "field 'mEtCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.Tv_GetCode, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = finder.castView(view, R.id.Tv_GetCode, "field 'mTvGetCode'", TextView.class);
    view2131231164 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Done, "field 'mTvDone' and method 'onViewClicked'");
    target.mTvDone = finder.castView(view, R.id.Tv_Done, "field 'mTvDone'", SuperTextView.class);
    view2131231151 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtTelephone = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mTvDone = null;

    view2131231164.setOnClickListener(null);
    view2131231164 = null;
    view2131231151.setOnClickListener(null);
    view2131231151 = null;

    this.target = null;
  }
}
