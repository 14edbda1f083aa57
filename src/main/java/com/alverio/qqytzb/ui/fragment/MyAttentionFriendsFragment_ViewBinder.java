/*
 * Gives the butterknife ViewBinder entry point for MyAttentionFriendsFragment, building a binding
 * over source for the given target.
 */
package com.alverio.qqytzb.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAttentionFriendsFragment_ViewBinder implements ViewBinder<MyAttentionFriendsFragment> {
  @Override
  public Unbinder bind(Finder finder, MyAttentionFriendsFragment target, Object source) {
    return new MyAttentionFriendsFragment_ViewBinding<>(target, finder, source);
}
}
