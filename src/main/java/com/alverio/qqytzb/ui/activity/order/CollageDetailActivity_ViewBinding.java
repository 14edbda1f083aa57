/*
 * Looks up each view field of a CollageDetailActivity from the given source through the finder,
 * and routes the rule text's clicks to the activity's onViewClicked. The target and the clicked
 * view are kept so that unbind can null every bound field and detach the click listener. After
 * that, unbind refuses a second call.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.RoundImageView;

public class CollageDetailActivity_ViewBinding<T extends CollageDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener this view was given.
   */
  private View view2131231145;

  public CollageDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The text argument names the field being bound, for the lookup's error message when the view
    // cannot be bound.
    target.mImgPicture = finder.findRequiredViewAsType(source, R.id.Img_picture, "field 'mImgPicture'", RoundImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_titleName, "field 'mTvTitle'", TextView.class);
    target.mTvPtPrice = finder.findRequiredViewAsType(source, R.id.Tv_ptPrice, "field 'mTvPtPrice'", TextView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvSales = finder.findRequiredViewAsType(source, R.id.Tv_sales, "field 'mTvSales'", TextView.class);
    target.mRvUser = finder.findRequiredViewAsType(source, R.id.Rv_User, "field 'mRvUser'", EmptyRecyclerView.class);
    // The rule view is fetched once without a type because it serves twice: it is cast for the
    // field and also given the click listener.
    view = finder.findRequiredView(source, R.id.Tv_CollageRule, "field 'mTvCollageRule' and method 'onViewClicked'");
    target.mTvCollageRule = finder.castView(view, R.id.Tv_CollageRule, "field 'mTvCollageRule'", SuperTextView.class);
    view2131231145 = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to onViewClicked, so
    // quick repeats do not each start a rule request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvHour = finder.findRequiredViewAsType(source, R.id.Tv_hour, "field 'mTvHour'", SuperTextView.class);
    target.mTvMinute = finder.findRequiredViewAsType(source, R.id.Tv_minute, "field 'mTvMinute'", SuperTextView.class);
    target.mTvSecond = finder.findRequiredViewAsType(source, R.id.Tv_second, "field 'mTvSecond'", SuperTextView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_status, "field 'mTvStatus'", TextView.class);
    target.mLLGrouping = finder.findRequiredViewAsType(source, R.id.LL_grouping, "field 'mLLGrouping'", LinearLayout.class);
    target.mTvGroupEnd = finder.findRequiredViewAsType(source, R.id.Tv_groupEnd, "field 'mTvGroupEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of touching
    // released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPicture = null;
    target.mTvTitle = null;
    target.mTvPtPrice = null;
    target.mTvBuyPrice = null;
    target.mTvSales = null;
    target.mRvUser = null;
    target.mTvCollageRule = null;
    target.mTvHour = null;
    target.mTvMinute = null;
    target.mTvSecond = null;
    target.mTvStatus = null;
    target.mLLGrouping = null;
    target.mTvGroupEnd = null;

    // Removing the listener drops its reference to the target. Nulling the target last marks this
    // binding as unbound.
    view2131231145.setOnClickListener(null);
    view2131231145 = null;

    this.target = null;
  }
}
