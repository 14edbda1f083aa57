/*
 * Finds the views that GroupPurchaseDetailsActivity needs through a Butter Knife Finder, stores
 * each one in a field of the activity, and sends clicks on seventeen of them to the activity's
 * single onViewClicked method. The constructor does all of the lookup and click wiring in one
 * pass. unbind undoes it: it nulls the activity's view fields, removes each click listener and
 * drops the target. The private view fields keep the clickable views so that unbind can still
 * reach them after the activity's own fields are nulled. The constructor must run first, and
 * unbind may run only once, because a second call throws IllegalStateException.
 */
package com.alverio.qqytzb.ui.activity.myaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * T may be GroupPurchaseDetailsActivity or a subclass, so the binding also fills fields that a
 * subclass inherits.
 */
public class GroupPurchaseDetailsActivity_ViewBinding<T extends GroupPurchaseDetailsActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind call
   * is detected.
   */
  protected T target;

  /**
   * Each of these fields holds one clickable view as it was found, before any cast. For example,
   * this one holds Tv_Share. unbind uses them to remove the listeners.
   */
  private View view2131231208;

  private View view2131230924;

  private View view2131230923;

  private View view2131230837;

  private View view2131231228;

  private View view2131231132;

  private View view2131231282;

  private View view2131231286;

  private View view2131231372;

  private View view2131231366;

  private View view2131231217;

  private View view2131231139;

  private View view2131230894;

  private View view2131230807;

  private View view2131231202;

  private View view2131230828;

  private View view2131230808;

  /**
   * target is final because every anonymous click listener below captures it. Each lookup passes a
   * description such as "field 'mTvShare'" that the Finder puts into its error message when a
   * required view is missing or has the wrong type. Binding stops at the first such failure.
   */
  public GroupPurchaseDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view in turn. The view is looked up once, cast into the activity's
    // field, kept in a private field, and then given a listener.
    View view;
    target.mLLDetailBottom = finder.findRequiredViewAsType(source, R.id.LL_DetailBottom, "field 'mLLDetailBottom'", LinearLayout.class);
    target.mShopDetailsVp = finder.findRequiredViewAsType(source, R.id.ShopDetails_Vp, "field 'mShopDetailsVp'", ViewPager2.class);
    target.mTvPageTips = finder.findRequiredViewAsType(source, R.id.Tv_pageTips, "field 'mTvPageTips'", SuperTextView.class);
    target.mRbVideo = finder.findRequiredViewAsType(source, R.id.rb_video, "field 'mRbVideo'", RadioButton.class);
    target.mRbPic = finder.findRequiredViewAsType(source, R.id.rb_pic, "field 'mRbPic'", RadioButton.class);
    target.mRgVideoPic = finder.findRequiredViewAsType(source, R.id.Rg_video_pic, "field 'mRgVideoPic'", RadioGroup.class);
    // Clickable views take two steps, findRequiredView and then castView, instead of
    // findRequiredViewAsType. This keeps the plain View for the listener and private field, while
    // the typed view goes to the activity.
    view = finder.findRequiredView(source, R.id.Tv_Share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = finder.castView(view, R.id.Tv_Share, "field 'mTvShare'", SuperTextView.class);
    view2131231208 = view;
    // The debouncing listener drops a click that arrives before its re-enable step has run. A fast
    // double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method with itself as v, so the activity has to
        // tell the views apart by v, for example by its id.
        target.onViewClicked(v);
      }
    });
    // Only the field is bound here, with no listener. The same holds for every view fetched with
    // findRequiredViewAsType.
    target.mRvGroupUser = finder.findRequiredViewAsType(source, R.id.Rv_GroupUser, "field 'mRvGroupUser'", EmptyRecyclerView.class);
    target.mLLExpanded = finder.findRequiredViewAsType(source, R.id.LL_Expanded, "field 'mLLExpanded'", RelativeLayout.class);
    target.mLLCollapsed = finder.findRequiredViewAsType(source, R.id.LL_Collapsed, "field 'mLLCollapsed'", LinearLayout.class);
    target.mLLTop = finder.findRequiredViewAsType(source, R.id.LL_Top, "field 'mLLTop'", RelativeLayout.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mLLDetailDetails = finder.findRequiredViewAsType(source, R.id.LL_Detail_Details, "field 'mLLDetailDetails'", LinearLayout.class);
    target.mRvGoodsDetailEvaluate = finder.findRequiredViewAsType(source, R.id.Rv_GoodsDetailEvaluate, "field 'mRvGoodsDetailEvaluate'", EmptyRecyclerView.class);
    target.mLLDetailEvaluate = finder.findRequiredViewAsType(source, R.id.LL_Detail_Evaluate, "field 'mLLDetailEvaluate'", LinearLayout.class);
    target.mLLSafeguard = finder.findRequiredViewAsType(source, R.id.LL_Safeguard, "field 'mLLSafeguard'", LinearLayout.class);
    target.mRvGoodsDetailRecommend = finder.findRequiredViewAsType(source, R.id.Rv_GoodsDetailRecommend, "field 'mRvGoodsDetailRecommend'", EmptyRecyclerView.class);
    target.mLLSimilarRecommend = finder.findRequiredViewAsType(source, R.id.LL_Similar_Recommend, "field 'mLLSimilarRecommend'", LinearLayout.class);
    target.mDetailScrollView = finder.findRequiredViewAsType(source, R.id.Detail_ScrollView, "field 'mDetailScrollView'", NestedScrollView.class);
    // Same pattern as Tv_Share. The view is kept in view2131230924 so its listener can be removed
    // later.
    view = finder.findRequiredView(source, R.id.LL_MoreGroup, "field 'mLLMoreGroup' and method 'onViewClicked'");
    target.mLLMoreGroup = finder.castView(view, R.id.LL_MoreGroup, "field 'mLLMoreGroup'", LinearLayout.class);
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.Tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSuccessTimes = finder.findRequiredViewAsType(source, R.id.Tv_successTimes, "field 'mTvSuccessTimes'", TextView.class);
    target.mTvJoinPeoples = finder.findRequiredViewAsType(source, R.id.Tv_joinPeoples, "field 'mTvJoinPeoples'", TextView.class);
    target.mTvStock = finder.findRequiredViewAsType(source, R.id.Tv_stock, "field 'mTvStock'", TextView.class);
    target.mTvPtIngPeoples = finder.findRequiredViewAsType(source, R.id.Tv_ptIngPeoples, "field 'mTvPtIngPeoples'", TextView.class);
    target.mTvWareIntroduction = finder.findRequiredViewAsType(source, R.id.Tv_wareIntroduction, "field 'mTvWareIntroduction'", TextView.class);
    target.mTvCommentTimes = finder.findRequiredViewAsType(source, R.id.Tv_commentTimes, "field 'mTvCommentTimes'", TextView.class);
    view = finder.findRequiredView(source, R.id.LL_MoreEvaluate, "field 'mLLMoreEvaluate' and method 'onViewClicked'");
    target.mLLMoreEvaluate = finder.castView(view, R.id.LL_MoreEvaluate, "field 'mLLMoreEvaluate'", LinearLayout.class);
    view2131230923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvGuarantee = finder.findRequiredViewAsType(source, R.id.Tv_guarantee, "field 'mTvGuarantee'", TextView.class);
    // The cast target here is ImageView, not a text view. If the layout declares another type,
    // castView fails and binding stops.
    view = finder.findRequiredView(source, R.id.Img_authenticateAdvertising, "field 'mImgAuthenticateAdvertising' and method 'onViewClicked'");
    target.mImgAuthenticateAdvertising = finder.castView(view, R.id.Img_authenticateAdvertising, "field 'mImgAuthenticateAdvertising'", ImageView.class);
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvLabels = finder.findRequiredViewAsType(source, R.id.Rv_Labels, "field 'mRvLabels'", EmptyRecyclerView.class);
    target.mCkIsCollect = finder.findRequiredViewAsType(source, R.id.Ck_isCollect, "field 'mCkIsCollect'", MyCheckBox.class);
    target.mTvHour = finder.findRequiredViewAsType(source, R.id.Tv_hour, "field 'mTvHour'", SuperTextView.class);
    target.mTvMinute = finder.findRequiredViewAsType(source, R.id.Tv_minute, "field 'mTvMinute'", SuperTextView.class);
    target.mTvSecond = finder.findRequiredViewAsType(source, R.id.Tv_second, "field 'mTvSecond'", SuperTextView.class);
    view = finder.findRequiredView(source, R.id.Tv_ToGroup, "field 'mTvToGroup' and method 'onViewClicked'");
    target.mTvToGroup = finder.castView(view, R.id.Tv_ToGroup, "field 'mTvToGroup'", SuperTextView.class);
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = finder.castView(view, R.id.Tv_Back, "field 'mTvBack'", SuperTextView.class);
    view2131231132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.mView = finder.findRequiredView(source, R.id.View, "field 'mView'");
    target.mTvEnd = finder.findRequiredViewAsType(source, R.id.Tv_end, "field 'mTvEnd'", TextView.class);
    target.mLLTime = finder.findRequiredViewAsType(source, R.id.LL_time, "field 'mLLTime'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.Tv_detail, "field 'mTvDetail' and method 'onViewClicked'");
    target.mTvDetail = finder.castView(view, R.id.Tv_detail, "field 'mTvDetail'", TextView.class);
    view2131231282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_evaluate, "field 'mTvEvaluate' and method 'onViewClicked'");
    target.mTvEvaluate = finder.castView(view, R.id.Tv_evaluate, "field 'mTvEvaluate'", TextView.class);
    view2131231286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_safeguard, "field 'mTvSafeguard' and method 'onViewClicked'");
    target.mTvSafeguard = finder.castView(view, R.id.Tv_safeguard, "field 'mTvSafeguard'", TextView.class);
    view2131231372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_recommend, "field 'mTvRecommend' and method 'onViewClicked'");
    target.mTvRecommend = finder.castView(view, R.id.Tv_recommend, "field 'mTvRecommend'", TextView.class);
    view2131231366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mLLSelect has no listener. Only the Tv_detail, Tv_evaluate, Tv_safeguard and Tv_recommend
    // views above it forward clicks.
    target.mLLSelect = finder.findRequiredViewAsType(source, R.id.LL_select, "field 'mLLSelect'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.Tv_Stores, "field 'mTvStores' and method 'onViewClicked'");
    target.mTvStores = finder.castView(view, R.id.Tv_Stores, "field 'mTvStores'", SuperTextView.class);
    view2131231217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Chat, "field 'mTvChat' and method 'onViewClicked'");
    target.mTvChat = finder.castView(view, R.id.Tv_Chat, "field 'mTvChat'", SuperTextView.class);
    view2131231139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_Collage, "field 'mLLCollage' and method 'onViewClicked'");
    target.mLLCollage = finder.castView(view, R.id.LL_Collage, "field 'mLLCollage'", LinearLayout.class);
    view2131230894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_Cart, "field 'mImgCart' and method 'onViewClicked'");
    target.mImgCart = finder.castView(view, R.id.Img_Cart, "field 'mImgCart'", ImageView.class);
    view2131230807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = finder.castView(view, R.id.Tv_Search, "field 'mTvSearch'", SuperTextView.class);
    view2131231202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_Share, "field 'mImgShare' and method 'onViewClicked'");
    target.mImgShare = finder.castView(view, R.id.Img_Share, "field 'mImgShare'", ImageView.class);
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Img_Cart2 and Img_Cart are separate views with separate fields and listeners, but both end
    // in the same onViewClicked.
    view = finder.findRequiredView(source, R.id.Img_Cart2, "field 'mImgCart2' and method 'onViewClicked'");
    target.mImgCart2 = finder.castView(view, R.id.Img_Cart2, "field 'mImgCart2'", ImageView.class);
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Work is done in a fixed order: check that binding is still active, null the activity's fields,
   * remove the listeners, and clear target last. Clearing target last means a failure partway
   * through does not mark the binding as already cleared.
   */
  @Override
  public void unbind() {
    // A local copy of target is used so the fields can be nulled through it, even though
    // this.target is set to null only at the end.
    T target = this.target;
    // The check makes unbind single-use. A second call finds target null and throws instead of
    // working on an activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point the activity's view fields are null, so any activity code that reads them
    // after unbind must handle null.
    target.mLLDetailBottom = null;
    target.mShopDetailsVp = null;
    target.mTvPageTips = null;
    target.mRbVideo = null;
    target.mRbPic = null;
    target.mRgVideoPic = null;
    target.mTvShare = null;
    target.mRvGroupUser = null;
    target.mLLExpanded = null;
    target.mLLCollapsed = null;
    target.mLLTop = null;
    target.mToolbar = null;
    target.mAppbar = null;
    target.mLLDetailDetails = null;
    target.mRvGoodsDetailEvaluate = null;
    target.mLLDetailEvaluate = null;
    target.mLLSafeguard = null;
    target.mRvGoodsDetailRecommend = null;
    target.mLLSimilarRecommend = null;
    target.mDetailScrollView = null;
    target.mLLMoreGroup = null;
    target.mTvBuyPrice = null;
    target.mTvPrice = null;
    target.mTvTitle = null;
    target.mTvSuccessTimes = null;
    target.mTvJoinPeoples = null;
    target.mTvStock = null;
    target.mTvPtIngPeoples = null;
    target.mTvWareIntroduction = null;
    target.mTvCommentTimes = null;
    target.mLLMoreEvaluate = null;
    target.mTvGuarantee = null;
    target.mImgAuthenticateAdvertising = null;
    target.mRvLabels = null;
    target.mCkIsCollect = null;
    target.mTvHour = null;
    target.mTvMinute = null;
    target.mTvSecond = null;
    target.mTvToGroup = null;
    target.mTvBack = null;
    target.mView = null;
    target.mTvEnd = null;
    target.mLLTime = null;
    target.mTvDetail = null;
    target.mTvEvaluate = null;
    target.mTvSafeguard = null;
    target.mTvRecommend = null;
    target.mLLSelect = null;
    target.mTvStores = null;
    target.mTvChat = null;
    target.mLLCollage = null;
    target.mImgCart = null;
    target.mTvSearch = null;
    target.mImgShare = null;
    target.mImgCart2 = null;

    // Each listener is removed before its reference is dropped. Each anonymous listener captures
    // target, so a view that outlived the activity would otherwise keep the activity reachable.
    view2131231208.setOnClickListener(null);
    view2131231208 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131231282.setOnClickListener(null);
    view2131231282 = null;
    view2131231286.setOnClickListener(null);
    view2131231286 = null;
    view2131231372.setOnClickListener(null);
    view2131231372 = null;
    view2131231366.setOnClickListener(null);
    view2131231366 = null;
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131231139.setOnClickListener(null);
    view2131231139 = null;
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131230807.setOnClickListener(null);
    view2131230807 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
    view2131230808.setOnClickListener(null);
    view2131230808 = null;

    // Cleared last, so the null check in unbind reflects a binding that has been fully undone.
    this.target = null;
  }
}
