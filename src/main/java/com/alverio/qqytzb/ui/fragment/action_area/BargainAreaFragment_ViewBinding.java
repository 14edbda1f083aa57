/*
 * Fills the fragment's two @BindView fields by id from the source when constructed, and unbind
 * sets them back to null.
 */
package com.alverio.qqytzb.ui.fragment.action_area;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class BargainAreaFragment_ViewBinding<T extends BargainAreaFragment> implements Unbinder {
  protected T target;

  public BargainAreaFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRvBargain = finder.findRequiredViewAsType(source, R.id.Rv_Bargain, "field 'mRvBargain'", EmptyRecyclerView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call throws IllegalStateException
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvBargain = null;
    target.mSrf = null;

    this.target = null;
  }
}
