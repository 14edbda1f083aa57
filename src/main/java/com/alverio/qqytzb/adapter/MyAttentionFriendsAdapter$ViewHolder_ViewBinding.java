/*
 * Finds the avatar, nickname and cancel views of a friend row by id and assigns them to the
 * holder. unbind nulls those fields and the stored target, so each binding can be cleared only
 * once.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class MyAttentionFriendsAdapter$ViewHolder_ViewBinding<T extends MyAttentionFriendsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public MyAttentionFriendsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // If a required id is absent from the row, or the view has another class, the lookup
        // fails. The quoted field name is used in that error.
        target.mImgAvatar = finder.findRequiredViewAsType(source, R.id.Img_avatar, "field 'mImgAvatar'", ImageView.class);
        target.mTvNickname = finder.findRequiredViewAsType(source, R.id.Tv_nickname, "field 'mTvNickname'", TextView.class);
        target.mTvCancel = finder.findRequiredViewAsType(source, R.id.Tv_Cancel, "field 'mTvCancel'", SuperTextView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // After the first unbind, target is null, so any further call throws here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImgAvatar = null;
        target.mTvNickname = null;
        target.mTvCancel = null;

        this.target = null;
    }
}
