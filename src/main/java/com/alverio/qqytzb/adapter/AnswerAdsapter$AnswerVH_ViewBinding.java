/*
 * Fills an AnswerVH's four view fields by id from a source view and nulls them again on unbind.
 * Three are cast to their declared types; clickView is looked up as a plain View with no cast. A
 * second unbind throws because the first clears target.
 */
package com.alverio.qqytzb.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.RoundImageView;

public class AnswerAdsapter$AnswerVH_ViewBinding<T extends AnswerAdsapter.AnswerVH> implements Unbinder {
  protected T target;

  /**
   * Required lookups fail with the quoted field name if the layout lacks the id, so every field is
   * set once the constructor returns.
   */
  public AnswerAdsapter$AnswerVH_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mtvZb = finder.findRequiredViewAsType(source, R.id.mtv_zb, "field 'mtvZb'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgp = finder.findRequiredViewAsType(source, R.id.imgp, "field 'imgp'", RoundImageView.class);
    // Looked up without a type, since the holder only needs it as a View for its click listener.
    target.clickView = finder.findRequiredView(source, R.id.click_view, "field 'clickView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mtvZb = null;
    target.tvTime = null;
    target.imgp = null;
    target.clickView = null;

    // Cleared last so a repeated unbind hits the already-cleared check.
    this.target = null;
  }
}
