/*
 * Assigns the collection list and its refresh layout to the matching fields of a
 * MyCollectionActivity, and unbind nulls them. A missing id makes the constructor fail. Unbinding
 * twice throws because target is cleared on the first call.
 */
package com.alverio.qqytzb.ui.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class MyCollectionActivity_ViewBinding<T extends MyCollectionActivity> implements Unbinder {
  protected T target;

  public MyCollectionActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRvMyCollection = finder.findRequiredViewAsType(source, R.id.Rv_MyCollection, "field 'mRvMyCollection'", EmptyRecyclerView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvMyCollection = null;
    target.mSrf = null;

    this.target = null;
  }
}
