/*
 * Looks up the timeline marks, divider view, time and text views of a logistics row and stores
 * them in the holder; unbind clears them and throws if called twice.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class ViewLogisticsAdapter$ViewHolder_ViewBinding<T extends ViewLogisticsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ViewLogisticsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mLineOther = finder.findRequiredViewAsType(source, R.id.Line_Other, "field 'mLineOther'", ImageView.class);
    target.mLineFirst1 = finder.findRequiredViewAsType(source, R.id.Line_First1, "field 'mLineFirst1'", ImageView.class);
    target.mImgFirst = finder.findRequiredViewAsType(source, R.id.Img_First, "field 'mImgFirst'", ImageView.class);
    // View_Other is taken as a plain View, so unlike the other lookups there is no type check on
    // it.
    target.mViewOther = finder.findRequiredView(source, R.id.View_Other, "field 'mViewOther'");
    target.mTvTime = finder.findRequiredViewAsType(source, R.id.Tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContext = finder.findRequiredViewAsType(source, R.id.Tv_context, "field 'mTvContext'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLineOther = null;
    target.mLineFirst1 = null;
    target.mImgFirst = null;
    target.mViewOther = null;
    target.mTvTime = null;
    target.mTvContext = null;

    this.target = null;
  }
}
