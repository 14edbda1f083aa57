/*
 * Factory that ButterKnife's Finder-based binding calls for an IntroductionFragment; it only
 * builds an IntroductionFragment_ViewBinding, which does the lookups, and returns it as the
 * Unbinder.
 */
package com.alverio.qqytzb.ui.fragment.LiveFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntroductionFragment_ViewBinder implements ViewBinder<IntroductionFragment> {
  @Override
  public Unbinder bind(final Finder finder, final IntroductionFragment target, Object source) {
    return new IntroductionFragment_ViewBinding<>(target, finder, source);
  }
}
