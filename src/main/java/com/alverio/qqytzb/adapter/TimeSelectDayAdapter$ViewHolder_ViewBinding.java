/*
 * Binds and clears the three views of a TimeSelectDayAdapter.ViewHolder: the date label, the
 * Tv_oneHour label and the nested EmptyRecyclerView of hours. unbind nulls them and the target, so
 * a second call throws.
 */
package com.alverio.qqytzb.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class TimeSelectDayAdapter$ViewHolder_ViewBinding<T extends TimeSelectDayAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TimeSelectDayAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvDate = finder.findRequiredViewAsType(source, R.id.Tv_date, "field 'mTvDate'", TextView.class);
    target.mTvOneHour = finder.findRequiredViewAsType(source, R.id.Tv_oneHour, "field 'mTvOneHour'", TextView.class);
    // The hour list must be an EmptyRecyclerView at this id for the required lookup to succeed.
    target.mRvSelectHour = finder.findRequiredViewAsType(source, R.id.Rv_SelectHour, "field 'mRvSelectHour'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvDate = null;
    target.mTvOneHour = null;
    target.mRvSelectHour = null;

    this.target = null;
  }
}
