/*
 * Fills the view fields of a PostEvaluateAdapter row holder from its inflated layout and clears
 * them again on unbind. The constructor looks up each view by its R.id in source through the
 * finder, casts it to the field's type, and keeps the holder in target. unbind nulls the same
 * fields and then target, so a second unbind fails instead of running twice.
 */
package com.alverio.qqytzb.adapter;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.Star;

public class PostEvaluateAdapter$ViewHolder_ViewBinding<T extends PostEvaluateAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: if the layout lacks one of these ids, or the view there has another
   * type, the finder throws while binding, and its message names the field from the string
   * argument.
   */
  public PostEvaluateAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mEtContent = finder.findRequiredViewAsType(source, R.id.Et_content, "field 'mEtContent'", EditText.class);
    target.mImgSkuImage = finder.findRequiredViewAsType(source, R.id.Img_skuImage, "field 'mImgSkuImage'", ImageView.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
    target.mTvFeature = finder.findRequiredViewAsType(source, R.id.Tv_feature, "field 'mTvFeature'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvSaleCount = finder.findRequiredViewAsType(source, R.id.Tv_saleCount, "field 'mTvSaleCount'", TextView.class);
    target.mTvRefund = finder.findRequiredViewAsType(source, R.id.Tv_Refund, "field 'mTvRefund'", SuperTextView.class);
    target.mStarWareStars = finder.findRequiredViewAsType(source, R.id.Star_wareStars, "field 'mStarWareStars'", Star.class);
    target.mTvWareStars = finder.findRequiredViewAsType(source, R.id.Tv_wareStars, "field 'mTvWareStars'", TextView.class);
    target.mStarQualityStars = finder.findRequiredViewAsType(source, R.id.Star_qualityStars, "field 'mStarQualityStars'", Star.class);
    target.mTvQualityStars = finder.findRequiredViewAsType(source, R.id.Tv_qualityStars, "field 'mTvQualityStars'", TextView.class);
    target.mStarServiceStars = finder.findRequiredViewAsType(source, R.id.Star_serviceStars, "field 'mStarServiceStars'", Star.class);
    target.mTvServiceStars = finder.findRequiredViewAsType(source, R.id.Tv_serviceStars, "field 'mTvServiceStars'", TextView.class);
    target.mRvImg = finder.findRequiredViewAsType(source, R.id.Rv_Img, "field 'mRvImg'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; calling it again is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtContent = null;
    target.mImgSkuImage = null;
    target.mTvTitles = null;
    target.mTvFeature = null;
    target.mTvBuyPrice = null;
    target.mTvSaleCount = null;
    target.mTvRefund = null;
    target.mStarWareStars = null;
    target.mTvWareStars = null;
    target.mStarQualityStars = null;
    target.mTvQualityStars = null;
    target.mStarServiceStars = null;
    target.mTvServiceStars = null;
    target.mRvImg = null;

    // Clearing target last marks this binding as used, which the check above relies on.
    this.target = null;
  }
}
