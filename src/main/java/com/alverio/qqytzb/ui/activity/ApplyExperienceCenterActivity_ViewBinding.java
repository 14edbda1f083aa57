/*
 * Binds the views of ApplyExperienceCenterActivity to its fields and forwards taps on the region
 * row and the apply button to onViewClicked. It follows the same pattern as the other binding in
 * this package, with fewer views. The constructor resolves every id through the Finder and
 * attaches two debouncing listeners. unbind nulls the fields, removes both listeners and clears
 * target, and throws if it is called again.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

//申请入驻体验中心
public class ApplyExperienceCenterActivity_ViewBinding<T extends ApplyExperienceCenterActivity>
        implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; a null value marks the binding as
     * already released.
     */
    protected T target;

    /**
     * Held so unbind can remove the region row's listener; tvApplyView does the same for the apply
     * button.
     */
    private View llRegionView;

    private View tvApplyView;

    public ApplyExperienceCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.mEtName = finder.findRequiredViewAsType(source, R.id.Et_name, "field 'mEtName'", EditText.class);
        target.mEtTelephone = finder.findRequiredViewAsType(source, R.id.Et_telephone, "field 'mEtTelephone'", EditText.class);
        target.mTvRegion = finder.findRequiredViewAsType(source, R.id.Tv_region, "field 'mTvRegion'", TextView.class);
        // Looked up untyped first, so the same view object fills mLLRegion through a type-checked
        // cast and also gets the click listener.
        view = finder.findRequiredView(source, R.id.LL_region, "field 'mLLRegion' and method 'onViewClicked'");
        target.mLLRegion = finder.castView(view, R.id.LL_region, "field 'mLLRegion'", LinearLayout.class);
        llRegionView = view;
        // Debouncing drops repeat taps that arrive before the listener re-enables, so a quick
        // double tap on the region row calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtStoreName = finder.findRequiredViewAsType(source, R.id.Et_storeName, "field 'mEtStoreName'", EditText.class);
        target.mEtShopAddress = finder.findRequiredViewAsType(source, R.id.Et_shopAddress, "field 'mEtShopAddress'", EditText.class);
        view = finder.findRequiredView(source, R.id.Tv_Apply, "field 'mTvApply' and method 'onViewClicked'");
        target.mTvApply = finder.castView(view, R.id.Tv_Apply, "field 'mTvApply'", SuperTextView.class);
        tvApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Here LL_Content is cast to LinearLayout, so the layout used with this activity must
        // declare it as one; a mismatched type makes the lookup throw.
        target.mLLContent = finder.findRequiredViewAsType(source, R.id.LL_Content, "field 'mLLContent'", LinearLayout.class);
        target.mLLStatus = finder.findRequiredViewAsType(source, R.id.LL_Status, "field 'mLLStatus'", LinearLayout.class);
        target.mViewStatus1 = finder.findRequiredViewAsType(source, R.id.View_Status1, "field 'mViewStatus1'", SuperTextView.class);
        target.mTvStatus1 = finder.findRequiredViewAsType(source, R.id.Tv_Status1, "field 'mTvStatus1'", TextView.class);
        target.mViewStatus2 = finder.findRequiredViewAsType(source, R.id.View_Status2, "field 'mViewStatus2'", SuperTextView.class);
        target.mTvStatus2 = finder.findRequiredViewAsType(source, R.id.Tv_Status2, "field 'mTvStatus2'", TextView.class);
        target.mViewStatus3 = finder.findRequiredViewAsType(source, R.id.View_Status3, "field 'mViewStatus3'", SuperTextView.class);
        target.mTvStatus3 = finder.findRequiredViewAsType(source, R.id.Tv_Status3, "field 'mTvStatus3'", TextView.class);
        target.mImgStatus = finder.findRequiredViewAsType(source, R.id.Img_Status, "field 'mImgStatus'", ImageView.class);
        target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_Status, "field 'mTvStatus'", TextView.class);
        // None of the status views get listeners, so only the two clickable views need cleanup
        // beyond having their fields nulled.
        target.mTvStatusTip = finder.findRequiredViewAsType(source, R.id.Tv_StatusTip, "field 'mTvStatusTip'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a repeated unbind, which would otherwise call setOnClickListener on the
        // view fields nulled below.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.mEtName = null;
        target.mEtTelephone = null;
        target.mTvRegion = null;
        target.mLLRegion = null;
        target.mEtStoreName = null;
        target.mEtShopAddress = null;
        target.mTvApply = null;
        target.mLLContent = null;
        target.mLLStatus = null;
        target.mViewStatus1 = null;
        target.mTvStatus1 = null;
        target.mViewStatus2 = null;
        target.mTvStatus2 = null;
        target.mViewStatus3 = null;
        target.mTvStatus3 = null;
        target.mImgStatus = null;
        target.mTvStatus = null;
        target.mTvStatusTip = null;

        // Removing the listener breaks the link from the view to the captured activity, so the
        // view no longer keeps it reachable.
        llRegionView.setOnClickListener(null);
        llRegionView = null;

        tvApplyView.setOnClickListener(null);
        tvApplyView = null;

        // Nulled last, so any later call trips the guard above.
        this.target = null;
    }
}
