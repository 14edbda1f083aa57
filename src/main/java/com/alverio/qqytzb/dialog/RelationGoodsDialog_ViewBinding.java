/*
 * Wires the three views of the relation-goods layout into RelationGoodsDialog's fields and routes
 * clicks on the close icon to onViewClicked. unbind reverses this once, clearing the fields and
 * the click listener; a second call throws.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class RelationGoodsDialog_ViewBinding<T extends RelationGoodsDialog> implements Unbinder {
  protected T target;

  /**
   * Keeps the close view so unbind can remove its listener after the dialog's field has been
   * cleared.
   */
  private View view2131230810;

  public RelationGoodsDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_Title, "field 'mTvTitle'", TextView.class);
    // Each lookup fails with the quoted description if the id is missing from source, so the
    // layout must contain all three views.
    view = finder.findRequiredView(source, R.id.Img_Close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = finder.castView(view, R.id.Img_Close, "field 'mImgClose'", ImageView.class);
    view2131230810 = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRvRelationGoods = finder.findRequiredViewAsType(source, R.id.Rv_RelationGoods, "field 'mRvRelationGoods'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImgClose = null;
    target.mRvRelationGoods = null;

    view2131230810.setOnClickListener(null);
    view2131230810 = null;

    this.target = null;
  }
}
