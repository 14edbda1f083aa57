// Stand-in for library LabelsView (com.donkingliang.labels): not served by the registry.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels laid out in rows that wrap, one TextView per item. One label at a time can be selected:
 * tapping another one deselects the current label, then selects the tapped one, and each change is
 * reported; tapping the selected label leaves it selected. Setting new labels clears the selection
 * without a report.
 */
public class LabelsView extends ViewGroup {
    private final List<Object> data = new ArrayList<>();
    private int selected = -1;
    private OnLabelClickListener clickListener;
    private OnLabelSelectChangeListener selectChangeListener;

    public LabelsView(Context context) {
        super(context);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String text) {
                return text;
            }
        });
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        data.clear();
        selected = -1;
        if (labels == null) return;
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            TextView label = new TextView(getContext());
            label.setPadding(Math.round(12 * dp), Math.round(4 * dp), Math.round(12 * dp), Math.round(4 * dp));
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLabelTapped(position);
                }
            });
            data.add(labels.get(i));
            addView(label);
            paint(label, false);
        }
    }

    /**
     * Selects the labels at these positions as a tap would, reporting each change; with one
     * selection at a time the last one wins.
     */
    public void setSelects(int... positions) {
        for (int position : positions) {
            if (position >= 0 && position < getChildCount()) select(position);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        clickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectChangeListener = listener;
    }

    private void onLabelTapped(int position) {
        if (clickListener != null) clickListener.onLabelClick((TextView) getChildAt(position), data.get(position), position);
        select(position);
    }

    /**
     * This stub always selects exactly one label, and tapping the selected label never clears it;
     * LabelsView selects nothing by default and offers other modes through setSelectType.
     */
    private void select(int position) {
        if (position == selected) return;
        int previous = selected;
        selected = position;
        if (previous >= 0) {
            TextView old = (TextView) getChildAt(previous);
            paint(old, false);
            if (selectChangeListener != null) selectChangeListener.onLabelSelectChange(old, data.get(previous), false, previous);
        }
        TextView label = (TextView) getChildAt(position);
        paint(label, true);
        if (selectChangeListener != null) selectChangeListener.onLabelSelectChange(label, data.get(position), true, position);
    }

    /**
     * The colours, corner radius and padding are fixed in this stub, while LabelsView reads them
     * from layout attributes.
     */
    private void paint(TextView label, boolean isSelected) {
        label.setSelected(isSelected);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        bg.setColor(isSelected ? 0xFFE8B84A : 0xFFF0F0F0);
        label.setBackground(bg);
        label.setTextColor(isSelected ? Color.WHITE : 0xFF333333);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The 8dp gap between labels and between rows is fixed here, while LabelsView takes these
        // margins from attributes.
        int gap = Math.round(8 * getResources().getDisplayMetrics().density);
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, rowHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += rowHeight + gap;
                x = 0;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            width = Math.max(width, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int gap = Math.round(8 * getResources().getDisplayMetrics().density);
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    /** Gives the text shown for one item. */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
