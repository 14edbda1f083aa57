/*
 * Connects OverseasShopActivity to its layout. The constructor looks up each required view by id
 * through the Finder, casts it and assigns it to the matching activity field. It also attaches
 * click listeners that forward to onViewClicked. References to the clickable views are kept so
 * that unbind can detach their listeners and clear every field. unbind can run only once per
 * construction.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class OverseasShopActivity_ViewBinding<T extends OverseasShopActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null to detect a second call.
   */
  protected T target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener. The one for
   * the back button is the only reference to that view, because the activity has no field for it.
   */
  private View view2131231125;

  private View view2131231198;

  private View view2131231185;

  private View view2131231192;

  private View view2131231160;

  private View view2131230806;

  public OverseasShopActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the activity field, saved
    // and given its listener.
    View view;
    // A required lookup reports a missing view using the description passed here, so each string
    // names the field being filled.
    target.mRvOverseasCoupons = finder.findRequiredViewAsType(source, R.id.Rv_OverseasCoupons, "field 'mRvOverseasCoupons'", EmptyRecyclerView.class);
    target.mLLTop = finder.findRequiredViewAsType(source, R.id.LL_Top, "field 'mLLTop'", LinearLayout.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mRvOverseasGoods = finder.findRequiredViewAsType(source, R.id.Rv_OverseasGoods, "field 'mRvOverseasGoods'", EmptyRecyclerView.class);
    target.mImgBackgroundPic = finder.findRequiredViewAsType(source, R.id.Img_backgroundPic, "field 'mImgBackgroundPic'", ImageView.class);
    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
    target.mTvAddress = finder.findRequiredViewAsType(source, R.id.Tv_address, "field 'mTvAddress'", SuperTextView.class);
    target.mTvIntroduction = finder.findRequiredViewAsType(source, R.id.Tv_introduction, "field 'mTvIntroduction'", TextView.class);
    view = finder.findRequiredView(source, R.id.Tv_All, "field 'mTvAll' and method 'onViewClicked'");
    target.mTvAll = finder.castView(view, R.id.Tv_All, "field 'mTvAll'", TextView.class);
    view2131231125 = view;
    // DebouncingOnClickListener filters rapid repeated clicks. doClick hands the view to
    // onViewClicked, which switches on its id.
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
    // The price checkbox gets no click binding. The activity drives it from taps on Tv_Price.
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
    target.mEtWords = finder.findRequiredViewAsType(source, R.id.Et_Words, "field 'mEtWords'", EditText.class);
    view = finder.findRequiredView(source, R.id.Tv_Focus, "field 'mTvFocus' and method 'onViewClicked'");
    target.mTvFocus = finder.castView(view, R.id.Tv_Focus, "field 'mTvFocus'", SuperTextView.class);
    view2131231160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is bound only for its click; no activity field receives it.
    view = finder.findRequiredView(source, R.id.Img_Back, "method 'onViewClicked'");
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and detaches every click listener, so the views no longer
   * reach the activity. A second call throws rather than hitting null fields.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRvOverseasCoupons = null;
    target.mLLTop = null;
    target.mToolbar = null;
    target.mAppbar = null;
    target.mRvOverseasGoods = null;
    target.mImgBackgroundPic = null;
    target.mImgPic = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mTvIntroduction = null;
    target.mTvAll = null;
    target.mTvSales = null;
    target.mCkPrice = null;
    target.mTvPrice = null;
    target.mTvRecommend = null;
    target.mEtWords = null;
    target.mTvFocus = null;

    // Listeners are removed before the references are dropped, because these saved fields are the
    // only way to reach the views here.
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
    view2131231198.setOnClickListener(null);
    view2131231198 = null;
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231192.setOnClickListener(null);
    view2131231192 = null;
    view2131231160.setOnClickListener(null);
    view2131231160 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;

    this.target = null;
  }
}
