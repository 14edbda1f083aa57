package com.alverio.qqytzb.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Caution: This class was generated from fragment.
 * Modifications will be overwritten.
 */
public final class CircleFragment_ViewBinder
        implements ViewBinder<CircleFragment> {

    /**
     * Butter Knife entry point. Each call creates a fresh binding, and its unbind must be called
     * exactly once.
     */
    @Override
    public Unbinder bind(Finder finder, CircleFragment target, Object source) {
        return new CircleFragment_ViewBinding<>(target, finder, source);
    }

}
