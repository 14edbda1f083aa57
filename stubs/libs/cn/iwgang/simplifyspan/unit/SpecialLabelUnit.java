// Stand-in for library SimplifySpan (cn.iwgang.simplifyspan): not served by the registry.
package cn.iwgang.simplifyspan.unit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Text drawn in its own colour and size inside a filled, optionally bordered, rounded box. Sizes
 * are in px. Gravity places the box in the line: 1 top, 2 centred on the text, 3 bottom.
 */
public class SpecialLabelUnit extends ReplacementSpan {
    private final String text;
    private final int textColor;
    private final float textSize;
    private final int bgColor;
    private int radius;
    private int borderColor;
    private float borderWidth;
    private int padTop, padBottom, padLeft, padRight;
    private int gravity = 2;

    public SpecialLabelUnit(String text, int textColor, float textSize, int bgColor) {
        this.text = text;
        this.textColor = textColor;
        this.textSize = textSize;
        this.bgColor = bgColor;
    }

    public String getText() {
        return text;
    }

    public SpecialLabelUnit setLabelBgRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public SpecialLabelUnit showBorder(int color, float width) {
        this.borderColor = color;
        this.borderWidth = width;
        return this;
    }

    public SpecialLabelUnit setPadding(int padding) {
        padTop = padBottom = padLeft = padRight = padding;
        return this;
    }

    public SpecialLabelUnit setPaddingLeft(int padding) {
        padLeft = padding;
        return this;
    }

    public SpecialLabelUnit setPaddingRight(int padding) {
        padRight = padding;
        return this;
    }

    public SpecialLabelUnit setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    private Paint labelPaint(Paint base) {
        Paint p = new Paint(base);
        p.setTextSize(textSize);
        return p;
    }

    private int boxHeight(Paint labelPaint) {
        Paint.FontMetricsInt fm = labelPaint.getFontMetricsInt();
        return fm.descent - fm.ascent + padTop + padBottom;
    }

    @Override
    public int getSize(Paint paint, CharSequence s, int start, int end, Paint.FontMetricsInt fm) {
        Paint lp = labelPaint(paint);
        if (fm != null) {
            // Grow the line evenly when the box is taller than the surrounding text.
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int extra = boxHeight(lp) - (pfm.descent - pfm.ascent);
            fm.ascent = pfm.ascent - Math.max(0, extra / 2);
            fm.descent = pfm.descent + Math.max(0, extra - extra / 2);
            fm.top = Math.min(pfm.top, fm.ascent);
            fm.bottom = Math.max(pfm.bottom, fm.descent);
        }
        return Math.round(lp.measureText(text)) + padLeft + padRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence s, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint lp = labelPaint(paint);
        int width = Math.round(lp.measureText(text)) + padLeft + padRight;
        int height = boxHeight(lp);
        float boxTop;
        if (gravity == 1) {
            boxTop = top;
        } else if (gravity == 3) {
            boxTop = bottom - height;
        } else {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            boxTop = y + (pfm.ascent + pfm.descent) / 2f - height / 2f;
        }
        float half = borderWidth / 2f;
        RectF box = new RectF(x + half, boxTop + half, x + width - half, boxTop + height - half);
        lp.setStyle(Paint.Style.FILL);
        lp.setColor(bgColor);
        canvas.drawRoundRect(box, radius, radius, lp);
        if (borderWidth > 0) {
            lp.setStyle(Paint.Style.STROKE);
            lp.setStrokeWidth(borderWidth);
            lp.setColor(borderColor);
            canvas.drawRoundRect(box, radius, radius, lp);
        }
        lp.setStyle(Paint.Style.FILL);
        lp.setColor(textColor);
        canvas.drawText(text, x + padLeft, boxTop + padTop - lp.getFontMetricsInt().ascent, lp);
    }
}
