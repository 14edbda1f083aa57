/*
 * Assigns the activity's image view and detail link by id, and routes clicks on the link to
 * onViewClicked through a DebouncingOnClickListener that ignores rapid repeat clicks. The clicked
 * view is kept in its own field so that unbind can remove the listener after nulling the
 * activity's fields.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

// Generated code from Butter Knife. Do not modify!
public class AppServiceActivity_ViewBinding<T extends AppServiceActivity> implements Unbinder {
  protected T target;

  private View toDetailClickView;

  public AppServiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    View view;
    // The description names both the field and the method, so a missing view's error message
    // points to both uses.
    view = finder.findRequiredView(source, R.id.Tv_toDetail, "field 'mTvToDetail' and method 'onViewClicked'");
    target.mTvToDetail = finder.castView(view, R.id.Tv_toDetail, "field 'mTvToDetail'", TextView.class);
    toDetailClickView = view;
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

    target.mImgPic = null;
    target.mTvToDetail = null;

    toDetailClickView.setOnClickListener(null);
    toDetailClickView = null;

    this.target = null;
  }
}
