/*
 * Fills an auction list row holder's six views from the row view on construction and nulls them in
 * unbind. Each required lookup throws if the id is missing or the view has another type, naming
 * the field in its message. unbind is single-use: it clears the target reference last, so a second
 * call finds null and throws.
 */
package com.alverio.qqytzb.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.RoundImageView;

public class BiddingAdapter$ViewHolder_ViewBinding<T extends BiddingAdapter.ViewHolder>
    implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding cleared.
   */
  protected T target;

  public BiddingAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", RoundImageView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_status, "field 'mTvStatus'", SuperTextView.class);
    target.mTvLimitTime = finder.findRequiredViewAsType(source, R.id.Tv_limitTime, "field 'mTvLimitTime'", TextView.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvVisitPeoples = finder.findRequiredViewAsType(source, R.id.Tv_visitPeoples, "field 'mTvVisitPeoples'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPic = null;
    target.mTvStatus = null;
    target.mTvLimitTime = null;
    target.mTvTitles = null;
    target.mTvBuyPrice = null;
    target.mTvVisitPeoples = null;

    this.target = null;
  }
}
