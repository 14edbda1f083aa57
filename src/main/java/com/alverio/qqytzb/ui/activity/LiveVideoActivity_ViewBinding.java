/*
 * Connects LiveVideoActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it in the
 * activity. The close image and the follow text also get debouncing click listeners that forward
 * to onViewClicked. Those two views are kept in fields so unbind can later detach their listeners,
 * null every bound field and drop the target.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.SampleVideo;

public class LiveVideoActivity_ViewBinding<T extends LiveVideoActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the close image so unbind can remove its click listener.
   */
  private View view2131230843;

  /**
   * Holds the follow text so unbind can remove its click listener.
   */
  private View view2131231310;

  public LiveVideoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mVideoPlayer = finder.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", SampleVideo.class);
    // findRequiredView throws with this description if the id is missing from the layout, so a
    // layout that drops one of these views fails here at bind time.
    view = finder.findRequiredView(source, R.id.Img_close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = finder.castView(view, R.id.Img_close, "field 'mImgClose'", ImageView.class);
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLLClose = finder.findRequiredViewAsType(source, R.id.LL_close, "field 'mLLClose'", RelativeLayout.class);
    target.mImgAvatar = finder.findRequiredViewAsType(source, R.id.Img_avatar, "field 'mImgAvatar'", ImageView.class);
    view = finder.findRequiredView(source, R.id.Tv_isFocus, "field 'mTvIsFocus' and method 'onViewClicked'");
    target.mTvIsFocus = finder.castView(view, R.id.Tv_isFocus, "field 'mTvIsFocus'", SuperTextView.class);
    view2131231310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.Tv_shopName, "field 'mTvShopName'", TextView.class);
    target.mTvSeeNums = finder.findRequiredViewAsType(source, R.id.Tv_seeNums, "field 'mTvSeeNums'", TextView.class);
    target.mLLAnchor = finder.findRequiredViewAsType(source, R.id.LL_Anchor, "field 'mLLAnchor'", RelativeLayout.class);
    target.mRvLiveMsg = finder.findRequiredViewAsType(source, R.id.Rv_LiveMsg, "field 'mRvLiveMsg'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVideoPlayer = null;
    target.mImgClose = null;
    target.mLLClose = null;
    target.mImgAvatar = null;
    target.mTvIsFocus = null;
    target.mTvShopName = null;
    target.mTvSeeNums = null;
    target.mLLAnchor = null;
    target.mRvLiveMsg = null;

    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131231310.setOnClickListener(null);
    view2131231310 = null;

    this.target = null;
  }
}
