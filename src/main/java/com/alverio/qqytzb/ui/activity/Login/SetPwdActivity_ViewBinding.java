/*
 * Connects the password-setting screen's two password inputs and its done button to the activity's
 * fields, and sends done-button clicks to onViewClicked. The constructor finds each required view
 * by id in source and stores it on target. It also keeps the button view so that unbind can detach
 * its listener. unbind can run only once, and afterwards target holds no views.
 */
package com.alverio.qqytzb.ui.activity.Login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class SetPwdActivity_ViewBinding<T extends SetPwdActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener set on the done button.
   */
  private View view2131231151;

  public SetPwdActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mEtPwd = finder.findRequiredViewAsType(source, R.id.Et_Pwd, "field 'mEtPwd'", EditText.class);
    target.mEtRePwd = finder.findRequiredViewAsType(source, R.id.Et_RePwd, "field 'mEtRePwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.Tv_Done, "field 'mTvDone' and method 'onViewClicked'");
    target.mTvDone = finder.castView(view, R.id.Tv_Done, "field 'mTvDone'", SuperTextView.class);
    view2131231151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtPwd = null;
    target.mEtRePwd = null;
    target.mTvDone = null;

    view2131231151.setOnClickListener(null);
    view2131231151 = null;

    this.target = null;
  }
}
