/*
 * Fills InvitationListActivity's only bound view, mRvUserIcon, from the source. unbind later sets
 * that field back to null and throws IllegalStateException if it is called again.
 */
package com.alverio.qqytzb.ui.activity.myaction;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class InvitationListActivity_ViewBinding<T extends InvitationListActivity> implements Unbinder {
  protected T target;

  public InvitationListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Binding fails here if Rv_UserIcon is missing from the source or is not an EmptyRecyclerView.
    target.mRvUserIcon = finder.findRequiredViewAsType(source, R.id.Rv_UserIcon, "field 'mRvUserIcon'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvUserIcon = null;

    // Clearing target is what makes a second unbind call throw, rather than silently doing
    // nothing.
    this.target = null;
  }
}
