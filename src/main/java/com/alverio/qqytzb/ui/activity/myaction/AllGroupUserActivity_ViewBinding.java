/*
 * Looks up AllGroupUserActivity's recycler view and refresh layout by id in source and assigns
 * them to the target, failing if either is absent or of the wrong type. No click listeners are
 * bound, so unbind only nulls the two fields and the target, and it throws if called twice.
 */
package com.alverio.qqytzb.ui.activity.myaction;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class AllGroupUserActivity_ViewBinding<T extends AllGroupUserActivity> implements Unbinder {
    protected T target;

    public AllGroupUserActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mRvAllGroupUser = finder.findRequiredViewAsType(source, R.id.Rv_AllGroupUser, "field 'mRvAllGroupUser'", EmptyRecyclerView.class);
        target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
    }

    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mRvAllGroupUser = null;
        target.mSrf = null;


        this.target = null;
    }
}
