/*
 * Provides the ButterKnife binder for the anchors adapter's row holder. bind passes the holder,
 * finder and source to the matching binding class, and that class's constructor fills the views.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAttentionAnchorsAdapter$ViewHolder_ViewBinder
        implements ViewBinder<MyAttentionAnchorsAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, MyAttentionAnchorsAdapter.ViewHolder target, Object source) {
        return new MyAttentionAnchorsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
