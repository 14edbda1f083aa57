/*
 * Binds the settings screen's views into a SettingActivity and routes their clicks to it. The
 * constructor looks up eighteen views by id, stores each in its field on the target, and gives
 * twelve of them a click listener. Every listener forwards to the same target.onViewClicked and
 * passes the tapped view, so any per-row branching must happen there. unbind reverses the work: it
 * nulls the target's fields, detaches the listeners and then clears its own target. It may run
 * only once per binding.
 */
package com.alverio.qqytzb.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

/**
 * Generic over T so the same binding also serves subclasses of SettingActivity; the target's
 * fields must be visible to this class because it assigns them directly.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's guard reads null here as "already cleared".
   */
  protected T target;

  /**
   * The twelve click views are kept here as well as on the target because unbind nulls the
   * target's fields first and still needs these references to remove the listeners.
   */
  private View llNickNameClickView;

  private View llPhoneClickView;

  private View llSetPayPwdClickView;

  private View llMyAddressClickView;

  private View llBindWXClickView;

  private View llAboutUsClickView;

  private View llSuggestionClickView;

  private View llIconClickView;

  private View etNickNameClickView;

  private View tvLogOutClickView;

  private View llBindAliClickView;

  private View llChangePwdClickView;

  /**
   * A lookup fails with an exception whose message includes the given description string if the id
   * is missing from the layout or the view has the wrong type. A failure at any lookup leaves the
   * fields assigned before it set and the ones after it unset.
   */
  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: it is assigned by lookup, copied to the target and the
    // private click field, then given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.LL_NickName, "field 'mLLNickName' and method 'onViewClicked'");
    target.mLLNickName = finder.castView(view, R.id.LL_NickName, "field 'mLLNickName'", LinearLayout.class);
    llNickNameClickView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_Phone, "field 'mLLPhone' and method 'onViewClicked'");
    target.mLLPhone = finder.castView(view, R.id.LL_Phone, "field 'mLLPhone'", LinearLayout.class);
    llPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_SetPayPwd, "field 'mLLSetPayPwd' and method 'onViewClicked'");
    target.mLLSetPayPwd = finder.castView(view, R.id.LL_SetPayPwd, "field 'mLLSetPayPwd'", LinearLayout.class);
    llSetPayPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_MyAddress, "field 'mLLMyAddress' and method 'onViewClicked'");
    target.mLLMyAddress = finder.castView(view, R.id.LL_MyAddress, "field 'mLLMyAddress'", LinearLayout.class);
    llMyAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_BindWX, "field 'mLLBindWX' and method 'onViewClicked'");
    target.mLLBindWX = finder.castView(view, R.id.LL_BindWX, "field 'mLLBindWX'", LinearLayout.class);
    llBindWXClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_AboutUs, "field 'mLLAboutUs' and method 'onViewClicked'");
    target.mLLAboutUs = finder.castView(view, R.id.LL_AboutUs, "field 'mLLAboutUs'", LinearLayout.class);
    llAboutUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_Suggestion, "field 'mLLSuggestion' and method 'onViewClicked'");
    target.mLLSuggestion = finder.castView(view, R.id.LL_Suggestion, "field 'mLLSuggestion'", LinearLayout.class);
    llSuggestionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display only; taps are taken by the surrounding LL_Icon row bound just below.
    target.mImgIcon = finder.findRequiredViewAsType(source, R.id.Img_Icon, "field 'mImgIcon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.LL_Icon, "field 'mLLIcon' and method 'onViewClicked'");
    target.mLLIcon = finder.castView(view, R.id.LL_Icon, "field 'mLLIcon'", LinearLayout.class);
    llIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nickname EditText is also routed to onViewClicked, so tapping the field reaches the
    // activity's click handler as well as focusing it.
    view = finder.findRequiredView(source, R.id.Et_NickName, "field 'mEtNickName' and method 'onViewClicked'");
    target.mEtNickName = finder.castView(view, R.id.Et_NickName, "field 'mEtNickName'", EditText.class);
    etNickNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_LogOut, "field 'mTvLogOut' and method 'onViewClicked'");
    target.mTvLogOut = finder.castView(view, R.id.Tv_LogOut, "field 'mTvLogOut'", SuperTextView.class);
    tvLogOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both binding-status labels are display only and get no listener.
    target.mTvIsBindWechat = finder.findRequiredViewAsType(source, R.id.Tv_is_bind_wechat, "field 'mTvIsBindWechat'", TextView.class);
    target.mTvIsBindAlipay = finder.findRequiredViewAsType(source, R.id.Tv_is_bind_alipay, "field 'mTvIsBindAlipay'", TextView.class);
    view = finder.findRequiredView(source, R.id.LL_BindAli, "field 'mLLBindAli' and method 'onViewClicked'");
    target.mLLBindAli = finder.castView(view, R.id.LL_BindAli, "field 'mLLBindAli'", LinearLayout.class);
    llBindAliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the LL_ChangePwd row is clickable; this label is bound for its text alone.
    target.mTvChangePwd = finder.findRequiredViewAsType(source, R.id.Tv_ChangePwd, "field 'mTvChangePwd'", TextView.class);
    view = finder.findRequiredView(source, R.id.LL_ChangePwd, "field 'mLLChangePwd' and method 'onViewClicked'");
    target.mLLChangePwd = finder.castView(view, R.id.LL_ChangePwd, "field 'mLLChangePwd'", LinearLayout.class);
    llChangePwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version label and its row are bound without listeners, so taps on them never reach
    // onViewClicked.
    target.mTvVersion = finder.findRequiredViewAsType(source, R.id.Tv_version, "field 'mTvVersion'", TextView.class);
    target.mLLVersion = finder.findRequiredViewAsType(source, R.id.LL_version, "field 'mLLVersion'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the guard and the field clearing below read one value.
    T target = this.target;
    // A second unbind throws here, because the last step below sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All eighteen bound fields are cleared so that the activity no longer refers to its views
    // after unbinding.
    target.mLLNickName = null;
    target.mLLPhone = null;
    target.mLLSetPayPwd = null;
    target.mLLMyAddress = null;
    target.mLLBindWX = null;
    target.mLLAboutUs = null;
    target.mLLSuggestion = null;
    target.mImgIcon = null;
    target.mLLIcon = null;
    target.mEtNickName = null;
    target.mTvLogOut = null;
    target.mTvIsBindWechat = null;
    target.mTvIsBindAlipay = null;
    target.mLLBindAli = null;
    target.mTvChangePwd = null;
    target.mLLChangePwd = null;
    target.mTvVersion = null;
    target.mLLVersion = null;

    // Each listener captures the target, so detaching it stops the view from keeping the activity
    // reachable; the view reference is then dropped as well.
    llNickNameClickView.setOnClickListener(null);
    llNickNameClickView = null;
    llPhoneClickView.setOnClickListener(null);
    llPhoneClickView = null;
    llSetPayPwdClickView.setOnClickListener(null);
    llSetPayPwdClickView = null;
    llMyAddressClickView.setOnClickListener(null);
    llMyAddressClickView = null;
    llBindWXClickView.setOnClickListener(null);
    llBindWXClickView = null;
    llAboutUsClickView.setOnClickListener(null);
    llAboutUsClickView = null;
    llSuggestionClickView.setOnClickListener(null);
    llSuggestionClickView = null;
    llIconClickView.setOnClickListener(null);
    llIconClickView = null;
    etNickNameClickView.setOnClickListener(null);
    etNickNameClickView = null;
    tvLogOutClickView.setOnClickListener(null);
    tvLogOutClickView = null;
    llBindAliClickView.setOnClickListener(null);
    llBindAliClickView = null;
    llChangePwdClickView.setOnClickListener(null);
    llChangePwdClickView = null;

    // Done last so the guard above rejects any later call.
    this.target = null;
  }
}
