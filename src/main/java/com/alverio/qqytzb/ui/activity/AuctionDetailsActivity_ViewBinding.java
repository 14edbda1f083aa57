/*
 * Looks up each view of an auction details screen in source through the Finder and stores it in
 * the matching field of the target activity; a missing view or one of the wrong type fails at
 * construction. Three of the views also forward their clicks to the target's single onViewClicked
 * method. The constructor must run before unbind. unbind nulls every field, detaches the three
 * listeners through the views saved here, and drops the target, so a second unbind throws.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.RoundImageView;

public class AuctionDetailsActivity_ViewBinding<T extends AuctionDetailsActivity> implements Unbinder  {
  /**
   * Held only until unbind; unbind treats a null target as a sign that it has already run.
   */
  protected T target;

  /**
   * Saved separately from the target's field so that unbind can still remove the listener after
   * that field has been set to null.
   */
  private View view2131230837;

  private View view2131230877;

  private View view2131231181;

  public AuctionDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener. It is fetched untyped
    // with findRequiredView, then cast, so the same View object can receive the listener.
    View view;
    target.mImgAvatar = (RoundImageView) finder.findRequiredViewAsType(source, R.id.Img_avatar, "field 'mImgAvatar'", RoundImageView.class);
    target.mTvNickname = (TextView) finder.findRequiredViewAsType(source, R.id.Tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mRvLabel = (EmptyRecyclerView) finder.findRequiredViewAsType(source, R.id.Rv_Label, "field 'mRvLabel'", EmptyRecyclerView.class);
    target.mTvStartPrice = (TextView) finder.findRequiredViewAsType(source, R.id.Tv_startPrice, "field 'mTvStartPrice'", TextView.class);
    target.mTvReason = (TextView) finder.findRequiredViewAsType(source, R.id.Tv_reason, "field 'mTvReason'", TextView.class);
    target.mRvGoodsImg = (EmptyRecyclerView) finder.findRequiredViewAsType(source, R.id.Rv_GoodsImg, "field 'mRvGoodsImg'", EmptyRecyclerView.class);
    target.mTvPublishTime = (TextView) finder.findRequiredViewAsType(source, R.id.Tv_publishTime, "field 'mTvPublishTime'", TextView.class);
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = finder.findRequiredView(source, R.id.Img_authenticateAdvertising, "field 'mImgAuthenticateAdvertising' and method 'onViewClicked'");
    target.mImgAuthenticateAdvertising = (ImageView) finder.castView(view, R.id.Img_authenticateAdvertising, "field 'mImgAuthenticateAdvertising'", ImageView.class);
    view2131230837 = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, so the target must tell the views apart by
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    target.mTvHour = (TextView) finder.findRequiredViewAsType(source, R.id.Tv_hour, "field 'mTvHour'", TextView.class);
    target.mTvMinute = (TextView) finder.findRequiredViewAsType(source, R.id.Tv_minute, "field 'mTvMinute'", TextView.class);
    target.mTvSecond = (TextView) finder.findRequiredViewAsType(source, R.id.Tv_second, "field 'mTvSecond'", TextView.class);
    target.mTvBidIncrement = (TextView) finder.findRequiredViewAsType(source, R.id.Tv_bidIncrement, "field 'mTvBidIncrement'", TextView.class);
    target.mRvAuctionGoodsBidder = (EmptyRecyclerView) finder.findRequiredViewAsType(source, R.id.Rv_AuctionGoodsBidder, "field 'mRvAuctionGoodsBidder'", EmptyRecyclerView.class);
    view = finder.findRequiredView(source, R.id.LL_AuctionExplain, "field 'mLLAuctionExplain' and method 'onViewClicked'");
    target.mLLAuctionExplain = (LinearLayout) finder.castView(view, R.id.LL_AuctionExplain, "field 'mLLAuctionExplain'", LinearLayout.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Operation, "field 'mTvOperation' and method 'onViewClicked'");
    target.mTvOperation = (SuperTextView) finder.castView(view, R.id.Tv_Operation, "field 'mTvOperation'", SuperTextView.class);
    view2131231181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStatus = (TextView) finder.findRequiredViewAsType(source, R.id.Tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a repeated unbind instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgAvatar = null;
    target.mTvNickname = null;
    target.mRvLabel = null;
    target.mTvStartPrice = null;
    target.mTvReason = null;
    target.mRvGoodsImg = null;
    target.mTvPublishTime = null;
    target.mImgAuthenticateAdvertising = null;
    target.mTvHour = null;
    target.mTvMinute = null;
    target.mTvSecond = null;
    target.mTvBidIncrement = null;
    target.mRvAuctionGoodsBidder = null;
    target.mLLAuctionExplain = null;
    target.mTvOperation = null;
    target.mTvStatus = null;

    // The listeners are cleared through the saved views because the target's fields are already
    // null at this point.
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131231181.setOnClickListener(null);
    view2131231181 = null;

    // Clearing the reference makes any later unbind call hit the check above.
    this.target = null;
  }
}
