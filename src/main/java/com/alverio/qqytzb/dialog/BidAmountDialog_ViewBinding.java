/*
 * Binds the views of a bid-amount dialog layout into a BidAmountDialog's fields and sends the
 * dialog's clicks to its onViewClicked(View). The constructor finds each required view in source
 * through the Finder, casts it and stores it on target. It also keeps the four clickable views in
 * private fields so unbind can detach their listeners later. unbind nulls every bound field,
 * clears those four listeners and drops target, so a second call throws.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.AutoCheckbox;

public class BidAmountDialog_ViewBinding<T extends BidAmountDialog> implements Unbinder {
    /**
     * Set from construction until unbind, where it becomes null; a null value marks the binding as
     * already cleared.
     */
    protected T target;

    /**
     * Held only so unbind can remove the close view's listener; the other three view fields do the
     * same for the submit view and the two agreement views.
     */
    private View view2131230810;

    private View view2131231219;

    private View view2131231409;

    private View view2131231356;

    public BidAmountDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from source, and its description string
        // names the field and method in that error.
        view = finder.findRequiredView(source, R.id.Img_Close, "field 'mImgClose' and method 'onViewClicked'");
        target.mImgClose = finder.castView(view, R.id.Img_Close, "field 'mImgClose'", ImageView.class);
        view2131230810 = view;
        // Butter Knife's DebouncingOnClickListener forwards to doClick and drops repeated clicks
        // that come in the same frame, so a fast double tap reaches the dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so one handler can branch on its id; the submit
                // and both agreement views call this same method.
                target.onViewClicked(v);
            }
        });
        // The two price views get no listener, so unbind only has to null them.
        target.mTvTopPrice = finder.findRequiredViewAsType(source, R.id.Tv_topPrice, "field 'mTvTopPrice'", TextView.class);
        target.mTvPrice = finder.findRequiredViewAsType(source, R.id.Tv_price, "field 'mTvPrice'", TextView.class);
        view = finder.findRequiredView(source, R.id.Tv_Submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = finder.castView(view, R.id.Tv_Submit, "field 'mTvSubmit'", SuperTextView.class);
        view2131231219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The agreement checkbox is bound as a field only, with no click wiring.
        target.mCkAgreement = finder.findRequiredViewAsType(source, R.id.Ck_Agreement, "field 'mCkAgreement'", AutoCheckbox.class);
        view = finder.findRequiredView(source, R.id.Tv_transactionAgreement, "field 'mTvTransactionAgreement' and method 'onViewClicked'");
        target.mTvTransactionAgreement = finder.castView(view, R.id.Tv_transactionAgreement, "field 'mTvTransactionAgreement'", TextView.class);
        view2131231409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Tv_privacyProtectionAgreement, "field 'mTvPrivacyProtectionAgreement' and method 'onViewClicked'");
        target.mTvPrivacyProtectionAgreement = finder.castView(view, R.id.Tv_privacyProtectionAgreement, "field 'mTvPrivacyProtectionAgreement'", TextView.class);
        view2131231356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind fails here instead of working on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImgClose = null;
        target.mTvTopPrice = null;
        target.mTvPrice = null;
        target.mTvSubmit = null;
        target.mCkAgreement = null;
        target.mTvTransactionAgreement = null;
        target.mTvPrivacyProtectionAgreement = null;

        // Each listener is removed before its field is nulled, because that field is the only
        // handle this class keeps to the view.
        view2131230810.setOnClickListener(null);
        view2131230810 = null;
        view2131231219.setOnClickListener(null);
        view2131231219 = null;
        view2131231409.setOnClickListener(null);
        view2131231409 = null;
        view2131231356.setOnClickListener(null);
        view2131231356 = null;

        // target is cleared last so the guard above catches any later call.
        this.target = null;
    }
}
