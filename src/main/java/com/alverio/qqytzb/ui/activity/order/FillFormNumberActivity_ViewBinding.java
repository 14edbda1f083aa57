/*
 * Fills the fields of FillFormNumberActivity that are marked @BindView from the given source and
 * sends clicks on the logistics row and the submit button to onViewClicked. Both clickable views
 * are kept in their own fields so unbind can detach their listeners. unbind then nulls every bound
 * field and the target, so a second call throws.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class FillFormNumberActivity_ViewBinding<T extends FillFormNumberActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the logistics-selection row, kept only so unbind can remove its listener.
   */
  private View view2131230943;

  /**
   * Holds the submit button for the same reason.
   */
  private View view2131231219;

  public FillFormNumberActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mImgSkuImage = finder.findRequiredViewAsType(source, R.id.Img_skuImage, "field 'mImgSkuImage'", ImageView.class);
    target.mTvFeature = finder.findRequiredViewAsType(source, R.id.Tv_feature, "field 'mTvFeature'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvSaleCount = finder.findRequiredViewAsType(source, R.id.Tv_saleCount, "field 'mTvSaleCount'", TextView.class);
    target.mTvRefund = finder.findRequiredViewAsType(source, R.id.Tv_Refund, "field 'mTvRefund'", SuperTextView.class);
    target.mTvSelectLogistics = finder.findRequiredViewAsType(source, R.id.Tv_SelectLogistics, "field 'mTvSelectLogistics'", TextView.class);
    // Looked up as a plain View first because it needs both a typed field and a click listener;
    // castView then checks it is a LinearLayout.
    view = finder.findRequiredView(source, R.id.LL_SelectLogistics, "field 'mLLSelectLogistics' and method 'onViewClicked'");
    target.mLLSelectLogistics = finder.castView(view, R.id.LL_SelectLogistics, "field 'mLLSelectLogistics'", LinearLayout.class);
    view2131230943 = view;
    // The debounced listener ignores rapid repeat taps, so the dialog is not opened twice by one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtBillNo = finder.findRequiredViewAsType(source, R.id.Et_billNo, "field 'mEtBillNo'", EditText.class);
    view = finder.findRequiredView(source, R.id.Tv_Submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = finder.castView(view, R.id.Tv_Submit, "field 'mTvSubmit'", SuperTextView.class);
    view2131231219 = view;
    // Debouncing here also keeps a double tap from sending the refund request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if bindings were already cleared, because target is set to null at the end of the
    // first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mImgSkuImage = null;
    target.mTvFeature = null;
    target.mTvBuyPrice = null;
    target.mTvSaleCount = null;
    target.mTvRefund = null;
    target.mTvSelectLogistics = null;
    target.mLLSelectLogistics = null;
    target.mEtBillNo = null;
    target.mTvSubmit = null;
    target.mTvTitles = null;

    // Listeners are removed after the fields are nulled, using these stored references, since the
    // activity's own fields are null by now.
    view2131230943.setOnClickListener(null);
    view2131230943 = null;
    view2131231219.setOnClickListener(null);
    view2131231219 = null;

    this.target = null;
  }
}
