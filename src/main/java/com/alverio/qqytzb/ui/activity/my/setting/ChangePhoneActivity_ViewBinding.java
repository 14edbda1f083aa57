/*
 * Connects a ChangePhoneActivity, or a subclass of it, to its layout. The constructor finds each
 * required view by id in source through the Finder and stores it in the target's fields. Clicks on
 * the get-code and next views both go to the target's onViewClicked(View), which must tell the two
 * apart by the view it receives. Both clicked views are also kept here so that unbind can detach
 * their listeners, and unbind may run only once.
 */
package com.alverio.qqytzb.ui.activity.my.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    protected T target;

    private View tvGetCodeView;
    private View tvNextView;

    public ChangePhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mEtOldPhone = finder.findRequiredViewAsType(source, R.id.Et_OldPhone, "field 'mEtOldPhone'", EditText.class);
        target.mEtCode = finder.findRequiredViewAsType(source, R.id.Et_Code, "field 'mEtCode'", EditText.class);
        View view;
        view = finder.findRequiredView(source, R.id.Tv_GetCode, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = finder.castView(view, R.id.Tv_GetCode, "field 'mTvGetCode'", TextView.class);
        tvGetCodeView = view;
        // The listener is debounced, so a burst of taps produces one onViewClicked call; the next
        // view below shares the same handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Tv_Next, "field 'mTvNext' and method 'onViewClicked'");
        target.mTvNext = finder.castView(view, R.id.Tv_Next, "field 'mTvNext'", SuperTextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvOld = finder.findRequiredViewAsType(source, R.id.Tv_Old, "field 'mTvOld'", TextView.class);
    }

    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mEtOldPhone = null;
        target.mEtCode = null;
        target.mTvGetCode = null;
        target.mTvNext = null;
        target.mTvOld = null;

        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;


        this.target = null;
    }
}
