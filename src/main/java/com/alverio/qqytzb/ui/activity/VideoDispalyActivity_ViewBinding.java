/*
 * Fills the view fields of a VideoDispalyActivity from source and sends taps on six of them to its
 * onViewClicked. The constructor looks up each view through the Finder, which throws if a view is
 * missing or has the wrong type. Each clickable view is kept in a private field and given a
 * debouncing listener. unbind clears all fifteen fields, detaches the six listeners and drops the
 * target, and it throws if called again.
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
import com.talbelix.kg.library.customview.SampleControlVideo;

public class VideoDispalyActivity_ViewBinding<T extends VideoDispalyActivity> implements Unbinder {
  /**
   * The activity being bound. It is nulled by unbind, which makes a repeat unbind throw.
   */
  protected T target;

  /**
   * This field and the five below hold the six clickable views only so that unbind can remove
   * their listeners.
   */
  private View view2131231147;

  private View view2131231136;

  private View view2131231310;

  private View view2131230821;

  private View view2131230813;

  private View view2131230816;

  /**
   * All lookups are required, so a layout without one of these ids fails here and the quoted
   * description names the field.
   */
  public VideoDispalyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views are fetched as a plain View, cast into the typed field, remembered, and
    // given a listener that forwards to onViewClicked. The activity's switch on the view id then
    // picks the action.
    view = finder.findRequiredView(source, R.id.Tv_Colse, "field 'mTvColse' and method 'onViewClicked'");
    target.mTvColse = finder.castView(view, R.id.Tv_Colse, "field 'mTvColse'", SuperTextView.class);
    view2131231147 = view;
    // The debouncing listener drops rapid repeat taps, so for example a double tap on close
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLLTop = finder.findRequiredViewAsType(source, R.id.LL_Top, "field 'mLLTop'", LinearLayout.class);
    target.mImgWarePic = finder.findRequiredViewAsType(source, R.id.Img_warePic, "field 'mImgWarePic'", ImageView.class);
    target.mTvWareTitle = finder.findRequiredViewAsType(source, R.id.Tv_wareTitle, "field 'mTvWareTitle'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.Tv_Buy, "field 'mTvBuy' and method 'onViewClicked'");
    target.mTvBuy = finder.castView(view, R.id.Tv_Buy, "field 'mTvBuy'", SuperTextView.class);
    view2131231136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.Tv_shopName, "field 'mTvShopName'", TextView.class);
    target.mImgShopPic = finder.findRequiredViewAsType(source, R.id.Img_shopPic, "field 'mImgShopPic'", ImageView.class);
    view = finder.findRequiredView(source, R.id.Tv_isFocus, "field 'mTvIsFocus' and method 'onViewClicked'");
    target.mTvIsFocus = finder.castView(view, R.id.Tv_isFocus, "field 'mTvIsFocus'", SuperTextView.class);
    view2131231310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_Msg, "field 'mImgMsg' and method 'onViewClicked'");
    target.mImgMsg = finder.castView(view, R.id.Img_Msg, "field 'mImgMsg'", ImageView.class);
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Img_Dz gets the same forwarding listener as the other clickable views.
    view = finder.findRequiredView(source, R.id.Img_Dz, "field 'mImgDz' and method 'onViewClicked'");
    target.mImgDz = finder.castView(view, R.id.Img_Dz, "field 'mImgDz'", ImageView.class);
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_Goods, "field 'mImgGoods' and method 'onViewClicked'");
    target.mImgGoods = finder.castView(view, R.id.Img_Goods, "field 'mImgGoods'", ImageView.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mLLBottom = finder.findRequiredViewAsType(source, R.id.LL_Bottom, "field 'mLLBottom'", LinearLayout.class);
    // The player is bound as SampleControlVideo, the type on which the activity calls
    // getBackButton and setUp.
    target.mVideoPlayer = finder.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", SampleControlVideo.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of reaching null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these fields are cleared, the activity must not touch its views.
    target.mTvColse = null;
    target.mLLTop = null;
    target.mImgWarePic = null;
    target.mTvWareTitle = null;
    target.mTvBuyPrice = null;
    target.mTvBuy = null;
    target.mTvShopName = null;
    target.mImgShopPic = null;
    target.mTvIsFocus = null;
    target.mImgMsg = null;
    target.mImgDz = null;
    target.mImgGoods = null;
    target.mTvTitle = null;
    target.mLLBottom = null;
    target.mVideoPlayer = null;

    // Each listener captures target, so detaching them removes the views' path back to the
    // activity.
    view2131231147.setOnClickListener(null);
    view2131231147 = null;
    view2131231136.setOnClickListener(null);
    view2131231136 = null;
    view2131231310.setOnClickListener(null);
    view2131231310 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;

    // Clearing target last marks the binding as used up, so the check at the top catches any later
    // call.
    this.target = null;
  }
}
