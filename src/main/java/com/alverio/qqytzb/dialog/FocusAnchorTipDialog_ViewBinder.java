/*
 * Returns a new FocusAnchorTipDialog_ViewBinding for the target and source, and that object acts
 * as the Unbinder for those bindings.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FocusAnchorTipDialog_ViewBinder implements ViewBinder<FocusAnchorTipDialog> {
    @Override
    public Unbinder bind(Finder finder, FocusAnchorTipDialog target, Object source) {
        return new FocusAnchorTipDialog_ViewBinding<>(target, finder, source);
    }
}
