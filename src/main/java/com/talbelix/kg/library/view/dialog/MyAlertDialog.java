/*
 * Builds a centred dialog in code. builder() creates the title, the message and two hidden
 * buttons, and the setters fill them, so builder() has to be called first. A button becomes
 * visible only when its setter is called. A click on it runs the given listener and then dismisses
 * the dialog. The window is sized to 80% of the screen width.
 */
package com.talbelix.kg.library.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A centred question with a title, a message and up to two buttons; either button closes it after
 * running its listener.
 */
public class MyAlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView title;
    private TextView msg;
    private TextView negative;
    private TextView positive;

    public MyAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Must run before any setter, since every setter uses views created here.
     */
    public MyAlertDialog builder() {
        int pad = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        title = text(17, Color.BLACK);
        title.setPadding(pad, pad, pad, 0);
        // The title has no bottom padding while the message pads all sides, so the two sit close
        // together.
        msg = text(15, 0xFF666666);
        msg.setPadding(pad, pad, pad, pad);
        root.addView(title);
        root.addView(msg);
        LinearLayout buttons = new LinearLayout(context);
        negative = text(16, 0xFF999999);
        positive = text(16, 0xFF479367);
        // Both buttons share the bar's width with weight 1; a hidden button gives its space to the
        // other.
        for (TextView button : new TextView[]{negative, positive}) {
            button.setPadding(pad, pad, pad, pad);
            button.setVisibility(View.GONE);
            buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Width is 80% of the screen, rounded: a 1080 px screen gives 864 px.
            window.setLayout(Math.round(context.getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public MyAlertDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public MyAlertDialog setMsg(String text) {
        msg.setText(text);
        return this;
    }

    public MyAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        button(negative, text, listener);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        button(positive, text, listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private void button(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // The listener runs first and then the dialog closes; with a null listener the button only
        // closes it.
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
            dialog.dismiss();
        });
    }

    /**
     * Makes a view with centred text; sp is the text size in scaled pixels.
     */
    private TextView text(int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
