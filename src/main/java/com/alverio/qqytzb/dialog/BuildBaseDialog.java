/*
 * Shows a full-width, bottom-animated confirmation dialog with a title, a cancel button and a done
 * button, built from its own inflated layout. The constructor inflates the layout, binds the three
 * text views and sizes the window. The layout is attached as content only in onCreate. Callers set
 * the texts, colours and the done action through the setters, and cancel always dismisses.
 */
package com.alverio.qqytzb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alverio.qqytzb.R;

public class BuildBaseDialog extends Dialog {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.Tv_Cancel)
    TextView mTvCancel;
    @BindView(R.id.Tv_Done)
    TextView mTvDone;
    Context mContext;
    private View customView;

    public TextView getTvCancel() {
        return mTvCancel;
    }

    public TextView getTvDone() {
        return mTvDone;
    }

    public BuildBaseDialog(@NonNull Context mContext) {
        super(mContext, R.style.MyDialog);
        this.mContext = mContext;
        // Inflating with no parent lets the view be bound at once and handed to setContentView
        // later in onCreate.
        customView = LayoutInflater.from(mContext).inflate(R.layout.dialog_base, null);
        // Binding now makes the setters usable right after construction, before the dialog is
        // shown.
        ButterKnife.bind(this, customView);
        setView();
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setTvCancel(String msg) {
        mTvCancel.setText(msg);
    }

    public void setTvCancel(String msg, int color) {
        mTvCancel.setText(msg);
        mTvCancel.setTextColor(color);
    }

    /**
     * Done has no built-in action, so a tap on it does nothing unless a listener is given here or
     * through getTvDone.
     */
    public void setTvDone(String msg, View.OnClickListener listener) {
        mTvDone.setText(msg);
        mTvDone.setOnClickListener(listener);
    }

    public void setTvDone(String msg) {
        mTvDone.setText(msg);
    }

    public void setTvDone(String msg, int color) {
        mTvDone.setText(msg);
        mTvDone.setTextColor(color);
    }

    private void setView() {
        Window win = getWindow();
        win.setWindowAnimations(R.style.AnimBottom);

        // Only the width changes, to MATCH_PARENT, so the dialog spans the screen and keeps its
        // theme height.
        WindowManager.LayoutParams layoutParams = win.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }


    /**
     * Cancel only dismisses and needs no caller setup.
     */
    @OnClick(R.id.Tv_Cancel)
    public void onViewClicked() {
        dismiss();
    }
}
