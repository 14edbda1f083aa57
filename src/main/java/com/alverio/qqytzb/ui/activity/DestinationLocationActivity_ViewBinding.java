/*
 * Fills the map, icon and text fields of a DestinationLocationActivity from the source, and routes
 * the destination icon's clicks to onViewClicked. Every lookup is required and fails with the
 * quoted description if the id is missing or the view has the wrong type. unbind clears the fields
 * and the listener, and a second call throws.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baidu.mapapi.map.MapView;
import com.alverio.qqytzb.R;

public class DestinationLocationActivity_ViewBinding<T extends DestinationLocationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener set on this view.
   */
  private View viewImgToDestination;

  public DestinationLocationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mBmapView = finder.findRequiredViewAsType(source, R.id.bmapView, "field 'mBmapView'", MapView.class);
    // The icon is first looked up as a plain view, because it is both a field and the click
    // source.
    view = finder.findRequiredView(source, R.id.Img_ToDestination, "field 'mImgToDestination' and method 'onViewClicked'");
    target.mImgToDestination = finder.castView(view, R.id.Img_ToDestination, "field 'mImgToDestination'", ImageView.class);
    viewImgToDestination = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvStoreAddress = finder.findRequiredViewAsType(source, R.id.Tv_storeAddress, "field 'mTvStoreAddress'", TextView.class);
    target.mTvStoreName = finder.findRequiredViewAsType(source, R.id.Tv_storeName, "field 'mTvStoreName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, and a repeated call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBmapView = null;
    target.mImgToDestination = null;
    target.mTvStoreAddress = null;
    target.mTvStoreName = null;

    // Detaching the listener drops its reference to the activity.
    viewImgToDestination.setOnClickListener(null);
    viewImgToDestination = null;

    this.target = null;
  }
}
