/*
 * Looks up the badge image and two text views of a fan-level row, stores them in the holder, and
 * clears them on unbind, which may run only once.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class FansLevelDataAdapter$ViewHolder_ViewBinding<T extends FansLevelDataAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public FansLevelDataAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the id is missing from source or the view has another type; the quoted name
    // appears in that error.
    target.mImgName = finder.findRequiredViewAsType(source, R.id.Img_name, "field 'mImgName'", ImageView.class);
    target.mTvLow = finder.findRequiredViewAsType(source, R.id.Tv_low, "field 'mTvLow'", TextView.class);
    target.mTvVal = finder.findRequiredViewAsType(source, R.id.Tv_val, "field 'mTvVal'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgName = null;
    target.mTvLow = null;
    target.mTvVal = null;

    this.target = null;
  }
}
