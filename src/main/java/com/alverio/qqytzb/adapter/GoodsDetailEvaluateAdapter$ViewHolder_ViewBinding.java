/*
 * Binds the single nested image list of an evaluation row into the holder and clears it on unbind;
 * a second unbind throws IllegalStateException.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class GoodsDetailEvaluateAdapter$ViewHolder_ViewBinding<T extends GoodsDetailEvaluateAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GoodsDetailEvaluateAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if Rv_Img is absent from source or is not an EmptyRecyclerView, naming the field in
    // the error.
    target.mRvImg = finder.findRequiredViewAsType(source, R.id.Rv_Img, "field 'mRvImg'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvImg = null;

    this.target = null;
  }
}
