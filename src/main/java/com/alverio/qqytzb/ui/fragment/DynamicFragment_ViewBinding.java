/*
 * Finds the feed fragment's list, state layout, refresh layout and banner by resource id and
 * assigns them to its fields, and routes clicks on the publish button to onViewClicked. unbind
 * reverses this: it nulls the fields, removes the click listener and drops the target, and a
 * second call throws.
 */
package com.alverio.qqytzb.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;

public class DynamicFragment_ViewBinding<T extends DynamicFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View imgPublishView;

  public DynamicFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recCircle = finder.findRequiredViewAsType(source, R.id.rec_circle, "field 'recCircle'", RecyclerView.class);
    target.mStateLayout = finder.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    target.srf = finder.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.mBannerGuideContent = finder.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mBannerGuideContent'", BGABanner.class);
    imgPublishView = finder.findRequiredView(source, R.id.Img_Publish, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // a quick double tap opens the publish screen only once.
    imgPublishView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recCircle = null;
    target.mStateLayout = null;
    target.srf = null;
    target.mBannerGuideContent = null;

    imgPublishView.setOnClickListener(null);
    imgPublishView = null;

    this.target = null;
  }
}
