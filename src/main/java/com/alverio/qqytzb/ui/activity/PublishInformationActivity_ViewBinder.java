/*
 * Creates the binding for PublishInformationActivity, passing the finder and source through to
 * PublishInformationActivity_ViewBinding.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PublishInformationActivity_ViewBinder implements ViewBinder<PublishInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, PublishInformationActivity target, Object source) {
    return new PublishInformationActivity_ViewBinding<>(target, finder, source);
  }
}
