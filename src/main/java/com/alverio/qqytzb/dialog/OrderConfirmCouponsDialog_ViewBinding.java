/*
 * Fills an OrderConfirmCouponsDialog's title, close button, list and refresh layout from the
 * source by id, and wires a debounced click on the close button. unbind() nulls the fields,
 * detaches the listener and rejects a second call.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class OrderConfirmCouponsDialog_ViewBinding<T extends OrderConfirmCouponsDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind() can remove the close button's click listener.
   */
  private View viewImgClose;

  public OrderConfirmCouponsDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_Title, "field 'mTvTitle'", SuperTextView.class);
    View view;
    // The close view is found as a plain View first, because it both fills mImgClose and receives
    // the listener.
    view = finder.findRequiredView(source, R.id.Img_Close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = finder.castView(view, R.id.Img_Close, "field 'mImgClose'", ImageView.class);
    viewImgClose = view;
    // Rapid repeated clicks are filtered out. Each accepted click calls the dialog's
    // onViewClicked(), which dismisses it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRvCoupons = finder.findRequiredViewAsType(source, R.id.Rv_Coupons, "field 'mRvCoupons'", EmptyRecyclerView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind(), so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImgClose = null;
    target.mRvCoupons = null;
    target.mSrf = null;

    // The listener is removed so the close view no longer holds a reference to the dialog.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;

    this.target = null;
  }
}
