/*
 * Keeps a list and its separate empty view in step. An observer registered on the current adapter
 * rechecks the row count when rows change, and setEmptyView and setAdapter recheck at once. The
 * check shows one of the two views and hides the other; until both an empty view and an adapter
 * exist it changes nothing.
 */
package com.talbelix.kg.library.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that shows its empty view instead of itself while its adapter holds no rows.
 */
public class EmptyRecyclerView extends RecyclerView {
    private View mEmptyView;

    /**
     * Covers full changes, inserts and removals; range changes and moves keep the count, so they
     * need no check.
     */
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        checkIfEmpty();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Unregister from the old adapter first so its later changes no longer toggle this list.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(mObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        // Rechecks even for a null adapter; checkIfEmpty then does nothing and visibility stays as
        // it was.
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        if (mEmptyView != null && getAdapter() != null) {
            boolean empty = getAdapter().getItemCount() == 0;
            mEmptyView.setVisibility(empty ? VISIBLE : GONE);
            // Example: an adapter with 0 rows shows the empty view and sets the list GONE; after
            // one insert the observer flips both back.
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
