/*
 * Binds BrandMerchantsActivity's banner, list, back button, refresh layout and mLLUnline to views
 * found by id, and sends back-button clicks to onViewClicked. unbind reverses this once and throws
 * if it is called again.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class BrandMerchantsActivity_ViewBinding<T extends BrandMerchantsActivity> implements Unbinder {
  protected T target;

  /**
   * The only clickable view, stored so unbind can reach it after the activity field is nulled.
   */
  private View view2131230806;

  public BrandMerchantsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mBrandBanner = finder.findRequiredViewAsType(source, R.id.Brand_Banner, "field 'mBrandBanner'", Banner.class);
    target.mRvBrand = finder.findRequiredViewAsType(source, R.id.Rv_Brand, "field 'mRvBrand'", EmptyRecyclerView.class);
    // Fetched as a plain View first, because the same reference serves both the typed field and
    // the debouncing click listener.
    view = finder.findRequiredView(source, R.id.Img_Back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = finder.castView(view, R.id.Img_Back, "field 'mImgBack'", ImageView.class);
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
    target.mLLUnline = finder.findRequiredViewAsType(source, R.id.LL_Unline, "field 'mLLUnline'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBrandBanner = null;
    target.mRvBrand = null;
    target.mImgBack = null;
    target.mSrf = null;
    target.mLLUnline = null;

    // Detaching the listener drops its hold on target, so the view no longer keeps the activity
    // reachable.
    view2131230806.setOnClickListener(null);
    view2131230806 = null;

    this.target = null;
  }
}
