/*
 * Connects MyBargainDetailActivity's annotated fields to their views and clears them again. The
 * constructor finds each view by id in the source, casts it to the field's type, assigns it to the
 * target, and wires the action button's click to onViewClicked. unbind reverses all of this, and
 * it can be called only once.
 */
package com.alverio.qqytzb.ui.activity.myaction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.RoundImageView;

public class MyBargainDetailActivity_ViewBinding<T extends com.alverio.qqytzb.ui.activity.myaction.MyBargainDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the action button so unbind can remove the click listener attached to it.
   */
  private View view2131231224;

  public MyBargainDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view makes ButterKnife throw, with the quoted description
    // in the message, so layout ids and field types must match these lines.
    target.mRvRecord = finder.findRequiredViewAsType(source, R.id.Rv_record, "field 'mRvRecord'", EmptyRecyclerView.class);
    target.mImgPicture = finder.findRequiredViewAsType(source, R.id.Img_picture, "field 'mImgPicture'", RoundImageView.class);
    target.mTvTitleName = finder.findRequiredViewAsType(source, R.id.Tv_titleName, "field 'mTvTitleName'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvBargainPrice = finder.findRequiredViewAsType(source, R.id.Tv_bargainPrice, "field 'mTvBargainPrice'", TextView.class);
    target.mTvSales = finder.findRequiredViewAsType(source, R.id.Tv_sales, "field 'mTvSales'", TextView.class);
    target.mTvCutAllPrice = finder.findRequiredViewAsType(source, R.id.Tv_cutAllPrice, "field 'mTvCutAllPrice'", TextView.class);
    target.mPbPrice = finder.findRequiredViewAsType(source, R.id.Pb_price, "field 'mPbPrice'", ProgressBar.class);
    target.mTvHour = finder.findRequiredViewAsType(source, R.id.Tv_hour, "field 'mTvHour'", SuperTextView.class);
    target.mTvMinute = finder.findRequiredViewAsType(source, R.id.Tv_minute, "field 'mTvMinute'", SuperTextView.class);
    target.mTvSecond = finder.findRequiredViewAsType(source, R.id.Tv_second, "field 'mTvSecond'", SuperTextView.class);
    // The action button is fetched as a plain View first, so the same reference can be cast for
    // the field and also kept for clearing the listener.
    view = finder.findRequiredView(source, R.id.Tv_ToBargain, "field 'mTvToBargain' and method 'onViewClicked'");
    target.mTvToBargain = finder.castView(view, R.id.Tv_ToBargain, "field 'mTvToBargain'", SuperTextView.class);
    view2131231224 = view;
    // ButterKnife's debouncing listener passes a tap on to onViewClicked while screening out rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLLBargaining = finder.findRequiredViewAsType(source, R.id.LL_Bargaining, "field 'mLLBargaining'", LinearLayout.class);
    target.mTvBargainEnd = finder.findRequiredViewAsType(source, R.id.Tv_BargainEnd, "field 'mTvBargainEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails at once, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its view references. The button listener is
    // removed too, so it no longer calls into the target.
    target.mRvRecord = null;
    target.mImgPicture = null;
    target.mTvTitleName = null;
    target.mTvBuyPrice = null;
    target.mTvBargainPrice = null;
    target.mTvSales = null;
    target.mTvCutAllPrice = null;
    target.mPbPrice = null;
    target.mTvHour = null;
    target.mTvMinute = null;
    target.mTvSecond = null;
    target.mTvToBargain = null;
    target.mLLBargaining = null;
    target.mTvBargainEnd = null;

    view2131231224.setOnClickListener(null);
    view2131231224 = null;

    this.target = null;
  }
}
