/*
 * Finds the picture, delete icon and duration label of an item_img row and stores them on the
 * holder. Unbind nulls all three along with its own target, so calling it twice throws
 * IllegalStateException.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class GridImageAdapter$ViewHolder_ViewBinding<T extends GridImageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GridImageAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImg = finder.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mImgDel = finder.findRequiredViewAsType(source, R.id.img_del, "field 'mImgDel'", ImageView.class);
    target.mTvDuration = finder.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran. Failing here keeps a holder from being unbound
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImg = null;
    target.mImgDel = null;
    target.mTvDuration = null;

    this.target = null;
  }
}
