/*
 * Looks up the four views a course screen needs by resource id in the given source, casts each to
 * its declared type and stores it in the target's fields. unbind later nulls the same fields and
 * drops the target reference.
 */
package com.alverio.qqytzb.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;

public class CourseFragment_ViewBinding<T extends CourseFragment> implements Unbinder {
  protected T target;

  public CourseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recOpop = finder.findRequiredViewAsType(source, R.id.rec_opop, "field 'recOpop'", RecyclerView.class);
    target.recAnswer = finder.findRequiredViewAsType(source, R.id.rec_answer, "field 'recAnswer'", RecyclerView.class);
    target.srf = finder.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.mStateLayout = finder.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call finds null and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recOpop = null;
    target.recAnswer = null;
    target.srf = null;
    target.mStateLayout = null;

    this.target = null;
  }
}
