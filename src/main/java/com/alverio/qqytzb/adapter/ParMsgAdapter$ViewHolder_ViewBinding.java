/*
 * Binds the single message text view of a row from the source by id, and clears it on unbind.
 * target being null marks a binding that is already cleared.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class ParMsgAdapter$ViewHolder_ViewBinding<T extends ParMsgAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ParMsgAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvParmsg = finder.findRequiredViewAsType(source, R.id.Tv_parmsg, "field 'mTvParmsg'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvParmsg = null;

    this.target = null;
  }
}
