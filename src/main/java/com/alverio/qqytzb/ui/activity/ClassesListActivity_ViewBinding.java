/*
 * Finds ClassesListActivity's view fields in the source and hooks ll_back and tv_title to
 * onViewClicked. unbind nulls those fields and removes both listeners through the two stored
 * views. Calling unbind again after target was cleared throws.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;

public class ClassesListActivity_ViewBinding<T extends ClassesListActivity> implements Unbinder {
  protected T target;

  private View view2131231743;

  private View view2131232044;

  public ClassesListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // ll_back and tv_title are both fields and click targets, so each is found once as a View,
    // cast for its field and stored for unbind.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131231743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view2131232044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubtitle = finder.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvTheEditor = finder.findRequiredViewAsType(source, R.id.tv_the_editor, "field 'tvTheEditor'", TextView.class);
    target.imgSubtitle = finder.findRequiredViewAsType(source, R.id.img_subtitle, "field 'imgSubtitle'", ImageView.class);
    target.viewTitle = finder.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", RelativeLayout.class);
    target.titleAll = finder.findRequiredViewAsType(source, R.id.title_all, "field 'titleAll'", RelativeLayout.class);
    target.rvAlbums = finder.findRequiredViewAsType(source, R.id.rv_albums, "field 'rvAlbums'", RecyclerView.class);
    target.srf = finder.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBack = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvTheEditor = null;
    target.imgSubtitle = null;
    target.viewTitle = null;
    target.titleAll = null;
    target.rvAlbums = null;
    target.srf = null;

    // Listeners are removed through the stored views, because the target's fields were nulled
    // above.
    view2131231743.setOnClickListener(null);
    view2131231743 = null;
    view2131232044.setOnClickListener(null);
    view2131232044 = null;

    this.target = null;
  }
}
