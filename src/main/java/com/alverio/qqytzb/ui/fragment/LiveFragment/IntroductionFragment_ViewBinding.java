/*
 * Looks up the two text views of an IntroductionFragment in the given source and assigns them to
 * its fields, failing if either id is missing or has the wrong class; unbind sets both fields back
 * to null.
 */
package com.alverio.qqytzb.ui.fragment.LiveFragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class IntroductionFragment_ViewBinding<T extends IntroductionFragment> implements Unbinder {
  protected T target;

  public IntroductionFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.Tv_shopName, "field 'mTvShopName'", SuperTextView.class);
    target.mTvLiveIntroduction = finder.findRequiredViewAsType(source, R.id.Tv_liveIntroduction, "field 'mTvLiveIntroduction'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvShopName = null;
    target.mTvLiveIntroduction = null;

    this.target = null;
  }
}
