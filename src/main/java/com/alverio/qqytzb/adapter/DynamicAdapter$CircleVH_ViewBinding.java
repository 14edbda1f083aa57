/*
 * Connects the view fields of one CircleVH to the views in its item layout, and later disconnects
 * them. The constructor looks up each field by layout id in source through the Finder and assigns
 * it directly into the holder. unbind sets the same fields back to null and drops the held target,
 * so a binding can be unbound only once.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.MixtureTextView;
import com.talbelix.kg.library.customview.RoundImageView;

public class DynamicAdapter$CircleVH_ViewBinding<T extends DynamicAdapter.CircleVH> implements Unbinder {
  /**
   * The target stays referenced until unbind so that the same fields can be cleared later.
   */
  protected T target;

  /**
   * Each lookup is required: a missing id or a view of the wrong class makes the Finder fail at
   * once, and its error message reports the quoted field name.
   */
  public DynamicAdapter$CircleVH_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.videoPic = finder.findRequiredViewAsType(source, R.id.video_pic, "field 'videoPic'", RoundImageView.class);
    target.mTvNames = finder.findRequiredViewAsType(source, R.id.tv_names, "field 'mTvNames'", TextView.class);
    target.mStvZd = finder.findRequiredViewAsType(source, R.id.stv_zd, "field 'mStvZd'", SuperTextView.class);
    target.mStvInto = finder.findRequiredViewAsType(source, R.id.stv_into, "field 'mStvInto'", SuperTextView.class);
    target.mTvNormaltitle = finder.findRequiredViewAsType(source, R.id.tv_normaltitle, "field 'mTvNormaltitle'", TextView.class);
    target.mStvTag = finder.findRequiredViewAsType(source, R.id.stv_tag, "field 'mStvTag'", SuperTextView.class);
    target.mMtvZb = finder.findRequiredViewAsType(source, R.id.mtv_zb, "field 'mMtvZb'", MixtureTextView.class);
    target.mRlVideo = finder.findRequiredViewAsType(source, R.id.rl_video, "field 'mRlVideo'", RelativeLayout.class);
    target.mRvAmbles = finder.findRequiredViewAsType(source, R.id.rv_ambles, "field 'mRvAmbles'", RecyclerView.class);
    target.rvPls = finder.findRequiredViewAsType(source, R.id.rv_pls, "field 'rvPls'", RecyclerView.class);
    target.mTvLl = finder.findRequiredViewAsType(source, R.id.tv_ll, "field 'mTvLl'", TextView.class);
    target.tvAloneTime = finder.findRequiredViewAsType(source, R.id.tv_alonetime, "field 'tvAloneTime'", TextView.class);
    target.tvStrn = finder.findRequiredViewAsType(source, R.id.tv_stnr, "field 'tvStrn'", TextView.class);
    target.stvZb = finder.findRequiredViewAsType(source, R.id.stv_zb, "field 'stvZb'", SuperTextView.class);
    target.stvpl = finder.findRequiredViewAsType(source, R.id.stv_pl, "field 'stvpl'", SuperTextView.class);
    // click_to is declared as a plain View, so it is looked up without a class check.
    target.click_to = finder.findRequiredView(source, R.id.click_to, "field 'click_to'");
    target.mTvDelCircle = finder.findRequiredViewAsType(source, R.id.Tv_DelCircle, "field 'mTvDelCircle'", SuperTextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is null only after an earlier unbind, so a second call
    // fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgIcon = null;
    target.videoPic = null;
    target.mTvNames = null;
    target.mStvZd = null;
    target.mStvInto = null;
    target.mTvNormaltitle = null;
    target.mStvTag = null;
    target.mMtvZb = null;
    target.mRlVideo = null;
    target.mRvAmbles = null;
    target.rvPls = null;
    target.mTvLl = null;
    target.tvAloneTime = null;
    target.tvStrn = null;
    target.stvZb = null;
    target.stvpl = null;
    target.click_to = null;
    target.mTvDelCircle = null;

    // Dropping target here is what makes the check above reject any later unbind call.
    this.target = null;
  }
}
