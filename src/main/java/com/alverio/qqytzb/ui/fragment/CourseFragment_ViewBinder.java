package com.alverio.qqytzb.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Caution: This class was generated from fragment.
 * Modifications will be overwritten.
 */
public final class CourseFragment_ViewBinder
        implements ViewBinder<CourseFragment> {

    /**
     * Butter Knife entry point. Each call binds the target's views into a new binding, which must
     * be unbound once.
     */
    @Override
    public Unbinder bind(Finder finder, CourseFragment target, Object source) {
        return new CourseFragment_ViewBinding<>(target, finder, source);
    }

}
