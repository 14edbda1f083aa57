/*
 * Fills PlatformMessageDetailActivity's text field by id when constructed, and clears it on
 * unbind. The lookup throws if the view is missing or of another type.
 */
package com.alverio.qqytzb.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class PlatformMessageDetailActivity_ViewBinding<T extends PlatformMessageDetailActivity> implements Unbinder {
  protected T target;

  public PlatformMessageDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvContent = finder.findRequiredViewAsType(source, R.id.Tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvContent = null;

    this.target = null;
  }
}
