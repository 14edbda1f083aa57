/*
 * Attaches the activity's recycler view field to the layout view with id Rv_postEvaluate and
 * clears it again on unbind.
 */
package com.alverio.qqytzb.ui.activity.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class PostEvaluationActivity_ViewBinding<T extends PostEvaluationActivity> implements Unbinder {
  protected T target;

  public PostEvaluationActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup, so a layout without this id fails at bind time.
    target.mRvPostEvaluate = finder.findRequiredViewAsType(source, R.id.Rv_postEvaluate, "field 'mRvPostEvaluate'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvPostEvaluate = null;

    this.target = null;
  }
}
