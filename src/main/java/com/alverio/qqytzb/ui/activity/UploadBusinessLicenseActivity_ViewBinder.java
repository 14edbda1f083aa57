/*
 * ButterKnife binder that builds this activity's view binding from the finder, target and source
 * it is given.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UploadBusinessLicenseActivity_ViewBinder implements ViewBinder<UploadBusinessLicenseActivity> {
  @Override
  public Unbinder bind(Finder finder, UploadBusinessLicenseActivity target, Object source) {
    return new UploadBusinessLicenseActivity_ViewBinding<>(target, finder, source);
  }
}
