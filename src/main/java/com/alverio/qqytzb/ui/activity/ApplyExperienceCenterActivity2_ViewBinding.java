/*
 * Binds the views of the experience-center application screen to fields on the activity using
 * ButterKnife, and routes taps on five of those views to the activity's onViewClicked. The
 * constructor resolves every required id in source through the Finder, keeps the five clickable
 * views in private fields, and gives each one a debouncing listener. unbind undoes this: it nulls
 * the activity's view fields, detaches the five listeners and clears target. It therefore runs
 * once per binding, after construction, and a second call throws.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.AutoCheckbox;

//申请入驻体验中心
public class ApplyExperienceCenterActivity2_ViewBinding<T extends ApplyExperienceCenterActivity2>
        implements Unbinder {
    /**
     * The activity that receives the views; it becomes null at the end of unbind, which is how a
     * repeated unbind is detected.
     */
    protected T target;

    /**
     * Held only so unbind can remove the listener attached in the constructor; the next four
     * fields do the same for their own views.
     */
    private View llRegionView;

    private View tvApplyView;

    private View imgPicView;

    private View tvUploadAgainView;

    private View tvAgreementView;

    public ApplyExperienceCenterActivity2_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Reused for each clickable view: it is looked up untyped first, so the same object can be
        // cast into the field and also receive the listener.
        View view;
        // Each required lookup throws with a message naming the field if the id is not found in
        // source, so the layout must contain every id used here.
        target.mEtName = finder.findRequiredViewAsType(source, R.id.Et_name, "field 'mEtName'", EditText.class);
        target.mEtTelephone = finder.findRequiredViewAsType(source, R.id.Et_telephone, "field 'mEtTelephone'", EditText.class);
        target.mTvRegion = finder.findRequiredViewAsType(source, R.id.Tv_region, "field 'mTvRegion'", TextView.class);
        view = finder.findRequiredView(source, R.id.LL_region, "field 'mLLRegion' and method 'onViewClicked'");
        target.mLLRegion = finder.castView(view, R.id.LL_region, "field 'mLLRegion'", LinearLayout.class);
        llRegionView = view;
        // The anonymous listener captures the final constructor parameter, not the field, so it
        // keeps a reference to the activity until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five clickable views call the same onViewClicked, and the passed view is the
                // only argument that tells them apart.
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
        // LL_Content is cast to NestedScrollView here, so the layout behind this binding must
        // declare it with that type or the cast check throws.
        target.mLLContent = finder.findRequiredViewAsType(source, R.id.LL_Content, "field 'mLLContent'", NestedScrollView.class);
        target.mLLStatus = finder.findRequiredViewAsType(source, R.id.LL_Status, "field 'mLLStatus'", LinearLayout.class);
        target.mViewStatus1 = finder.findRequiredViewAsType(source, R.id.View_Status1, "field 'mViewStatus1'", SuperTextView.class);
        target.mTvStatus1 = finder.findRequiredViewAsType(source, R.id.Tv_Status1, "field 'mTvStatus1'", TextView.class);
        target.mViewStatus2 = finder.findRequiredViewAsType(source, R.id.View_Status2, "field 'mViewStatus2'", SuperTextView.class);
        target.mTvStatus2 = finder.findRequiredViewAsType(source, R.id.Tv_Status2, "field 'mTvStatus2'", TextView.class);
        target.mViewStatus3 = finder.findRequiredViewAsType(source, R.id.View_Status3, "field 'mViewStatus3'", SuperTextView.class);
        target.mTvStatus3 = finder.findRequiredViewAsType(source, R.id.Tv_Status3, "field 'mTvStatus3'", TextView.class);
        target.mImgStatus = finder.findRequiredViewAsType(source, R.id.Img_Status, "field 'mImgStatus'", ImageView.class);
        target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_Status, "field 'mTvStatus'", TextView.class);
        target.mTvStatusTip = finder.findRequiredViewAsType(source, R.id.Tv_StatusTip, "field 'mTvStatusTip'", TextView.class);
        view = finder.findRequiredView(source, R.id.Img_pic, "field 'mImgPic' and method 'onViewClicked'");
        target.mImgPic = finder.castView(view, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
        imgPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Tv_uploadAgain, "field 'mTvUploadAgain' and method 'onViewClicked'");
        target.mTvUploadAgain = finder.castView(view, R.id.Tv_uploadAgain, "field 'mTvUploadAgain'", SuperTextView.class);
        tvUploadAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The agreement checkbox gets no click listener; only the text next to it, Tv_Agreement,
        // forwards taps.
        target.mCkAgreement = finder.findRequiredViewAsType(source, R.id.Ck_Agreement, "field 'mCkAgreement'", AutoCheckbox.class);
        view = finder.findRequiredView(source, R.id.Tv_Agreement, "field 'mTvAgreement' and method 'onViewClicked'");
        target.mTvAgreement = finder.castView(view, R.id.Tv_Agreement, "field 'mTvAgreement'", TextView.class);
        tvAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws here instead of calling setOnClickListener on
        // the click-view fields that were already nulled.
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
        target.mImgPic = null;
        target.mTvUploadAgain = null;
        target.mCkAgreement = null;
        target.mTvAgreement = null;

        // Detaching the listeners matters because each one holds the activity, so the views would
        // keep it reachable.
        llRegionView.setOnClickListener(null);
        llRegionView = null;

        tvApplyView.setOnClickListener(null);
        tvApplyView = null;

        imgPicView.setOnClickListener(null);
        imgPicView = null;

        tvUploadAgainView.setOnClickListener(null);
        tvUploadAgainView = null;

        tvAgreementView.setOnClickListener(null);
        tvAgreementView = null;

        // Cleared last, so any later unbind call trips the guard at the top.
        this.target = null;
    }
}
