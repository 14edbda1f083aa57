/*
 * Fills the activity's evaluation list, count label and refresh layout from their ids when
 * constructed; findRequiredViewAsType throws if a view is missing or of another type, naming the
 * field in the message. unbind nulls the same three fields.
 */
package com.alverio.qqytzb.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

// Generated code from Butter Knife. Do not modify!
public class AllEvaluateActivity_ViewBinding<T extends AllEvaluateActivity> implements Unbinder {
  protected T target;

  public AllEvaluateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRvEvaluate = finder.findRequiredViewAsType(source, R.id.Rv_Evaluate, "field 'mRvEvaluate'", EmptyRecyclerView.class);
    target.mTvEvaluateSize = finder.findRequiredViewAsType(source, R.id.Tv_evaluate_size, "field 'mTvEvaluateSize'", TextView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding clears target, so a second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvEvaluate = null;
    target.mTvEvaluateSize = null;
    target.mSrf = null;

    this.target = null;
  }
}
