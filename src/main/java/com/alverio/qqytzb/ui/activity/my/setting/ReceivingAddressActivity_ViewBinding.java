/*
 * Fills ReceivingAddressActivity's address list, add-address button and refresh layout from source
 * by id, and fails if any of them is missing or of the wrong type. Debounced clicks on the add
 * button go to onViewClicked. The add button is also held here so that unbind can remove its
 * listener. unbind clears every bound field and throws if called a second time.
 */
package com.alverio.qqytzb.ui.activity.my.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class ReceivingAddressActivity_ViewBinding<T extends ReceivingAddressActivity> implements Unbinder {
    protected T target;

    private View tvAddAddressView;

    public ReceivingAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mRvAddress = finder.findRequiredViewAsType(source, R.id.Rv_Address, "field 'mRvAddress'", EmptyRecyclerView.class);
        View view;
        view = finder.findRequiredView(source, R.id.Tv_AddAddress, "field 'mTvAddAddress' and method 'onViewClicked'");
        target.mTvAddAddress = finder.castView(view, R.id.Tv_AddAddress, "field 'mTvAddAddress'", SuperTextView.class);
        tvAddAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
    }

    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; this.target is cleared last, so this check holds
        // for any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mRvAddress = null;
        target.mTvAddAddress = null;
        target.mSrf = null;

        tvAddAddressView.setOnClickListener(null);
        tvAddAddressView = null;


        this.target = null;
    }
}
