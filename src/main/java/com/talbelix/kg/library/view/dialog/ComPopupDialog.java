package com.talbelix.kg.library.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Dialog over a given layout. The layout is inflated in the constructor, which then calls
 * initView and initEvent, so the subclass's views are found before show().
 */
public abstract class ComPopupDialog extends Dialog {
    private final View contentView;

    public ComPopupDialog(@NonNull Context context, int layoutResId) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        setContentView(contentView);
        initView();
        initEvent();
    }

    public View getContentView() {
        return contentView;
    }

    public abstract void initView();

    public abstract void initEvent();
}
