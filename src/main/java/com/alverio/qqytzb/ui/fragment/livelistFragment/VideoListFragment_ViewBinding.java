/*
 * Finds the fragment's video list and refresh layout in a source by ID and assigns them. unbind
 * clears them and the target, so a later call fails.
 */
package com.alverio.qqytzb.ui.fragment.livelistFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class VideoListFragment_ViewBinding<T extends VideoListFragment> implements Unbinder {
  protected T target;

  public VideoListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups throw when a view is missing or has the wrong type.
    target.mRvVideo = finder.findRequiredViewAsType(source, R.id.Rv_Video, "field 'mRvVideo'", EmptyRecyclerView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvVideo = null;
    target.mSrf = null;

    this.target = null;
  }
}
