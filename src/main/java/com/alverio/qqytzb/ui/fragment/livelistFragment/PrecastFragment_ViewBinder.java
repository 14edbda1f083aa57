/*
 * Creates the PrecastFragment_ViewBinding that sets the fragment's list and refresh layout from a
 * source.
 */
package com.alverio.qqytzb.ui.fragment.livelistFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrecastFragment_ViewBinder implements ViewBinder<PrecastFragment> {
  @Override
  public Unbinder bind(Finder finder, PrecastFragment target, Object source) {
    return new PrecastFragment_ViewBinding<>(target, finder, source);
  }
}
