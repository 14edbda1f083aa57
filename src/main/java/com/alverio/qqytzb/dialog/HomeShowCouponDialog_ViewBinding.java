/*
 * Wires a HomeShowCouponDialog's views and click handling. The constructor looks up the coupon
 * list and both image views in the source, stores them in the target's fields, and routes clicks
 * on either image to the same onViewClicked method. unbind reverses this and can run only once.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class HomeShowCouponDialog_ViewBinding<T extends HomeShowCouponDialog> implements Unbinder {
  protected T target;

  private View view2131230854;

  private View view2131230810;

  public HomeShowCouponDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRvCoupons = finder.findRequiredViewAsType(source, R.id.Rv_Coupons, "field 'mRvCoupons'", EmptyRecyclerView.class);
    view = finder.findRequiredView(source, R.id.Img_open, "field 'mImgOpen' and method 'onViewClicked'");
    target.mImgOpen = finder.castView(view, R.id.Img_open, "field 'mImgOpen'", ImageView.class);
    // Kept so unbind can detach the click listener later, since the target field is cleared before
    // the listeners are.
    view2131230854 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_Close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = finder.castView(view, R.id.Img_Close, "field 'mImgClose'", ImageView.class);
    view2131230810 = view;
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
    // A second call fails here, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvCoupons = null;
    target.mImgOpen = null;
    target.mImgClose = null;

    view2131230854.setOnClickListener(null);
    view2131230854 = null;
    view2131230810.setOnClickListener(null);
    view2131230810 = null;

    this.target = null;
  }
}
