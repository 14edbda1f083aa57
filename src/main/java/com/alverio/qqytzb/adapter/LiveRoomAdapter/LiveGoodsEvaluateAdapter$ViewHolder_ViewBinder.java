/*
 * Lets ButterKnife bind a goods-evaluation row holder: bind passes the target, finder and source
 * to the matching ViewBinding, which fills the fields and later clears them.
 */
package com.alverio.qqytzb.adapter.LiveRoomAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveGoodsEvaluateAdapter$ViewHolder_ViewBinder implements ViewBinder<LiveGoodsEvaluateAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LiveGoodsEvaluateAdapter.ViewHolder target, Object source) {
    return new LiveGoodsEvaluateAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
