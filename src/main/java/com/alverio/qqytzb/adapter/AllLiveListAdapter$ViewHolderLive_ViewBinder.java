/*
 * Builds the ButterKnife binding for AllLiveListAdapter.ViewHolderLive, filling its view fields
 * from the source and returning the Unbinder that later clears them.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllLiveListAdapter$ViewHolderLive_ViewBinder implements ViewBinder<AllLiveListAdapter.ViewHolderLive> {
  @Override
  public Unbinder bind(Finder finder, AllLiveListAdapter.ViewHolderLive target, Object source) {
    return new AllLiveListAdapter$ViewHolderLive_ViewBinding<>(target, finder, source);
  }
}
