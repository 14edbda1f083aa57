/*
 * Creates the binding for PlatformAnnouncementActivity and returns it as the Unbinder that later
 * releases the bound views.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlatformAnnouncementActivity_ViewBinder implements ViewBinder<PlatformAnnouncementActivity> {
  @Override
  public Unbinder bind(Finder finder, PlatformAnnouncementActivity target, Object source) {
    return new PlatformAnnouncementActivity_ViewBinding<>(target, finder, source);
  }
}
