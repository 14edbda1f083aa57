/*
 * Looks up the ten views of an action-area row by id, casts each to its widget type and stores it
 * in the holder's fields, then nulls the same fields on unbind. The target reference is the only
 * state kept, and it also tells whether the bindings are still live.
 */
package com.alverio.qqytzb.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.RoundImageView;

public class ActionAreaItemAdapter$ViewHolder_ViewBinding<T extends ActionAreaItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so a row layout lacking any of these ids fails here; the quoted
   * field name is what the error message reports.
   */
  public ActionAreaItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgPicture = finder.findRequiredViewAsType(source, R.id.Img_picture, "field 'mImgPicture'", RoundImageView.class);
    target.mTvBargainStatus = finder.findRequiredViewAsType(source, R.id.Tv_bargainStatus, "field 'mTvBargainStatus'", SuperTextView.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
    target.mTvType = finder.findRequiredViewAsType(source, R.id.Tv_type, "field 'mTvType'", TextView.class);
    target.mTvKzprice = finder.findRequiredViewAsType(source, R.id.Tv_kzprice, "field 'mTvKzprice'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvHour = finder.findRequiredViewAsType(source, R.id.Tv_hour, "field 'mTvHour'", SuperTextView.class);
    target.mTvMinute = finder.findRequiredViewAsType(source, R.id.Tv_minute, "field 'mTvMinute'", SuperTextView.class);
    target.mTvSecond = finder.findRequiredViewAsType(source, R.id.Tv_second, "field 'mTvSecond'", SuperTextView.class);
    target.mTvJoinPeoples = finder.findRequiredViewAsType(source, R.id.Tv_joinPeoples, "field 'mTvJoinPeoples'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPicture = null;
    target.mTvBargainStatus = null;
    target.mTvTitles = null;
    target.mTvType = null;
    target.mTvKzprice = null;
    target.mTvBuyPrice = null;
    target.mTvHour = null;
    target.mTvMinute = null;
    target.mTvSecond = null;
    target.mTvJoinPeoples = null;

    // Dropping the target lets the holder be collected and marks this binding as spent.
    this.target = null;
  }
}
