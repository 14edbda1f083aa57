/*
 * Fills each @BindView field of a LoginCodeFragment from the view source and attaches the get-code
 * click handler, then undoes both in unbind. The constructor looks up each view through the
 * Finder, which fails with the quoted field description if a required view is absent. unbind nulls
 * the same fields, detaches the click listener and clears target, so the binding can be undone
 * only once.
 */
package com.alverio.qqytzb.ui.fragment.LoginFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class LoginCodeFragment_ViewBinding<T extends LoginCodeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can still remove the listener after the target's field has been
   * nulled.
   */
  private View view2131231164;

  public LoginCodeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mImgPhone = finder.findRequiredViewAsType(source, R.id.img_Phone, "field 'mImgPhone'", ImageView.class);
    target.mEtPhone = finder.findRequiredViewAsType(source, R.id.Et_Phone, "field 'mEtPhone'", EditText.class);
    target.mViewLinePhone = finder.findRequiredView(source, R.id.view_line_Phone, "field 'mViewLinePhone'");
    target.mRePhone = finder.findRequiredViewAsType(source, R.id.Re_Phone, "field 'mRePhone'", RelativeLayout.class);
    target.mImgCode = finder.findRequiredViewAsType(source, R.id.img_Code, "field 'mImgCode'", ImageView.class);
    target.mEtCode = finder.findRequiredViewAsType(source, R.id.Et_code, "field 'mEtCode'", EditText.class);
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a TextView.
    view = finder.findRequiredView(source, R.id.Tv_GetCode, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = finder.castView(view, R.id.Tv_GetCode, "field 'mTvGetCode'", TextView.class);
    view2131231164 = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before they reach onViewClicked
    // and its SMS request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mViewLineCode = finder.findRequiredView(source, R.id.view_line_Code, "field 'mViewLineCode'");
    target.mRePwd = finder.findRequiredViewAsType(source, R.id.Re_Pwd, "field 'mRePwd'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPhone = null;
    target.mEtPhone = null;
    target.mViewLinePhone = null;
    target.mRePhone = null;
    target.mImgCode = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mViewLineCode = null;
    target.mRePwd = null;

    view2131231164.setOnClickListener(null);
    view2131231164 = null;

    this.target = null;
  }
}
