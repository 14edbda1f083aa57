/*
 * Draws a horizontal score bar of starsNum + 1 evenly spaced circles joined by a line, with a star
 * image on each, and lets the user pick a score by touching or dragging across it. Layout values
 * come from XML attributes in initAttrs or from setters, and each setter calls invalidate so
 * onDraw rebuilds everything from the current fields. onDraw paints in layers: circles and line
 * segments, star bitmaps, the 0 and maximum labels, an indicator bitmap below the chosen position,
 * and the score text. The chosen index is held in score, which onTouchEvent, setScore and onDraw
 * share, and both touch handling and every draw report it to the listener.
 */
package com.talbelix.kg.library.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ConvertUtils;
import com.talbelix.kg.library.R;

public class StarView extends View {

    Context mContext;
    Paint mPaint;
    boolean isFisrt = true;
    /**
     * Filled and unfilled star images, decoded again on every draw and scaled to star_width by
     * star_height.
     */
    Bitmap bitmap,defaultbitmap;
    Bitmap mBitmapIndicator = null;

    public interface OnScoreChangeListener {
        void OnChangeScore(int score);
    }

    /**
     * Called from onTouchEvent and from every onDraw, so it can receive the same score several
     * times in a row.
     */
    public OnScoreChangeListener mOnScoreChangeListener;

    /**
     * 分数
     */
    int score = 2;
    /**
     * 半径
     */
    int radius = 20;
    /**
     * 初始的偏移X
     */
    int startRadius = 0;

    /**
     * 中间其他球偏移初始位置
     */
    int markRadius = 0;

    /**
     * 球偏离距离
     */
    int space_radius = 0;

    /**
     * 球的数量
     */
    int starsNum = 5;

    /**
     * 球距离头部的距离
     */
    int marginTop = 100;

    /**
     * 连接线的高度
     */
    int lineHeight = 10;

    /**
     * 星星的宽高
     */
    int star_width = 20, star_height = 20;
    /**
     * 星星图片
     */
    int star_img = R.mipmap.ic_launcher,default_star_img=R.mipmap.ic_launcher;

    /**
     * 指示器距离球的距离
     */
    int indicator_marginTop = 0;

    /**
     * 指示器图片的大小
     */
    int indicator_width = 30,indicator_height = 50;

    /**
     * 指示器图片
     */
    int indicator_img = R.mipmap.ic_launcher;

    /**
     * Layout width of every StaticLayout drawn here, both labels and the score text; no XML
     * attribute sets it.
     */
    int text_width=160;

    float text_size=30;

    float text_marginTop = 0;

    int text_color=Color.RED;

    float mMinAndMaxScore_size = 0;

    int mMinAndMaxScore_MarginTop=0;

    int mMinAndMaxScore_color;

    /**
     * Colour of reached circles and of the line up to the score; mDefaultEvaluateBg below is used
     * for circles and segments past it.
     */
    int mEvaluateBg;

    int mDefaultEvaluateBg;

    public void setStarsNum(int starsNum) {
        this.starsNum = starsNum;
        invalidate();
    }

    public void setStar_img(int star_img) {
        this.star_img = star_img;
        invalidate();
    }

    public void setIndicator_img(int indicator_img) {
        this.indicator_img = indicator_img;
        invalidate();
    }

    public void setText_color(int text_color) {
        this.text_color = text_color;
        invalidate();
    }

    public void setEvaluateBg(int mEvaluateBg) {
        this.mEvaluateBg = mEvaluateBg;
        invalidate();
    }

    public StarView(Context context) {
        this(context, null);
        mContext = context;
    }

