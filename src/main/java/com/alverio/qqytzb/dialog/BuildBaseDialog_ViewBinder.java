/*
 * Returns a new BuildBaseDialog_ViewBinding for the target and source, and that object is the
 * Unbinder that later clears them.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuildBaseDialog_ViewBinder implements ViewBinder<BuildBaseDialog> {
    @Override
    public Unbinder bind(Finder finder, BuildBaseDialog target, Object source) {
        return new BuildBaseDialog_ViewBinding<>(target, finder, source);
    }
}
