/*
 * Fills the three view fields of a LiveSendMsgDialog from the source by id, and nulls them again
 * on unbind. The bound views have no click listeners, so unbind() only clears the fields.
 */
package com.alverio.qqytzb.dialog;

import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class LiveSendMsgDialog_ViewBinding<T extends LiveSendMsgDialog> implements Unbinder {
  protected T target;

  public LiveSendMsgDialog_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mEtMsg = finder.findRequiredViewAsType(source, R.id.Et_msg, "field 'mEtMsg'", EditText.class);
    target.mRvPar = finder.findRequiredViewAsType(source, R.id.Rv_par, "field 'mRvPar'", EmptyRecyclerView.class);
    target.mLLMsg = finder.findRequiredViewAsType(source, R.id.LL_Msg, "field 'mLLMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtMsg = null;
    target.mRvPar = null;
    target.mLLMsg = null;

    this.target = null;
  }
}
