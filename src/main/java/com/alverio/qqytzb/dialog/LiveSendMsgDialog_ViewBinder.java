/*
 * Builds a LiveSendMsgDialog_ViewBinding for a target dialog, letting ButterKnife attach the
 * dialog's views through the generic ViewBinder interface.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveSendMsgDialog_ViewBinder implements ViewBinder<LiveSendMsgDialog> {
  @Override
  public Unbinder bind(Finder finder, LiveSendMsgDialog target, Object source) {
    return new LiveSendMsgDialog_ViewBinding<>(target, finder, source);
  }
}
