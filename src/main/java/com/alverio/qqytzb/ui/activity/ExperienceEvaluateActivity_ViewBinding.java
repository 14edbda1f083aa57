/*
 * Fills ExperienceEvaluateActivity's tab layout, list and refresh layout fields from source in the
 * constructor; each lookup is required and type-checked, and no listeners are set. unbind nulls
 * those three fields and clears target, which it also uses as the bound flag, so calling it a
 * second time throws IllegalStateException.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class ExperienceEvaluateActivity_ViewBinding<T extends ExperienceEvaluateActivity> implements Unbinder {
  protected T target;

  public ExperienceEvaluateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mEvaluateTablayout = finder.findRequiredViewAsType(source, R.id.Evaluate_Tablayout, "field 'mEvaluateTablayout'", XTabLayout.class);
    target.mRvEvaluate = finder.findRequiredViewAsType(source, R.id.Rv_Evaluate, "field 'mRvEvaluate'", EmptyRecyclerView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mEvaluateTablayout = null;
    target.mRvEvaluate = null;
    target.mSrf = null;

    this.target = null;
  }
}
