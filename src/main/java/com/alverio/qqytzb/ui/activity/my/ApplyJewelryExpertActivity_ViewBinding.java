/*
 * Attaches the jewelry-expert screen's views and click handlers, and detaches them again. The
 * constructor looks up both clickable views, fills the activity's row field and sends clicks
 * through debouncing listeners to onViewClicked. It keeps both views so that unbind can remove
 * their listeners. unbind may run only once, since it clears target and throws if target is
 * already null.
 */
package com.alverio.qqytzb.ui.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class ApplyJewelryExpertActivity_ViewBinding<T extends ApplyJewelryExpertActivity> implements Unbinder {
  protected T target;

  private View llUploadBusinessView;

  private View tvRuleView;

  public ApplyJewelryExpertActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that names this description if the layout lacks the id,
    // so the activity's layout must contain both views.
    view = finder.findRequiredView(source, R.id.LL_UploadBusiness, "field 'mLLUploadBusiness' and method 'onViewClicked'");
    target.mLLUploadBusiness = finder.castView(view, R.id.LL_UploadBusiness, "field 'mLLUploadBusiness'", LinearLayout.class);
    llUploadBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_rule, "method 'onViewClicked'");
    tvRuleView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLLUploadBusiness = null;

    llUploadBusinessView.setOnClickListener(null);
    llUploadBusinessView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;

    this.target = null;
  }
}
