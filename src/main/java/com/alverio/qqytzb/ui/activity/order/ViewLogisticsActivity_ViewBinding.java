/*
 * Assigns the activity's four annotated view fields from the source view tree and clears them
 * again on unbind. The fields must stay non-private so this class can write them.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class ViewLogisticsActivity_ViewBinding<T extends ViewLogisticsActivity> implements Unbinder {
  protected T target;

  public ViewLogisticsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // hold all four views.
    target.mTvExpressName = finder.findRequiredViewAsType(source, R.id.Tv_expressName, "field 'mTvExpressName'", TextView.class);
    target.mTvBillNo = finder.findRequiredViewAsType(source, R.id.Tv_billNo, "field 'mTvBillNo'", TextView.class);
    target.mRvQuery = finder.findRequiredViewAsType(source, R.id.Rv_query, "field 'mRvQuery'", EmptyRecyclerView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvExpressName = null;
    target.mTvBillNo = null;
    target.mRvQuery = null;
    target.mTvStatus = null;

    this.target = null;
  }
}
