/*
 * Looks up each view of a seckill list row by id and stores it in the matching ViewHolder field;
 * unbind later nulls those fields. Each findRequiredViewAsType call gets the field name, which
 * appears in the error when an id is missing or the view has another type. All lookups happen
 * once, in the constructor, and unbind may run only once after that.
 */
package com.alverio.qqytzb.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.RoundImageView;

public class MySeckillAdapter$ViewHolder_ViewBinding<T extends MySeckillAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which marks the binding as cleared.
   */
  protected T target;

  public MySeckillAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgPicture = finder.findRequiredViewAsType(source, R.id.Img_picture, "field 'mImgPicture'", RoundImageView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_status, "field 'mTvStatus'", SuperTextView.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvMsPrice = finder.findRequiredViewAsType(source, R.id.Tv_msPrice, "field 'mTvMsPrice'", TextView.class);
    target.mTvHour = finder.findRequiredViewAsType(source, R.id.Tv_hour, "field 'mTvHour'", SuperTextView.class);
    target.mTvMinute = finder.findRequiredViewAsType(source, R.id.Tv_minute, "field 'mTvMinute'", SuperTextView.class);
    target.mTvSecond = finder.findRequiredViewAsType(source, R.id.Tv_second, "field 'mTvSecond'", SuperTextView.class);
    target.mLLSeckilling = finder.findRequiredViewAsType(source, R.id.LL_seckilling, "field 'mLLSeckilling'", LinearLayout.class);
    target.mTvEnd = finder.findRequiredViewAsType(source, R.id.Tv_End, "field 'mTvEnd'", TextView.class);
    target.mTvJoinPeoples = finder.findRequiredViewAsType(source, R.id.Tv_joinPeoples, "field 'mTvJoinPeoples'", TextView.class);
    target.mTvStatusTip = finder.findRequiredViewAsType(source, R.id.Tv_statusTip, "field 'mTvStatusTip'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPicture = null;
    target.mTvStatus = null;
    target.mTvTitles = null;
    target.mTvBuyPrice = null;
    target.mTvMsPrice = null;
    target.mTvHour = null;
    target.mTvMinute = null;
    target.mTvSecond = null;
    target.mLLSeckilling = null;
    target.mTvEnd = null;
    target.mTvJoinPeoples = null;
    target.mTvStatusTip = null;

    // Dropping the reference releases the holder and makes the null check above fire on any repeat
    // call.
    this.target = null;
  }
}
