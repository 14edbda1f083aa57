/*
 * Fills a bidder row holder's view fields from the row view when constructed and nulls them again
 * in unbind. Each lookup is required, so a missing id or a view of another type makes the
 * constructor throw, with the quoted field name in the message. unbind may run only once, because
 * a second call finds target already null and throws.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class AuctionGoodsBidderAdapter$ViewHolder_ViewBinding<T extends AuctionGoodsBidderAdapter.ViewHolder>
    implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards, which is what marks the binding as
   * cleared.
   */
  protected T target;

  public AuctionGoodsBidderAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgAvatar = finder.findRequiredViewAsType(source, R.id.Img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mViewFirst = finder.findRequiredView(source, R.id.View_first, "field 'mViewFirst'");
    target.mImgFirst = finder.findRequiredViewAsType(source, R.id.Img_first, "field 'mImgFirst'", ImageView.class);
    target.mTvNickname = finder.findRequiredViewAsType(source, R.id.Tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.Tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_status, "field 'mTvStatus'", SuperTextView.class);
    target.mTvCreateAt = finder.findRequiredViewAsType(source, R.id.Tv_createAt, "field 'mTvCreateAt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgAvatar = null;
    target.mViewFirst = null;
    target.mImgFirst = null;
    target.mTvNickname = null;
    target.mTvPrice = null;
    target.mTvStatus = null;
    target.mTvCreateAt = null;

    this.target = null;
  }
}
