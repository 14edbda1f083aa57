/*
 * Fills the seven view fields of a LiveEndAdapter row holder from its row view in one pass when
 * constructed. unbind later sets them back to null. The binding remembers its target only until
 * unbind runs.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class LiveEndAdapter$ViewHolder_ViewBinding<T extends LiveEndAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LiveEndAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires the id to exist under source and to be of the given type. The quoted
    // string names the field in the error ButterKnife raises otherwise, so a layout that drops one
    // of these ids fails at holder creation.
    target.mPic = finder.findRequiredViewAsType(source, R.id.pic, "field 'mPic'", ImageView.class);
    target.mTvNums = finder.findRequiredViewAsType(source, R.id.Tv_nums, "field 'mTvNums'", SuperTextView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgAvatar = finder.findRequiredViewAsType(source, R.id.Img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.Tv_shopName, "field 'mTvShopName'", TextView.class);
    target.mTvRegion = finder.findRequiredViewAsType(source, R.id.Tv_region, "field 'mTvRegion'", TextView.class);
    target.mLLBottom = finder.findRequiredViewAsType(source, R.id.LL_Bottom, "field 'mLLBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once: the first call nulls target, so a second call throws instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPic = null;
    target.mTvNums = null;
    target.mTvTitle = null;
    target.mImgAvatar = null;
    target.mTvShopName = null;
    target.mTvRegion = null;
    target.mLLBottom = null;

    // Dropping target last is what makes the check above fail on any later call.
    this.target = null;
  }
}
