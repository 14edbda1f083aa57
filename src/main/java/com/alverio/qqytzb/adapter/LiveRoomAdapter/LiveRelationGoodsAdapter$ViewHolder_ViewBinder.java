/*
 * Lets ButterKnife bind a related-goods row holder: bind passes the target, finder and source to
 * the matching ViewBinding, which fills the fields and later clears them.
 */
package com.alverio.qqytzb.adapter.LiveRoomAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveRelationGoodsAdapter$ViewHolder_ViewBinder implements ViewBinder<LiveRelationGoodsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LiveRelationGoodsAdapter.ViewHolder target, Object source) {
    return new LiveRelationGoodsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
