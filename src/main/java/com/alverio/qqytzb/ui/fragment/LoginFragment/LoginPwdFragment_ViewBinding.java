/*
 * Fills each @BindView field of a LoginPwdFragment from the view source and attaches the
 * forgot-password click handler, then undoes both in unbind. Lookups go through the Finder, which
 * fails with the quoted field description if a required view is missing or has the wrong type.
 * unbind nulls every bound field, detaches the listener and clears target, so a later unbind
 * throws.
 */
package com.alverio.qqytzb.ui.fragment.LoginFragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class LoginPwdFragment_ViewBinding<T extends LoginPwdFragment> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can remove the click listener after mTvForget has been nulled.
   */
  private View view2131231161;

  public LoginPwdFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The id is R.id.img_phone with a lower-case p, a different id from the img_Phone used on the
    // code-login screen.
    target.mImgPhone = finder.findRequiredViewAsType(source, R.id.img_phone, "field 'mImgPhone'", ImageView.class);
    target.mEtPhone = finder.findRequiredViewAsType(source, R.id.Et_Phone, "field 'mEtPhone'", EditText.class);
    target.mViewLinePhone = finder.findRequiredView(source, R.id.view_line_Phone, "field 'mViewLinePhone'");
    target.mRePhone = finder.findRequiredViewAsType(source, R.id.Re_Phone, "field 'mRePhone'", RelativeLayout.class);
    target.mImgPwd = finder.findRequiredViewAsType(source, R.id.img_Pwd, "field 'mImgPwd'", ImageView.class);
    target.mEtPwd = finder.findRequiredViewAsType(source, R.id.Et_Pwd, "field 'mEtPwd'", EditText.class);
    target.mViewLinePwd = finder.findRequiredView(source, R.id.view_line_Pwd, "field 'mViewLinePwd'");
    target.mRePwd = finder.findRequiredViewAsType(source, R.id.Re_Pwd, "field 'mRePwd'", RelativeLayout.class);
    target.mCkShowPwd = finder.findRequiredViewAsType(source, R.id.Ck_showPwd, "field 'mCkShowPwd'", CheckBox.class);
    // One lookup serves both the mTvForget field and the onViewClicked binding.
    view = finder.findRequiredView(source, R.id.Tv_Forget, "field 'mTvForget' and method 'onViewClicked'");
    target.mTvForget = finder.castView(view, R.id.Tv_Forget, "field 'mTvForget'", TextView.class);
    view2131231161 = view;
    // The debouncing listener filters rapid repeat taps, which would otherwise each start another
    // ForgetPwdActivity.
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
    // Guards against unbinding twice, since target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPhone = null;
    target.mEtPhone = null;
    target.mViewLinePhone = null;
    target.mRePhone = null;
    target.mImgPwd = null;
    target.mEtPwd = null;
    target.mViewLinePwd = null;
    target.mRePwd = null;
    target.mCkShowPwd = null;
    target.mTvForget = null;

    view2131231161.setOnClickListener(null);
    view2131231161 = null;

    this.target = null;
  }
}
