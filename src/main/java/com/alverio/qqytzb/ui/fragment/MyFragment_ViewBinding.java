/*
 * Wires a MyFragment to its layout with ButterKnife: the constructor looks up each required view
 * in the source through the Finder, stores it in a field of the target fragment, and gives the
 * clickable ones a debouncing listener. Every click, whichever view it comes from, goes to the
 * fragment's single onViewClicked(View) method, so that method must tell the views apart by the
 * View it receives. The binding also keeps its own reference to each view it gave a listener, so
 * that unbind() can detach those listeners later. unbind() clears the fragment's fields, the
 * listeners and the saved target, and it may be called only once per binding.
 */
package com.alverio.qqytzb.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.fingdo.statelayout.StateLayout;
import com.alverio.qqytzb.R;

/**
 * Holds the fragment and the clickable views for one binding. The type bound T extends MyFragment
 * lets the same binder serve a MyFragment subclass, because it only touches MyFragment's fields
 * and onViewClicked.
 */
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind(); unbind() treats a null value as
   * "already unbound" and throws.
   */
  protected T target;

  /**
   * Each of these private View fields is the view that received a click listener, kept only so
   * unbind() can remove that listener. The Tv_buyHelp, Tv_suggest, Tv_address and Tv_chat views
   * are held only here, because the fragment has no field for them.
   */
  private View imgSettingView;

  private View llMsgView;

  private View llMyOrderView;

  private View tvPendingPaymentView;

  private View tvToBeShippedView;

  private View tvShippedView;

  private View tvToBeEvaluatedView;

  private View tvRefundView;

  private View imgAvatarView;

  private View llCollectionView;

  private View llMyAttentionView;

  private View llGoldCoinView;

  private View llCouponsView;

  private View llLotManagementView;

  private View llMyAuctionView;

  private View tvInvitingView;

  private View tvMyActionView;

  private View tvExperienceCenterView;

  private View tvProfessorView;

  private View tvApplyAuctionView;

  private View llMyBuyingView;

  private View tvBuyHelpView;

  private View tvSuggestView;

  private View tvAddressView;

  private View tvChatView;

  /**
   * source is the object the Finder searches, such as the fragment's inflated root view. If a
   * lookup finds no view with the id, or a cast finds the wrong type, the Finder throws, and the
   * quoted description names the field or method that needed the view. So the layout must contain
   * every id used below, and each view must have the class given in its cast.
   */
  public MyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // These plain fields get no listener, so findRequiredViewAsType does the lookup and the cast
    // in one call.
    target.mStateLayout = finder.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    target.mLLTop = finder.findRequiredViewAsType(source, R.id.LL_Top, "field 'mLLTop'", LinearLayout.class);
    target.mLLUser = finder.findRequiredViewAsType(source, R.id.LL_User, "field 'mLLUser'", LinearLayout.class);
    // Reused for each clickable view in turn: look it up once, cast it into the fragment's field,
    // remember it in this binding, then attach the listener to the same instance.
    View view;
    // The description names both the field and onViewClicked, so a missing Img_Setting view is
    // reported against both uses.
    view = finder.findRequiredView(source, R.id.Img_Setting, "field 'mImgSetting' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before it is stored. A layout
    // that puts another widget type under this id fails here, while the fragment is being bound,
    // not later when the field is used.
    target.mImgSetting = finder.castView(view, R.id.Img_Setting, "field 'mImgSetting'", ImageView.class);
    imgSettingView = view;
    // DebouncingOnClickListener passes a click on to doClick only while its shared enabled flag is
    // set, then clears the flag and posts the reset to the view's message queue. A second click,
    // on this or any other bound view, that comes before that reset runs is dropped, so a quick
    // double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous class captures the final constructor parameter target. That is why
        // unbind() must detach these listeners, or a view that outlives the fragment would keep
        // the fragment reachable.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_Msg, "field 'mLLMsg' and method 'onViewClicked'");
    target.mLLMsg = finder.castView(view, R.id.LL_Msg, "field 'mLLMsg'", RelativeLayout.class);
    llMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_MyOrder, "field 'mLLMyOrder' and method 'onViewClicked'");
    target.mLLMyOrder = finder.castView(view, R.id.LL_MyOrder, "field 'mLLMyOrder'", LinearLayout.class);
    llMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_PendingPayment, "field 'mTvPendingPayment' and method 'onViewClicked'");
    target.mTvPendingPayment = finder.castView(view, R.id.Tv_PendingPayment, "field 'mTvPendingPayment'", SuperTextView.class);
    tvPendingPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_ToBeShipped, "field 'mTvToBeShipped' and method 'onViewClicked'");
    target.mTvToBeShipped = finder.castView(view, R.id.Tv_ToBeShipped, "field 'mTvToBeShipped'", SuperTextView.class);
    tvToBeShippedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Shipped, "field 'mTvShipped' and method 'onViewClicked'");
    target.mTvShipped = finder.castView(view, R.id.Tv_Shipped, "field 'mTvShipped'", SuperTextView.class);
    tvShippedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_ToBeEvaluated, "field 'mTvToBeEvaluated' and method 'onViewClicked'");
    target.mTvToBeEvaluated = finder.castView(view, R.id.Tv_ToBeEvaluated, "field 'mTvToBeEvaluated'", SuperTextView.class);
    tvToBeEvaluatedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Refund, "field 'mTvRefund' and method 'onViewClicked'");
    target.mTvRefund = finder.castView(view, R.id.Tv_Refund, "field 'mTvRefund'", SuperTextView.class);
    tvRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Count views such as Tv_newsNums are found in the middle of the clickable ones. Only display
    // text is set on them, so they get no listener.
    target.mTvNewsNums = finder.findRequiredViewAsType(source, R.id.Tv_newsNums, "field 'mTvNewsNums'", SuperTextView.class);
    view = finder.findRequiredView(source, R.id.Img_avatar, "field 'mImgAvatar' and method 'onViewClicked'");
    target.mImgAvatar = finder.castView(view, R.id.Img_avatar, "field 'mImgAvatar'", ImageView.class);
    imgAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvNickname = finder.findRequiredViewAsType(source, R.id.Tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvCollectNums = finder.findRequiredViewAsType(source, R.id.Tv_collectNums, "field 'mTvCollectNums'", TextView.class);
    view = finder.findRequiredView(source, R.id.LL_Collection, "field 'mLLCollection' and method 'onViewClicked'");
    target.mLLCollection = finder.castView(view, R.id.LL_Collection, "field 'mLLCollection'", LinearLayout.class);
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvFocusNums = finder.findRequiredViewAsType(source, R.id.Tv_focusNums, "field 'mTvFocusNums'", TextView.class);
    view = finder.findRequiredView(source, R.id.LL_MyAttention, "field 'mLLMyAttention' and method 'onViewClicked'");
    target.mLLMyAttention = finder.castView(view, R.id.LL_MyAttention, "field 'mLLMyAttention'", LinearLayout.class);
    llMyAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCoins = finder.findRequiredViewAsType(source, R.id.Tv_coins, "field 'mTvCoins'", TextView.class);
    view = finder.findRequiredView(source, R.id.LL_GoldCoin, "field 'mLLGoldCoin' and method 'onViewClicked'");
    target.mLLGoldCoin = finder.castView(view, R.id.LL_GoldCoin, "field 'mLLGoldCoin'", LinearLayout.class);
    llGoldCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCouponNums = finder.findRequiredViewAsType(source, R.id.Tv_couponNums, "field 'mTvCouponNums'", TextView.class);
    view = finder.findRequiredView(source, R.id.LL_Coupons, "field 'mLLCoupons' and method 'onViewClicked'");
    target.mLLCoupons = finder.castView(view, R.id.LL_Coupons, "field 'mLLCoupons'", LinearLayout.class);
    llCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The LL_LotManagement view is cast to SuperTextView, not LinearLayout, so the layout must
    // declare it as that class or the cast throws.
    view = finder.findRequiredView(source, R.id.LL_LotManagement, "field 'mLLLotManagement' and method 'onViewClicked'");
    target.mLLLotManagement = finder.castView(view, R.id.LL_LotManagement, "field 'mLLLotManagement'", SuperTextView.class);
    llLotManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_MyAuction, "field 'mLLMyAuction' and method 'onViewClicked'");
    target.mLLMyAuction = finder.castView(view, R.id.LL_MyAuction, "field 'mLLMyAuction'", SuperTextView.class);
    llMyAuctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Tv_experts and Img_Level are display-only views, like the count views, so they are found and
    // cast in one step and get no listener.
    target.mTvExperts = finder.findRequiredViewAsType(source, R.id.Tv_experts, "field 'mTvExperts'", SuperTextView.class);
    target.mImgLevel = finder.findRequiredViewAsType(source, R.id.Img_Level, "field 'mImgLevel'", ImageView.class);
    view = finder.findRequiredView(source, R.id.Tv_Inviting, "field 'mTvInviting' and method 'onViewClicked'");
    target.mTvInviting = finder.castView(view, R.id.Tv_Inviting, "field 'mTvInviting'", SuperTextView.class);
    tvInvitingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_MyAction, "field 'mTvMyAction' and method 'onViewClicked'");
    target.mTvMyAction = finder.castView(view, R.id.Tv_MyAction, "field 'mTvMyAction'", SuperTextView.class);
    tvMyActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_ExperienceCenter, "field 'mTvExperienceCenter' and method 'onViewClicked'");
    target.mTvExperienceCenter = finder.castView(view, R.id.Tv_ExperienceCenter, "field 'mTvExperienceCenter'", SuperTextView.class);
    tvExperienceCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Professor, "field 'mTvProfessor' and method 'onViewClicked'");
    target.mTvProfessor = finder.castView(view, R.id.Tv_Professor, "field 'mTvProfessor'", SuperTextView.class);
    tvProfessorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_ApplyAuction, "field 'mTvApplyAuction' and method 'onViewClicked'");
    target.mTvApplyAuction = finder.castView(view, R.id.Tv_ApplyAuction, "field 'mTvApplyAuction'", SuperTextView.class);
    tvApplyAuctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // LL_MyBuying, like LL_LotManagement and LL_MyAuction, is cast to SuperTextView, so the layout
    // must use that class for these three ids.
    view = finder.findRequiredView(source, R.id.LL_MyBuying, "field 'mLLMyBuying' and method 'onViewClicked'");
    target.mLLMyBuying = finder.castView(view, R.id.LL_MyBuying, "field 'mLLMyBuying'", SuperTextView.class);
    llMyBuyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the listener needs this view: the description names just the method, no field is
    // assigned on the fragment, and the view lives only in tvBuyHelpView.
    view = finder.findRequiredView(source, R.id.Tv_buyHelp, "method 'onViewClicked'");
    tvBuyHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_suggest, "method 'onViewClicked'");
    tvSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_address, "method 'onViewClicked'");
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_chat, "method 'onViewClicked'");
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once, typically when the fragment's view is destroyed. After it
   * returns, the fragment's bound fields are null, so any code that still uses them must check
   * first.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of failing
    // partway through on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields drops its references to the old view hierarchy. A later
    // binding can then fill them again with fresh views.
    target.mStateLayout = null;
    target.mLLTop = null;
    target.mLLUser = null;
    target.mImgSetting = null;
    target.mLLMsg = null;
    target.mLLMyOrder = null;
    target.mTvPendingPayment = null;
    target.mTvToBeShipped = null;
    target.mTvShipped = null;
    target.mTvToBeEvaluated = null;
    target.mTvRefund = null;
    target.mTvNewsNums = null;
    target.mImgAvatar = null;
    target.mTvNickname = null;
    target.mTvCollectNums = null;
    target.mLLCollection = null;
    target.mTvFocusNums = null;
    target.mLLMyAttention = null;
    target.mTvCoins = null;
    target.mLLGoldCoin = null;
    target.mTvCouponNums = null;
    target.mLLCoupons = null;
    target.mLLLotManagement = null;
    target.mLLMyAuction = null;
    target.mTvExperts = null;
    target.mImgLevel = null;
    target.mTvInviting = null;
    target.mTvMyAction = null;
    target.mTvExperienceCenter = null;
    target.mTvProfessor = null;
    target.mTvApplyAuction = null;
    target.mLLMyBuying = null;

    // Each listener is removed before its view reference is dropped. Removing it breaks the link
    // from the view back through the listener to the fragment, and the view's own field is then
    // cleared so this binding holds no view either.
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    llMsgView.setOnClickListener(null);
    llMsgView = null;
    llMyOrderView.setOnClickListener(null);
    llMyOrderView = null;
    tvPendingPaymentView.setOnClickListener(null);
    tvPendingPaymentView = null;
    tvToBeShippedView.setOnClickListener(null);
    tvToBeShippedView = null;
    tvShippedView.setOnClickListener(null);
    tvShippedView = null;
    tvToBeEvaluatedView.setOnClickListener(null);
    tvToBeEvaluatedView = null;
    tvRefundView.setOnClickListener(null);
    tvRefundView = null;
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llMyAttentionView.setOnClickListener(null);
    llMyAttentionView = null;
    llGoldCoinView.setOnClickListener(null);
    llGoldCoinView = null;
    llCouponsView.setOnClickListener(null);
    llCouponsView = null;
    llLotManagementView.setOnClickListener(null);
    llLotManagementView = null;
    llMyAuctionView.setOnClickListener(null);
    llMyAuctionView = null;
    tvInvitingView.setOnClickListener(null);
    tvInvitingView = null;
    tvMyActionView.setOnClickListener(null);
    tvMyActionView = null;
    tvExperienceCenterView.setOnClickListener(null);
    tvExperienceCenterView = null;
    tvProfessorView.setOnClickListener(null);
    tvProfessorView = null;
    tvApplyAuctionView.setOnClickListener(null);
    tvApplyAuctionView = null;
    llMyBuyingView.setOnClickListener(null);
    llMyBuyingView = null;
    // These four views have no fragment field, so this cleanup is the only place their listeners
    // are detached.
    tvBuyHelpView.setOnClickListener(null);
    tvBuyHelpView = null;
    tvSuggestView.setOnClickListener(null);
    tvSuggestView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;

    // Cleared last. Because of this step, a repeat call to unbind() is caught by the check at its
    // start.
    this.target = null;
  }
}
