/*
 * Binds CouponsFragment's list and refresh layout through ButterKnife's Finder, failing on a
 * missing or mistyped id, and clears both fields in unbind.
 */
package com.alverio.qqytzb.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

/**
 * Caution: This class was generated from fragment.
 * Modifications will be overwritten.
 */
public class CouponsFragment_ViewBinding<T extends CouponsFragment>
        implements Unbinder {

    /**
     * Cleared last in unbind.
     */
    protected T target;

    public CouponsFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.mRvCoupons = finder.findRequiredViewAsType(source, R.id.Rv_Coupons,
                "field 'mRvCoupons'", EmptyRecyclerView.class);
        target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'",
                SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is null once the first one has run to its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRvCoupons = null;
        target.mSrf = null;

        this.target = null;
    }
}
