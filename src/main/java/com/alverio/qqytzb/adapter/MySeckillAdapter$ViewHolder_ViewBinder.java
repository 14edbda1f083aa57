/*
 * Creates the binder for a seckill list row: bind passes the holder, finder and source view to the
 * ViewBinding constructor, which fills the fields.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySeckillAdapter$ViewHolder_ViewBinder implements ViewBinder<MySeckillAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MySeckillAdapter.ViewHolder target, Object source) {
    return new MySeckillAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
