/*
 * Connects OverseasGoodsDetailsActivity to its layout. The constructor looks up each view by R.id
 * in the source through a Finder, casts it and stores it in a field of the target. For eighteen of
 * those views it also installs a debouncing click listener that forwards to target.onViewClicked,
 * and it keeps those views in its own fields. unbind undoes all of this: it clears every target
 * field, removes each listener and finally drops the target, so it pairs with the constructor and
 * may be called at most once.
 */
package com.alverio.qqytzb.ui.activity;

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
 * Parameterised on the activity type T so the same binding also serves a subclass; the target
 * fields it writes are accessed directly from this package, so they cannot be private in the
 * activity.
 */
public class OverseasGoodsDetailsActivity_ViewBinding<T extends OverseasGoodsDetailsActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared as the last step of unbind; a null value here is how unbind
   * detects that it has already run.
   */
  protected T target;

  /**
   * Keeps a view that received a click listener so unbind can remove that listener later; each
   * view field below plays the same role for one click source, and all of them are null after
   * unbind.
   */
  private View view2131231208;

  private View view2131231297;

  private View view2131230923;

  private View view2131231136;

  private View view2131230837;

  private View view2131231132;

  private View view2131230807;

  private View view2131231122;

  private View view2131231282;

  private View view2131231286;

  private View view2131231372;

  private View view2131231366;

  private View view2131231217;

  private View view2131231139;

  private View view2131230808;

  private View view2131230894;

  private View view2131231202;

  private View view2131230828;

  /**
   * source is the object the finder searches. Every lookup here is required, so the layout must
   * already be in place, and an id that finds nothing ends binding with an exception before later
   * fields are set.
   */
  public OverseasGoodsDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so one lookup result can be
    // cast into the field, saved for unbind and given its listener.
    View view;
    // The description string names the field and the method being bound; the finder uses it in its
    // error message when the id is not found.
    view = finder.findRequiredView(source, R.id.Tv_Share, "field 'mTvShare' and method 'onViewClicked'");
    // castView checks the widget type right after the lookup, so a layout that uses a different
    // widget for this id fails during binding rather than later at a call site.
    target.mTvShare = finder.castView(view, R.id.Tv_Share, "field 'mTvShare'", SuperTextView.class);
    view2131231208 = view;
    // The anonymous listener captures the constructor's target parameter, not this.target.
    // Clearing this.target alone would therefore leave each view holding the activity, which is
    // why unbind also sets every listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click source calls the same onViewClicked with the clicked view. The activity has
        // to tell the eighteen sources apart from that argument alone.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept in this
    // object, since unbind has no listener to remove from them.
    target.mRvGoodsDetailEvaluate = finder.findRequiredViewAsType(source, R.id.Rv_GoodsDetailEvaluate, "field 'mRvGoodsDetailEvaluate'", EmptyRecyclerView.class);
    target.mRvGoodsDetailRecommend = finder.findRequiredViewAsType(source, R.id.Rv_GoodsDetailRecommend, "field 'mRvGoodsDetailRecommend'", EmptyRecyclerView.class);
    target.mLLTop = finder.findRequiredViewAsType(source, R.id.LL_Top, "field 'mLLTop'", RelativeLayout.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mLLExpanded = finder.findRequiredViewAsType(source, R.id.LL_Expanded, "field 'mLLExpanded'", RelativeLayout.class);
    target.mLLCollapsed = finder.findRequiredViewAsType(source, R.id.LL_Collapsed, "field 'mLLCollapsed'", LinearLayout.class);
    target.mShopDetailsVp = finder.findRequiredViewAsType(source, R.id.ShopDetails_Vp, "field 'mShopDetailsVp'", ViewPager2.class);
    target.mRbVideo = finder.findRequiredViewAsType(source, R.id.rb_video, "field 'mRbVideo'", RadioButton.class);
    target.mRbPic = finder.findRequiredViewAsType(source, R.id.rb_pic, "field 'mRbPic'", RadioButton.class);
    target.mRgVideoPic = finder.findRequiredViewAsType(source, R.id.Rg_video_pic, "field 'mRgVideoPic'", RadioGroup.class);
    target.mTvPageTips = finder.findRequiredViewAsType(source, R.id.Tv_pageTips, "field 'mTvPageTips'", SuperTextView.class);
    target.mLLDetailBottom = finder.findRequiredViewAsType(source, R.id.LL_DetailBottom, "field 'mLLDetailBottom'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.Tv_getCoupons, "field 'mTvGetCoupons' and method 'onViewClicked'");
    target.mTvGetCoupons = finder.castView(view, R.id.Tv_getCoupons, "field 'mTvGetCoupons'", TextView.class);
    view2131231297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLLDetailDetails = finder.findRequiredViewAsType(source, R.id.LL_Detail_Details, "field 'mLLDetailDetails'", LinearLayout.class);
    target.mLLDetailEvaluate = finder.findRequiredViewAsType(source, R.id.LL_Detail_Evaluate, "field 'mLLDetailEvaluate'", LinearLayout.class);
    target.mLLSafeguard = finder.findRequiredViewAsType(source, R.id.LL_Safeguard, "field 'mLLSafeguard'", LinearLayout.class);
    target.mLLSimilarRecommend = finder.findRequiredViewAsType(source, R.id.LL_Similar_Recommend, "field 'mLLSimilarRecommend'", LinearLayout.class);
    target.mDetailScrollView = finder.findRequiredViewAsType(source, R.id.Detail_ScrollView, "field 'mDetailScrollView'", NestedScrollView.class);
    view = finder.findRequiredView(source, R.id.LL_MoreEvaluate, "field 'mLLMoreEvaluate' and method 'onViewClicked'");
    target.mLLMoreEvaluate = finder.castView(view, R.id.LL_MoreEvaluate, "field 'mLLMoreEvaluate'", LinearLayout.class);
    view2131230923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collect checkbox is bound as a field only; this binding installs no listener on it.
    target.mCkIsCollect = finder.findRequiredViewAsType(source, R.id.Ck_isCollect, "field 'mCkIsCollect'", MyCheckBox.class);
    view = finder.findRequiredView(source, R.id.Tv_Buy, "field 'mTvBuy' and method 'onViewClicked'");
    target.mTvBuy = finder.castView(view, R.id.Tv_Buy, "field 'mTvBuy'", SuperTextView.class);
    view2131231136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.Tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvTotalSales = finder.findRequiredViewAsType(source, R.id.Tv_totalSales, "field 'mTvTotalSales'", TextView.class);
    view = finder.findRequiredView(source, R.id.Img_authenticateAdvertising, "field 'mImgAuthenticateAdvertising' and method 'onViewClicked'");
    target.mImgAuthenticateAdvertising = finder.castView(view, R.id.Img_authenticateAdvertising, "field 'mImgAuthenticateAdvertising'", ImageView.class);
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = finder.castView(view, R.id.Tv_Back, "field 'mTvBack'", SuperTextView.class);
    view2131231132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_Cart, "field 'mImgCart' and method 'onViewClicked'");
    target.mImgCart = finder.castView(view, R.id.Img_Cart, "field 'mImgCart'", ImageView.class);
    view2131230807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWareIntroduction = finder.findRequiredViewAsType(source, R.id.Tv_wareIntroduction, "field 'mTvWareIntroduction'", TextView.class);
    target.mTvCommentTimes = finder.findRequiredViewAsType(source, R.id.Tv_commentTimes, "field 'mTvCommentTimes'", TextView.class);
    target.mRvLabels = finder.findRequiredViewAsType(source, R.id.Rv_Labels, "field 'mRvLabels'", EmptyRecyclerView.class);
    target.mTvGuarantee = finder.findRequiredViewAsType(source, R.id.Tv_guarantee, "field 'mTvGuarantee'", TextView.class);
    view = finder.findRequiredView(source, R.id.Tv_AddCart, "field 'mTvAddCart' and method 'onViewClicked'");
    target.mTvAddCart = finder.castView(view, R.id.Tv_AddCart, "field 'mTvAddCart'", SuperTextView.class);
    view2131231122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any widget type with this id satisfies the binding.
    target.mView = finder.findRequiredView(source, R.id.View, "field 'mView'");
    view = finder.findRequiredView(source, R.id.Tv_detail, "field 'mTvDetail' and method 'onViewClicked'");
    target.mTvDetail = finder.castView(view, R.id.Tv_detail, "field 'mTvDetail'", TextView.class);
    view2131231282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_evaluate, "field 'mTvEvaluate' and method 'onViewClicked'");
    target.mTvEvaluate = finder.castView(view, R.id.Tv_evaluate, "field 'mTvEvaluate'", TextView.class);
    view2131231286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_safeguard, "field 'mTvSafeguard' and method 'onViewClicked'");
    target.mTvSafeguard = finder.castView(view, R.id.Tv_safeguard, "field 'mTvSafeguard'", TextView.class);
    view2131231372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_recommend, "field 'mTvRecommend' and method 'onViewClicked'");
    target.mTvRecommend = finder.castView(view, R.id.Tv_recommend, "field 'mTvRecommend'", TextView.class);
    view2131231366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLLSelect = finder.findRequiredViewAsType(source, R.id.LL_select, "field 'mLLSelect'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.Tv_Stores, "field 'mTvStores' and method 'onViewClicked'");
    target.mTvStores = finder.castView(view, R.id.Tv_Stores, "field 'mTvStores'", SuperTextView.class);
    view2131231217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Chat, "field 'mTvChat' and method 'onViewClicked'");
    target.mTvChat = finder.castView(view, R.id.Tv_Chat, "field 'mTvChat'", SuperTextView.class);
    view2131231139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A second cart image routes to the same handler as Img_Cart; the two reach onViewClicked as
    // different View objects.
    view = finder.findRequiredView(source, R.id.Img_Cart2, "field 'mImgCart2' and method 'onViewClicked'");
    target.mImgCart2 = finder.castView(view, R.id.Img_Cart2, "field 'mImgCart2'", ImageView.class);
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_Collage, "field 'mLLCollage' and method 'onViewClicked'");
    target.mLLCollage = finder.castView(view, R.id.LL_Collage, "field 'mLLCollage'", LinearLayout.class);
    view2131230894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = finder.castView(view, R.id.Tv_Search, "field 'mTvSearch'", SuperTextView.class);
    view2131231202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_Share, "field 'mImgShare' and method 'onViewClicked'");
    target.mImgShare = finder.castView(view, R.id.Img_Share, "field 'mImgShare'", ImageView.class);
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Tears down what the constructor set up, typically when the activity's views go away.
   * Afterwards every bound field on the activity is null, and using one of them gives a
   * NullPointerException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must make sure unbind runs
    // only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be released with their layout even if the activity object
    // lives on; target is a local copy here, so this.target is still set until the last step.
    target.mTvShare = null;
    target.mRvGoodsDetailEvaluate = null;
    target.mRvGoodsDetailRecommend = null;
    target.mLLTop = null;
    target.mToolbar = null;
    target.mAppbar = null;
    target.mLLExpanded = null;
    target.mLLCollapsed = null;
    target.mShopDetailsVp = null;
    target.mRbVideo = null;
    target.mRbPic = null;
    target.mRgVideoPic = null;
    target.mTvPageTips = null;
    target.mLLDetailBottom = null;
    target.mTvGetCoupons = null;
    target.mLLDetailDetails = null;
    target.mLLDetailEvaluate = null;
    target.mLLSafeguard = null;
    target.mLLSimilarRecommend = null;
    target.mDetailScrollView = null;
    target.mLLMoreEvaluate = null;
    target.mCkIsCollect = null;
    target.mTvBuy = null;
    target.mTvTitle = null;
    target.mTvBuyPrice = null;
    target.mTvPrice = null;
    target.mTvTotalSales = null;
    target.mImgAuthenticateAdvertising = null;
    target.mTvBack = null;
    target.mImgCart = null;
    target.mTvWareIntroduction = null;
    target.mTvCommentTimes = null;
    target.mRvLabels = null;
    target.mTvGuarantee = null;
    target.mTvAddCart = null;
    target.mView = null;
    target.mTvDetail = null;
    target.mTvEvaluate = null;
    target.mTvSafeguard = null;
    target.mTvRecommend = null;
    target.mLLSelect = null;
    target.mTvStores = null;
    target.mTvChat = null;
    target.mImgCart2 = null;
    target.mLLCollage = null;
    target.mTvSearch = null;
    target.mImgShare = null;

    // Removing the listener breaks the link from the view back to the activity held by the
    // anonymous listener; the saved view is then dropped from this object as well.
    view2131231208.setOnClickListener(null);
    view2131231208 = null;
    view2131231297.setOnClickListener(null);
    view2131231297 = null;
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131231136.setOnClickListener(null);
    view2131231136 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131230807.setOnClickListener(null);
    view2131230807 = null;
    view2131231122.setOnClickListener(null);
    view2131231122 = null;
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
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;

    // Cleared last so that the guard at the top of unbind throws on any later call.
    this.target = null;
  }
}
