/*
 * Fills the view fields of a CreateFindGoodsSuccessActivity from the given source through the
 * Finder, and attaches the Next button's click to onViewClicked. Each lookup is required, so a
 * missing id or a view of the wrong type stops binding with the quoted field description. unbind
 * reverses all of this: it clears every field, detaches the click listener and drops the target.
 * After that, a second unbind call throws.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.RoundRelativeLayout;

public class CreateFindGoodsSuccessActivity_ViewBinding<T extends CreateFindGoodsSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener it attaches.
   */
  private View viewTvNext;

  public CreateFindGoodsSuccessActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvSelectCount = finder.findRequiredViewAsType(source, R.id.Tv_selectCount, "field 'mTvSelectCount'", TextView.class);
    target.mImgImage = finder.findRequiredViewAsType(source, R.id.Img_image, "field 'mImgImage'", ImageView.class);
    target.mTvName1 = finder.findRequiredViewAsType(source, R.id.Tv_name1, "field 'mTvName1'", TextView.class);
    target.mLLGoods = finder.findRequiredViewAsType(source, R.id.LL_goods, "field 'mLLGoods'", RoundRelativeLayout.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.Tv_price, "field 'mTvPrice'", TextView.class);
    // Tv_Next is fetched as a plain view first, because it serves both as a field and as a click
    // source. The description names both uses for the error message.
    view = finder.findRequiredView(source, R.id.Tv_Next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = finder.castView(view, R.id.Tv_Next, "field 'mTvNext'", SuperTextView.class);
    viewTvNext = view;
    // The debouncing listener suppresses rapid repeated clicks before it forwards the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mImgIcon = finder.findRequiredViewAsType(source, R.id.Img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
    target.mRvGoods = finder.findRequiredViewAsType(source, R.id.Rv_Goods, "field 'mRvGoods'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target marks this binding as already unbound, so a repeated unbind fails loudly
    // instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSelectCount = null;
    target.mImgImage = null;
    target.mTvName1 = null;
    target.mLLGoods = null;
    target.mTvPrice = null;
    target.mTvNext = null;
    target.mImgIcon = null;
    target.mTvName = null;
    target.mRvGoods = null;

    // The listener holds the target, so removing it lets the activity be released.
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;

    this.target = null;
  }
}
