/*
 * Creates the binding for PlatformMessageDetailActivity and returns it as the Unbinder that later
 * releases its bound content TextView.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlatformMessageDetailActivity_ViewBinder implements ViewBinder<PlatformMessageDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, PlatformMessageDetailActivity target, Object source) {
    return new PlatformMessageDetailActivity_ViewBinding<>(target, finder, source);
  }
}
