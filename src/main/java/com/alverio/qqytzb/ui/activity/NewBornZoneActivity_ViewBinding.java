/*
 * Ties NewBornZoneActivity's image and list fields to their layout ids and clears them again on
 * unbind.
 */
package com.alverio.qqytzb.ui.activity;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class NewBornZoneActivity_ViewBinding<T extends NewBornZoneActivity> implements Unbinder {
  protected T target;

  public NewBornZoneActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These are required lookups: a missing id or a view of the wrong type throws instead of
    // leaving the field null.
    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    target.mRvNewWare = finder.findRequiredViewAsType(source, R.id.Rv_newWare, "field 'mRvNewWare'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPic = null;
    target.mRvNewWare = null;

    this.target = null;
  }
}
