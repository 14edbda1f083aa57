/*
 * Connects each @BindView field of a bargain-list row holder to its view, and clears them again.
 * The constructor looks up thirteen views by id in the source and checks each view's type. unbind
 * sets the same fields to null and then drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.alverio.qqytzb.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.RoundImageView;

public class MyBargainAdapter$ViewHolder_ViewBinding<T extends MyBargainAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyBargainAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.mImgPicture = finder.findRequiredViewAsType(source, R.id.Img_picture, "field 'mImgPicture'", RoundImageView.class);
    target.mTvBargainStatus = finder.findRequiredViewAsType(source, R.id.Tv_bargainStatus, "field 'mTvBargainStatus'", SuperTextView.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
    target.mTvKzprice = finder.findRequiredViewAsType(source, R.id.Tv_kzprice, "field 'mTvKzprice'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvHour = finder.findRequiredViewAsType(source, R.id.Tv_hour, "field 'mTvHour'", SuperTextView.class);
    target.mTvMinute = finder.findRequiredViewAsType(source, R.id.Tv_minute, "field 'mTvMinute'", SuperTextView.class);
    target.mTvSecond = finder.findRequiredViewAsType(source, R.id.Tv_second, "field 'mTvSecond'", SuperTextView.class);
    target.mLLBargaining = finder.findRequiredViewAsType(source, R.id.LL_Bargaining, "field 'mLLBargaining'", LinearLayout.class);
    target.mTvEnd = finder.findRequiredViewAsType(source, R.id.Tv_End, "field 'mTvEnd'", TextView.class);
    target.mTvCprice = finder.findRequiredViewAsType(source, R.id.Tv_cprice, "field 'mTvCprice'", TextView.class);
    target.mTvJoinPeoples = finder.findRequiredViewAsType(source, R.id.Tv_joinPeoples, "field 'mTvJoinPeoples'", TextView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPicture = null;
    target.mTvBargainStatus = null;
    target.mTvTitles = null;
    target.mTvKzprice = null;
    target.mTvBuyPrice = null;
    target.mTvHour = null;
    target.mTvMinute = null;
    target.mTvSecond = null;
    target.mLLBargaining = null;
    target.mTvEnd = null;
    target.mTvCprice = null;
    target.mTvJoinPeoples = null;
    target.mTvStatus = null;

    // Clearing the target last is what marks this binding as used up for the check above.
    this.target = null;
  }
}
