/*
 * Finds the fragment's list view and refresh layout in a source by ID and assigns them. unbind
 * clears both and drops the target, so it works only once.
 */
package com.alverio.qqytzb.ui.fragment.livelistFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class LiveBroadcastFragment_ViewBinding<T extends LiveBroadcastFragment> implements Unbinder {
  protected T target;

  public LiveBroadcastFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups throw if the ID is absent or the view has another type.
    target.mRvLive = finder.findRequiredViewAsType(source, R.id.Rv_live, "field 'mRvLive'", EmptyRecyclerView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind after the bindings are cleared is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvLive = null;
    target.mSrf = null;

    this.target = null;
  }
}
