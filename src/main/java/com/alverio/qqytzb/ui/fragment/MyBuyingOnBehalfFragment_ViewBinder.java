/*
 * Creates the buy-on-behalf fragment's view binding and returns it as the Unbinder the caller
 * later uses to release the views.
 */
package com.alverio.qqytzb.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBuyingOnBehalfFragment_ViewBinder implements ViewBinder<MyBuyingOnBehalfFragment> {
  @Override
  public Unbinder bind(Finder finder, MyBuyingOnBehalfFragment target, Object source) {
    return new MyBuyingOnBehalfFragment_ViewBinding<>(target, finder, source);
  }
}
