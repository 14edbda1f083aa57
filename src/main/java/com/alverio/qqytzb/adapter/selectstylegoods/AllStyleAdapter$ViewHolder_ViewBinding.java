/*
 * Looks up the style row's name, selected-count text and nested style list by id in the source,
 * and fails on any view that is missing or has the wrong type. unbind nulls all three fields and
 * the target.
 */
package com.alverio.qqytzb.adapter.selectstylegoods;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class AllStyleAdapter$ViewHolder_ViewBinding<T extends AllStyleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AllStyleAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvName = finder.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
    target.mTvSelectCount = finder.findRequiredViewAsType(source, R.id.Tv_selectCount, "field 'mTvSelectCount'", TextView.class);
    target.mRvStyle = finder.findRequiredViewAsType(source, R.id.Rv_Style, "field 'mRvStyle'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first set target to null, so each binding is released
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvSelectCount = null;
    target.mRvStyle = null;

    this.target = null;
  }
}
