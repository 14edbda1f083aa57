/*
 * Connects LocalWebActivity's frame and share image to its layout by id and forwards debounced
 * share clicks to onViewClicked. The share view is kept in a field so unbind can remove its
 * listener; unbind throws on a second call because target is already null.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class LocalWebActivity_ViewBinding<T extends LocalWebActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the share image so unbind can detach its click listener.
   */
  private View view2131230828;

  public LocalWebActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.frame = finder.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.Img_Share, "field 'mImgShare' and method 'onViewClicked'");
    target.mImgShare = finder.castView(view, R.id.Img_Share, "field 'mImgShare'", ImageView.class);
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frame = null;
    target.mImgShare = null;

    view2131230828.setOnClickListener(null);
    view2131230828 = null;

    this.target = null;
  }
}
