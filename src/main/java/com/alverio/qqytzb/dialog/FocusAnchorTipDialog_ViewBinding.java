/*
 * Stores the avatar image and focus button from source on a FocusAnchorTipDialog and sends focus
 * clicks to its onViewClicked. unbind nulls both fields, removes the focus listener kept in the
 * private view field and clears target. It throws if called twice.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class FocusAnchorTipDialog_ViewBinding<T extends FocusAnchorTipDialog> implements Unbinder {
    protected T target;

    /**
     * Holds the focus button only so unbind can detach its listener.
     */
    private View view2131231160;

    public FocusAnchorTipDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // The avatar is bound without a listener because it only displays the image.
        target.mImgAnchorImg = finder.findRequiredViewAsType(source, R.id.Img_AnchorImg, "field 'mImgAnchorImg'", ImageView.class);
        View view;
        view = finder.findRequiredView(source, R.id.Tv_Focus, "field 'mTvFocus' and method 'onViewClicked'");
        target.mTvFocus = finder.castView(view, R.id.Tv_Focus, "field 'mTvFocus'", SuperTextView.class);
        view2131231160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Fails on a repeated unbind, because target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImgAnchorImg = null;
        target.mTvFocus = null;

        view2131231160.setOnClickListener(null);
        view2131231160 = null;

        this.target = null;
    }
}
