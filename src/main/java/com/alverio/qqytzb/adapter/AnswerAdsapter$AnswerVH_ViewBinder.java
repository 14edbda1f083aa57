/*
 * Builds the ButterKnife binding for AnswerAdsapter.AnswerVH, filling its view fields from the
 * source and returning the Unbinder that clears them.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AnswerAdsapter$AnswerVH_ViewBinder implements ViewBinder<AnswerAdsapter.AnswerVH> {
  @Override
  public Unbinder bind(Finder finder, AnswerAdsapter.AnswerVH target, Object source) {
    return new AnswerAdsapter$AnswerVH_ViewBinding<>(target, finder, source);
  }
}