    public StarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // initAttrs reads mContext, so the field has to be assigned before this call.
        initAttrs(attrs,defStyleAttr);
    }

    private void initAttrs(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray=mContext.obtainStyledAttributes(attrs,R.styleable.StarView,defStyleAttr,0);
        // These attribute defaults replace the field initializers, so without XML values score and
        // radius are 0 and starsNum is 10.
        score = typedArray.getInt(R.styleable.StarView_view_score, 0);
        radius = (int) typedArray.getDimension(R.styleable.StarView_view_radius, 0);
        starsNum = typedArray.getInt(R.styleable.StarView_view_starNum, 10);
        marginTop = (int) typedArray.getDimension(R.styleable.StarView_view_star_marginTop, 10);
        lineHeight = (int) typedArray.getDimension(R.styleable.StarView_view_line_height, 10);
        star_height = (int) typedArray.getDimension(R.styleable.StarView_view_star_height, 10);
        text_size = typedArray.getDimension(R.styleable.StarView_view_tv_size, 10);
        star_width = (int) typedArray.getDimension(R.styleable.StarView_view_star_width, 10);
        star_img = typedArray.getResourceId(R.styleable.StarView_view_star_img, R.mipmap.ic_launcher);
        indicator_marginTop = (int) typedArray.getDimension(R.styleable.StarView_view_indicator_marginTop, 0);
        indicator_width = (int) typedArray.getDimension(R.styleable.StarView_view_indocator_width, indicator_width);
        indicator_height = (int) typedArray.getDimension(R.styleable.StarView_view_indocator_height, 10);
        text_marginTop = typedArray.getDimension(R.styleable.StarView_view_tv_margin_Top,0);
        mMinAndMaxScore_size =typedArray.getDimension(R.styleable.StarView_view_tv_minAndmax_size,0);
        mMinAndMaxScore_MarginTop = (int) typedArray.getDimension(R.styleable.StarView_view_tv_minAndmax_marginTop,0);
        indicator_img=typedArray.getResourceId(R.styleable.StarView_view_indocator_img,R.mipmap.ic_launcher);
        default_star_img=typedArray.getResourceId(R.styleable.StarView_view_default_star_img,R.mipmap.ic_launcher);
        // The fallback -1 is opaque white as an ARGB int.
        mEvaluateBg=typedArray.getColor(R.styleable.StarView_view_color_bg,-1);
        text_color=typedArray.getColor(R.styleable.StarView_view_tv_color,-1);
        mMinAndMaxScore_color=typedArray.getColor(R.styleable.StarView_view_tv_minAndmax_color,-1);
        mDefaultEvaluateBg=typedArray.getColor(R.styleable.StarView_view_default_color_bg,-1);
        // Recycling must come after the last read from typedArray.
        typedArray.recycle();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint = new Paint();

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

        startRadius = 0;
        // With a width of 600 and starsNum 5 this is 100. Integer division drops the remainder, so
        // the right margin can be wider than the left by up to starsNum pixels.
        space_radius = getWidth() / (starsNum + 1);

        // First circle centre sits half a step in; the example above gives centres at 50, 150,
        // 250, 350, 450 and 550.
        startRadius += space_radius / 2;
        markRadius = startRadius;
        // Runs from 0 to starsNum inclusive, one pass per circle, each drawing the circle and the
        // segment to its right.
        for (int i = 0; i < starsNum + 1; i++) {
            // With score 2 of 5, circles 0 to 2 get mEvaluateBg and the segments 0-1 and 1-2 are
            // filled, while circles 3 to 5 and the segments from 2 onward get the default colour.
            if (score >= i) {
                if (score > i) {
                    if (score < starsNum) {
                        mPaint.setColor(mEvaluateBg);
                        canvas.drawRect(
                                startRadius,
                                marginTop - lineHeight / 2,
                                startRadius + space_radius,
                                marginTop + lineHeight / 2,
                                mPaint);
                    }
                } else {
                    if (score < starsNum) {
                        mPaint.setColor(mDefaultEvaluateBg);
                        canvas.drawRect(
                                startRadius,
                                marginTop - lineHeight / 2,
                                startRadius + space_radius,
                                marginTop + lineHeight / 2,
                                mPaint);
                    } else {
                        // When score equals starsNum the i < score branch drew no segments, so
                        // this single rect from the first centre to the last fills the whole line.
                        mPaint.setColor(mEvaluateBg);
                        canvas.drawRect(
                                markRadius,
                                marginTop - lineHeight / 2,
                                startRadius,
                                marginTop + lineHeight / 2,
                                mPaint);
                    }
                }
                mPaint.setColor(mEvaluateBg);
                canvas.drawCircle(
                        startRadius,
                        marginTop,
                        radius,
                        mPaint);
            } else {
                // The colour is set before both the circle and the segment, so the segment after
                // an unreached circle shares its default colour.
                mPaint.setColor(mDefaultEvaluateBg);
                canvas.drawCircle(
                        startRadius,
                        marginTop,
                        radius,
                        mPaint);
                // The last circle has no neighbour to its right, so it gets no segment.
                if (i < starsNum) {
                    canvas.drawRect(
                            startRadius,
                            marginTop - lineHeight / 2,
                            startRadius + space_radius,
                            marginTop + lineHeight / 2,
                            mPaint);
                }
            }
            startRadius += space_radius;
        }
        mPaint.setAntiAlias(true);
        Rect rectSrc=null;
        bitmap= ConvertUtils.drawable2Bitmap( getResources().getDrawable(star_img));
        // A mutable ARGB_8888 copy is taken before scaling.
        bitmap=bitmap.copy(Bitmap.Config.ARGB_8888, true);
        defaultbitmap= ConvertUtils.drawable2Bitmap( getResources().getDrawable(default_star_img));
        defaultbitmap=defaultbitmap.copy(Bitmap.Config.ARGB_8888, true);
        if( bitmap!=null&&defaultbitmap!=null) {
            bitmap= resizeImage(bitmap,star_width,star_height);
            defaultbitmap=resizeImage(defaultbitmap,star_width,star_height);
            // Both bitmaps were scaled to the same size, so this source rect taken from the filled
            // one also fits the default one.
            rectSrc = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // The first loop left startRadius past the last circle, so it is reset to the first
            // centre.
            startRadius=markRadius;
            for (int i = 0; i < starsNum + 1; i++) {

                // Box of star_width by star_height centred on the circle centre.
                Rect rectDst = new Rect(
                        startRadius - star_width / 2,
                        marginTop - star_height / 2,
                        startRadius + star_width / 2,
                        marginTop + star_height / 2);

                // Positions up to and including the score get the filled star.
                if (score >= i) {
                    canvas.drawBitmap(bitmap,rectSrc, rectDst,mPaint);
                } else {
                    canvas.drawBitmap(defaultbitmap, rectSrc, rectDst,mPaint);
                }
                startRadius += space_radius;
            }
        }
        TextPaint  textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(mMinAndMaxScore_size);
        textPaint.setColor(mMinAndMaxScore_color);
        StaticLayout staticLayout = new StaticLayout("0分", textPaint, text_width, Layout.Alignment.ALIGN_NORMAL,
                1, 0, true);

        canvas.save();
        // Offsetting by radius starts the label at the left edge of the first circle,
        // mMinAndMaxScore_MarginTop below the circles' bottom.
        canvas.translate(markRadius-radius, marginTop+radius+mMinAndMaxScore_MarginTop);
        staticLayout.draw(canvas);
        canvas.restore();
        TextPaint  bestScoretextPaint = new TextPaint();
        bestScoretextPaint.setAntiAlias(true);
        bestScoretextPaint.setTextSize(mMinAndMaxScore_size);
        bestScoretextPaint.setColor(mMinAndMaxScore_color);
        StaticLayout bestScoreStaticLayout = new StaticLayout(starsNum+"分", bestScoretextPaint, text_width, Layout.Alignment.ALIGN_OPPOSITE,
                1, 0, true);
        canvas.save();
        // getWidth of the layout is text_width, and ALIGN_OPPOSITE pushes the text to its right
        // edge, which lands at getWidth() - markRadius + radius. With 600, 5 stars and radius 20
        // that is 570, the right edge of the circle centred at 550.
        canvas.translate(getWidth()-markRadius-bestScoreStaticLayout.getWidth()+radius,marginTop+radius+mMinAndMaxScore_MarginTop);
        bestScoreStaticLayout.draw(canvas);
        canvas.restore();
        // rectSrc is non-null only when the star bitmaps were drawn, so the indicator appears only
        // in that case.
        if(rectSrc!=null) {
            mBitmapIndicator= ConvertUtils.drawable2Bitmap( getResources().getDrawable(indicator_img));
            mBitmapIndicator=mBitmapIndicator.copy(Bitmap.Config.ARGB_8888, true);
            if(mBitmapIndicator!=null) {
                mBitmapIndicator= resizeImage(mBitmapIndicator, indicator_width,indicator_height);
                rectSrc = new Rect(0, 0, mBitmapIndicator.getWidth(), mBitmapIndicator.getHeight());
                startRadius=markRadius;
                // Centred on markRadius + score * space_radius, so score 2 in the example gives
                // 250 and, with width 30, spans 235 to 265. The top lies indicator_marginTop below
                // the circle's bottom and the bottom adds indicator_height + radius, so the bitmap
                // is scaled to a box that tall.
                Rect rectDst = new Rect(
                        startRadius + score * space_radius - indicator_width / 2,
                        indicator_marginTop+ radius+marginTop,
                        startRadius + score * space_radius + indicator_width / 2,
                        indicator_height + indicator_marginTop + radius * 2+marginTop);
                canvas.drawBitmap(mBitmapIndicator,rectSrc,rectDst,mPaint);
            }
        }


        TextPaint  scoretextPaint = new TextPaint();
        scoretextPaint.setColor(text_color);
        scoretextPaint.setTextSize(text_size);
        StaticLayout scorestaticLayout = new StaticLayout(String.format("%d分",score),
                scoretextPaint,
                text_width,
                Layout.Alignment.ALIGN_CENTER,
                1,
                0,
                true);
        canvas.save();
        // When the indicator block has run, startRadius is back at markRadius, so with score 2,
        // space 100 and text_width 160 the layout starts at 50 + 200 - 80 = 170 and its centred
        // text sits over the third circle; the vertical offset is text_marginTop from the view's
        // top.
        canvas.translate(startRadius+score*space_radius-text_width/2,text_marginTop);
        scorestaticLayout.draw(canvas);
        canvas.restore();
        mPaint.setColor(Color.RED);
        // Reports the current score on every draw, not only when it changes.
        if (mOnScoreChangeListener != null) {
            mOnScoreChangeListener.OnChangeScore(score);
        }
    }

    /**
     * Stores the value as given; unlike touch input it is not limited to 0..starsNum, and the
     * listener hears it on the next draw.
     */
    public void setScore(int score) {
        this.score = score;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Maps x to a slot index by truncating toward zero. With width 600 and starsNum 5,
                // x = 250 gives 2.5, which becomes 2. The result is clamped to 0..starsNum, so a
                // drag past either edge stays on the first or last position.
                score = Math.max(0, Math.min(starsNum, (int) ((event.getX() / getWidth()) * (starsNum + 1))));
                // The listener hears the new score before the redraw, and again from onDraw
                // afterwards.
                if (mOnScoreChangeListener != null) {
                    mOnScoreChangeListener.OnChangeScore(score);
                }
                invalidate();
                break;
        }
        // Returning true for every event keeps the view receiving the rest of the gesture after
        // ACTION_DOWN, which the drag handling relies on.
        return true;
    }

    public void setOnScoreChangeListener(OnScoreChangeListener onScoreChangeListener) {
        mOnScoreChangeListener = onScoreChangeListener;
    }


    /**
     * Scales each axis on its own, so the aspect ratio is not kept: a 100 by 80 source asked for
     * 20 by 20 gets factors 0.2 and 0.25. Passing true to createBitmap filters the scaled pixels.
     */
    public Bitmap resizeImage(Bitmap Img, int newWidth, int newHeight){
        int width = Img.getWidth();
        int height = Img.getHeight();
        //计算比例
        float scaleWidth = ((float)newWidth)/width;
        float scaleHeight = ((float)newHeight)/height;
        //取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        //得到新的图片
        Img = Bitmap.createBitmap(Img,0,0,width,height,matrix,true);
        return Img;
    }
}
