/*
 * Attaches the key-alias TextView and the LabelsView of a SelectFeatureAdapter.ViewHolder by id
 * through the Finder, and clears both on unbind. Each lookup requires the view to exist with the
 * given class.
 */
package com.alverio.qqytzb.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donkingliang.labels.LabelsView;
import com.alverio.qqytzb.R;

public class SelectFeatureAdapter$ViewHolder_ViewBinding<T extends SelectFeatureAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SelectFeatureAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvKeyAlias = finder.findRequiredViewAsType(source, R.id.Tv_keyAlias, "field 'mTvKeyAlias'", TextView.class);
    target.mValues = finder.findRequiredViewAsType(source, R.id.values, "field 'mValues'", LabelsView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvKeyAlias = null;
    target.mValues = null;

    this.target = null;
  }
}
