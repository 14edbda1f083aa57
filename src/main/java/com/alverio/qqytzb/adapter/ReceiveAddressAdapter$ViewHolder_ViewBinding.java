/*
 * Fills the seven view fields of a ReceiveAddressAdapter row holder by id through the finder and
 * nulls them on unbind. Each lookup is required, so a missing id or a wrong view type throws while
 * binding and names the field. unbind clears the fields and then target, so a second call throws
 * instead of repeating.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class ReceiveAddressAdapter$ViewHolder_ViewBinding<T extends ReceiveAddressAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ReceiveAddressAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvName = finder.findRequiredViewAsType(source, R.id.Tv_Name, "field 'mTvName'", TextView.class);
    target.mTvTel = finder.findRequiredViewAsType(source, R.id.Tv_Tel, "field 'mTvTel'", TextView.class);
    target.mTvIsDefault = finder.findRequiredViewAsType(source, R.id.Tv_isDefault, "field 'mTvIsDefault'", SuperTextView.class);
    target.mTvFullAddress = finder.findRequiredViewAsType(source, R.id.Tv_FullAddress, "field 'mTvFullAddress'", TextView.class);
    target.mImgEditAddress = finder.findRequiredViewAsType(source, R.id.Img_EditAddress, "field 'mImgEditAddress'", ImageView.class);
    target.mLLAddress = finder.findRequiredViewAsType(source, R.id.LL_Address, "field 'mLLAddress'", LinearLayout.class);
    target.mTvDel = finder.findRequiredViewAsType(source, R.id.Tv_del, "field 'mTvDel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvTel = null;
    target.mTvIsDefault = null;
    target.mTvFullAddress = null;
    target.mImgEditAddress = null;
    target.mLLAddress = null;
    target.mTvDel = null;

    // Cleared last so the check above catches a repeat call.
    this.target = null;
  }
}
