/*
 * Connects PublishInformationActivity's annotated fields to views in its layout and routes clicks
 * on the back and publish views to onViewClicked. The constructor fills every field and attaches
 * both listeners. unbind reverses this and works only once, because it clears the target at the
 * end.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class PublishInformationActivity_ViewBinding<T extends PublishInformationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the back view's click listener.
   */
  private View view2131232005;

  /**
   * Kept so that unbind can detach the publish view's click listener.
   */
  private View view2131231936;

  public PublishInformationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mLLTop = finder.findRequiredViewAsType(source, R.id.LL_Top, "field 'mLLTop'", RelativeLayout.class);
    target.mRvImg = finder.findRequiredViewAsType(source, R.id.Rv_Img, "field 'mRvImg'", EmptyRecyclerView.class);
    // If the id is missing, findRequiredView throws, and the description names both the field and
    // the click method for that error.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'", SuperTextView.class);
    view2131232005 = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so one quick double tap on publish
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_fb, "field 'stvFb' and method 'onViewClicked'");
    target.stvFb = finder.castView(view, R.id.stv_fb, "field 'stvFb'", SuperTextView.class);
    view2131231936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInput = finder.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLLTop = null;
    target.mRvImg = null;
    target.tvBack = null;
    target.stvFb = null;
    target.etInput = null;

    // Removing the listeners stops the views from holding a reference back to the activity through
    // target.
    view2131232005.setOnClickListener(null);
    view2131232005 = null;
    view2131231936.setOnClickListener(null);
    view2131231936 = null;

    this.target = null;
  }
}
