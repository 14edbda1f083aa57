/*
 * Looks up the label check box and its container in a LiveHotColumnAdapter row view; unbind nulls
 * both fields.
 */
package com.alverio.qqytzb.adapter;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class LiveHotColumnAdapter$ViewHolder_ViewBinding<T extends LiveHotColumnAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LiveHotColumnAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both ids must exist in the row view with these types, or creating the holder fails.
    target.mCkLabel = finder.findRequiredViewAsType(source, R.id.Ck_Label, "field 'mCkLabel'", CheckBox.class);
    target.mLLLabel = finder.findRequiredViewAsType(source, R.id.LL_Label, "field 'mLLLabel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCkLabel = null;
    target.mLLLabel = null;

    this.target = null;
  }
}
