/*
 * Fills LeaveMsgActivity's view fields from a Butter Knife source and routes clicks on the back,
 * follow and comment views to onViewClicked. The constructor does every lookup at once and keeps
 * the three clickable views, so unbind can later detach their listeners. unbind nulls all the
 * fields and listeners, and it may run only once.
 */
package com.alverio.qqytzb.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.jzvd.JzvdStd;

import com.coorchice.library.SuperTextView;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;

public class LeaveMsgActivity_ViewBinding<T extends LeaveMsgActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind clears it and checks it to detect a second call.
   */
  protected T target;

  /**
   * The three views kept here are exactly the ones given click listeners, so unbind can remove
   * those listeners.
   */
  private View llBackView;

  private View addGzView;

  private View stvPlclickView;

  public LeaveMsgActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the source, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops clicks that arrive too close together and forwards each
    // accepted click to the activity's switch on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are found and cast in a single step.
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.stv_add, "field 'addGz' and method 'onViewClicked'");
    target.addGz = finder.castView(view, R.id.stv_add, "field 'addGz'", SuperTextView.class);
    addGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSubtitle = finder.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvTheEditor = finder.findRequiredViewAsType(source, R.id.tv_the_editor, "field 'tvTheEditor'", TextView.class);
    target.imgSubtitle = finder.findRequiredViewAsType(source, R.id.img_subtitle, "field 'imgSubtitle'", ImageView.class);
    target.viewTitle = finder.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", RelativeLayout.class);
    target.stvContent = finder.findRequiredViewAsType(source, R.id.stv_content, "field 'stvContent'", SuperTextView.class);
    target.recPls = finder.findRequiredViewAsType(source, R.id.rec_pls, "field 'recPls'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.stv_plclick, "field 'stvPlclick' and method 'onViewClicked'");
    target.stvPlclick = finder.castView(view, R.id.stv_plclick, "field 'stvPlclick'", SuperTextView.class);
    stvPlclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.srf = finder.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.tvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.EmptyView = finder.findRequiredViewAsType(source, R.id.EmptyView, "field 'EmptyView'", LinearLayout.class);
    target.mCircleBanner = finder.findRequiredViewAsType(source, R.id.circle_Banner, "field 'mCircleBanner'", Banner.class);
    target.mJzVideo = finder.findRequiredViewAsType(source, R.id.jz_video, "field 'mJzVideo'", JzvdStd.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields leaves the activity holding no references to the views.
    target.llBack = null;
    target.icon = null;
    target.tvTitle = null;
    target.addGz = null;
    target.tvSubtitle = null;
    target.tvTheEditor = null;
    target.imgSubtitle = null;
    target.viewTitle = null;
    target.stvContent = null;
    target.recPls = null;
    target.stvPlclick = null;
    target.srf = null;
    target.tvText = null;
    target.EmptyView = null;
    target.mCircleBanner = null;
    target.mJzVideo = null;

    // Removing the listeners means the kept views no longer call into the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    addGzView.setOnClickListener(null);
    addGzView = null;
    stvPlclickView.setOnClickListener(null);
    stvPlclickView = null;

    // Clearing target marks the binding as used up.
    this.target = null;
  }
}
