/*
 * Gives ButterKnife a ViewBinder whose bind builds the matching binding, which does every lookup
 * in its constructor and is returned as the Unbinder.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

//申请入驻体验中心
public final class ApplyExperienceCenterActivity_ViewBinder implements ViewBinder<ApplyExperienceCenterActivity> {
    @Override
    public Unbinder bind(Finder finder, ApplyExperienceCenterActivity target, Object source) {
        return new ApplyExperienceCenterActivity_ViewBinding<>(target, finder, source);
    }
}
