/*
 * Fills a LiveGoodsEvaluateDialog's review list, total label and refresh layout fields from the
 * source view, and fails if any required view is missing or has the wrong type. unbind sets those
 * fields back to null, and it can run only once.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class LiveGoodsEvaluateDialog_ViewBinding<T extends LiveGoodsEvaluateDialog> implements Unbinder {
  protected T target;

  public LiveGoodsEvaluateDialog_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRvEvaluateGoods = finder.findRequiredViewAsType(source, R.id.Rv_EvaluateGoods, "field 'mRvEvaluateGoods'", EmptyRecyclerView.class);
    target.mTvAllCounts = finder.findRequiredViewAsType(source, R.id.Tv_allCounts, "field 'mTvAllCounts'", SuperTextView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvEvaluateGoods = null;
    target.mTvAllCounts = null;
    target.mSrf = null;

    this.target = null;
  }
}
