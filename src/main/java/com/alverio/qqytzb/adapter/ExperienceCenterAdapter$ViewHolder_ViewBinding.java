/*
 * Looks up the four views of an experience-center row and stores them in the holder's fields, then
 * clears them on unbind, which may run only once after construction.
 */
package com.alverio.qqytzb.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.RoundImageView;

public class ExperienceCenterAdapter$ViewHolder_ViewBinding<T extends ExperienceCenterAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  public ExperienceCenterAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // quoted field name goes into that error.
    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", RoundImageView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
    target.mTvAddress = finder.findRequiredViewAsType(source, R.id.Tv_address, "field 'mTvAddress'", SuperTextView.class);
    target.mTvDistance = finder.findRequiredViewAsType(source, R.id.Tv_distance, "field 'mTvDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPic = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mTvDistance = null;

    this.target = null;
  }
}
