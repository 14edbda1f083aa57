/*
 * Looks up the activity's EmptyRecyclerView and SmartRefreshLayout by id and assigns them to its
 * fields. findRequiredViewAsType fails if either is absent or of another type. unbind nulls both
 * fields and the target, so calling it twice throws.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class PlatformAnnouncementActivity_ViewBinding<T extends PlatformAnnouncementActivity> implements Unbinder {
  protected T target;

  public PlatformAnnouncementActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRvPlatformMsg = finder.findRequiredViewAsType(source, R.id.Rv_PlatformMsg, "field 'mRvPlatformMsg'", EmptyRecyclerView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvPlatformMsg = null;
    target.mSrf = null;

    this.target = null;
  }
}
