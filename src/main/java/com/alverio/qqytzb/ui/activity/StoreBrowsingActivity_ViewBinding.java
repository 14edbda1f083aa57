/*
 * Looks up each view that StoreBrowsingActivity marks with @BindView, casts it to the field's type
 * and assigns it. It also sends taps on five views to onViewClicked through debouncing listeners.
 * The constructor does all of the binding in one pass. unbind nulls all nineteen bound fields,
 * removes the five click listeners and clears target, so a second unbind throws
 * IllegalStateException. The five clickable views are kept in private fields so that unbind can
 * detach their listeners.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baidu.mapapi.map.MapView;
import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.Star;

public class StoreBrowsingActivity_ViewBinding<T extends StoreBrowsingActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  protected T target;

  private View imgPicView;

  private View totalView;

  private View toDestinationView;

  private View backView;

  private View mapView;

  public StoreBrowsingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // type; the quoted text names the field in that error.
    target.mRvStoreEvaluate = finder.findRequiredViewAsType(source, R.id.Rv_StoreEvaluate, "field 'mRvStoreEvaluate'", EmptyRecyclerView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, then cast for the field and
    // given a listener; the description names both uses for the error message.
    view = finder.findRequiredView(source, R.id.Img_pic, "field 'mImgPic' and method 'onViewClicked'");
    target.mImgPic = finder.castView(view, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    imgPicView = view;
    // DebouncingOnClickListener drops further clicks until the current one is handled, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName2 = finder.findRequiredViewAsType(source, R.id.Tv_name2, "field 'mTvName2'", TextView.class);
    target.mStarStars = finder.findRequiredViewAsType(source, R.id.Star_stars, "field 'mStarStars'", Star.class);
    target.mTvStars = finder.findRequiredViewAsType(source, R.id.Tv_stars, "field 'mTvStars'", TextView.class);
    target.mTvCommentNums = finder.findRequiredViewAsType(source, R.id.Tv_commentNums, "field 'mTvCommentNums'", TextView.class);
    target.mTvAddress = finder.findRequiredViewAsType(source, R.id.Tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvDistance = finder.findRequiredViewAsType(source, R.id.Tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvIntroduce = finder.findRequiredViewAsType(source, R.id.Tv_introduce, "field 'mTvIntroduce'", TextView.class);
    view = finder.findRequiredView(source, R.id.Tv_total, "field 'mTvTotal' and method 'onViewClicked'");
    target.mTvTotal = finder.castView(view, R.id.Tv_total, "field 'mTvTotal'", TextView.class);
    totalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvScores = finder.findRequiredViewAsType(source, R.id.Tv_scores, "field 'mTvScores'", TextView.class);
    target.mStarScores = finder.findRequiredViewAsType(source, R.id.Star_scores, "field 'mStarScores'", Star.class);
    target.mTvGoodRate = finder.findRequiredViewAsType(source, R.id.Tv_goodRate, "field 'mTvGoodRate'", TextView.class);
    target.mRvLabel = finder.findRequiredViewAsType(source, R.id.Rv_Label, "field 'mRvLabel'", EmptyRecyclerView.class);
    target.mTvOtherStoreNums = finder.findRequiredViewAsType(source, R.id.Tv_otherStoreNums, "field 'mTvOtherStoreNums'", TextView.class);
    target.mLLOtherStoreNums = finder.findRequiredViewAsType(source, R.id.LL_otherStoreNums, "field 'mLLOtherStoreNums'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.Tv_ToDestination, "field 'mTvToDestination' and method 'onViewClicked'");
    target.mTvToDestination = finder.castView(view, R.id.Tv_ToDestination, "field 'mTvToDestination'", SuperTextView.class);
    toDestinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBmapView = finder.findRequiredViewAsType(source, R.id.bmapView, "field 'mBmapView'", MapView.class);
    // Tv_Back and RL_map have no field in the activity, so they are only found and given a
    // listener.
    view = finder.findRequiredView(source, R.id.Tv_Back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.RL_map, "method 'onViewClicked'");
    mapView = view;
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
    // Guards against a second unbind after the bindings are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from keeping references to its views after unbind.
    target.mRvStoreEvaluate = null;
    target.mTvName = null;
    target.mImgPic = null;
    target.mTvName2 = null;
    target.mStarStars = null;
    target.mTvStars = null;
    target.mTvCommentNums = null;
    target.mTvAddress = null;
    target.mTvDistance = null;
    target.mTvIntroduce = null;
    target.mTvTotal = null;
    target.mTvScores = null;
    target.mStarScores = null;
    target.mTvGoodRate = null;
    target.mRvLabel = null;
    target.mTvOtherStoreNums = null;
    target.mLLOtherStoreNums = null;
    target.mTvToDestination = null;
    target.mBmapView = null;

    // Removing the listeners drops the anonymous classes, which hold the final target, so the
    // views no longer refer back to the activity.
    imgPicView.setOnClickListener(null);
    imgPicView = null;
    totalView.setOnClickListener(null);
    totalView = null;
    toDestinationView.setOnClickListener(null);
    toDestinationView = null;
    backView.setOnClickListener(null);
    backView = null;
    mapView.setOnClickListener(null);
    mapView = null;

    // Cleared last so the check at the top fails on any later call.
    this.target = null;
  }
}
