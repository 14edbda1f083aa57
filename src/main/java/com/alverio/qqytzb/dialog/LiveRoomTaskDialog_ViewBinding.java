/*
 * Binds a LiveRoomTaskDialog's view fields to the views with matching ids in the given source, and
 * attaches debounced click handlers to two of them. The constructor does all the lookups at once,
 * and each lookup fails if its view is missing or has the wrong type. unbind() reverses the work:
 * it nulls every field, removes both listeners and marks the binding as cleared.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class LiveRoomTaskDialog_ViewBinding<T extends LiveRoomTaskDialog> implements Unbinder {
    /**
     * Holds the dialog being bound. It is set to null at the end of unbind(), and a second
     * unbind() call detects that null.
     */
    protected T target;
    /**
     * Kept so that unbind() can detach the click listener placed on this view.
     */
    private View viewTvLevelDescription;
    private View viewImgClose;

    public LiveRoomTaskDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.mTop = finder.findRequiredViewAsType(source, R.id.top, "field 'mTop'", RelativeLayout.class);
        target.mRvWelfare = finder.findRequiredViewAsType(source, R.id.Rv_Welfare, "field 'mRvWelfare'", EmptyRecyclerView.class);
        target.mRvDayTask = finder.findRequiredViewAsType(source, R.id.Rv_DayTask, "field 'mRvDayTask'", EmptyRecyclerView.class);
    View view;
        // The view is first looked up as a plain View and then cast, because the same object both
        // fills the field and receives the click listener.
        view = finder.findRequiredView(source, R.id.Tv_LevelDescription, "field 'mTvLevelDescription', method 'onViewClicked', and method 'onViewClicked'");
        target.mTvLevelDescription = finder.castView(view, R.id.Tv_LevelDescription, "field 'mTvLevelDescription'", TextView.class);
        viewTvLevelDescription = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // A click calls both handler overloads in turn: first the one with no arguments,
                // then the one that takes the clicked view.
                target.onViewClicked();
                target.onViewClicked(p0);
            }
        });
        target.mRvRightsInterest = finder.findRequiredViewAsType(source, R.id.Rv_RightsInterest, "field 'mRvRightsInterest'", EmptyRecyclerView.class);
        target.mTvWareReceive = finder.findRequiredViewAsType(source, R.id.Tv_wareReceive, "field 'mTvWareReceive'", TextView.class);
        target.mTvWareReceiveVal = finder.findRequiredViewAsType(source, R.id.Tv_wareReceiveVal, "field 'mTvWareReceiveVal'", TextView.class);
        target.mImgUserSelfLevel = finder.findRequiredViewAsType(source, R.id.Img_userSelfLevel, "field 'mImgUserSelfLevel'", ImageView.class);
        target.mTvUserVal = finder.findRequiredViewAsType(source, R.id.Tv_userVal, "field 'mTvUserVal'", TextView.class);
        target.mTvExtraNums = finder.findRequiredViewAsType(source, R.id.Tv_extraNums, "field 'mTvExtraNums'", TextView.class);
        target.mTvUnfinishNums = finder.findRequiredViewAsType(source, R.id.Tv_unfinishNums, "field 'mTvUnfinishNums'", TextView.class);
        view = finder.findRequiredView(source, R.id.Img_Close, "field 'mImgClose' and method 'onViewClicked'");
        target.mImgClose = finder.castView(view, R.id.Img_Close, "field 'mImgClose'", ImageView.class);
        viewImgClose = view;
        // The close button calls only the overload that takes the view.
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
        // Calling unbind() twice throws here instead of failing on the null listener views further
        // down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTop = null;
        target.mRvWelfare = null;
        target.mRvDayTask = null;
        target.mTvLevelDescription = null;
        target.mRvRightsInterest = null;
        target.mTvWareReceive = null;
        target.mTvWareReceiveVal = null;
        target.mImgUserSelfLevel = null;
        target.mTvUserVal = null;
        target.mTvExtraNums = null;
        target.mTvUnfinishNums = null;
        target.mImgClose = null;

        // The listeners are removed before the references are dropped, so the views no longer keep
        // the dialog reachable through the click callbacks.
        viewTvLevelDescription.setOnClickListener(null);
        viewTvLevelDescription = null;
        viewImgClose.setOnClickListener(null);
        viewImgClose = null;

        this.target = null;
    }
}
