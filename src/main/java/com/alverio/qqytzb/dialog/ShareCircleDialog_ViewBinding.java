/*
 * Wires three views of a ShareCircleDialog, with ids Tv_wx, Tv_WxCircle and Tv_Cancel, to its
 * onViewClicked. The constructor finds each view, keeps a reference to it, and attaches a
 * DebouncingOnClickListener that passes the clicked view to the target. unbind detaches the three
 * listeners and drops every reference, and a second call throws.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class ShareCircleDialog_ViewBinding<T extends ShareCircleDialog> implements Unbinder {
    protected T target;

    /**
     * These references exist only so that unbind can remove the listeners after the target has
     * been released.
     */
    private View view2131231429;
    private View view2131231235;
    private View view2131231137;

    public ShareCircleDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.Tv_wx, "method 'onViewClicked'");
        view2131231429 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Tv_WxCircle, "method 'onViewClicked'");
        view2131231235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Tv_Cancel, "method 'onViewClicked'");
        view2131231137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call fails here before it touches
        // any view reference, all of which are null by then.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");


        view2131231429.setOnClickListener(null);
        view2131231429 = null;
        view2131231235.setOnClickListener(null);
        view2131231235 = null;
        view2131231137.setOnClickListener(null);
        view2131231137 = null;

        this.target = null;
    }
}
