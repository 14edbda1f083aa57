/*
 * Fills SeckillFragment's four view fields from the inflated source when constructed, and sets
 * them back to null on unbind.
 */
package com.alverio.qqytzb.ui.fragment.action;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class SeckillFragment_ViewBinding<T extends SeckillFragment> implements Unbinder {
  protected T target;

  public SeckillFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.mRvSeckill = finder.findRequiredViewAsType(source, R.id.Rv_Seckill, "field 'mRvSeckill'", EmptyRecyclerView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
    target.mTvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mEmptyView = finder.findRequiredViewAsType(source, R.id.EmptyView, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the views.
    target.mRvSeckill = null;
    target.mSrf = null;
    target.mTvText = null;
    target.mEmptyView = null;

    this.target = null;
  }
}
