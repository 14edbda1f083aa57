package com.alverio.qqytzb.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Caution: This class was generated from fragment.
 * Modifications will be overwritten.
 */
public final class CouponsFragment_ViewBinder
        implements ViewBinder<CouponsFragment> {

    /**
     * Butter Knife entry point. It returns a new binding on each call, which must be unbound
     * exactly once.
     */
    @Override
    public Unbinder bind(Finder finder, CouponsFragment target, Object source) {
        return new CouponsFragment_ViewBinding<>(target, finder, source);
    }

}
