/*
 * Fills the nine view fields of an action-goods holder by looking up each id in the source through
 * the Finder, and clears them again on unbind. The constructor stores the holder in target, and
 * unbind uses that field both to reach the views and as a guard, so each binding can be unbound
 * only once.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class OverseasGoodsAdapter$ActionViewHolder_ViewBinding<T extends OverseasGoodsAdapter.ActionViewHolder> implements Unbinder {
  protected T target;

  public OverseasGoodsAdapter$ActionViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the inflated layout or the view has a
    // different type; the quoted text names the field in that error.
    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
    target.mTvType = finder.findRequiredViewAsType(source, R.id.Tv_type, "field 'mTvType'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.Tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvHour = finder.findRequiredViewAsType(source, R.id.Tv_hour, "field 'mTvHour'", SuperTextView.class);
    target.mTvMinute = finder.findRequiredViewAsType(source, R.id.Tv_minute, "field 'mTvMinute'", SuperTextView.class);
    target.mTvSecond = finder.findRequiredViewAsType(source, R.id.Tv_second, "field 'mTvSecond'", SuperTextView.class);
    target.mTvPeoples = finder.findRequiredViewAsType(source, R.id.Tv_peoples, "field 'mTvPeoples'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPic = null;
    target.mTvTitles = null;
    target.mTvType = null;
    target.mTvBuyPrice = null;
    target.mTvPrice = null;
    target.mTvHour = null;
    target.mTvMinute = null;
    target.mTvSecond = null;
    target.mTvPeoples = null;

    this.target = null;
  }
}
