package com.talbelix.kg.library.customview.datePick;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * A month picker at the bottom of the screen: a year wheel and a month wheel between the start and
 * end dates ("yyyy-MM-dd HH:mm"). "确定" hands the chosen month to the handler as "yyyy-MM".
 */
public class CustomDatePicker {
    public Dialog datePickerDialog;
    private final ResultHandler handler;
    private final int startYear, startMonth, endYear, endMonth;
    private final NumberPicker year, month;

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        handler = resultHandler;
        startYear = Integer.parseInt(startDate.substring(0, 4));
        startMonth = Integer.parseInt(startDate.substring(5, 7));
        endYear = Integer.parseInt(endDate.substring(0, 4));
        endMonth = Integer.parseInt(endDate.substring(5, 7));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消");
        TextView select = button(context, "确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(select, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        year = new NumberPicker(context);
        month = new NumberPicker(context);
        year.setMinValue(startYear);
        year.setMaxValue(endYear);
        year.setOnValueChangedListener((picker, old, value) -> monthRange());
        wheels.addView(year, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(month, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);

        datePickerDialog = new Dialog(context);
        datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        datePickerDialog.setContentView(root);
        Window window = datePickerDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> datePickerDialog.dismiss());
        select.setOnClickListener(v -> {
            handler.handle(String.format("%04d-%02d", year.getValue(), month.getValue()));
            datePickerDialog.dismiss();
        });
    }

    /** The picker has no day or time wheels, so there is nothing more to show or hide. */
    public void showSpecificTime(boolean show) {
    }

    /** Whether the wheels wrap around from their last value to their first. */
    public void setIsLoop(boolean isLoop) {
        year.setWrapSelectorWheel(isLoop);
        month.setWrapSelectorWheel(isLoop);
    }

    /** Opens on the month of time ("yyyy-MM..."), kept within the range. */
    public void show(String time) {
        int y = Math.max(startYear, Math.min(endYear, Integer.parseInt(time.substring(0, 4))));
        year.setValue(y);
        monthRange();
        month.setValue(Integer.parseInt(time.substring(5, 7)));
        datePickerDialog.show();
    }

    /** The months of the chosen year that lie within the range. */
    private void monthRange() {
        month.setMinValue(year.getValue() == startYear ? startMonth : 1);
        month.setMaxValue(year.getValue() == endYear ? endMonth : 12);
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        int pad = Math.round(14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
