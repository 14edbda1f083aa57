/*
 * Fills and later clears the twelve view fields of a MyAuctionAdapter.ViewHolder. The constructor
 * looks up each view by resource id in source and stores it on target. unbind sets every one of
 * those fields back to null and drops target. The binding is one-shot: unbind may run only once
 * after construction.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class MyAuctionAdapter$ViewHolder_ViewBinding<T extends MyAuctionAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields were filled; it is null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  public MyAuctionAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name only feeds that error message.
    target.mTvEnd = finder.findRequiredViewAsType(source, R.id.Tv_end, "field 'mTvEnd'", SuperTextView.class);
    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvBidTimes = finder.findRequiredViewAsType(source, R.id.Tv_bidTimes, "field 'mTvBidTimes'", TextView.class);
    target.mTvSelfBidTimes = finder.findRequiredViewAsType(source, R.id.Tv_selfBidTimes, "field 'mTvSelfBidTimes'", TextView.class);
    target.mTvOrderStatus = finder.findRequiredViewAsType(source, R.id.Tv_orderStatus, "field 'mTvOrderStatus'", TextView.class);
    target.mTvShow = finder.findRequiredViewAsType(source, R.id.Tv_Show, "field 'mTvShow'", SuperTextView.class);
    target.mTvDel = finder.findRequiredViewAsType(source, R.id.Tv_Del, "field 'mTvDel'", SuperTextView.class);
    target.mTvBid = finder.findRequiredViewAsType(source, R.id.Tv_Bid, "field 'mTvBid'", SuperTextView.class);
    target.mTvCheckLogistics = finder.findRequiredViewAsType(source, R.id.Tv_CheckLogistics, "field 'mTvCheckLogistics'", SuperTextView.class);
    target.mTvPay = finder.findRequiredViewAsType(source, R.id.Tv_Pay, "field 'mTvPay'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches here with target already null and fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvEnd = null;
    target.mImgPic = null;
    target.mTvTitles = null;
    target.mTvBuyPrice = null;
    target.mTvBidTimes = null;
    target.mTvSelfBidTimes = null;
    target.mTvOrderStatus = null;
    target.mTvShow = null;
    target.mTvDel = null;
    target.mTvBid = null;
    target.mTvCheckLogistics = null;
    target.mTvPay = null;

    this.target = null;
  }
}
