/*
 * Fills the tab bar and pager fields of a MyAttentionActivity from the views with the matching
 * ids, and unbind nulls them again. A missing id makes the constructor fail. A second unbind
 * throws because target has already been cleared.
 */
package com.alverio.qqytzb.ui.activity.my;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.alverio.qqytzb.R;

public class MyAttentionActivity_ViewBinding<T extends MyAttentionActivity> implements Unbinder {
    protected T target;

    public MyAttentionActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mAttentionXTab = finder.findRequiredViewAsType(source, R.id.Attention_xTab, "field 'mAttentionXTab'", XTabLayout.class);
        target.mAttentionVp = finder.findRequiredViewAsType(source, R.id.Attention_Vp, "field 'mAttentionVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAttentionXTab = null;
        target.mAttentionVp = null;

        this.target = null;
    }
}
