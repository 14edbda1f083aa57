/*
 * Supplies ButterKnife with the binding for ReceivingAddressActivity: bind builds a
 * ReceivingAddressActivity_ViewBinding that fills the target's views from source, and the returned
 * Unbinder releases them.
 */
package com.alverio.qqytzb.ui.activity.my.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** A {@link ViewBinder} to help with {@link com.alverio.qqytzb.ui.activity.my.setting.ReceivingAddressActivity}. */
public final class ReceivingAddressActivity_ViewBinder implements ViewBinder<ReceivingAddressActivity> {
  @Override public Unbinder bind(Finder finder, ReceivingAddressActivity target, Object source) {
    return new ReceivingAddressActivity_ViewBinding<ReceivingAddressActivity>(target, finder, source);
  }
}
