/*
 * Finds the required Rv_FansLevel view in source, typed as EmptyRecyclerView, and stores it in the
 * activity; unbind sets that field and the target to null.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class LevelDescriptionActivity_ViewBinding<T extends LevelDescriptionActivity> implements Unbinder {
  protected T target;

  public LevelDescriptionActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRvFansLevel = finder.findRequiredViewAsType(source, R.id.Rv_FansLevel, "field 'mRvFansLevel'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvFansLevel = null;

    this.target = null;
  }
}
