/*
 * Fills SearchActivity's bound view fields by looking up each id in source through the Finder, and
 * routes clicks on Tv_Cancel and Img_clear to onViewClicked. The two clickable views are kept so
 * that unbind can detach their listeners. unbind nulls all nine view fields, removes both
 * listeners and drops the target, so a second unbind throws.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.donkingliang.labels.LabelsView;
import com.alverio.qqytzb.R;

// Generated code from Butter Knife. Do not modify!
public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the Tv_Cancel view so that unbind can remove its click listener.
   */
  private View view2131231137;

  /**
   * Holds the Img_clear view for the same listener removal in unbind.
   */
  private View view2131230842;

  public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The required lookups fail at bind time if an id is absent from the layout or the view has
    // another type, so layout and fields must stay in step.
    target.mEtInput = finder.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    view = finder.findRequiredView(source, R.id.Tv_Cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = finder.castView(view, R.id.Tv_Cancel, "field 'mTvCancel'", TextView.class);
    view2131231137 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLabels = finder.findRequiredViewAsType(source, R.id.labels, "field 'mLabels'", LabelsView.class);
    target.mLLEmpty = finder.findRequiredViewAsType(source, R.id.LL_Empty, "field 'mLLEmpty'", LinearLayout.class);
    target.mSearchVp = finder.findRequiredViewAsType(source, R.id.Search_Vp, "field 'mSearchVp'", ViewPager.class);
    target.mLabelHistory = finder.findRequiredViewAsType(source, R.id.label_history, "field 'mLabelHistory'", LabelsView.class);
    target.mSearchXTab = finder.findRequiredViewAsType(source, R.id.Search_xTab, "field 'mSearchXTab'", XTabLayout.class);
    target.mLLSearch = finder.findRequiredViewAsType(source, R.id.LL_Search, "field 'mLLSearch'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.Img_clear, "field 'mImgClear' and method 'onViewClicked'");
    target.mImgClear = finder.castView(view, R.id.Img_clear, "field 'mImgClear'", ImageView.class);
    view2131230842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the target reference is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtInput = null;
    target.mTvCancel = null;
    target.mLabels = null;
    target.mLLEmpty = null;
    target.mSearchVp = null;
    target.mLabelHistory = null;
    target.mSearchXTab = null;
    target.mLLSearch = null;
    target.mImgClear = null;

    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131230842.setOnClickListener(null);
    view2131230842 = null;

    this.target = null;
  }
}
