/*
 * Binds SearchGoodsFragment's view fields to the layout and routes clicks on the four filter tabs
 * to onViewClicked. The constructor performs every lookup and attaches the listeners, keeping each
 * tab view in a field. unbind uses those fields to clear the fields and detach the listeners.
 * Clearing target marks the binding as released, so a second unbind throws instead of running
 * twice.
 */
package com.alverio.qqytzb.ui.fragment.search;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class SearchGoodsFragment_ViewBinding<T extends SearchGoodsFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings are already cleared.
   */
  protected T target;

  /**
   * The tab views are kept only so unbind can remove their click listeners.
   */
  private View tvAllView;

  private View tvSalesView;

  private View tvPriceView;

  private View tvRecommendView;

  /**
   * Each required lookup fails with an error naming the field, taken from the description string,
   * when the view is missing or of the wrong type.
   */
  public SearchGoodsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRvSearchGoods = finder.findRequiredViewAsType(source, R.id.Rv_SearchGoods, "field 'mRvSearchGoods'", EmptyRecyclerView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
    // Found once as a plain View so the same instance is both cast into the field and given the
    // click listener.
    view = finder.findRequiredView(source, R.id.Tv_All, "field 'mTvAll' and method 'onViewClicked'");
    target.mTvAll = finder.castView(view, R.id.Tv_All, "field 'mTvAll'", TextView.class);
    tvAllView = view;
    // ButterKnife's debouncing listener drops a click arriving before the previous one has been
    // reset, so a fast double tap triggers a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Sales, "field 'mTvSales' and method 'onViewClicked'");
    target.mTvSales = finder.castView(view, R.id.Tv_Sales, "field 'mTvSales'", TextView.class);
    tvSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price checkbox gets no listener; its state is changed only by setSelect when the price
    // tab is tapped.
    target.mCkPrice = finder.findRequiredViewAsType(source, R.id.Ck_Price, "field 'mCkPrice'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.Tv_Price, "field 'mTvPrice' and method 'onViewClicked'");
    target.mTvPrice = finder.castView(view, R.id.Tv_Price, "field 'mTvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Recommend, "field 'mTvRecommend' and method 'onViewClicked'");
    target.mTvRecommend = finder.castView(view, R.id.Tv_Recommend, "field 'mTvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mEmptyView = finder.findRequiredViewAsType(source, R.id.EmptyView, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRvSearchGoods = null;
    target.mSrf = null;
    target.mTvAll = null;
    target.mTvSales = null;
    target.mCkPrice = null;
    target.mTvPrice = null;
    target.mTvRecommend = null;
    target.mTvText = null;
    target.mEmptyView = null;

    // Detaching listeners stops the tab views from keeping the fragment reachable through their
    // click callbacks.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvSalesView.setOnClickListener(null);
    tvSalesView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;

    this.target = null;
  }
}
