/*
 * Fills the four view fields of a RightsInterestsAdapter.ViewHolder from views under a source root
 * and clears them on unbind. Each lookup goes through the Finder by id and expected class. unbind
 * nulls the same fields and then drops the target.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class RightsInterestsAdapter$ViewHolder_ViewBinding<T extends RightsInterestsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RightsInterestsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvPicBg = finder.findRequiredViewAsType(source, R.id.Tv_pic_bg, "field 'mTvPicBg'", SuperTextView.class);
    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
    target.mTvIsOpen = finder.findRequiredViewAsType(source, R.id.Tv_isOpen, "field 'mTvIsOpen'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind ends by clearing target, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPicBg = null;
    target.mImgPic = null;
    target.mTvName = null;
    target.mTvIsOpen = null;

    this.target = null;
  }
}
