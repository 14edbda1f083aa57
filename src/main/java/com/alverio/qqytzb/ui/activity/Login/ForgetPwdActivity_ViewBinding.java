/*
 * Finds the activity's four text fields and two buttons by id, stores them in its fields, and
 * sends clicks on Tv_GetCode and Tv_Submit to onViewClicked. Both clickable views are kept so
 * unbind can remove their listeners. unbind also nulls all six target fields and then the target,
 * so a second call throws IllegalStateException.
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

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
  protected T target;

  private View view2131231164;

  private View view2131231219;

  public ForgetPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the layout or the view has another
    // type, so renaming an id in the layout breaks binding.
    view = finder.findRequiredView(source, R.id.Tv_GetCode, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = finder.castView(view, R.id.Tv_GetCode, "field 'mTvGetCode'", TextView.class);
    view2131231164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPhone = finder.findRequiredViewAsType(source, R.id.Et_Phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = finder.findRequiredViewAsType(source, R.id.Et_Code, "field 'mEtCode'", EditText.class);
    target.mEtPwd1 = finder.findRequiredViewAsType(source, R.id.Et_Pwd1, "field 'mEtPwd1'", EditText.class);
    target.mEtPwd2 = finder.findRequiredViewAsType(source, R.id.Et_Pwd2, "field 'mEtPwd2'", EditText.class);
    view = finder.findRequiredView(source, R.id.Tv_Submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = finder.castView(view, R.id.Tv_Submit, "field 'mTvSubmit'", SuperTextView.class);
    view2131231219 = view;
    // Debouncing drops rapid repeat taps on Submit, so one tap sends one reset request.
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

    target.mTvGetCode = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mEtPwd1 = null;
    target.mEtPwd2 = null;
    target.mTvSubmit = null;

    view2131231164.setOnClickListener(null);
    view2131231164 = null;
    view2131231219.setOnClickListener(null);
    view2131231219 = null;

    this.target = null;
  }
}
