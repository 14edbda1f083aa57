/*
 * Binds a RedBagDialog's background, count, open area, close button and both result panels, and
 * sends clicks on the open area and close button to its onViewClicked. unbind nulls all seven
 * fields, detaches the two listeners and can run only once.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class RedBagDialog_ViewBinding<T extends RedBagDialog> implements Unbinder {
  protected T target;

  private View viewOpenClickView;

  private View imgCloseClickView;

  public RedBagDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View viewOpenView;
    View imgCloseView;
    // Every lookup throws if its id is missing or the view type does not match.
    target.mImgBg = finder.findRequiredViewAsType(source, R.id.Img_bg, "field 'mImgBg'", ImageView.class);
    target.mTvCoins = finder.findRequiredViewAsType(source, R.id.Tv_coins, "field 'mTvCoins'", TextView.class);
    viewOpenView = finder.findRequiredView(source, R.id.View_Open, "field 'mViewOpen' and method 'onViewClicked'");
    // The open area is a plain View field, so it is stored without the cast the other clickable
    // view needs.
    target.mViewOpen = viewOpenView;
    viewOpenClickView = viewOpenView;
    // Debouncing keeps a fast double tap from sending two claim requests.
    viewOpenView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    imgCloseView = finder.findRequiredView(source, R.id.Img_Close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = finder.castView(imgCloseView, R.id.Img_Close, "field 'mImgClose'", ImageView.class);
    imgCloseClickView = imgCloseView;
    imgCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The result panels and error text are bound without listeners; only onReceivedData and
    // dismiss change them.
    target.mLLSuccess = finder.findRequiredViewAsType(source, R.id.LL_Success, "field 'mLLSuccess'", LinearLayout.class);
    target.mTvError = finder.findRequiredViewAsType(source, R.id.Tv_Error, "field 'mTvError'", TextView.class);
    target.mLLError = finder.findRequiredViewAsType(source, R.id.LL_Error, "field 'mLLError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgBg = null;
    target.mTvCoins = null;
    target.mViewOpen = null;
    target.mImgClose = null;
    target.mLLSuccess = null;
    target.mTvError = null;
    target.mLLError = null;

    // Detaching the listeners releases their reference to the target dialog.
    viewOpenClickView.setOnClickListener(null);
    viewOpenClickView = null;
    imgCloseClickView.setOnClickListener(null);
    imgCloseClickView = null;

    this.target = null;
  }
}
