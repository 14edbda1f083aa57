/*
 * Finds a member slot's avatar ImageView and its SuperTextView badge by id and stores them in the
 * holder, then nulls them on unbind.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class CollageUserIconAdapter$ViewHolder_ViewBinding<T extends CollageUserIconAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public CollageUserIconAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgUserIcon = finder.findRequiredViewAsType(source, R.id.Img_UserIcon, "field 'mImgUserIcon'", ImageView.class);
    // Both views are required: a missing id or a view of another type stops binding with an error
    // naming the field, and the holder's constructor reads both right after.
    target.mTvColonel = finder.findRequiredViewAsType(source, R.id.Tv_Colonel, "field 'mTvColonel'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgUserIcon = null;
    target.mTvColonel = null;

    this.target = null;
  }
}
