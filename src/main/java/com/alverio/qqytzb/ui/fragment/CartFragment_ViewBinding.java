/*
 * Connects CartFragment's view fields to views found through ButterKnife's Finder and attaches
 * click handling to five of them. The constructor does every lookup at once and fails on the first
 * id that is missing or of the wrong type. unbind reverses this by nulling the fields and removing
 * the listeners. Every click goes to the same target.onViewClicked(View), which must tell the
 * views apart by the View it receives. unbind may run only once per binding.
 */
package com.alverio.qqytzb.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.MyCheckBox;

/**
 * Caution: This class was generated from fragment.
 * Modifications will be overwritten.
 */
public class CartFragment_ViewBinding<T extends CartFragment>
        implements Unbinder {

    /**
     * The fragment whose fields are filled. It is set in the constructor and cleared at the end of
     * unbind, which uses null here to detect a second unbind.
     */
    protected T target;

    /**
     * These are the views that got a click listener, kept so unbind can detach each one. Views
     * without a listener are reachable only through target.
     */
    private View tvSettlementView, tvOperationView, llCheckAllView, llCheckAllDelView,
            tvDelView;

    /**
     * source is the object the Finder searches for each id. Each description string names the
     * field (and method) and goes into the error raised when the id is absent or the view's class
     * does not match.
     */
    public CartFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.mStateLayout = finder.findRequiredViewAsType(source, R.id.stateLayout,
                "field 'mStateLayout'", StateLayout.class);
        target.mLLCartBottom = finder.findRequiredViewAsType(source,
                R.id.LL_CartBottom, "field 'mLLCartBottom'", RelativeLayout.class);
        target.mRvCart = finder.findRequiredViewAsType(source, R.id.Rv_Cart,
                "field 'mRvCart'", EmptyRecyclerView.class);
        target.mRvCartRecommend = finder.findRequiredViewAsType(source,
                R.id.Rv_CartRecommend, "field 'mRvCartRecommend'", EmptyRecyclerView.class);
        target.mScrollEmpty = finder.findRequiredViewAsType(source,
                R.id.Scroll_Empty, "field 'mScrollEmpty'", NestedScrollView.class);
        target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_Title,
                "field 'mTvTitle'", TextView.class);
        target.mCkAll = finder.findRequiredViewAsType(source, R.id.Ck_All, "field " +
                "'mCkAll'", MyCheckBox.class);
        target.mTvAllPrice = finder.findRequiredViewAsType(source, R.id.Tv_AllPrice,
                "field 'mTvAllPrice'", TextView.class);
        target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'",
                SmartRefreshLayout.class);
        // For clickable views the lookup and the cast are split. findRequiredView returns the
        // plain View, which is cast into the field and also kept for its listener; view is reused
        // for each of the five.
        View view;
        view = finder.findRequiredView(source, R.id.Tv_Settlement, "field 'mTvSettlement' " +
                "and method 'onViewClicked'");
        target.mTvSettlement = finder.castView(view, R.id.Tv_Settlement, "field 'mTvSettlement'",
                SuperTextView.class);
        tvSettlementView = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Tv_Operation, "field 'mTvOperation' " +
                "and method 'onViewClicked'");
        target.mTvOperation = finder.castView(view, R.id.Tv_Operation, "field 'mTvOperation'",
                TextView.class);
        tvOperationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.LL_CheckAll, "field 'mLLCheckAll' and " +
                "method 'onViewClicked'");
        target.mLLCheckAll = finder.castView(view, R.id.LL_CheckAll, "field 'mLLCheckAll'",
                LinearLayout.class);
        llCheckAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mLLSettlement, mCkAllDel, mLLDel and mLLTitle have no listener and are bound only as
        // fields.
        target.mLLSettlement = finder.findRequiredViewAsType(source, R.id.LL_Settlement,
                "field 'mLLSettlement'", LinearLayout.class);
        target.mCkAllDel = finder.findRequiredViewAsType(source, R.id.Ck_AllDel,
                "field 'mCkAllDel'", MyCheckBox.class);
        view = finder.findRequiredView(source, R.id.LL_CheckAllDel, "field " +
                "'mLLCheckAllDel' and method 'onViewClicked'");
        target.mLLCheckAllDel = finder.castView(view, R.id.LL_CheckAllDel, "field " +
                "'mLLCheckAllDel'", LinearLayout.class);
        llCheckAllDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Tv_Del, "field 'mTvDel' and method " +
                "'onViewClicked'");
        target.mTvDel = finder.castView(view, R.id.Tv_Del, "field 'mTvDel'",
                SuperTextView.class);
        tvDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLLDel = finder.findRequiredViewAsType(source, R.id.LL_Del, "field " +
                "'mLLDel'", RelativeLayout.class);
        target.mLLTitle = finder.findRequiredViewAsType(source, R.id.LL_Title, "field " +
                "'mLLTitle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of working on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing every field lets the fragment drop its views when they go away while the
        // fragment lives on.
        target.mStateLayout = null;
        target.mLLCartBottom = null;
        target.mRvCart = null;
        target.mRvCartRecommend = null;
        target.mScrollEmpty = null;
        target.mTvTitle = null;
        target.mCkAll = null;
        target.mTvAllPrice = null;
        target.mSrf = null;
        target.mTvSettlement = null;
        target.mTvOperation = null;
        target.mLLCheckAll = null;
        target.mLLSettlement = null;
        target.mCkAllDel = null;
        target.mLLCheckAllDel = null;
        target.mTvDel = null;
        target.mLLDel = null;
        target.mLLTitle = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // target through the anonymous listeners.
        tvSettlementView.setOnClickListener(null);
        tvSettlementView = null;
        tvOperationView.setOnClickListener(null);
        tvOperationView = null;
        llCheckAllView.setOnClickListener(null);
        llCheckAllView = null;
        llCheckAllDelView.setOnClickListener(null);
        llCheckAllDelView = null;
        tvDelView.setOnClickListener(null);
        tvDelView = null;

        // This is cleared last and marks the binding as used up for the check above.
        this.target = null;
    }
}
