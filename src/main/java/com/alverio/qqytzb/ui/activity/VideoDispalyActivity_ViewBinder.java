/*
 * Hands a bind call for a VideoDispalyActivity to a new VideoDispalyActivity_ViewBinding, which
 * does the view lookups and serves as the returned Unbinder.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoDispalyActivity_ViewBinder implements ViewBinder<VideoDispalyActivity> {
  @Override
  public Unbinder bind(Finder finder, VideoDispalyActivity target, Object source) {
    return new VideoDispalyActivity_ViewBinding<>(target, finder, source);
  }
}
