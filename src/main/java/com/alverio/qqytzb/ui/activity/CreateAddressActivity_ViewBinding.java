/*
 * Finds each annotated view in the source by id and type and stores it in the activity's matching
 * field. Clicks on the save button and the address row are routed to onViewClicked through
 * debouncing listeners. The two clickable views are kept in private fields so unbind can detach
 * their listeners. unbind nulls every field and works only once.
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
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.IosSwitch;

public class CreateAddressActivity_ViewBinding<T extends CreateAddressActivity> implements Unbinder {
  protected T target;

  private View tvSaveView;

  private View llAddressView;

  public CreateAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.mEtName = finder.findRequiredViewAsType(source, R.id.Et_Name, "field 'mEtName'", EditText.class);
    target.mEtTelephone = finder.findRequiredViewAsType(source, R.id.Et_Telephone, "field 'mEtTelephone'", EditText.class);
    target.mTvCity = finder.findRequiredViewAsType(source, R.id.Tv_City, "field 'mTvCity'", TextView.class);
    target.mEtOther = finder.findRequiredViewAsType(source, R.id.Et_Other, "field 'mEtOther'", EditText.class);
    target.mIsDefault = finder.findRequiredViewAsType(source, R.id.Is_Default, "field 'mIsDefault'", IosSwitch.class);
    // findRequiredView followed by castView lets one lookup both fill mTvSave and receive the
    // click listener.
    view = finder.findRequiredView(source, R.id.Tv_Save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = finder.castView(view, R.id.Tv_Save, "field 'mTvSave'", SuperTextView.class);
    tvSaveView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs, which
    // damps rapid repeated taps on save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view, since onViewClicked switches on its id to tell
        // save from the address row.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_Address, "field 'mLLAddress' and method 'onViewClicked'");
    target.mLLAddress = finder.castView(view, R.id.LL_Address, "field 'mLLAddress'", LinearLayout.class);
    llAddressView = view;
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
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtName = null;
    target.mEtTelephone = null;
    target.mTvCity = null;
    target.mEtOther = null;
    target.mIsDefault = null;
    target.mTvSave = null;
    target.mLLAddress = null;

    // Detaching the listeners drops the views' references to this binding, and through it to the
    // activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;

    this.target = null;
  }
}
