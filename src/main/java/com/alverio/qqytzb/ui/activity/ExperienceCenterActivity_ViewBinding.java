/*
 * Connects ExperienceCenterActivity's view fields to the views found in source, and routes clicks
 * on the recommend, distance and score views to onViewClicked through debouncing listeners. The
 * constructor does every lookup at once, and each required lookup fails if the id is missing or
 * the view has the wrong type. unbind reverses this: it nulls every field, removes the three click
 * listeners and clears target, so a second call throws.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class ExperienceCenterActivity_ViewBinding<T extends ExperienceCenterActivity> implements Unbinder {
  protected T target;

  /**
   * Each view that received a click listener is kept in its own field, so unbind can remove that
   * listener later.
   */
  private View view2131231284;

  private View view2131231192;

  private View view2131230941;

  public ExperienceCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRvExperienceCenter = finder.findRequiredViewAsType(source, R.id.Rv_ExperienceCenter, "field 'mRvExperienceCenter'", EmptyRecyclerView.class);
    target.mEtKeyword = finder.findRequiredViewAsType(source, R.id.Et_keyword, "field 'mEtKeyword'", EditText.class);
    // findRequiredView is followed by castView here, rather than the one-step lookup, because the
    // raw view is also needed to attach the listener and to keep for unbind.
    view = finder.findRequiredView(source, R.id.Tv_Recommend, "field 'mTvRecommend' and method 'onViewClicked'");
    target.mTvRecommend = finder.castView(view, R.id.Tv_Recommend, "field 'mTvRecommend'", TextView.class);
    view2131231192 = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
    // double tap triggers only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_distance, "field 'mTvDistance' and method 'onViewClicked'");
    target.mTvDistance = finder.castView(view, R.id.Tv_distance, "field 'mTvDistance'", TextView.class);
    view2131231284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvScore = finder.findRequiredViewAsType(source, R.id.Tv_Score, "field 'mTvScore'", TextView.class);
    target.mCkScore = finder.findRequiredViewAsType(source, R.id.Ck_Score, "field 'mCkScore'", CheckBox.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.LL_Score, "field 'mLLScore' and method 'onViewClicked'");
    target.mLLScore = finder.castView(view, R.id.LL_Score, "field 'mLLScore'", RelativeLayout.class);
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also works as the bound flag; it is cleared at the end, so calling unbind twice
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRvExperienceCenter = null;
    target.mEtKeyword = null;
    target.mTvRecommend = null;
    target.mTvDistance = null;
    target.mTvScore = null;
    target.mCkScore = null;
    target.mSrf = null;
    target.mLLScore = null;

    // Removing the listeners stops the kept views from reaching the activity through the
    // listeners' captured target.
    view2131231284.setOnClickListener(null);
    view2131231284 = null;
    view2131231192.setOnClickListener(null);
    view2131231192 = null;
    view2131230941.setOnClickListener(null);
    view2131230941 = null;

    this.target = null;
  }
}
