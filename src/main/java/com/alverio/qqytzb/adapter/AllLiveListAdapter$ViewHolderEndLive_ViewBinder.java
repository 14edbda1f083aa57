/*
 * Builds the ButterKnife binding for AllLiveListAdapter.ViewHolderEndLive, filling its view fields
 * from the source and returning the Unbinder that later clears them.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllLiveListAdapter$ViewHolderEndLive_ViewBinder implements ViewBinder<AllLiveListAdapter.ViewHolderEndLive> {
  @Override
  public Unbinder bind(Finder finder, AllLiveListAdapter.ViewHolderEndLive target, Object source) {
    return new AllLiveListAdapter$ViewHolderEndLive_ViewBinding<>(target, finder, source);
  }
}
