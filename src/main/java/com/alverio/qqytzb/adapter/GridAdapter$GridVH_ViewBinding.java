/*
 * Looks up the picture and name views of a grid row in the source and stores them on the holder.
 * Unbind nulls those fields and its own reference, so a second unbind throws.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class GridAdapter$GridVH_ViewBinding<T extends GridAdapter.GridVH> implements Unbinder {
  protected T target;

  public GridAdapter$GridVH_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // If the layout lacks this id or the view has another type, ButterKnife throws, and the quoted
    // field name appears in that error.
    target.imgPic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvNms = finder.findRequiredViewAsType(source, R.id.tv_nms, "field 'tvNms'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPic = null;
    target.tvNms = null;

    this.target = null;
  }
}
