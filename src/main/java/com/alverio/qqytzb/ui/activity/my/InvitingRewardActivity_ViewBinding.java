/*
 * Binds the invite-reward screen's views into fields on an InvitingRewardActivity and routes taps
 * on six of them to its single onViewClicked(View) method. The constructor looks up every view by
 * id from the given source and fails if one is missing. It keeps each clickable view in a field of
 * its own so that unbind can later detach the listeners. unbind reverses the work and can run only
 * once per binding.
 */
package com.alverio.qqytzb.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

/**
 * The target stays referenced until unbind runs, so the binding must be unbound for the activity's
 * views to be released.
 */
public class InvitingRewardActivity_ViewBinding<T extends InvitingRewardActivity> implements Unbinder {
  protected T target;

  /**
   * The six click-view fields exist only so unbind can remove the listeners set in the
   * constructor; the target's own fields are nulled before that happens.
   */
  private View ruleClickView;

  private View wxClickView;

  private View wxCircleClickView;

  private View codeClickView;

  private View llCodeClickView;

  private View backClickView;

  public InvitingRewardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType both checks that the id exists and casts it, and the quoted text
    // names the field in the error raised on failure.
    target.mRvInviteList = finder.findRequiredViewAsType(source, R.id.Rv_inviteList, "field 'mRvInviteList'", EmptyRecyclerView.class);
    target.mRvRanking = finder.findRequiredViewAsType(source, R.id.Rv_Ranking, "field 'mRvRanking'", EmptyRecyclerView.class);
    // The local view is reused for each clickable id, so it is copied into its matching click-view
    // field before the next lookup.
    View view;
    // The view is fetched once, then cast for the field and used as the click source, so the field
    // and the listener refer to the same widget.
    view = finder.findRequiredView(source, R.id.Tv_Rule, "field 'mTvRule' and method 'onViewClicked'");
    target.mTvRule = finder.castView(view, R.id.Tv_Rule, "field 'mTvRule'", TextView.class);
    ruleClickView = view;
    // ButterKnife's DebouncingOnClickListener drops extra taps that arrive before the previous one
    // has been handled, which keeps a quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // All six listeners call the same onViewClicked, so the activity has to tell the clicked
        // view apart, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Wx, "field 'mTvWx' and method 'onViewClicked'");
    target.mTvWx = finder.castView(view, R.id.Tv_Wx, "field 'mTvWx'", SuperTextView.class);
    wxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_WxCircle, "field 'mTvWxCircle' and method 'onViewClicked'");
    target.mTvWxCircle = finder.castView(view, R.id.Tv_WxCircle, "field 'mTvWxCircle'", SuperTextView.class);
    wxCircleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Code, "field 'mTvCode' and method 'onViewClicked'");
    target.mTvCode = finder.castView(view, R.id.Tv_Code, "field 'mTvCode'", SuperTextView.class);
    codeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.mImgInviteUser = finder.findRequiredViewAsType(source, R.id.Img_InviteUser, "field 'mImgInviteUser'", ImageView.class);
    view = finder.findRequiredView(source, R.id.LL_Code, "field 'mLLCode' and method 'onViewClicked'");
    target.mLLCode = finder.castView(view, R.id.LL_Code, "field 'mLLCode'", RelativeLayout.class);
    llCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.mTvInviteUserCount = finder.findRequiredViewAsType(source, R.id.Tv_invite_user_count, "field 'mTvInviteUserCount'", TextView.class);
    target.mTvInviteCoin = finder.findRequiredViewAsType(source, R.id.Tv_invite_coin, "field 'mTvInviteCoin'", TextView.class);
    target.mLLInviteCode = finder.findRequiredViewAsType(source, R.id.LL_InviteCode, "field 'mLLInviteCode'", RelativeLayout.class);
    // The back view only gets a listener; it has no field on the target, so unbind only detaches
    // it.
    view = finder.findRequiredView(source, R.id.Tv_Back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling unbind a second time throws, because the first call sets target to null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvInviteList = null;
    target.mRvRanking = null;
    target.mTvRule = null;
    target.mTvWx = null;
    target.mTvWxCircle = null;
    target.mTvCode = null;
    target.mImgInviteUser = null;
    target.mLLCode = null;
    target.mTvInviteUserCount = null;
    target.mTvInviteCoin = null;
    target.mLLInviteCode = null;

    // Detaching each listener drops the anonymous listener's reference to the target, which it
    // would otherwise keep through its captured variable.
    ruleClickView.setOnClickListener(null);
    ruleClickView = null;
    wxClickView.setOnClickListener(null);
    wxClickView = null;
    wxCircleClickView.setOnClickListener(null);
    wxCircleClickView = null;
    codeClickView.setOnClickListener(null);
    codeClickView = null;
    llCodeClickView.setOnClickListener(null);
    llCodeClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;

    this.target = null;
  }
}
