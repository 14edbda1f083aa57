/*
 * Binds four views of the complaint screen into the activity's annotated fields. It routes three
 * of them (the two rows and submit) through debounced listeners to onViewClicked, which switches
 * on the view id. The text field is only bound. unbind nulls the four fields, detaches the
 * listeners and may be called only once.
 */
package com.alverio.qqytzb.ui.activity.my.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class AppComplaintSuggestionActivity_ViewBinding<T extends AppComplaintSuggestionActivity> implements Unbinder {
  protected T target;

  /**
   * The click views are held privately because unbind clears the activity's fields before
   * detaching listeners and still needs these references.
   */
  private View llIllegalBehaviorClickView;

  private View llInfringementBehaviorClickView;

  private View tvSubmitClickView;

  public AppComplaintSuggestionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.LL_illegalBehavior, "field 'mLLIllegalBehavior' and method 'onViewClicked'");
    target.mLLIllegalBehavior = finder.castView(view, R.id.LL_illegalBehavior, "field 'mLLIllegalBehavior'", LinearLayout.class);
    llIllegalBehaviorClickView = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled, which
    // keeps a double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_infringementBehavior, "field 'mLLInfringementBehavior' and method 'onViewClicked'");
    target.mLLInfringementBehavior = finder.castView(view, R.id.LL_infringementBehavior, "field 'mLLInfringementBehavior'", LinearLayout.class);
    llInfringementBehaviorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; the activity reads its text only when submit is tapped.
    target.mEtContent = finder.findRequiredViewAsType(source, R.id.Et_content, "field 'mEtContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.Tv_Submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = finder.castView(view, R.id.Tv_Submit, "field 'mTvSubmit'", SuperTextView.class);
    tvSubmitClickView = view;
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
    // The target is nulled last, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLLIllegalBehavior = null;
    target.mLLInfringementBehavior = null;
    target.mEtContent = null;
    target.mTvSubmit = null;

    // Each listener captures the activity, so removing it stops the views from keeping the
    // activity reachable.
    llIllegalBehaviorClickView.setOnClickListener(null);
    llIllegalBehaviorClickView = null;
    llInfringementBehaviorClickView.setOnClickListener(null);
    llInfringementBehaviorClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;

    this.target = null;
  }
}
