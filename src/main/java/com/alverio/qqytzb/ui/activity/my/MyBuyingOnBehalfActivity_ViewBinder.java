/*
 * Gives ButterKnife a ViewBinder for MyBuyingOnBehalfActivity that returns a new binding for the
 * target and source.
 */
package com.alverio.qqytzb.ui.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBuyingOnBehalfActivity_ViewBinder implements ViewBinder<MyBuyingOnBehalfActivity> {
    @Override
    public Unbinder bind(Finder finder, MyBuyingOnBehalfActivity target, Object source) {
        return new MyBuyingOnBehalfActivity_ViewBinding<>(target, finder, source);
    }
}
