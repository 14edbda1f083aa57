/*
 * Provides the ButterKnife binder for the friends adapter's row holder. bind hands the holder,
 * finder and source to the matching binding class, which performs the view lookups.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAttentionFriendsAdapter$ViewHolder_ViewBinder
        implements ViewBinder<MyAttentionFriendsAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, MyAttentionFriendsAdapter.ViewHolder target, Object source) {
        return new MyAttentionFriendsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
