/*
 * Connects the layout's views to the fields of an UploadBusinessLicenseActivity and sends taps on
 * three of them to its onViewClicked method. The constructor looks up each view in source through
 * the Finder and stores it in the target's field. For the three clickable views it also keeps a
 * private reference and installs a debouncing listener. unbind reverses all of this: it clears
 * every target field, detaches the three listeners and drops the target, so it may run only once
 * per binding.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class UploadBusinessLicenseActivity_ViewBinding<T extends UploadBusinessLicenseActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is what makes a second
   * unbind call throw.
   */
  protected T target;

  /**
   * This field and the two below hold the three clickable views only so that unbind can remove
   * their listeners.
   */
  private View view2131231231;

  private View view2131230872;

  private View view2131231413;

  /**
   * Every lookup is required. If source lacks a view, or the view has another type, the Finder
   * throws and the quoted description names the field in the message, so a layout that drops one
   * of these ids fails at bind time.
   */
  public UploadBusinessLicenseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mViewStatus1 = finder.findRequiredViewAsType(source, R.id.View_Status1, "field 'mViewStatus1'", SuperTextView.class);
    target.mTvStatus1 = finder.findRequiredViewAsType(source, R.id.Tv_Status1, "field 'mTvStatus1'", TextView.class);
    target.mViewStatus2 = finder.findRequiredViewAsType(source, R.id.View_Status2, "field 'mViewStatus2'", SuperTextView.class);
    target.mTvStatus2 = finder.findRequiredViewAsType(source, R.id.Tv_Status2, "field 'mTvStatus2'", TextView.class);
    target.mViewStatus3 = finder.findRequiredViewAsType(source, R.id.View_Status3, "field 'mViewStatus3'", SuperTextView.class);
    target.mTvStatus3 = finder.findRequiredViewAsType(source, R.id.Tv_Status3, "field 'mTvStatus3'", TextView.class);
    target.mRvImg = finder.findRequiredViewAsType(source, R.id.Rv_Img, "field 'mRvImg'", EmptyRecyclerView.class);
    target.mImgStatus = finder.findRequiredViewAsType(source, R.id.Img_Status, "field 'mImgStatus'", ImageView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_Status, "field 'mTvStatus'", TextView.class);
    target.mTvStatusTip = finder.findRequiredViewAsType(source, R.id.Tv_StatusTip, "field 'mTvStatusTip'", TextView.class);
    target.mLLStatus = finder.findRequiredViewAsType(source, R.id.LL_Status, "field 'mLLStatus'", LinearLayout.class);
    target.mEtStoreName = finder.findRequiredViewAsType(source, R.id.Et_storeName, "field 'mEtStoreName'", EditText.class);
    target.mTvArea = finder.findRequiredViewAsType(source, R.id.Tv_area, "field 'mTvArea'", TextView.class);
    target.mEtAddress = finder.findRequiredViewAsType(source, R.id.Et_address, "field 'mEtAddress'", EditText.class);
    target.mEtName = finder.findRequiredViewAsType(source, R.id.Et_name, "field 'mEtName'", EditText.class);
    target.mEtTelephone = finder.findRequiredViewAsType(source, R.id.Et_telephone, "field 'mEtTelephone'", EditText.class);
    // Clickable views are found as a plain View first, so the same reference can be cast into the
    // field, remembered, and given the listener.
    view = finder.findRequiredView(source, R.id.Tv_Upload, "field 'mTvUpload' and method 'onViewClicked'");
    target.mTvUpload = finder.castView(view, R.id.Tv_Upload, "field 'mTvUpload'", SuperTextView.class);
    view2131231231 = view;
    // Taps go through a debouncing listener, so rapid repeat taps are dropped before they reach
    // onViewClicked. The activity tells the three views apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole address row is clickable, not just its text, and it shares the same handler.
    view = finder.findRequiredView(source, R.id.LL_Address, "field 'mLLAddress' and method 'onViewClicked'");
    target.mLLAddress = finder.castView(view, R.id.LL_Address, "field 'mLLAddress'", LinearLayout.class);
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLLContent = finder.findRequiredViewAsType(source, R.id.LL_Content, "field 'mLLContent'", NestedScrollView.class);
    // The re-upload button is the third and last view wired to onViewClicked.
    view = finder.findRequiredView(source, R.id.Tv_uploadAgain, "field 'mTvUploadAgain' and method 'onViewClicked'");
    target.mTvUploadAgain = finder.castView(view, R.id.Tv_uploadAgain, "field 'mTvUploadAgain'", SuperTextView.class);
    view2131231413 = view;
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
    // A second unbind, or one made after the target was cleared, fails here instead of reaching
    // null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once the fields are nulled, the activity must not use these views after unbind.
    target.mViewStatus1 = null;
    target.mTvStatus1 = null;
    target.mViewStatus2 = null;
    target.mTvStatus2 = null;
    target.mViewStatus3 = null;
    target.mTvStatus3 = null;
    target.mRvImg = null;
    target.mImgStatus = null;
    target.mTvStatus = null;
    target.mTvStatusTip = null;
    target.mLLStatus = null;
    target.mEtStoreName = null;
    target.mTvArea = null;
    target.mEtAddress = null;
    target.mEtName = null;
    target.mEtTelephone = null;
    target.mTvUpload = null;
    target.mLLAddress = null;
    target.mLLContent = null;
    target.mTvUploadAgain = null;

    // Each anonymous listener captures target, so detaching the listeners removes the views' path
    // back to the activity.
    view2131231231.setOnClickListener(null);
    view2131231231 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131231413.setOnClickListener(null);
    view2131231413 = null;

    // Clearing target last marks this binding as used up, so a repeat call is caught by the check
    // at the top.
    this.target = null;
  }
}
