/*
 * Looks up the goods cell's image, name, checkbox and rounded background layout by id in the
 * source, and fails if any is missing or has the wrong type. unbind nulls all four fields and then
 * the target.
 */
package com.alverio.qqytzb.adapter.selectstylegoods;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.RoundRelativeLayout;

public class AllStyleGoodsAdapter$ViewHolder_ViewBinding<T extends AllStyleGoodsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AllStyleGoodsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgImage = finder.findRequiredViewAsType(source, R.id.Img_image, "field 'mImgImage'", ImageView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
    target.mCkGoods = finder.findRequiredViewAsType(source, R.id.Ck_goods, "field 'mCkGoods'", CheckBox.class);
    target.mLLGoods = finder.findRequiredViewAsType(source, R.id.LL_goods, "field 'mLLGoods'", RoundRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Repeating unbind throws once target is null, so each binding is released at most once and
    // its fields are not cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgImage = null;
    target.mTvName = null;
    target.mCkGoods = null;
    target.mLLGoods = null;

    this.target = null;
  }
}
