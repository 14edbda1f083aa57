/*
 * Draws its own text instead of using TextView's layout, because onDraw never calls super. onDraw
 * splits the string into lines that fit the view's width less 10 pixels. It paints each line from
 * the left edge, spacing the lines one text height plus the font's leading apart. autoSplit breaks
 * at whichever character makes a run too wide, not at word boundaries.
 */
package com.alverio.qqytzb.UIUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Arrays;

@SuppressLint("AppCompatCustomView")
public class MyTvView extends TextView {
    public MyTvView(Context context) {
        super(context);
    }

    public MyTvView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTvView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        TextPaint paint = getPaint();

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textHeight = fontMetrics.descent - fontMetrics.ascent;

        // The first baseline sits one full ascent-to-descent height down, so the first line's
        // ascent stays inside the view.
        float textBaseY = textHeight;

        String text = getText().toString();
        // 移除 textview padding
        float textWidth = getWidth() - 10;

        String[] lines = autoSplit(text, paint, textWidth);

        System.out.printf("line indexs: %s\n", Arrays.toString(lines));

        for (String line : lines) {

            canvas.drawText(line, 0.0f, textBaseY, paint);

            textBaseY += textHeight + fontMetrics.leading;
        }

    }

    /**
     * @param content       需要分行的字符串
     * @param p             画笔（文字大小，加粗，简体或者其他国家文字等）
     * @param width      控件可用宽度
     * @return 分割后的文字数组
     */
    private String[] autoSplit(String content, Paint p, float width) {
        int length = content.length();
        float textWidth = p.measureText(content);
        if (textWidth <= width) {
            return new String[]{content};
        }
        // end grows one character at a time from start; once the run from start to end is wider
        // than width, that run is stored as a line and the next one starts at end.
        int start = 0, end = 1, i = 0;
        // Sizes the array from the total width: text 250 wide in a width of 100 gives ceil(2.5) =
        // 3 slots.
        int lines =(int) Math.ceil(textWidth / width); // 计算行数
        String[] lineTexts = new String[lines];
        while (start < length) {
            if (p.measureText(content, start, end) > width) { // 文本宽度超出控件宽度时
                lineTexts[i++] = String.valueOf(content.subSequence(start, end));
                start = end;
            }
            if (end == length) { // 不足整行的最后一部分
                lineTexts[i] = String.valueOf(content.subSequence(start, end));
                break;
            }
            end += 1;
        }
        // The last, partial line is written at index i without incrementing, so i + 1 is the
        // number of lines filled.
        return Arrays.copyOf(lineTexts, i + 1);
    }
}
