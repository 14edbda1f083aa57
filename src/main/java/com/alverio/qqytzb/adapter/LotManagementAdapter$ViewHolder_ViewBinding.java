/*
 * Finds each view of a LotManagementAdapter row by its id in the source view and stores it in the
 * matching holder field, then clears those fields again on unbind. The binding keeps the holder as
 * its target, and that target also records whether unbind has already run, so unbind works only
 * once per binding.
 */
package com.alverio.qqytzb.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.RoundImageView;

public class LotManagementAdapter$ViewHolder_ViewBinding<T extends LotManagementAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LotManagementAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row layout or the found view
    // is not of the given type, and the quoted field name goes into that error message, so all
    // eleven ids must exist in the inflated row.
    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", RoundImageView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvBidTimes = finder.findRequiredViewAsType(source, R.id.Tv_bidTimes, "field 'mTvBidTimes'", TextView.class);
    target.mTvAuthenticateTime = finder.findRequiredViewAsType(source, R.id.Tv_authenticateTime, "field 'mTvAuthenticateTime'", TextView.class);
    target.mTvDel = finder.findRequiredViewAsType(source, R.id.Tv_Del, "field 'mTvDel'", SuperTextView.class);
    target.mTvSetStick = finder.findRequiredViewAsType(source, R.id.Tv_setStick, "field 'mTvSetStick'", SuperTextView.class);
    target.mTvEdit = finder.findRequiredViewAsType(source, R.id.Tv_Edit, "field 'mTvEdit'", SuperTextView.class);
    target.mTvSoldOut = finder.findRequiredViewAsType(source, R.id.Tv_soldOut, "field 'mTvSoldOut'", SuperTextView.class);
    target.mTvSendingGoods = finder.findRequiredViewAsType(source, R.id.Tv_SendingGoods, "field 'mTvSendingGoods'", SuperTextView.class);
    target.mTvNoPay = finder.findRequiredViewAsType(source, R.id.Tv_NoPay, "field 'mTvNoPay'", SuperTextView.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mImgPic = null;
    target.mTvBuyPrice = null;
    target.mTvBidTimes = null;
    target.mTvAuthenticateTime = null;
    target.mTvDel = null;
    target.mTvSetStick = null;
    target.mTvEdit = null;
    target.mTvSoldOut = null;
    target.mTvSendingGoods = null;
    target.mTvNoPay = null;
    target.mTvTitles = null;

    // Dropping the target releases the holder and arms the check above for any later call.
    this.target = null;
  }
}
