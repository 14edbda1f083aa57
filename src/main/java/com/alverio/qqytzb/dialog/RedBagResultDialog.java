/*
 * Shows a full-width dialog with a fixed layout and no bound fields, listeners or state beyond the
 * context.
 */
package com.alverio.qqytzb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.alverio.qqytzb.R;

public class RedBagResultDialog extends Dialog {

    Context mContext;

    public RedBagResultDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_redbag_result, null);
        ButterKnife.bind(this, customView);
        setView();
    }

    /**
     * Sets only the bottom animation and full width, leaving gravity and decor padding at the
     * defaults.
     */
    private void setView() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    private View customView;

    /**
     * Attaches the layout inflated in the constructor on the first show.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }
}
