/*
 * Finds the fragment's refresh layout and list view in a source by ID and stores them in its
 * fields. unbind nulls them again and can be called only once.
 */
package com.alverio.qqytzb.ui.fragment.livelistFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class EndedLiveFragment_ViewBinding<T extends EndedLiveFragment> implements Unbinder {
  protected T target;

  public EndedLiveFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup, so a missing or wrongly typed view fails here instead of leaving the
    // field null.
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
    target.mRvEndLive = finder.findRequiredViewAsType(source, R.id.Rv_endLive, "field 'mRvEndLive'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSrf = null;
    target.mRvEndLive = null;

    this.target = null;
  }
}
