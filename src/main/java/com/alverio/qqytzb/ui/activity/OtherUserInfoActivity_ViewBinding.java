/*
 * Ties OtherUserInfoActivity's fields to its layout views. Clicks on the back text, the share
 * image and the follow button are routed to onViewClicked. This binding also keeps the three
 * clickable views in its own fields, so unbind can remove their listeners after clearing the
 * activity's fields. A second unbind throws.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;

public class OtherUserInfoActivity_ViewBinding<T extends OtherUserInfoActivity> implements Unbinder {
  protected T target;

  /**
   * These three references exist only so that unbind can detach the click listeners after the
   * activity's fields have been set to null.
   */
  private View backView;
  private View shareView;
  private View addGzView;

  public OtherUserInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The view is first found as a plain View, so the same reference can be cast into mTvBack and
    // also be given the listener. The description names both the field and the method, for the
    // error raised when the id is missing.
    View backSuperText = finder.findRequiredView(source, R.id.Tv_Back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = finder.castView(backSuperText, R.id.Tv_Back, "field 'mTvBack'", SuperTextView.class);
    backView = backSuperText;
    // Debounced listener: each of the three clickable views forwards to the same onViewClicked,
    // which chooses the action by view id.
    backSuperText.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Views that take no clicks use the one-step lookup, which finds and casts in a single call.
    target.mLLTop = finder.findRequiredViewAsType(source, R.id.LL_Top, "field 'mLLTop'", RelativeLayout.class);
    View shareImg = finder.findRequiredView(source, R.id.Img_Share, "field 'mImgShare' and method 'onViewClicked'");
    target.mImgShare = finder.castView(shareImg, R.id.Img_Share, "field 'mImgShare'", ImageView.class);
    shareView = shareImg;
    shareImg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View addText = finder.findRequiredView(source, R.id.add_gz, "field 'addGz' and method 'onViewClicked'");
    target.addGz = finder.castView(addText, R.id.add_gz, "field 'addGz'", SuperTextView.class);
    addGzView = addText;
    addText.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The list, refresh layout, empty view and profile views are required in the same way: a
    // missing id or a wrong type throws.
    target.rvUserPublish = finder.findRequiredViewAsType(source, R.id.rv_person, "field 'rvUserPublish'", RecyclerView.class);
    target.srf = finder.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.textView = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'textView'", TextView.class);
    target.EmptyView = finder.findRequiredViewAsType(source, R.id.EmptyView, "field 'EmptyView'", LinearLayout.class);
    target.tvUsername = finder.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvFans = finder.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBack = null;
    target.mLLTop = null;
    target.mImgShare = null;
    target.addGz = null;
    target.rvUserPublish = null;
    target.srf = null;
    target.textView = null;
    target.EmptyView = null;
    target.tvUsername = null;
    target.tvFans = null;
    target.imgIcon = null;

    // Removing the listeners stops the views from keeping the target reachable through the
    // anonymous listeners, which capture it.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    addGzView.setOnClickListener(null);
    addGzView = null;

    // Clearing target here makes the check at the start of unbind throw on any later call.
    this.target = null;
  }
}
