/*
 * Provides the ButterKnife binder for the stores adapter's row holder. bind forwards the holder,
 * finder and source to the matching binding class, which does the view lookups.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAttentionStoresAdapter$ViewHolder_ViewBinder
        implements ViewBinder<MyAttentionStoresAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, MyAttentionStoresAdapter.ViewHolder target, Object source) {
        return new MyAttentionStoresAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
