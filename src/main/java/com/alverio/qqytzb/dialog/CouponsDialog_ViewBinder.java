/*
 * Returns a new CouponsDialog_ViewBinding for the target and source, which later serves as the
 * Unbinder that clears those bindings.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponsDialog_ViewBinder implements ViewBinder<CouponsDialog> {
    @Override
    public Unbinder bind(Finder finder, CouponsDialog target, Object source) {
        return new CouponsDialog_ViewBinding<>(target, finder, source);
    }
}
