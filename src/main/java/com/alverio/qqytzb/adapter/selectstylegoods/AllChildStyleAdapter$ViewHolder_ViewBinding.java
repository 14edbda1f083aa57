/*
 * Looks up the child style row's name text and nested list by id in the source, and fails if
 * either is missing or has the wrong type. unbind nulls both fields and drops the target.
 */
package com.alverio.qqytzb.adapter.selectstylegoods;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class AllChildStyleAdapter$ViewHolder_ViewBinding<T extends AllChildStyleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AllChildStyleAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvChildName = finder.findRequiredViewAsType(source, R.id.Tv_child_name, "field 'mTvChildName'", TextView.class);
    target.mRvChildStyle = finder.findRequiredViewAsType(source, R.id.Rv_childStyle, "field 'mRvChildStyle'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind: once target is cleared, calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvChildName = null;
    target.mRvChildStyle = null;

    this.target = null;
  }
}
