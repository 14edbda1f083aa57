/*
 * Assigns PartInCollageDialog's four annotated fields from views found in a source, and routes
 * clicks on the join button to the dialog's onViewClicked. unbind reverses this and may run only
 * once.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class PartInCollageDialog_ViewBinding<T extends PartInCollageDialog> implements Unbinder {
  protected T target;

  /**
   * The join button, kept so unbind can remove its click listener.
   */
  private View view2131231318;

  public PartInCollageDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, and puts
    // the quoted field name in the message.
    target.mRvUserIcon = finder.findRequiredViewAsType(source, R.id.Rv_UserIcon, "field 'mRvUserIcon'", EmptyRecyclerView.class);
    target.mTvNickname = finder.findRequiredViewAsType(source, R.id.Tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvLackPeoplesTime = finder.findRequiredViewAsType(source, R.id.Tv_lackPeoples_time, "field 'mTvLackPeoplesTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.Tv_joinPt, "field 'mTvJoinPt' and method 'onViewClicked'");
    target.mTvJoinPt = finder.castView(view, R.id.Tv_joinPt, "field 'mTvJoinPt'", SuperTextView.class);
    view2131231318 = view;
    // The debouncing listener drops rapid repeat clicks, so onViewClicked runs only for clicks
    // that pass through.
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
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvUserIcon = null;
    target.mTvNickname = null;
    target.mTvLackPeoplesTime = null;
    target.mTvJoinPt = null;

    view2131231318.setOnClickListener(null);
    view2131231318 = null;

    this.target = null;
  }
}
