/*
 * Bottom-anchored dialog that inflates a fixed layout, binds its title and done views, and closes
 * when done is tapped. Views are bound in the constructor, so callers can change mTvTitle before
 * showing it. onCreate installs the inflated view as the content.
 */
package com.alverio.qqytzb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class SevenDaysFreeDialog extends Dialog {
  @BindView(R.id.Tv_Title)
  SuperTextView mTvTitle;
  @BindView(R.id.Tv_Done)
  TextView mTvDone;
  Context context;
  private View customView;


  public SevenDaysFreeDialog(@NonNull Context context) {
    super(context, R.style.MyDialog);
    this.context = context;
    customView = LayoutInflater.from(context).inflate(R.layout.dialog_sevendays, null);
    ButterKnife.bind(this, customView);
    setView();
  }



  /**
   * Full width, bottom and horizontally centered, with no decor padding, using the AnimBottom
   * window animations.
   */
  private void setView() {
    final Window window = getWindow();
    window.setWindowAnimations(R.style.AnimBottom);
    window.getDecorView().setPadding(0, 0, 0, 0);
    final WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    window.setAttributes(lp);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(customView);
  }

  /**
   * Its only action is to dismiss; nothing is reported back to the caller.
   */
  @OnClick(R.id.Tv_Done)
  public void onViewClicked() {
    dismiss();
  }
}
