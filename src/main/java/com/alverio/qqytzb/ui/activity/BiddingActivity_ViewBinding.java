/*
 * Fills BiddingActivity's view fields with views looked up by resource id in a given source, and
 * routes clicks on six of them to the activity's onViewClicked handlers. The constructor does
 * every lookup and listener registration in one pass and keeps each clickable view in its own
 * private field. unbind later nulls the activity fields, detaches those listeners and clears
 * target. unbind works only once, because a second call finds target null and throws.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.appbar.AppBarLayout;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class BiddingActivity_ViewBinding<T extends BiddingActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable hot-column view so unbind can still reach it and remove its listener after
   * the activity field is nulled; the other View fields below do the same for their views.
   */
  private View view2131230911;

  private View view2131231125;

  private View view2131231198;

  private View view2131231185;

  private View view2131231192;

  private View view2131230861;

  /**
   * Each findRequired call fails when the id is missing, and the typed variants also fail when the
   * view has another class, so a layout lacking any of these ids stops binding here.
   */
  public BiddingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mBiddingBanner = finder.findRequiredViewAsType(source, R.id.Bidding_Banner, "field 'mBiddingBanner'", Banner.class);
    target.mImgRight = finder.findRequiredViewAsType(source, R.id.Img_right, "field 'mImgRight'", ImageView.class);
    // Clickable views are fetched as a plain View first, because the same reference is needed both
    // for the typed field and for the listener; castView then checks the type.
    view = finder.findRequiredView(source, R.id.LL_HotColumn, "field 'mLLHotColumn' and method 'onViewClicked'");
    target.mLLHotColumn = finder.castView(view, R.id.LL_HotColumn, "field 'mLLHotColumn'", LinearLayout.class);
    view2131230911 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset has run on the main
    // thread, so a fast double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The hot column calls the no-argument onViewClicked, while every other clickable view
        // here passes the clicked view to the one-argument overload.
        target.onViewClicked();
      }
    });
    target.mAppbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mRvBidding = finder.findRequiredViewAsType(source, R.id.Rv_Bidding, "field 'mRvBidding'", EmptyRecyclerView.class);
    view = finder.findRequiredView(source, R.id.Tv_All, "field 'mTvAll' and method 'onViewClicked'");
    target.mTvAll = finder.castView(view, R.id.Tv_All, "field 'mTvAll'", TextView.class);
    view2131231125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Sales, "field 'mTvSales' and method 'onViewClicked'");
    target.mTvSales = finder.castView(view, R.id.Tv_Sales, "field 'mTvSales'", TextView.class);
    view2131231198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price check box is bound only as a field; no listener is attached, so its clicks are not
    // routed to onViewClicked.
    target.mCkPrice = finder.findRequiredViewAsType(source, R.id.Ck_Price, "field 'mCkPrice'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.Tv_Price, "field 'mTvPrice' and method 'onViewClicked'");
    target.mTvPrice = finder.castView(view, R.id.Tv_Price, "field 'mTvPrice'", TextView.class);
    view2131231185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Recommend, "field 'mTvRecommend' and method 'onViewClicked'");
    target.mTvRecommend = finder.castView(view, R.id.Tv_Recommend, "field 'mTvRecommend'", TextView.class);
    view2131231192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
    target.mTvLabel = finder.findRequiredViewAsType(source, R.id.Tv_label, "field 'mTvLabel'", TextView.class);
    view = finder.findRequiredView(source, R.id.Img_tao, "field 'mImgTao' and method 'onViewClicked'");
    target.mImgTao = finder.castView(view, R.id.Img_tao, "field 'mImgTao'", ImageView.class);
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the activity's view fields so the activity no longer points at these views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBiddingBanner = null;
    target.mImgRight = null;
    target.mLLHotColumn = null;
    target.mAppbar = null;
    target.mRvBidding = null;
    target.mTvAll = null;
    target.mTvSales = null;
    target.mCkPrice = null;
    target.mTvPrice = null;
    target.mTvRecommend = null;
    target.mSrf = null;
    target.mTvLabel = null;
    target.mImgTao = null;

    // Each listener captures target, so detaching it stops the views from keeping the activity
    // reachable after unbinding.
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
    view2131231198.setOnClickListener(null);
    view2131231198 = null;
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231192.setOnClickListener(null);
    view2131231192 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;

    // Clearing target marks this binding as spent; a later unbind then hits the check above and
    // throws.
    this.target = null;
  }
}
