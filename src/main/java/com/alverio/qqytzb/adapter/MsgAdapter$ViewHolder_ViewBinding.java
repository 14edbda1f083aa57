/*
 * Finds each view of a MsgAdapter row by id in the source view, stores it in the holder, and
 * clears all of them again on unbind; the stored target shows whether unbind has run yet.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class MsgAdapter$ViewHolder_ViewBinding<T extends MsgAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MsgAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type, so the row layout
    // must hold all six views.
    target.mIcon = finder.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mStvNum = finder.findRequiredViewAsType(source, R.id.stv_num, "field 'mStvNum'", SuperTextView.class);
    target.mLeft = finder.findRequiredViewAsType(source, R.id.left, "field 'mLeft'", RelativeLayout.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMsg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
    target.mTvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mIcon = null;
    target.mStvNum = null;
    target.mLeft = null;
    target.mTvName = null;
    target.mTvMsg = null;
    target.mTvTime = null;

    this.target = null;
  }
}
