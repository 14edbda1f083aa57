/*
 * Binds the views of a seckill details screen to fields of a SeckillDetailsActivity and connects
 * its clickable views to the activity's single onViewClicked handler. The constructor looks up
 * every view by id through the supplied Finder on the source object and stores it in the matching
 * target field. For sixteen of those views it also keeps a private reference and attaches a
 * debounced click listener. unbind reverses this: it nulls the target's view fields, detaches each
 * listener and drops its own references, and it may run only once per instance.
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
 * Generic over the target type so a subclass of SeckillDetailsActivity can be bound with the same
 * lookups; the type bound is what lets this code write the activity's fields and call
 * onViewClicked directly.
 */
public class SeckillDetailsActivity_ViewBinding<T extends SeckillDetailsActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null is the marker unbind checks
   * to refuse a second call.
   */
  protected T target;

  /**
   * Untyped handle to a view whose listener is set in the constructor; unbind needs it to remove
   * that listener after the typed target field has already been nulled. Each of the fifteen fields
   * below plays the same role for another clickable view.
   */
  private View view2131231208;

  private View view2131230837;

  private View view2131231132;

  private View view2131230807;

  private View view2131230808;

  private View view2131231282;

  private View view2131231286;

  private View view2131231372;

  private View view2131231366;

  private View view2131230923;

  private View view2131231217;

  private View view2131231139;

  private View view2131230894;

  private View view2131231203;

  private View view2131231202;

  private View view2131230828;

  /**
   * Runs every lookup in sequence, so the source must already hold the full layout; a missing id
   * or a view of another class makes Finder throw and stops binding at that point, leaving later
   * fields unset. The quoted strings only name the field or method in such an error.
   */
  public SeckillDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Views that need no click handling are fetched and cast in one call and kept only in the
    // activity's fields.
    target.mCkIsCollect = finder.findRequiredViewAsType(source, R.id.Ck_isCollect, "field 'mCkIsCollect'", MyCheckBox.class);
    target.mLLDetailBottom = finder.findRequiredViewAsType(source, R.id.LL_DetailBottom, "field 'mLLDetailBottom'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view class under that id is accepted.
    target.mView = finder.findRequiredView(source, R.id.View, "field 'mView'");
    target.mShopDetailsVp = finder.findRequiredViewAsType(source, R.id.ShopDetails_Vp, "field 'mShopDetailsVp'", ViewPager2.class);
    target.mTvPageTips = finder.findRequiredViewAsType(source, R.id.Tv_pageTips, "field 'mTvPageTips'", SuperTextView.class);
    target.mRbVideo = finder.findRequiredViewAsType(source, R.id.rb_video, "field 'mRbVideo'", RadioButton.class);
    target.mRbPic = finder.findRequiredViewAsType(source, R.id.rb_pic, "field 'mRbPic'", RadioButton.class);
    target.mRgVideoPic = finder.findRequiredViewAsType(source, R.id.Rg_video_pic, "field 'mRgVideoPic'", RadioGroup.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.Tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvEnd = finder.findRequiredViewAsType(source, R.id.Tv_end, "field 'mTvEnd'", TextView.class);
    target.mTvHour = finder.findRequiredViewAsType(source, R.id.Tv_hour, "field 'mTvHour'", SuperTextView.class);
    target.mTvMinute = finder.findRequiredViewAsType(source, R.id.Tv_minute, "field 'mTvMinute'", SuperTextView.class);
    target.mTvSecond = finder.findRequiredViewAsType(source, R.id.Tv_second, "field 'mTvSecond'", SuperTextView.class);
    target.mLLTime = finder.findRequiredViewAsType(source, R.id.LL_time, "field 'mLLTime'", LinearLayout.class);
    // Clickable views take two steps: an untyped lookup first, whose View is kept for listener
    // removal, then castView fills the typed activity field from that same object.
    view = finder.findRequiredView(source, R.id.Tv_Share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = finder.castView(view, R.id.Tv_Share, "field 'mTvShare'", SuperTextView.class);
    view2131231208 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and passes the rest
    // to doClick; the anonymous listener captures the final constructor parameter, so it reaches
    // the activity through that captured reference rather than through the target field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards here with itself as argument, so onViewClicked must tell
        // the sixteen sources apart from the View it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSuccessTimes = finder.findRequiredViewAsType(source, R.id.Tv_successTimes, "field 'mTvSuccessTimes'", TextView.class);
    target.mTvJoinPeoples = finder.findRequiredViewAsType(source, R.id.Tv_joinPeoples, "field 'mTvJoinPeoples'", TextView.class);
    target.mTvStock = finder.findRequiredViewAsType(source, R.id.Tv_stock, "field 'mTvStock'", TextView.class);
    // Same two-step pattern as the share text; castView checks the view against ImageView, so
    // changing the layout element's class would make binding fail here.
    view = finder.findRequiredView(source, R.id.Img_authenticateAdvertising, "field 'mImgAuthenticateAdvertising' and method 'onViewClicked'");
    target.mImgAuthenticateAdvertising = finder.castView(view, R.id.Img_authenticateAdvertising, "field 'mImgAuthenticateAdvertising'", ImageView.class);
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as EmptyRecyclerView from the library module with no listener; adapters and any item
    // clicks are left to the activity.
    target.mRvLabels = finder.findRequiredViewAsType(source, R.id.Rv_Labels, "field 'mRvLabels'", EmptyRecyclerView.class);
    view = finder.findRequiredView(source, R.id.Tv_Back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = finder.castView(view, R.id.Tv_Back, "field 'mTvBack'", SuperTextView.class);
    view2131231132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The first of two cart images bound under separate ids; both forward to the same handler, so
    // the activity decides whether they behave alike.
    view = finder.findRequiredView(source, R.id.Img_Cart, "field 'mImgCart' and method 'onViewClicked'");
    target.mImgCart = finder.castView(view, R.id.Img_Cart, "field 'mImgCart'", ImageView.class);
    view2131230807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The expanded and collapsed containers are bound as different classes, RelativeLayout here
    // and LinearLayout below, and each cast is checked against the layout.
    target.mLLExpanded = finder.findRequiredViewAsType(source, R.id.LL_Expanded, "field 'mLLExpanded'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.Img_Cart2, "field 'mImgCart2' and method 'onViewClicked'");
    target.mImgCart2 = finder.castView(view, R.id.Img_Cart2, "field 'mImgCart2'", ImageView.class);
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLLCollapsed = finder.findRequiredViewAsType(source, R.id.LL_Collapsed, "field 'mLLCollapsed'", LinearLayout.class);
    target.mLLTop = finder.findRequiredViewAsType(source, R.id.LL_Top, "field 'mLLTop'", RelativeLayout.class);
    // The toolbar and app bar are only bound here; no listener or behaviour is attached to them in
    // this class.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    // The next four text views each get their own stored handle and listener, though all four end
    // up in the one handler.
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
    target.mTvWareIntroduction = finder.findRequiredViewAsType(source, R.id.Tv_wareIntroduction, "field 'mTvWareIntroduction'", TextView.class);
    target.mLLDetailDetails = finder.findRequiredViewAsType(source, R.id.LL_Detail_Details, "field 'mLLDetailDetails'", LinearLayout.class);
    target.mTvCommentTimes = finder.findRequiredViewAsType(source, R.id.Tv_commentTimes, "field 'mTvCommentTimes'", TextView.class);
    // A whole LinearLayout is made clickable, so a tap anywhere in that container reaches
    // onViewClicked, not only a tap on a child view.
    view = finder.findRequiredView(source, R.id.LL_MoreEvaluate, "field 'mLLMoreEvaluate' and method 'onViewClicked'");
    target.mLLMoreEvaluate = finder.castView(view, R.id.LL_MoreEvaluate, "field 'mLLMoreEvaluate'", LinearLayout.class);
    view2131230923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with no listener, like the other lists; the surrounding container fields that follow
    // are plain lookups as well.
    target.mRvGoodsDetailEvaluate = finder.findRequiredViewAsType(source, R.id.Rv_GoodsDetailEvaluate, "field 'mRvGoodsDetailEvaluate'", EmptyRecyclerView.class);
    target.mLLDetailEvaluate = finder.findRequiredViewAsType(source, R.id.LL_Detail_Evaluate, "field 'mLLDetailEvaluate'", LinearLayout.class);
    target.mTvGuarantee = finder.findRequiredViewAsType(source, R.id.Tv_guarantee, "field 'mTvGuarantee'", TextView.class);
    target.mLLSafeguard = finder.findRequiredViewAsType(source, R.id.LL_Safeguard, "field 'mLLSafeguard'", LinearLayout.class);
    target.mRvGoodsDetailRecommend = finder.findRequiredViewAsType(source, R.id.Rv_GoodsDetailRecommend, "field 'mRvGoodsDetailRecommend'", EmptyRecyclerView.class);
    target.mLLSimilarRecommend = finder.findRequiredViewAsType(source, R.id.LL_Similar_Recommend, "field 'mLLSimilarRecommend'", LinearLayout.class);
    // The scroll view is bound without a listener; any link between it and the text views above is
    // up to the activity.
    target.mDetailScrollView = finder.findRequiredViewAsType(source, R.id.Detail_ScrollView, "field 'mDetailScrollView'", NestedScrollView.class);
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
    // Another container bound as clickable; its own click, with the container as argument, is what
    // reaches onViewClicked.
    view = finder.findRequiredView(source, R.id.LL_Collage, "field 'mLLCollage' and method 'onViewClicked'");
    target.mLLCollage = finder.castView(view, R.id.LL_Collage, "field 'mLLCollage'", LinearLayout.class);
    view2131230894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Seckill, "field 'mTvSeckill' and method 'onViewClicked'");
    target.mTvSeckill = finder.castView(view, R.id.Tv_Seckill, "field 'mTvSeckill'", SuperTextView.class);
    view2131231203 = view;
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
    // The last clickable view; together with the share text near the top, two distinct share views
    // both forward to the handler.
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
   * Must be called at most once and only after the constructor has finished; a second call hits
   * the guard below.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so the rest of the method works on one reference even though
    // the field is cleared at the end.
    T target = this.target;
    // Turns a repeated unbind into an IllegalStateException rather than a NullPointerException on
    // the first field write.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor filled is cleared, including those of clickable views, so the
    // activity must not use these views after unbinding.
    target.mCkIsCollect = null;
    target.mLLDetailBottom = null;
    target.mView = null;
    target.mShopDetailsVp = null;
    target.mTvPageTips = null;
    target.mRbVideo = null;
    target.mRbPic = null;
    target.mRgVideoPic = null;
    target.mTvBuyPrice = null;
    target.mTvPrice = null;
    target.mTvEnd = null;
    target.mTvHour = null;
    target.mTvMinute = null;
    target.mTvSecond = null;
    target.mLLTime = null;
    target.mTvShare = null;
    target.mTvTitle = null;
    target.mTvSuccessTimes = null;
    target.mTvJoinPeoples = null;
    target.mTvStock = null;
    target.mImgAuthenticateAdvertising = null;
    target.mRvLabels = null;
    target.mTvBack = null;
    target.mImgCart = null;
    target.mLLExpanded = null;
    target.mImgCart2 = null;
    target.mLLCollapsed = null;
    target.mLLTop = null;
    target.mToolbar = null;
    target.mAppbar = null;
    target.mTvDetail = null;
    target.mTvEvaluate = null;
    target.mTvSafeguard = null;
    target.mTvRecommend = null;
    target.mLLSelect = null;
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
    target.mTvStores = null;
    target.mTvChat = null;
    target.mLLCollage = null;
    target.mTvSeckill = null;
    target.mTvSearch = null;
    target.mImgShare = null;

    // Listener removal goes through the private handles because the typed activity fields are
    // already null; removing each listener also drops the anonymous object holding the activity,
    // so these views no longer reach the activity through it. Each handle is then cleared too.
    view2131231208.setOnClickListener(null);
    view2131231208 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131230807.setOnClickListener(null);
    view2131230807 = null;
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
    view2131231282.setOnClickListener(null);
    view2131231282 = null;
    view2131231286.setOnClickListener(null);
    view2131231286 = null;
    view2131231372.setOnClickListener(null);
    view2131231372 = null;
    view2131231366.setOnClickListener(null);
    view2131231366 = null;
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131231139.setOnClickListener(null);
    view2131231139 = null;
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131231203.setOnClickListener(null);
    view2131231203 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;

    // Cleared last, after all other teardown, so the guard above trips only once the whole unbind
    // has already run.
    this.target = null;
  }
}
