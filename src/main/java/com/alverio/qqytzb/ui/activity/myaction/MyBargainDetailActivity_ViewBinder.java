/*
 * Gives ButterKnife a factory for MyBargainDetailActivity: bind builds a
 * MyBargainDetailActivity_ViewBinding, whose constructor performs every view lookup, and returns
 * it as the Unbinder that later releases them.
 */
package com.alverio.qqytzb.ui.activity.myaction;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBargainDetailActivity_ViewBinder implements ViewBinder<com.alverio.qqytzb.ui.activity.myaction.MyBargainDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, com.alverio.qqytzb.ui.activity.myaction.MyBargainDetailActivity target, Object source) {
    return new com.alverio.qqytzb.ui.activity.myaction.MyBargainDetailActivity_ViewBinding<>(target, finder, source);
  }
}
