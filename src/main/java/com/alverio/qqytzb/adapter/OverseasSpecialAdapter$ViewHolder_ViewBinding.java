/*
 * Binds a special-topic row's container and picture from the source by id through the Finder, and
 * nulls both on unbind. Because target is null after the first unbind, a second unbind throws
 * instead of passing silently.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class OverseasSpecialAdapter$ViewHolder_ViewBinding<T extends OverseasSpecialAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OverseasSpecialAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mLLVideo = finder.findRequiredViewAsType(source, R.id.LL_Video, "field 'mLLVideo'", RelativeLayout.class);
    target.mImgGoodsPic = finder.findRequiredViewAsType(source, R.id.Img_GoodsPic, "field 'mImgGoodsPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLLVideo = null;
    target.mImgGoodsPic = null;

    this.target = null;
  }
}
