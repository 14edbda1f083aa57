/*
 * Attaches the store-goods search screen's views to fields of the target activity and sends clicks
 * on the four sort tabs and the back view to one onViewClicked(View) method. The clicked view is
 * passed in, so the activity can tell the tabs apart. The constructor looks up each view by
 * resource id, and ButterKnife throws if a view is missing or has the wrong type, naming the
 * quoted field or method in the error. unbind() reverses all of it and can run only once.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class SearchStoreGoodsActivity_ViewBinding<T extends SearchStoreGoodsActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept in one of these fields so unbind() can detach its listener; the
   * back view has no target field, so this is its only reference.
   */
  private View view2131231132;

  private View view2131231192;

  private View view2131231125;

  private View view2131231198;

  private View view2131231185;

  public SearchStoreGoodsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRvSearchStore = finder.findRequiredViewAsType(source, R.id.Rv_SearchStore, "field 'mRvSearchStore'", EmptyRecyclerView.class);
    view = finder.findRequiredView(source, R.id.Tv_All, "field 'mTvAll' and method 'onViewClicked'");
    target.mTvAll = finder.castView(view, R.id.Tv_All, "field 'mTvAll'", TextView.class);
    view2131231125 = view;
    // ButterKnife's debouncing listener ignores further taps until the first has been handled, so
    // one double tap does not run onViewClicked twice.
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
    // The price checkbox is bound only as a field and gets no listener; price taps reach the
    // activity through Tv_Price.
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
    target.mEtKeywords = finder.findRequiredViewAsType(source, R.id.Et_Keywords, "field 'mEtKeywords'", EditText.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
    // The back view is looked up only for its click, so nothing is assigned to the target.
    view = finder.findRequiredView(source, R.id.Tv_Back, "method 'onViewClicked'");
    view2131231132 = view;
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
    // After one unbind() the target is null, so a second call fails here instead of dereferencing
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSearchStore = null;
    target.mTvAll = null;
    target.mTvSales = null;
    target.mCkPrice = null;
    target.mTvPrice = null;
    target.mTvRecommend = null;
    target.mEtKeywords = null;
    target.mSrf = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the target and would keep it reachable from the views.
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
    view2131231198.setOnClickListener(null);
    view2131231198 = null;
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231192.setOnClickListener(null);
    view2131231192 = null;
    view2131231132.setOnClickListener(null);
    view2131231132 = null;

    this.target = null;
  }
}
