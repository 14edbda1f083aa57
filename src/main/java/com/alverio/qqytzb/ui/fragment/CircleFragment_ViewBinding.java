/*
 * Fills CircleFragment's tab bar, pager and title fields through ButterKnife's Finder, failing on
 * the first missing or mistyped id, and nulls them again in unbind.
 */
package com.alverio.qqytzb.ui.fragment;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.alverio.qqytzb.R;

/**
 * Caution: This class was generated from fragment.
 * Modifications will be overwritten.
 */
public class CircleFragment_ViewBinding<T extends CircleFragment>
        implements Unbinder {

    /**
     * Cleared at the end of unbind; the null check there relies on it.
     */
    protected T target;

    public CircleFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.orderlayout = finder.findRequiredViewAsType(source, R.id.orderlayout,
                "field 'orderlayout'", XTabLayout.class);
        target.vpOrder = finder.findRequiredViewAsType(source, R.id.vp_zrq,
                "field 'vpOrder'", ViewPager.class);
        target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_Title,
                "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a second call throws rather than
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.orderlayout = null;
        target.vpOrder = null;
        target.mTvTitle = null;

        this.target = null;
    }
}
