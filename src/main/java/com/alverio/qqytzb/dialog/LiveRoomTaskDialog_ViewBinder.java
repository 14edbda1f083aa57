/*
 * Builds the binding object for a LiveRoomTaskDialog by handing the finder, target and source to
 * the LiveRoomTaskDialog_ViewBinding constructor.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveRoomTaskDialog_ViewBinder implements ViewBinder<LiveRoomTaskDialog> {
  @Override
  public Unbinder bind(Finder finder, LiveRoomTaskDialog target, Object source) {
    return new LiveRoomTaskDialog_ViewBinding<>(target, finder, source);
  }
}
