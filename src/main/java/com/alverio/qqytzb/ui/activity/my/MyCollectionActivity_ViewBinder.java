/*
 * Hands ButterKnife a binding for MyCollectionActivity, built from the target activity and the
 * view source.
 */
package com.alverio.qqytzb.ui.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCollectionActivity_ViewBinder implements ViewBinder<MyCollectionActivity> {
    @Override
    public Unbinder bind(Finder finder, MyCollectionActivity target, Object source) {
        return new MyCollectionActivity_ViewBinding<>(target, finder, source);
    }
}
