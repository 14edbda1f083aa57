/*
 * Finds the title, close image, coupon list and refresh layout in source and stores them on a
 * CouponsDialog, wiring only the close image to onViewClicked, which dismisses. The list's adapter
 * and the refresh listeners are attached later by the dialog itself in initView. unbind nulls the
 * four fields, detaches the close listener and clears target, and a second call throws.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class CouponsDialog_ViewBinding<T extends CouponsDialog> implements Unbinder {
    protected T target;

    /**
     * Holds the close image only so unbind can remove its click listener.
     */
    private View view2131230810;

    public CouponsDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_Title, "field 'mTvTitle'", SuperTextView.class);
        View view;
        view = finder.findRequiredView(source, R.id.Img_Close, "field 'mImgClose' and method 'onViewClicked'");
        target.mImgClose = finder.castView(view, R.id.Img_Close, "field 'mImgClose'", ImageView.class);
        view2131230810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // The list and refresh layout are bound as plain fields, so the dialog can only set them
        // up after this constructor returns.
        target.mRvCoupons = finder.findRequiredViewAsType(source, R.id.Rv_Coupons, "field 'mRvCoupons'", EmptyRecyclerView.class);
        target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Stops a repeated unbind, since target is null once bindings are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTitle = null;
        target.mImgClose = null;
        target.mRvCoupons = null;
        target.mSrf = null;

        view2131230810.setOnClickListener(null);
        view2131230810 = null;

        this.target = null;
    }
}
