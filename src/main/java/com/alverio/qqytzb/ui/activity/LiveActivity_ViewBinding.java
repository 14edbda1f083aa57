/*
 * Binds LiveActivity's annotated views from a source by id and sends clicks on Img_Close and
 * View_Play to onViewClicked. unbind reverses every assignment and listener so the activity no
 * longer holds the views.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.SampleControlVideo;

public class LiveActivity_ViewBinding<T extends LiveActivity> implements Unbinder {
  protected T target;

  private View imgCloseView;

  private View viewPlayView;

  public LiveActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView fails if the id is missing, and the description names the field and method
    // so a failure shows what was expected.
    View imgCloseView = finder.findRequiredView(source, R.id.Img_Close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = finder.castView(imgCloseView, R.id.Img_Close, "field 'mImgClose'", ImageView.class);
    this.imgCloseView = imgCloseView;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    imgCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLLTop = finder.findRequiredViewAsType(source, R.id.LL_Top, "field 'mLLTop'", RelativeLayout.class);
    target.mVideoPlayer = finder.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", SampleControlVideo.class);
    target.mLiveVp = finder.findRequiredViewAsType(source, R.id.LiveVp, "field 'mLiveVp'", ViewPager.class);
    View viewPlayView = finder.findRequiredView(source, R.id.View_Play, "field 'mViewPlay' and method 'onViewClicked'");
    target.mViewPlay = viewPlayView;
    this.viewPlayView = viewPlayView;
    viewPlayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgClose = null;
    target.mLLTop = null;
    target.mVideoPlayer = null;
    target.mLiveVp = null;
    target.mViewPlay = null;

    // Removing the listeners keeps the views from holding the activity through these callbacks.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;

    viewPlayView.setOnClickListener(null);
    viewPlayView = null;

    this.target = null;
  }
}
