/*
 * Looks up the fragment's list view and refresh layout in a source and stores them in its fields.
 * unbind nulls both and can succeed only once.
 */
package com.alverio.qqytzb.ui.fragment.livelistFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class PrecastFragment_ViewBinding<T extends PrecastFragment> implements Unbinder {
  protected T target;

  public PrecastFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookup, which throws when the ID is missing or the view is of a different type.
    target.mRvPrecast = finder.findRequiredViewAsType(source, R.id.Rv_Precast, "field 'mRvPrecast'", EmptyRecyclerView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvPrecast = null;
    target.mSrf = null;

    this.target = null;
  }
}
