/*
 * Gives the butterknife ViewBinder entry point for MyAttentionAnchorsFragment, building a binding
 * that fills its two view fields from source.
 */
package com.alverio.qqytzb.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAttentionAnchorsFragment_ViewBinder implements ViewBinder<MyAttentionAnchorsFragment> {
  @Override
  public Unbinder bind(Finder finder, MyAttentionAnchorsFragment target, Object source) {
    return new MyAttentionAnchorsFragment_ViewBinding<>(target, finder, source);
}
}
