/*
 * Fills MessageActivity's two bound view fields by id as soon as it is constructed. unbind nulls
 * both fields and drops the target.
 */
package com.alverio.qqytzb.ui.activity;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  public MessageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws if no view has this id or the view is of another type, and the
    // message names the field.
    target.mRvMsg = finder.findRequiredViewAsType(source, R.id.Rv_Msg, "field 'mRvMsg'", EmptyRecyclerView.class);
    target.mEmptyView = finder.findRequiredViewAsType(source, R.id.EmptyView, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvMsg = null;
    target.mEmptyView = null;

    this.target = null;
  }
}
