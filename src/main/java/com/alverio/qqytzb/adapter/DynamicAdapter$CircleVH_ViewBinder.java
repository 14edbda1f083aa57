/*
 * Hands Butter Knife a factory for CircleVH bindings: each bind call builds a new binding that
 * fills the holder's view fields.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DynamicAdapter$CircleVH_ViewBinder implements ViewBinder<DynamicAdapter.CircleVH> {
  @Override public Unbinder bind(Finder finder, DynamicAdapter.CircleVH target, Object source) {
    return new DynamicAdapter$CircleVH_ViewBinding<>(target, finder, source);
  }
}
