/*
 * Looks up every view the bargain-details screen uses through Butterknife's Finder, stores each
 * one in a field of the target activity, and routes clicks on sixteen of them to the target's
 * single onViewClicked method. The constructor does all binding in one pass. Each clickable view
 * is also kept in a private field here so that unbind can detach its listener later. unbind may
 * run only once: it nulls the activity's view fields, removes every listener and drops the target,
 * and a second call throws.
 */
package com.alverio.qqytzb.ui.activity.myaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.MyCheckBox;

/**
 * T may be BargainDetailsActivity or any subclass of it, and the same lookups fill the inherited
 * fields. Those fields are assigned directly from this class, so none of them can be private.
 */
public class BargainDetailsActivity_ViewBinding<T extends BargainDetailsActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; its null value is the only signal
   * unbind uses to reject a repeated call.
   */
  protected T target;

  /**
   * These sixteen fields hold the clickable views only so that unbind can remove their listeners.
   * Each has the same lifetime as target.
   */
  private View imgCartView;

  private View imgCart2View;

  private View tvDetailView;

  private View tvEvaluateView;

  private View tvSafeguardView;

  private View tvRecommendView;

  private View tvShareView;

  private View imgAuthenticateAdvertisingView;

  private View tvBackView;

  private View llMoreEvaluateView;

  private View llCollageView;

  private View tvToBargainView;

  private View tvSearchView;

  private View imgShareView;

  /**
   * Tv_Stores and Tv_Chat have no matching field on the target, so these two fields are the only
   * references this class keeps to those views.
   */
  private View tvStoresView;

  private View tvChatView;

  /**
   * The Finder decides how source is searched for the ids. Every lookup is required, so if any id
   * is missing or has a different widget type, binding stops with an exception and the screen
   * fails as soon as it binds. The quoted description strings are used only in that exception's
   * message.
   */
  public BargainDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch variable that is reused for each clickable view: the untyped lookup goes into it,
    // then the cast, the private field and the listener all read from it.
    View view;
    // Bound as a plain View with no type check, so any widget type in the layout is accepted for
    // this id.
    target.mView = finder.findRequiredView(source, R.id.View, "field 'mView'");
    target.mTvEnd = finder.findRequiredViewAsType(source, R.id.Tv_end, "field 'mTvEnd'", TextView.class);
    target.mLLTime = finder.findRequiredViewAsType(source, R.id.LL_time, "field 'mLLTime'", LinearLayout.class);
    // This is the pattern for each clickable view: a required untyped lookup, a typed castView
    // that throws if the widget is not an ImageView, a copy kept for unbind, and then a click
    // listener.
    view = finder.findRequiredView(source, R.id.Img_Cart, "field 'mImgCart' and method 'onViewClicked'");
    target.mImgCart = finder.castView(view, R.id.Img_Cart, "field 'mImgCart'", ImageView.class);
    imgCartView = view;
    // Every listener forwards the clicked view to the same onViewClicked method. The activity must
    // therefore branch on p0's id to tell the sixteen sources apart. The debouncing base class
    // drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_Cart2, "field 'mImgCart2' and method 'onViewClicked'");
    target.mImgCart2 = finder.castView(view, R.id.Img_Cart2, "field 'mImgCart2'", ImageView.class);
    imgCart2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_detail, "field 'mTvDetail' and method 'onViewClicked'");
    target.mTvDetail = finder.castView(view, R.id.Tv_detail, "field 'mTvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_evaluate, "field 'mTvEvaluate' and method 'onViewClicked'");
    target.mTvEvaluate = finder.castView(view, R.id.Tv_evaluate, "field 'mTvEvaluate'", TextView.class);
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_safeguard, "field 'mTvSafeguard' and method 'onViewClicked'");
    target.mTvSafeguard = finder.castView(view, R.id.Tv_safeguard, "field 'mTvSafeguard'", TextView.class);
    tvSafeguardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_recommend, "field 'mTvRecommend' and method 'onViewClicked'");
    target.mTvRecommend = finder.castView(view, R.id.Tv_recommend, "field 'mTvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the price fields, the non-clickable views are looked up and type-checked in one
    // call each. No reference to them is kept here, because unbind only needs to null the target's
    // fields.
    target.mLLSelect = finder.findRequiredViewAsType(source, R.id.LL_select, "field 'mLLSelect'", LinearLayout.class);
    target.mCkIsCollect = finder.findRequiredViewAsType(source, R.id.Ck_isCollect, "field 'mCkIsCollect'", MyCheckBox.class);
    target.mLLDetailBottom = finder.findRequiredViewAsType(source, R.id.LL_DetailBottom, "field 'mLLDetailBottom'", LinearLayout.class);
    target.mShopDetailsVp = finder.findRequiredViewAsType(source, R.id.ShopDetails_Vp, "field 'mShopDetailsVp'", ViewPager2.class);
    // SuperTextView comes from an imported widget library, so the layout must declare this id with
    // that exact class or the lookup fails.
    target.mTvPageTips = finder.findRequiredViewAsType(source, R.id.Tv_pageTips, "field 'mTvPageTips'", SuperTextView.class);
    target.mRbVideo = finder.findRequiredViewAsType(source, R.id.rb_video, "field 'mRbVideo'", RadioButton.class);
    target.mRbPic = finder.findRequiredViewAsType(source, R.id.rb_pic, "field 'mRbPic'", RadioButton.class);
    target.mRgVideoPic = finder.findRequiredViewAsType(source, R.id.Rg_video_pic, "field 'mRgVideoPic'", RadioGroup.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.Tv_price, "field 'mTvPrice'", TextView.class);
    // The hour, minute and second views are bound separately as three SuperTextViews. Each id must
    // exist in the layout even if the activity hides some of them.
    target.mTvHour = finder.findRequiredViewAsType(source, R.id.Tv_hour, "field 'mTvHour'", SuperTextView.class);
    target.mTvMinute = finder.findRequiredViewAsType(source, R.id.Tv_minute, "field 'mTvMinute'", SuperTextView.class);
    target.mTvSecond = finder.findRequiredViewAsType(source, R.id.Tv_second, "field 'mTvSecond'", SuperTextView.class);
    // Tv_Share is cast to SuperTextView rather than TextView. Changing its type in the layout
    // without changing it here breaks binding.
    view = finder.findRequiredView(source, R.id.Tv_Share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = finder.castView(view, R.id.Tv_Share, "field 'mTvShare'", SuperTextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSuccessTimes = finder.findRequiredViewAsType(source, R.id.Tv_successTimes, "field 'mTvSuccessTimes'", TextView.class);
    target.mTvJoinPeoples = finder.findRequiredViewAsType(source, R.id.Tv_joinPeoples, "field 'mTvJoinPeoples'", TextView.class);
    target.mTvStock = finder.findRequiredViewAsType(source, R.id.Tv_stock, "field 'mTvStock'", TextView.class);
    target.mTvCutPrice = finder.findRequiredViewAsType(source, R.id.Tv_cutPrice, "field 'mTvCutPrice'", TextView.class);
    target.mTvSurplus = finder.findRequiredViewAsType(source, R.id.Tv_surplus, "field 'mTvSurplus'", TextView.class);
    target.mPbBargain = finder.findRequiredViewAsType(source, R.id.Pb_bargain, "field 'mPbBargain'", ProgressBar.class);
    target.mLLBargainProgress = finder.findRequiredViewAsType(source, R.id.LL_Bargain_progress, "field 'mLLBargainProgress'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.Img_authenticateAdvertising, "field 'mImgAuthenticateAdvertising' and method 'onViewClicked'");
    target.mImgAuthenticateAdvertising = finder.castView(view, R.id.Img_authenticateAdvertising, "field 'mImgAuthenticateAdvertising'", ImageView.class);
    imgAuthenticateAdvertisingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvLabels = finder.findRequiredViewAsType(source, R.id.Rv_Labels, "field 'mRvLabels'", EmptyRecyclerView.class);
    // Tv_Back is one of the clickable views. It goes through the same onViewClicked path as the
    // others and is not handled separately here.
    view = finder.findRequiredView(source, R.id.Tv_Back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = finder.castView(view, R.id.Tv_Back, "field 'mTvBack'", SuperTextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as RelativeLayout even though its neighbour mLLCollapsed is a LinearLayout. The
    // declared class, not the name, is what the type check enforces.
    target.mLLExpanded = finder.findRequiredViewAsType(source, R.id.LL_Expanded, "field 'mLLExpanded'", RelativeLayout.class);
    target.mLLCollapsed = finder.findRequiredViewAsType(source, R.id.LL_Collapsed, "field 'mLLCollapsed'", LinearLayout.class);
    target.mLLTop = finder.findRequiredViewAsType(source, R.id.LL_Top, "field 'mLLTop'", RelativeLayout.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mTvWareIntroduction = finder.findRequiredViewAsType(source, R.id.Tv_wareIntroduction, "field 'mTvWareIntroduction'", TextView.class);
    target.mLLDetailDetails = finder.findRequiredViewAsType(source, R.id.LL_Detail_Details, "field 'mLLDetailDetails'", LinearLayout.class);
    target.mTvCommentTimes = finder.findRequiredViewAsType(source, R.id.Tv_commentTimes, "field 'mTvCommentTimes'", TextView.class);
    // LL_MoreEvaluate is a clickable container, so taps anywhere inside it that child views do not
    // consume reach onViewClicked.
    view = finder.findRequiredView(source, R.id.LL_MoreEvaluate, "field 'mLLMoreEvaluate' and method 'onViewClicked'");
    target.mLLMoreEvaluate = finder.castView(view, R.id.LL_MoreEvaluate, "field 'mLLMoreEvaluate'", LinearLayout.class);
    llMoreEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvGoodsDetailEvaluate = finder.findRequiredViewAsType(source, R.id.Rv_GoodsDetailEvaluate, "field 'mRvGoodsDetailEvaluate'", EmptyRecyclerView.class);
    target.mLLDetailEvaluate = finder.findRequiredViewAsType(source, R.id.LL_Detail_Evaluate, "field 'mLLDetailEvaluate'", LinearLayout.class);
    target.mTvGuarantee = finder.findRequiredViewAsType(source, R.id.Tv_guarantee, "field 'mTvGuarantee'", TextView.class);
    target.mLLSafeguard = finder.findRequiredViewAsType(source, R.id.LL_Safeguard, "field 'mLLSafeguard'", LinearLayout.class);
    target.mRvGoodsDetailRecommend = finder.findRequiredViewAsType(source, R.id.Rv_GoodsDetailRecommend, "field 'mRvGoodsDetailRecommend'", EmptyRecyclerView.class);
    target.mLLSimilarRecommend = finder.findRequiredViewAsType(source, R.id.LL_Similar_Recommend, "field 'mLLSimilarRecommend'", LinearLayout.class);
    target.mDetailScrollView = finder.findRequiredViewAsType(source, R.id.Detail_ScrollView, "field 'mDetailScrollView'", NestedScrollView.class);
    // The collage container and the bargain and search buttons that follow all use the clickable
    // pattern and share the single click handler.
    view = finder.findRequiredView(source, R.id.LL_Collage, "field 'mLLCollage' and method 'onViewClicked'");
    target.mLLCollage = finder.castView(view, R.id.LL_Collage, "field 'mLLCollage'", LinearLayout.class);
    llCollageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_ToBargain, "field 'mTvToBargain' and method 'onViewClicked'");
    target.mTvToBargain = finder.castView(view, R.id.Tv_ToBargain, "field 'mTvToBargain'", SuperTextView.class);
    tvToBargainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = finder.castView(view, R.id.Tv_Search, "field 'mTvSearch'", SuperTextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_Share, "field 'mImgShare' and method 'onViewClicked'");
    target.mImgShare = finder.castView(view, R.id.Img_Share, "field 'mImgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tv_Stores is bound only for its click. The description names just the method, no target
    // field is set, and its one reference is tvStoresView.
    view = finder.findRequiredView(source, R.id.Tv_Stores, "method 'onViewClicked'");
    tvStoresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tv_Chat is handled the same way as Tv_Stores: it has a listener only and is tracked solely
    // through tvChatView.
    view = finder.findRequiredView(source, R.id.Tv_Chat, "method 'onViewClicked'");
    tvChatView = view;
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
    // Checks for a second call before anything else, so that call fails with this clear message
    // instead of a NullPointerException on the already-cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulls the fields in the same order they were bound. Any field added to the constructor also
    // needs a line here, or the activity keeps that view after unbind.
    target.mView = null;
    target.mTvEnd = null;
    target.mLLTime = null;
    target.mImgCart = null;
    target.mImgCart2 = null;
    target.mTvDetail = null;
    target.mTvEvaluate = null;
    target.mTvSafeguard = null;
    target.mTvRecommend = null;
    target.mLLSelect = null;
    target.mCkIsCollect = null;
    target.mLLDetailBottom = null;
    target.mShopDetailsVp = null;
    target.mTvPageTips = null;
    target.mRbVideo = null;
    target.mRbPic = null;
    target.mRgVideoPic = null;
    target.mTvBuyPrice = null;
    target.mTvPrice = null;
    target.mTvHour = null;
    target.mTvMinute = null;
    target.mTvSecond = null;
    target.mTvShare = null;
    target.mTvTitle = null;
    target.mTvSuccessTimes = null;
    target.mTvJoinPeoples = null;
    target.mTvStock = null;
    target.mTvCutPrice = null;
    target.mTvSurplus = null;
    target.mPbBargain = null;
    target.mLLBargainProgress = null;
    target.mImgAuthenticateAdvertising = null;
    target.mRvLabels = null;
    target.mTvBack = null;
    target.mLLExpanded = null;
    target.mLLCollapsed = null;
    target.mLLTop = null;
    target.mToolbar = null;
    target.mAppbar = null;
    target.mTvWareIntroduction = null;
    target.mLLDetailDetails = null;
    target.mTvCommentTimes = null;
    target.mLLMoreEvaluate = null;
    target.mRvGoodsDetailEvaluate = null;
    target.mLLDetailEvaluate = null;
    target.mTvGuarantee = null;
    target.mLLSafeguard = null;
    target.mRvGoodsDetailRecommend = null;
    target.mLLSimilarRecommend = null;
    target.mDetailScrollView = null;
    target.mLLCollage = null;
    target.mTvToBargain = null;
    target.mTvSearch = null;
    target.mImgShare = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the activity reachable through them. The private copy is then nulled so this object holds no
    // views either.
    imgCartView.setOnClickListener(null);
    imgCartView = null;
    imgCart2View.setOnClickListener(null);
    imgCart2View = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
    tvSafeguardView.setOnClickListener(null);
    tvSafeguardView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    imgAuthenticateAdvertisingView.setOnClickListener(null);
    imgAuthenticateAdvertisingView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    llMoreEvaluateView.setOnClickListener(null);
    llMoreEvaluateView = null;
    llCollageView.setOnClickListener(null);
    llCollageView = null;
    tvToBargainView.setOnClickListener(null);
    tvToBargainView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    // The listener-only views are cleared here too. They are the one place their listeners can be
    // removed, because the target has no field for them.
    tvStoresView.setOnClickListener(null);
    tvStoresView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;

    // Cleared last, because the guard at the top of unbind relies on it. Clearing it earlier would
    // let a failure partway through leave bindings that can never be released.
    this.target = null;
  }
}
