/*
 * Looks up the key-alias TextView and the LabelsView in source by id, stores them on the holder
 * during construction, and keeps the holder so unbind can null both view fields again.
 */
package com.alverio.qqytzb.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donkingliang.labels.LabelsView;
import com.alverio.qqytzb.R;

public class SelectFeatureAdapter2$ViewHolder_ViewBinding<T extends SelectFeatureAdapter2.ViewHolder> implements Unbinder {
  protected T target;

  public SelectFeatureAdapter2$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvKeyAlias = finder.findRequiredViewAsType(source, R.id.Tv_keyAlias, "field 'mTvKeyAlias'", TextView.class);
    target.mValues = finder.findRequiredViewAsType(source, R.id.values, "field 'mValues'", LabelsView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvKeyAlias = null;
    target.mValues = null;

    this.target = null;
  }
}
