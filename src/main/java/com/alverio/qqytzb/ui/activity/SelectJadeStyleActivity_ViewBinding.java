/*
 * Finds the style list and the Next button on the target activity and sends Next taps to its
 * no-argument onViewClicked. The button view is also kept privately so unbind() can detach its
 * listener. unbind() clears both fields and the target, and a second call throws.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class SelectJadeStyleActivity_ViewBinding<T extends SelectJadeStyleActivity> implements Unbinder {
  protected T target;

  private View view2131231176;

  public SelectJadeStyleActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRvAllGoods = finder.findRequiredViewAsType(source, R.id.Rv_AllGoods, "field 'mRvAllGoods'", EmptyRecyclerView.class);
    view = finder.findRequiredView(source, R.id.Tv_Next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = finder.castView(view, R.id.Tv_Next, "field 'mTvNext'", SuperTextView.class);
    view2131231176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click is forwarded without the view, because the target has only one clickable view.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is set to null at the end of the first unbind(), so calling it again throws
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvAllGoods = null;
    target.mTvNext = null;

    view2131231176.setOnClickListener(null);
    view2131231176 = null;

    this.target = null;
  }
}
