/*
 * Looks up the row's icon and label views in the source through the finder and stores them on the
 * holder, and unbind sets both fields back to null. A binding can be cleared only once, because
 * unbind drops its target reference and a second call throws.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class HomeModuleAdapter$ViewHolder_ViewBinding<T extends HomeModuleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HomeModuleAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mModuleImg = finder.findRequiredViewAsType(source, R.id.Module_Img, "field 'mModuleImg'", ImageView.class);
    target.mModuleTv = finder.findRequiredViewAsType(source, R.id.Module_Tv, "field 'mModuleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mModuleImg = null;
    target.mModuleTv = null;

    this.target = null;
  }
}
