/*
 * Finds the tab strip and pager in source, casts them to their types and stores them on the
 * activity. unbind clears both fields and target. A second unbind call throws
 * IllegalStateException because target is already null.
 */
package com.alverio.qqytzb.ui.activity.action_area;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.alverio.qqytzb.R;

public class ActionAreaActivity_ViewBinding<T extends ActionAreaActivity> implements Unbinder {
  protected T target;

  public ActionAreaActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mActionXTablayout = finder.findRequiredViewAsType(source, R.id.Action_xTablayout, "field 'mActionXTablayout'", XTabLayout.class);
    target.mActionVp = finder.findRequiredViewAsType(source, R.id.Action_Vp, "field 'mActionVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionXTablayout = null;
    target.mActionVp = null;

    this.target = null;
  }
}
