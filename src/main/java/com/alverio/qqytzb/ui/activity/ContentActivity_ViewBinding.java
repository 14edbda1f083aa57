/*
 * Binds ContentActivity's web view and progress bar fields from the layout; both views are
 * required, so a missing id fails at bind time. unbind nulls both fields and the target, and
 * throws IllegalStateException if called again after that.
 */
package com.alverio.qqytzb.ui.activity;

import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.jsbridge.BridgeWebView;

public class ContentActivity_ViewBinding<T extends ContentActivity> implements Unbinder {
  protected T target;

  public ContentActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mMyWebView = finder.findRequiredViewAsType(source, R.id.Web_view, "field 'mMyWebView'", BridgeWebView.class);
    target.mPb = finder.findRequiredViewAsType(source, R.id.pb, "field 'mPb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyWebView = null;
    target.mPb = null;

    this.target = null;
  }
}
