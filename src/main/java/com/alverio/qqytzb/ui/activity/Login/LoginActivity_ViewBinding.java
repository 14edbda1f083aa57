/*
 * Connects LoginActivity's annotated fields and click handler to its layout. The constructor finds
 * each view by id, casts it to the field's type and assigns it. It also gives six views a listener
 * that forwards taps to onViewClicked. unbind undoes both steps and can be called only once, since
 * a second call throws.
 */
package com.alverio.qqytzb.ui.activity.Login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.AutoCheckbox;
import com.talbelix.kg.library.customview.NoScrollViewPager;

/**
 * The type parameter lets a subclass of LoginActivity use the same binding.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * These view references are kept only so that unbind can remove each view's click listener.
   */
  private View registerView;

  private View loginView;

  private View wxLoginView;

  private View backView;

  private View privacyProtocolView;

  private View registerProtocolView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the string names the field in that error.
    target.mLoginTab = finder.findRequiredViewAsType(source, R.id.LoginTab, "field 'mLoginTab'", XTabLayout.class);
    target.mLoginVp = finder.findRequiredViewAsType(source, R.id.LoginVp, "field 'mLoginVp'", NoScrollViewPager.class);
    view = finder.findRequiredView(source, R.id.Tv_Register, "field 'mTvRegister' and method 'onViewClicked'");
    target.mTvRegister = finder.castView(view, R.id.Tv_Register, "field 'mTvRegister'", TextView.class);
    registerView = view;
    // DebouncingOnClickListener ignores further taps on any such listener until a re-enable posted
    // by the first tap has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = finder.castView(view, R.id.Tv_Login, "field 'mTvLogin'", SuperTextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_WxLogin, "field 'mImgWxLogin' and method 'onViewClicked'");
    target.mImgWxLogin = finder.castView(view, R.id.Img_WxLogin, "field 'mImgWxLogin'", ImageView.class);
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = finder.castView(view, R.id.Tv_Back, "field 'mTvBack'", SuperTextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement checkbox is bound only as a field, with no listener; onViewClicked reads its
    // state.
    target.mCkAgreement = finder.findRequiredViewAsType(source, R.id.Ck_Agreement, "field 'mCkAgreement'", AutoCheckbox.class);
    // The two protocol links get a click listener but no field.
    view = finder.findRequiredView(source, R.id.Tv_PrivacyProtocol, "method 'onViewClicked'");
    privacyProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_RegisterProtocol, "method 'onViewClicked'");
    registerProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoginTab = null;
    target.mLoginVp = null;
    target.mTvRegister = null;
    target.mTvLogin = null;
    target.mImgWxLogin = null;
    target.mTvBack = null;
    target.mCkAgreement = null;

    // Removing each listener drops that view's reference to the activity held by the anonymous
    // listener.
    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    backView.setOnClickListener(null);
    backView = null;
    privacyProtocolView.setOnClickListener(null);
    privacyProtocolView = null;
    registerProtocolView.setOnClickListener(null);
    registerProtocolView = null;

    // Cleared last, which marks this binding as released.
    this.target = null;
  }
}
