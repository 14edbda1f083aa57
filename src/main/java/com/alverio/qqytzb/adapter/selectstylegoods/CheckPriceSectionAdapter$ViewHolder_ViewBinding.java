/*
 * Binds the price CheckBox and TextView of a CheckPriceSectionAdapter.ViewHolder when it is
 * constructed and clears them in unbind, which may run only once per instance.
 */
package com.alverio.qqytzb.adapter.selectstylegoods;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class CheckPriceSectionAdapter$ViewHolder_ViewBinding<T extends CheckPriceSectionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CheckPriceSectionAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.mCkPrice = finder.findRequiredViewAsType(source, R.id.Ck_price, "field 'mCkPrice'", CheckBox.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.Tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind, target is null, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCkPrice = null;
    target.mTvPrice = null;

    this.target = null;
  }
}
