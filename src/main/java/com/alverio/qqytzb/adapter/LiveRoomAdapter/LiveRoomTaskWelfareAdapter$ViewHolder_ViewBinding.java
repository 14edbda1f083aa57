/*
 * Fills the view holder's coupon text and claim button fields by id from the given source, and
 * fails if either view is missing or has the wrong type. unbind clears both fields and then the
 * target.
 */
package com.alverio.qqytzb.adapter.LiveRoomAdapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class LiveRoomTaskWelfareAdapter$ViewHolder_ViewBinding<T extends LiveRoomTaskWelfareAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LiveRoomTaskWelfareAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvCutPrice = finder.findRequiredViewAsType(source, R.id.Tv_cutPrice, "field 'mTvCutPrice'", TextView.class);
    target.mTvReceive = finder.findRequiredViewAsType(source, R.id.Tv_Receive, "field 'mTvReceive'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCutPrice = null;
    target.mTvReceive = null;

    this.target = null;
  }
}
