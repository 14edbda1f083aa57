/*
 * Fills each view field of a MyCollageAdapter.ViewHolder from the source by resource id and
 * expected class, and clears them again on unbind. The constructor does every lookup at once.
 * unbind may run only once, since it nulls target and a second call throws.
 */
package com.alverio.qqytzb.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.IconView;
import com.talbelix.kg.library.customview.RoundImageView;

public class MyCollageAdapter$ViewHolder_ViewBinding<T extends MyCollageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyCollageAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class makes the Finder throw,
    // with the quoted field name in that error.
    target.mImgPicture = finder.findRequiredViewAsType(source, R.id.Img_picture, "field 'mImgPicture'", RoundImageView.class);
    target.mTvCollageStatus = finder.findRequiredViewAsType(source, R.id.Tv_collageStatus, "field 'mTvCollageStatus'", SuperTextView.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
    target.mTvPtPrice = finder.findRequiredViewAsType(source, R.id.Tv_ptPrice, "field 'mTvPtPrice'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mUserIcon = finder.findRequiredViewAsType(source, R.id.userIcon, "field 'mUserIcon'", IconView.class);
    target.mTvPtPeoples = finder.findRequiredViewAsType(source, R.id.Tv_ptPeoples, "field 'mTvPtPeoples'", TextView.class);
    target.mTvTips = finder.findRequiredViewAsType(source, R.id.Tv_tips, "field 'mTvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPicture = null;
    target.mTvCollageStatus = null;
    target.mTvTitles = null;
    target.mTvPtPrice = null;
    target.mTvBuyPrice = null;
    target.mUserIcon = null;
    target.mTvPtPeoples = null;
    target.mTvTips = null;

    // Target is dropped last so that a second unbind hits the check above instead of nulling the
    // fields again.
    this.target = null;
  }
}
