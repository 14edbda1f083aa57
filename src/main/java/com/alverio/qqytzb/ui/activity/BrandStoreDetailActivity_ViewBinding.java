/*
 * Finds each view field of BrandStoreDetailActivity in the source, stores it on the activity and
 * wires four click listeners that all forward to onViewClicked. The constructor fills the fields,
 * and unbind nulls them and detaches the listeners. The four private View fields keep the
 * clickable views, so unbind can still reach them after the activity fields are cleared. unbind
 * works only once, because a second call finds target null and throws.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class BrandStoreDetailActivity_ViewBinding<T extends BrandStoreDetailActivity> implements Unbinder {
  /**
   * Becomes null in unbind, and that null value is what marks the bindings as cleared.
   */
  protected T target;

  private View view2131231132;

  private View view2131231148;

  private View view2131230942;

  private View view2131230833;

  public BrandStoreDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
    target.mTvNums = finder.findRequiredViewAsType(source, R.id.Tv_nums, "field 'mTvNums'", TextView.class);
    target.mRvCoupons = finder.findRequiredViewAsType(source, R.id.Rv_Coupons, "field 'mRvCoupons'", EmptyRecyclerView.class);
    // Tv_Concern is both a field and a click target, so it is found once as a plain View, cast for
    // the field and kept for unbind.
    view = finder.findRequiredView(source, R.id.Tv_Concern, "field 'mTvConcern' and method 'onViewClicked'");
    target.mTvConcern = finder.castView(view, R.id.Tv_Concern, "field 'mTvConcern'", SuperTextView.class);
    view2131231148 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWeb = finder.findRequiredViewAsType(source, R.id.Tv_Web, "field 'mTvWeb'", TextView.class);
    target.mEtGoods = finder.findRequiredViewAsType(source, R.id.Et_goods, "field 'mEtGoods'", TextView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
    target.mRvGoods = finder.findRequiredViewAsType(source, R.id.Rv_Goods, "field 'mRvGoods'", EmptyRecyclerView.class);
    view = finder.findRequiredView(source, R.id.Tv_Back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = finder.castView(view, R.id.Tv_Back, "field 'mTvBack'", SuperTextView.class);
    view2131231132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLLTop = finder.findRequiredViewAsType(source, R.id.LL_Top, "field 'mLLTop'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.Img_ToTop, "field 'mImgToTop' and method 'onViewClicked'");
    target.mImgToTop = finder.castView(view, R.id.Img_ToTop, "field 'mImgToTop'", ImageView.class);
    view2131230833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", NestedScrollView.class);
    // LL_Search has a click method but no field on the activity, so the stored view is the only
    // reference that unbind can use.
    view = finder.findRequiredView(source, R.id.LL_Search, "method 'onViewClicked'");
    view2131230942 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPic = null;
    target.mTvName = null;
    target.mTvNums = null;
    target.mRvCoupons = null;
    target.mTvConcern = null;
    target.mTvWeb = null;
    target.mEtGoods = null;
    target.mSrf = null;
    target.mRvGoods = null;
    target.mTvBack = null;
    target.mLLTop = null;
    target.mImgToTop = null;
    target.mScroll = null;

    // Listeners are detached through the stored views, because the activity fields were nulled
    // above and LL_Search never had one.
    view2131231148.setOnClickListener(null);
    view2131231148 = null;
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;

    this.target = null;
  }
}
