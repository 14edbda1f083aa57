/*
 * Looks up the tab bar and pager by id and stores them in a MyBuyingOnBehalfActivity, and unbind
 * sets both fields back to null. A missing view makes binding fail. A repeated unbind throws an
 * IllegalStateException.
 */
package com.alverio.qqytzb.ui.activity.my;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.alverio.qqytzb.R;

public class MyBuyingOnBehalfActivity_ViewBinding<T extends MyBuyingOnBehalfActivity> implements Unbinder {
    protected T target;

    public MyBuyingOnBehalfActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mBuyXTab = finder.findRequiredViewAsType(source, R.id.Buy_xTab, "field 'mBuyXTab'", XTabLayout.class);
        target.mBuyVp = finder.findRequiredViewAsType(source, R.id.Buy_Vp, "field 'mBuyVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBuyXTab = null;
        target.mBuyVp = null;

        this.target = null;
    }
}
