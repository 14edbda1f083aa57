/*
 * Binds ComplaintSuggestionActivity's six view fields from the layout and wires the phone row and
 * the submit button to onViewClicked through debouncing listeners. The constructor fills the
 * target's fields and keeps the two clickable views so that unbind can remove their listeners.
 * unbind nulls every field and may run only once; a second call throws IllegalStateException.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.donkingliang.labels.LabelsView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class ComplaintSuggestionActivity_ViewBinding<T extends ComplaintSuggestionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear this view's click listener, as is tvSubmitView below.
   */
  private View llChatPhoneView;

  private View tvSubmitView;

  public ComplaintSuggestionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mLabels = finder.findRequiredViewAsType(source, R.id.labels, "field 'mLabels'", LabelsView.class);
    target.mRvImg = finder.findRequiredViewAsType(source, R.id.Rv_Img, "field 'mRvImg'", EmptyRecyclerView.class);
    final View viewClicked;
    // Looked up once and used both for the field cast and for the listener, since this view backs
    // a field and the click method.
    viewClicked = finder.findRequiredView(source, R.id.LL_ChatPhone, "field 'mLLChatPhone' and method 'onViewClicked'");
    target.mLLChatPhone = finder.castView(viewClicked, R.id.LL_ChatPhone, "field 'mLLChatPhone'", LinearLayout.class);
    llChatPhoneView = viewClicked;
    // DebouncingOnClickListener drops a repeat tap that arrives right after a handled one, so a
    // quick double tap triggers onViewClicked once.
    viewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    final View viewClicked1;
    viewClicked1 = finder.findRequiredView(source, R.id.Tv_Submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = finder.castView(viewClicked1, R.id.Tv_Submit, "field 'mTvSubmit'", SuperTextView.class);
    tvSubmitView = viewClicked1;
    viewClicked1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtContent = finder.findRequiredViewAsType(source, R.id.Et_content, "field 'mEtContent'", EditText.class);
    target.mTvTelephone = finder.findRequiredViewAsType(source, R.id.Tv_telephone, "field 'mTvTelephone'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so the binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLabels = null;
    target.mRvImg = null;
    target.mLLChatPhone = null;
    target.mTvSubmit = null;
    target.mEtContent = null;
    target.mTvTelephone = null;

    // Clearing the listeners releases the anonymous listeners that hold the target.
    llChatPhoneView.setOnClickListener(null);
    llChatPhoneView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    this.target = null;
  }
}
