/*
 * Fills each view field of the activity by id and type from the given source and hooks the create
 * button to onViewClicked through a debouncing listener. Only that button gets a listener, so it
 * alone is kept in a private field for unbind. unbind clears every field, detaches the listener
 * and nulls target, so a second call throws IllegalStateException.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class CreateFindGoodsActivity_ViewBinding<T extends CreateFindGoodsActivity> implements Unbinder {
  protected T target;

  private View tvCreateView;

  public CreateFindGoodsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field if the id is missing or the
    // view is of another type.
    target.mTvName = finder.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
    target.mImgImage = finder.findRequiredViewAsType(source, R.id.Img_image, "field 'mImgImage'", ImageView.class);
    target.mTvName1 = finder.findRequiredViewAsType(source, R.id.Tv_name1, "field 'mTvName1'", TextView.class);
    target.mCkGoods = finder.findRequiredViewAsType(source, R.id.Ck_goods, "field 'mCkGoods'", CheckBox.class);
    target.mLLGoods = finder.findRequiredViewAsType(source, R.id.LL_goods, "field 'mLLGoods'", RelativeLayout.class);
    target.mRvCheckPrice = finder.findRequiredViewAsType(source, R.id.Rv_checkPrice, "field 'mRvCheckPrice'", EmptyRecyclerView.class);
    target.mTvSelectCount = finder.findRequiredViewAsType(source, R.id.Tv_selectCount, "field 'mTvSelectCount'", TextView.class);
    target.mEtMark = finder.findRequiredViewAsType(source, R.id.Et_mark, "field 'mEtMark'", EditText.class);
    target.mTvMaxlenth = finder.findRequiredViewAsType(source, R.id.Tv_maxlenth, "field 'mTvMaxlenth'", TextView.class);
    // findRequiredView followed by castView lets the same view both fill mTvCreate and receive the
    // click listener below.
    view = finder.findRequiredView(source, R.id.Tv_create, "field 'mTvCreate' and method 'onViewClicked'");
    target.mTvCreate = finder.castView(view, R.id.Tv_create, "field 'mTvCreate'", SuperTextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument here, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mImgImage = null;
    target.mTvName1 = null;
    target.mCkGoods = null;
    target.mLLGoods = null;
    target.mRvCheckPrice = null;
    target.mTvSelectCount = null;
    target.mEtMark = null;
    target.mTvMaxlenth = null;
    target.mTvCreate = null;

    // Detaching the listener removes the button's reference to this binding, and through it to the
    // activity.
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;

    this.target = null;
  }
}
