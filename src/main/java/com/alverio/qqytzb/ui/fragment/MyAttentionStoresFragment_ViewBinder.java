/*
 * Creates the stores fragment's view binding and returns it as the Unbinder the caller later uses
 * to release the views.
 */
package com.alverio.qqytzb.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAttentionStoresFragment_ViewBinder implements ViewBinder<MyAttentionStoresFragment> {
  @Override
  public Unbinder bind(Finder finder, MyAttentionStoresFragment target, Object source) {
    return new MyAttentionStoresFragment_ViewBinding<>(target, finder, source);
  }
}
