/*
 * Handles each bind request for DestinationLocationActivity by building a new
 * DestinationLocationActivity_ViewBinding, which performs the lookups and serves as the Unbinder.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DestinationLocationActivity_ViewBinder implements ViewBinder<DestinationLocationActivity> {
  @Override public Unbinder bind(Finder finder, DestinationLocationActivity target, Object source) {
    return new DestinationLocationActivity_ViewBinding<>(target, finder, source);
  }
}
