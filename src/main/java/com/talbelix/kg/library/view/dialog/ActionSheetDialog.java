/*
 * Assembles a bottom-anchored sheet in code. builder() creates the dialog and its views, and every
 * other method works on those views, so builder() must come first. Choice rows are stacked in
 * their own container, between a hidden title and the cancel row. Each row remembers its 1-based
 * place when it is added. row() styles all rows alike, and dp() turns dp values into pixels.
 */
package com.talbelix.kg.library.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet at the bottom of the screen: an optional title, one row per choice, then "取消". A
 * tapped choice closes the sheet and tells its listener.
 */
public class ActionSheetDialog {
    private final Context context;
    private Dialog dialog;
    /**
     * Holds only the choice rows, so its child count gives the number of the next choice.
     */
    private LinearLayout items;
    private TextView title;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        int pad = dp(14);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The title is created hidden and becomes visible only when setTitle is called.
        title = row("", Color.GRAY);
        title.setTextSize(13);
        title.setVisibility(TextView.GONE);
        root.addView(title);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        root.addView(items);
        TextView cancel = row("取消", Color.BLACK);
        // Extra top padding sets the cancel row apart from the choices.
        cancel.setPadding(pad, pad + dp(6), pad, pad);
        cancel.setOnClickListener(v -> dialog.dismiss());
        root.addView(cancel);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The sheet is full width, as tall as its content, and sits at the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public ActionSheetDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(TextView.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /** Adds a choice below the others; the listener hears its place, counted from 1. */
    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
        // Numbering comes from the rows already added: the first call gets 1 and the third gets 3.
        final int which = items.getChildCount() + 1;
        TextView item = row(text, color.color);
        item.setOnClickListener(v -> {
            // The sheet closes before the listener runs.
            dialog.dismiss();
            if (listener != null) listener.onClick(which);
        });
        items.addView(item);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView row(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(14), dp(14), dp(14), dp(14));
        return view;
    }

    private int dp(int value) {
        // Rounded to the nearest pixel: 14 dp at density 2.75 is 38.5, giving 39 px.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    public enum SheetItemColor {
        /**
         * The only colour a choice can take; the int is an ARGB value.
         */
        Red(0xFFFD4A2E);

        final int color;

        SheetItemColor(int color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
