/*
 * Fills the view fields of a SelectSizeDialog from a layout and routes clicks on four of them to
 * onViewClicked. Plain fields are looked up by type. The close, minus, plus and done views are
 * looked up once, cast into their fields and also kept privately, so unbind can remove their
 * listeners. unbind nulls every field on the target, clears the four listeners and finally drops
 * the target, so a second call throws.
 */
package com.alverio.qqytzb.dialog;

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

public class SelectSizeDialog_ViewBinding<T extends SelectSizeDialog> implements Unbinder {
  protected T target;

  private View view2131230810;

  private View view2131231218;

  private View view2131231120;

  private View view2131231151;

  public SelectSizeDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // the layout must match these types.
    target.mGoodsImg = finder.findRequiredViewAsType(source, R.id.GoodsImg, "field 'mGoodsImg'", RoundImageView.class);
    target.mGoodsPrice = finder.findRequiredViewAsType(source, R.id.GoodsPrice, "field 'mGoodsPrice'", LinearLayout.class);
    target.mRvFeature = finder.findRequiredViewAsType(source, R.id.Rv_feature, "field 'mRvFeature'", EmptyRecyclerView.class);
    // This view serves as both a field and a click source, so it is fetched once and castView
    // applies the type check.
    view = finder.findRequiredView(source, R.id.Img_Close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = finder.castView(view, R.id.Img_Close, "field 'mImgClose'", ImageView.class);
    view2131230810 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so fast taps on the same or
    // another bound view do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Sub, "field 'mTvSub' and method 'onViewClicked'");
    target.mTvSub = finder.castView(view, R.id.Tv_Sub, "field 'mTvSub'", SuperTextView.class);
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNums = finder.findRequiredViewAsType(source, R.id.Tv_nums, "field 'mTvNums'", TextView.class);
    view = finder.findRequiredView(source, R.id.Tv_Add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = finder.castView(view, R.id.Tv_Add, "field 'mTvAdd'", SuperTextView.class);
    view2131231120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Done, "field 'mTvDone' and method 'onViewClicked'");
    target.mTvDone = finder.castView(view, R.id.Tv_Done, "field 'mTvDone'", SuperTextView.class);
    view2131231151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.Tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvGoodsStock = finder.findRequiredViewAsType(source, R.id.Tv_GoodsStock, "field 'mTvGoodsStock'", TextView.class);
    target.mTvSku = finder.findRequiredViewAsType(source, R.id.Tv_sku, "field 'mTvSku'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were cleared already, and going on would dereference the
    // nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mGoodsImg = null;
    target.mGoodsPrice = null;
    target.mRvFeature = null;
    target.mImgClose = null;
    target.mTvSub = null;
    target.mTvNums = null;
    target.mTvAdd = null;
    target.mTvDone = null;
    target.mTvPrice = null;
    target.mTvGoodsStock = null;
    target.mTvSku = null;

    // Removing the listeners stops the views from holding the dialog through the anonymous
    // listeners after unbind.
    view2131230810.setOnClickListener(null);
    view2131230810 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;
    view2131231120.setOnClickListener(null);
    view2131231120 = null;
    view2131231151.setOnClickListener(null);
    view2131231151 = null;

    // Clearing target last marks this binding as spent for the guard above.
    this.target = null;
  }
}
