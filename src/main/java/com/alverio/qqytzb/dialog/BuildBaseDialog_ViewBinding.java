/*
 * Looks up the title, cancel and done views in source and stores them on a BuildBaseDialog, wiring
 * only cancel to onViewClicked. unbind nulls the three fields, detaches the cancel listener kept
 * in the private view field and clears target. It throws if it is called again.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class BuildBaseDialog_ViewBinding<T extends BuildBaseDialog> implements Unbinder {
    protected T target;

    /**
     * Holds the cancel view only so unbind can remove its click listener.
     */
    private View view2131231137;

    public BuildBaseDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        View view;
        view = finder.findRequiredView(source, R.id.Tv_Cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = finder.castView(view, R.id.Tv_Cancel, "field 'mTvCancel'", TextView.class);
        view2131231137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // Done gets no listener here; its behaviour comes from BuildBaseDialog's setTvDone
        // overloads.
        target.mTvDone = finder.findRequiredViewAsType(source, R.id.Tv_Done, "field 'mTvDone'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Refuses a second unbind, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mTvCancel = null;
        target.mTvDone = null;

        view2131231137.setOnClickListener(null);
        view2131231137 = null;

        this.target = null;
    }
}
