/*
 * Gives ButterKnife a factory for PlatformMessageAdapter.ViewHolder. bind returns the binding that
 * fills the holder's view fields and acts as their Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlatformMessageAdapter$ViewHolder_ViewBinder implements ViewBinder<PlatformMessageAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PlatformMessageAdapter.ViewHolder target, Object source) {
    return new PlatformMessageAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
