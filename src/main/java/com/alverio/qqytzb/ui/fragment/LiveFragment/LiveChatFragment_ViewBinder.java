/*
 * Factory handing ButterKnife a new LiveChatFragment_ViewBinding, which performs every view lookup
 * and click wiring in its constructor.
 */
package com.alverio.qqytzb.ui.fragment.LiveFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveChatFragment_ViewBinder implements ViewBinder<LiveChatFragment> {
  @Override
  public Unbinder bind(final Finder finder, final LiveChatFragment target, Object source) {
    return new LiveChatFragment_ViewBinding<>(target, finder, source);
  }
}
