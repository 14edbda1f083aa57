/*
 * Binds the dialog's recycler view and Done button from the source view and routes debounced Done
 * clicks to the no-argument onViewClicked. Only the Done view gets a listener, so only it is kept
 * in a field for unbind to detach; unbind throws if called twice.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class AuctionTimeSelectDialog_ViewBinding<T extends AuctionTimeSelectDialog> implements Unbinder {
  protected T target;

  private View view2131231151;

  public AuctionTimeSelectDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The recycler view takes no click handler, so it is looked up and cast in one step.
    target.mRvTimeSelect = finder.findRequiredViewAsType(source, R.id.Rv_TimeSelect, "field 'mRvTimeSelect'", EmptyRecyclerView.class);
    view = finder.findRequiredView(source, R.id.Tv_Done, "field 'mTvDone' and method 'onViewClicked'");
    target.mTvDone = finder.castView(view, R.id.Tv_Done, "field 'mTvDone'", SuperTextView.class);
    view2131231151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvTimeSelect = null;
    target.mTvDone = null;

    view2131231151.setOnClickListener(null);
    view2131231151 = null;

    this.target = null;
  }
}
