/*
 * Adapts ButterKnife's ViewBinder contract for MyAttentionActivity by creating a binding for the
 * given target and source.
 */
package com.alverio.qqytzb.ui.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAttentionActivity_ViewBinder implements ViewBinder<MyAttentionActivity> {
    @Override
    public Unbinder bind(Finder finder, MyAttentionActivity target, Object source) {
        return new MyAttentionActivity_ViewBinding<>(target, finder, source);
    }
}
