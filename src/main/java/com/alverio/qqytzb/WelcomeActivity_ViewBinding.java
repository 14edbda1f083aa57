/*
 * Connects WelcomeActivity's mTvTime and mImgWebcome fields to their views and routes a click on
 * the time text to onViewClicked. unbind undoes all of this. The clicked view is kept in a field
 * so unbind can remove its listener. unbind may run only once: it clears target, so a second call
 * throws IllegalStateException.
 */
package com.alverio.qqytzb;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  private View view2131231399;

  public WelcomeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.Tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = finder.castView(view, R.id.Tv_time, "field 'mTvTime'", SuperTextView.class);
    view2131231399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mImgWebcome = finder.findRequiredViewAsType(source, R.id.Img_webcome, "field 'mImgWebcome'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTime = null;
    target.mImgWebcome = null;

    view2131231399.setOnClickListener(null);
    view2131231399 = null;

    this.target = null;
  }
}
