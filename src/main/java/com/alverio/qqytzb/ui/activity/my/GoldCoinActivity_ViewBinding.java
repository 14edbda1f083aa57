/*
 * Looks up GoldCoinActivity's views in the source, stores them in the activity's fields and routes
 * clicks on four of them to onViewClicked. The constructor does all the lookups at once and keeps
 * the clickable views, so that unbind can remove their listeners and clear every field. unbind may
 * run only once.
 */
package com.alverio.qqytzb.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class GoldCoinActivity_ViewBinding<T extends GoldCoinActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  protected T target;

  /**
   * Each of these four fields holds one clickable view, so that unbind can take its listener off
   * after the activity's fields are cleared.
   */
  private View view2131231131;

  private View view2131231281;

  private View view2131230978;

  private View view2131230839;

  public GoldCoinActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the view is absent, and the description string names the field
    // and method in that failure message.
    view = finder.findRequiredView(source, R.id.Tv_ApplyWithDrawal, "field 'mTvApplyWithDrawal' and method 'onViewClicked'");
    target.mTvApplyWithDrawal = finder.castView(view, R.id.Tv_ApplyWithDrawal, "field 'mTvApplyWithDrawal'", SuperTextView.class);
    view2131231131 = view;
    // The DebouncingOnClickListener forwards to onViewClicked, which tells the four views apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.mTvCoins = finder.findRequiredViewAsType(source, R.id.Tv_coins, "field 'mTvCoins'", TextView.class);
    view = finder.findRequiredView(source, R.id.Tv_description, "field 'mTvDescription' and method 'onViewClicked'");
    target.mTvDescription = finder.castView(view, R.id.Tv_description, "field 'mTvDescription'", TextView.class);
    view2131231281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvCoin = finder.findRequiredViewAsType(source, R.id.Rv_Coin, "field 'mRvCoin'", EmptyRecyclerView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
    target.mTvTime = finder.findRequiredViewAsType(source, R.id.Tv_time, "field 'mTvTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.LL_time, "field 'mLLTime' and method 'onViewClicked'");
    target.mLLTime = finder.castView(view, R.id.LL_time, "field 'mLLTime'", LinearLayout.class);
    view2131230978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_award, "field 'mImgAward' and method 'onViewClicked'");
    target.mImgAward = finder.castView(view, R.id.Img_award, "field 'mImgAward'", ImageView.class);
    view2131230839 = view;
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
    // A second call throws here instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgAward = null;
    target.mTvApplyWithDrawal = null;
    target.mTvCoins = null;
    target.mTvDescription = null;
    target.mRvCoin = null;
    target.mSrf = null;
    target.mTvTime = null;
    target.mLLTime = null;

    // Listeners are removed from the kept views, because those listeners hold the activity through
    // the final target.
    view2131231131.setOnClickListener(null);
    view2131231131 = null;
    view2131231281.setOnClickListener(null);
    view2131231281 = null;
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131230839.setOnClickListener(null);
    view2131230839 = null;

    this.target = null;
  }
}
