/*
 * Copies views from the home layout into HomeFragment's fields and sends clicks on eleven of them
 * to the fragment's single onViewClicked method. The constructor does every lookup as soon as it
 * is built, so the layout under source must already exist. It keeps its own references to the
 * clickable views in private fields. Those references outlive the nulling of the fragment's
 * fields, so unbind can still remove each listener. Call unbind exactly once, after which the
 * fragment's bound fields are all null.
 */
package com.alverio.qqytzb.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.fingdo.statelayout.StateLayout;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * This and the ten fields below keep the views that carry click listeners, so unbind can detach
   * them after the fragment's own fields are nulled.
   */
  private View llMsgView;

  private View imgToTopView;

  private View llBrandMerchantsView;

  private View llSourceLiveView;

  private View llAuctionView;

  private View llOverseasView;

  private View llExperienceCenterView;

  private View imgAuthenticateAdvertisingView;

  private View llLiveRecommendMoreView;

  private View llActionRecommendMoreView;

  private View tvSearchView;

  /**
   * Each required lookup throws if its ID is missing from source, and the quoted description names
   * the field in that error, so a layout edit that drops or renames a view fails here at bind time
   * rather than later with a null field.
   */
  public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused scratch reference, needed only for views that are both stored in a field and given a
    // click listener.
    View view;
    // Finds and casts in one call; a view found under this ID but not of type Banner makes the
    // lookup throw.
    target.mHomeBanner = finder.findRequiredViewAsType(source, R.id.Home_Banner, "field 'mHomeBanner'", Banner.class);
    target.mRvHomeRecommendLive = finder.findRequiredViewAsType(source, R.id.Rv_HomeRecommendLive, "field 'mRvHomeRecommendLive'", EmptyRecyclerView.class);
    target.mRvHomeRecommendAction = finder.findRequiredViewAsType(source, R.id.Rv_HomeRecommendAction, "field 'mRvHomeRecommendAction'", EmptyRecyclerView.class);
    target.mRvHomeHotSale = finder.findRequiredViewAsType(source, R.id.Rv_HomeHotSale, "field 'mRvHomeHotSale'", EmptyRecyclerView.class);
    target.mStateLayout = finder.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    // Clickable views are found as a plain View first, because the uncast view is what gets the
    // listener and is kept for unbind; castView then checks the type for the fragment's field.
    view = finder.findRequiredView(source, R.id.LL_Msg, "field 'mLLMsg' and method 'onViewClicked'");
    target.mLLMsg = finder.castView(view, R.id.LL_Msg, "field 'mLLMsg'", RelativeLayout.class);
    llMsgView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while another is still being
    // handled, so a quick double tap runs onViewClicked only once; every listener here passes the
    // clicked view through, so the fragment must tell them apart by its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_ToTop, "field 'mImgToTop' and method 'onViewClicked'");
    target.mImgToTop = finder.castView(view, R.id.Img_ToTop, "field 'mImgToTop'", ImageView.class);
    imgToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view is only stored, not given a listener.
    target.mHomeScroll = finder.findRequiredViewAsType(source, R.id.Home_Scroll, "field 'mHomeScroll'", NestedScrollView.class);
    view = finder.findRequiredView(source, R.id.LL_BrandMerchants, "field 'mLLBrandMerchants' and method 'onViewClicked'");
    target.mLLBrandMerchants = finder.castView(view, R.id.LL_BrandMerchants, "field 'mLLBrandMerchants'", LinearLayout.class);
    llBrandMerchantsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_SourceLive, "field 'mLLSourceLive' and method 'onViewClicked'");
    target.mLLSourceLive = finder.castView(view, R.id.LL_SourceLive, "field 'mLLSourceLive'", LinearLayout.class);
    llSourceLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_Auction, "field 'mLLAuction' and method 'onViewClicked'");
    target.mLLAuction = finder.castView(view, R.id.LL_Auction, "field 'mLLAuction'", LinearLayout.class);
    llAuctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_Overseas, "field 'mLLOverseas' and method 'onViewClicked'");
    target.mLLOverseas = finder.castView(view, R.id.LL_Overseas, "field 'mLLOverseas'", LinearLayout.class);
    llOverseasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_ExperienceCenter, "field 'mLLExperienceCenter' and method 'onViewClicked'");
    target.mLLExperienceCenter = finder.castView(view, R.id.LL_ExperienceCenter, "field 'mLLExperienceCenter'", LinearLayout.class);
    llExperienceCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMsgNews = finder.findRequiredViewAsType(source, R.id.Tv_MsgNews, "field 'mTvMsgNews'", SuperTextView.class);
    target.mRvModule = finder.findRequiredViewAsType(source, R.id.Rv_Module, "field 'mRvModule'", EmptyRecyclerView.class);
    view = finder.findRequiredView(source, R.id.Img_AuthenticateAdvertising, "field 'mImgAuthenticateAdvertising' and method 'onViewClicked'");
    target.mImgAuthenticateAdvertising = finder.castView(view, R.id.Img_AuthenticateAdvertising, "field 'mImgAuthenticateAdvertising'", ImageView.class);
    imgAuthenticateAdvertisingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_LiveRecommendMore, "field 'mLLLiveRecommendMore' and method 'onViewClicked'");
    target.mLLLiveRecommendMore = finder.castView(view, R.id.LL_LiveRecommendMore, "field 'mLLLiveRecommendMore'", LinearLayout.class);
    llLiveRecommendMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_ActionRecommendMore, "field 'mLLActionRecommendMore' and method 'onViewClicked'");
    target.mLLActionRecommendMore = finder.castView(view, R.id.LL_ActionRecommendMore, "field 'mLLActionRecommendMore'", LinearLayout.class);
    llActionRecommendMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout and the views from here down are stored only; none of them gets a
    // listener.
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.Tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = finder.castView(view, R.id.Tv_search, "field 'mTvSearch'", SuperTextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLLTopS = finder.findRequiredViewAsType(source, R.id.LL_TopS, "field 'mLLTopS'", LinearLayout.class);
    target.mLLTopHome = finder.findRequiredViewAsType(source, R.id.LL_TopHome, "field 'mLLTopHome'", RelativeLayout.class);
  }

  /**
   * Throws on a second call because target is cleared at the end, which keeps a stale binder from
   * touching a fragment it no longer owns.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHomeBanner = null;
    target.mRvHomeRecommendLive = null;
    target.mRvHomeRecommendAction = null;
    target.mRvHomeHotSale = null;
    target.mStateLayout = null;
    target.mLLMsg = null;
    target.mImgToTop = null;
    target.mHomeScroll = null;
    target.mLLBrandMerchants = null;
    target.mLLSourceLive = null;
    target.mLLAuction = null;
    target.mLLOverseas = null;
    target.mLLExperienceCenter = null;
    target.mTvMsgNews = null;
    target.mRvModule = null;
    target.mImgAuthenticateAdvertising = null;
    target.mLLLiveRecommendMore = null;
    target.mLLActionRecommendMore = null;
    target.mSrf = null;
    target.mTvSearch = null;
    target.mLLTopS = null;
    target.mLLTopHome = null;

    // Removing each listener matters because every anonymous listener captures target; left in
    // place, a view would keep the fragment reachable, and a late click would run onViewClicked on
    // a fragment whose fields are already null.
    llMsgView.setOnClickListener(null);
    llMsgView = null;
    imgToTopView.setOnClickListener(null);
    imgToTopView = null;
    llBrandMerchantsView.setOnClickListener(null);
    llBrandMerchantsView = null;
    llSourceLiveView.setOnClickListener(null);
    llSourceLiveView = null;
    llAuctionView.setOnClickListener(null);
    llAuctionView = null;
    llOverseasView.setOnClickListener(null);
    llOverseasView = null;
    llExperienceCenterView.setOnClickListener(null);
    llExperienceCenterView = null;
    imgAuthenticateAdvertisingView.setOnClickListener(null);
    imgAuthenticateAdvertisingView = null;
    llLiveRecommendMoreView.setOnClickListener(null);
    llLiveRecommendMoreView = null;
    llActionRecommendMoreView.setOnClickListener(null);
    llActionRecommendMoreView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    // Cleared last so that the guard at the top rejects any later unbind.
    this.target = null;
  }
}
