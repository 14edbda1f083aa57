/*
 * Fills the activity's thirteen view fields by required id lookups and wires the courier row and
 * Done button to the activity's onViewClicked. The two clickable views are kept in fields of this
 * object so unbind can detach their listeners after it has nulled the activity's fields. Nulling
 * target at the end makes a second unbind throw.
 */
package com.alverio.qqytzb.ui.activity.auction;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class SendingGoodsActivity_ViewBinding<T extends SendingGoodsActivity> implements Unbinder {
  protected T target;

  /**
   * These two views are held here because unbind clears the activity's fields first and still
   * needs a reference to remove the click listeners.
   */
  private View expressCompanyView;

  private View doneView;

  public SendingGoodsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mImgPic = finder.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvBidTimes = finder.findRequiredViewAsType(source, R.id.Tv_bidTimes, "field 'mTvBidTimes'", TextView.class);
    target.mTvAuthenticateTime = finder.findRequiredViewAsType(source, R.id.Tv_authenticateTime, "field 'mTvAuthenticateTime'", TextView.class);
    target.mTvExpressCompany = finder.findRequiredViewAsType(source, R.id.Tv_expressCompany, "field 'mTvExpressCompany'", TextView.class);
    // Fetched untyped first because the same view is both cast into the field and given the click
    // listener; the description string names both uses for the error a missing id would raise.
    view = finder.findRequiredView(source, R.id.LL_expressCompany, "field 'mLLExpressCompany' and method 'onViewClicked'");
    target.mLLExpressCompany = finder.castView(view, R.id.LL_expressCompany, "field 'mLLExpressCompany'", LinearLayout.class);
    expressCompanyView = view;
    // A DebouncingOnClickListener filters out rapid repeat clicks and passes the view through, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtExpressNum = finder.findRequiredViewAsType(source, R.id.Et_expressNum, "field 'mEtExpressNum'", EditText.class);
    // Same pattern as the courier row; both listeners call the single onViewClicked, whose switch
    // tells them apart by id.
    view = finder.findRequiredView(source, R.id.Tv_Done, "field 'mTvDone' and method 'onViewClicked'");
    target.mTvDone = finder.castView(view, R.id.Tv_Done, "field 'mTvDone'", SuperTextView.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAuthenticatePoint = finder.findRequiredViewAsType(source, R.id.Tv_authenticatePoint, "field 'mTvAuthenticatePoint'", TextView.class);
    target.mTvTelephone = finder.findRequiredViewAsType(source, R.id.Tv_telephone, "field 'mTvTelephone'", TextView.class);
    target.mTvFullAddress = finder.findRequiredViewAsType(source, R.id.Tv_fullAddress, "field 'mTvFullAddress'", TextView.class);
    target.mTvUserName = finder.findRequiredViewAsType(source, R.id.Tv_userName, "field 'mTvUserName'", TextView.class);
    target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is set to null at the end, so a repeated unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPic = null;
    target.mTvBuyPrice = null;
    target.mTvBidTimes = null;
    target.mTvAuthenticateTime = null;
    target.mTvExpressCompany = null;
    target.mLLExpressCompany = null;
    target.mEtExpressNum = null;
    target.mTvDone = null;
    target.mTvAuthenticatePoint = null;
    target.mTvTelephone = null;
    target.mTvFullAddress = null;
    target.mTvUserName = null;
    target.mTvTitles = null;

    // Removing the listeners drops the views' hold on the anonymous classes that capture target,
    // so the views no longer keep the activity reachable.
    expressCompanyView.setOnClickListener(null);
    expressCompanyView = null;
    doneView.setOnClickListener(null);
    doneView = null;

    this.target = null;
  }
}
