/*
 * Looks up the four views of a store row by id and assigns them to the holder: the picture, the
 * name, the follower count and the cancel button. unbind clears the same fields and the target, so
 * it works once per binding.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class MyAttentionStoresAdapter$ViewHolder_ViewBinding<T extends MyAttentionStoresAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public MyAttentionStoresAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // The field named mTvPic is bound as an ImageView even though its name suggests text. The
        // lookup fails if the view under this id has another class or is missing.
        target.mTvPic = finder.findRequiredViewAsType(source, R.id.Tv_pic, "field 'mTvPic'", ImageView.class);
        target.mTvName = finder.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
        target.mTvNums = finder.findRequiredViewAsType(source, R.id.Tv_nums, "field 'mTvNums'", TextView.class);
        target.mTvCancel = finder.findRequiredViewAsType(source, R.id.Tv_Cancel, "field 'mTvCancel'", SuperTextView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // The first unbind sets target to null, so a repeated call throws here rather than
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvPic = null;
        target.mTvName = null;
        target.mTvNums = null;
        target.mTvCancel = null;

        this.target = null;
    }
}
