/*
 * Binds ShareGoodsWxDialog's view fields and its click handler. The constructor looks up each view
 * by id, which throws if the view is absent, and assigns it to the target's field. For the four
 * clickable ids it also attaches a DebouncingOnClickListener that calls onViewClicked. The binding
 * keeps its own references to those four views. unbind nulls every field on the target, detaches
 * the four listeners and clears the target, and a second call throws IllegalStateException.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.RoundLinearLayout;

public class ShareGoodsWxDialog_ViewBinding<T extends ShareGoodsWxDialog> implements Unbinder {
    protected T target;

    private View view2131231234;
    private View view2131231235;
    private View view2131231200;
    private View view2131231137;

    public ShareGoodsWxDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType also checks the view's class. The quoted text names the field in
        // its error message.
        target.mImgGoods = finder.findRequiredViewAsType(source, R.id.Img_Goods, "field 'mImgGoods'", ImageView.class);
        target.mTvTitles = finder.findRequiredViewAsType(source, R.id.Tv_titles, "field 'mTvTitles'", TextView.class);
        target.mTvGoodsType = finder.findRequiredViewAsType(source, R.id.Tv_goodsType, "field 'mTvGoodsType'", TextView.class);
        target.mTvBuyPrice = finder.findRequiredViewAsType(source, R.id.Tv_buyPrice, "field 'mTvBuyPrice'", TextView.class);
        target.mTvPrice = finder.findRequiredViewAsType(source, R.id.Tv_price, "field 'mTvPrice'", TextView.class);
        target.mImgCode = finder.findRequiredViewAsType(source, R.id.Img_Code, "field 'mImgCode'", ImageView.class);
        View view;
        // A single lookup serves both the field assignment through castView and the click
        // listener.
        view = finder.findRequiredView(source, R.id.Tv_Wx, "field 'mTvWx' and method 'onViewClicked'");
        target.mTvWx = finder.castView(view, R.id.Tv_Wx, "field 'mTvWx'", SuperTextView.class);
        view2131231234 = view;
        // A DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Tv_WxCircle, "field 'mTvWxCircle' and method 'onViewClicked'");
        target.mTvWxCircle = finder.castView(view, R.id.Tv_WxCircle, "field 'mTvWxCircle'", SuperTextView.class);
        view2131231235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Tv_SaveImg, "field 'mTvSaveImg' and method 'onViewClicked'");
        target.mTvSaveImg = finder.castView(view, R.id.Tv_SaveImg, "field 'mTvSaveImg'", SuperTextView.class);
        view2131231200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Tv_Cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = finder.castView(view, R.id.Tv_Cancel, "field 'mTvCancel'", TextView.class);
        view2131231137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvGroup = finder.findRequiredViewAsType(source, R.id.Tv_group, "field 'mTvGroup'", SuperTextView.class);
        // mLLContent is the card layout that SaveImg renders into a bitmap. It and mTvGroup get no
        // click listener.
        target.mLLContent = finder.findRequiredViewAsType(source, R.id.LL_Content, "field 'mLLContent'", RoundLinearLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the target's fields be cleared while the field itself is nulled only
        // at the end.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mImgGoods = null;
        target.mTvTitles = null;
        target.mTvGoodsType = null;
        target.mTvBuyPrice = null;
        target.mTvPrice = null;
        target.mImgCode = null;
        target.mTvWx = null;
        target.mTvWxCircle = null;
        target.mTvSaveImg = null;
        target.mTvCancel = null;
        target.mTvGroup = null;
        target.mLLContent = null;

        // Listeners are removed through the stored views, because the target's matching fields
        // were already nulled above.
        view2131231234.setOnClickListener(null);
        view2131231234 = null;
        view2131231235.setOnClickListener(null);
        view2131231235 = null;
        view2131231200.setOnClickListener(null);
        view2131231200 = null;
        view2131231137.setOnClickListener(null);
        view2131231137 = null;

        // A null target is what makes a repeated unbind throw.
        this.target = null;
    }
}
