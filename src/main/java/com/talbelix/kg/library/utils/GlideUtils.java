/*
 * Static helpers that load images into ImageViews through Glide, each pairing a request with its
 * own placeholder, error image, crop or transform, and cache policy. Every request is bound to the
 * static mContext, so init must be called before any loader runs. Rounded-corner radii are given
 * in pt and converted with RudenessScreenHelper.pt2px, which follows the xdpi that helper sets.
 * viewConversionBitmap stands apart: it renders an existing view into its drawing-cache bitmap.
 */
package com.talbelix.kg.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.talbelix.kg.library.R;

public class GlideUtils {
    /**
     * Context stored by init; every Glide.with call here uses it, and loadCover also builds its
     * ImageView with it.
     */
    public static Context mContext;

    public GlideUtils() {
    }

    public static void init(Context context) {
        mContext = context;
    }

    /**
     * The radius is converted from pt to px and truncated to int. On a 1080 px wide screen after
     * resetDensity with a 720 design width, xdpi is 108, so 10 pt gives 10 × 108 / 72 = 15 px.
     */
    public static void setRoundedCornersImg(Context activity, String url, ImageView view, float radius) {
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) RudenessScreenHelper.pt2px(activity, radius)));
        Glide.with(mContext).load(url).apply(options).transform().into(view);
    }

    public static void setImg(Context activity, String url, ImageView view) {

        // Center-cropped, with the app default image shown while loading and on failure; the
        // memory cache stays enabled.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.default_img_app).error(R.mipmap.default_img_app).skipMemoryCache(false);
        Glide.with(mContext).load(url).apply(options).into(view);

    }

    /**默认配置加载图片*/
    public static void setImgDefault(Context activity, String url, ImageView view) {

        // Skips the memory cache but keeps both source and transformed results on disk
        // (DiskCacheStrategy.ALL), so repeat loads come from disk rather than memory.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_img_app)
                .error(R.mipmap.default_img_app)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(url).apply(options).into(view);
    }

    public static void setLocalImg(Context activity, int drawableId, ImageView view) {

        RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_img_app)
                .error(R.mipmap.default_img_app)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(drawableId).apply(options).into(view);


    }

    public static void setBannerImg(Context activity, String url, ImageView view) {

        // Same pattern as setImg, with the banner default as placeholder and error image.
        RequestOptions options = new RequestOptions().error(R.mipmap.img_default_banner).placeholder(R.mipmap.img_default_banner).skipMemoryCache(false);
        Glide.with(mContext).load(url).apply(options).into(view);

    }

    public static void setCircleImg(Context activity, String url, ImageView view) {

        new RequestOptions();
        // CircleCrop makes the image round, and the circular default image covers loading and
        // failure.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .error(R.mipmap.icon_img_circle_default).placeholder(R.mipmap.icon_img_circle_default)
                .skipMemoryCache(false);
        Glide.with(mContext).load(url).apply(options).into(view);
    }

    public static void setCircleImg(Context activity, int resId, ImageView view) {

        new RequestOptions();
        // Resource-id variant: the memory cache is skipped and the disk cache keeps all results.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .error(R.mipmap.icon_img_circle_default).placeholder(R.mipmap.icon_img_circle_default)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(resId).apply(options).into(view);
    }

    public static void setLocalCircleImg(Context activity, int resId, ImageView view) {

        new RequestOptions();
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .error(R.mipmap.icon_img_circle_default).placeholder(R.mipmap.icon_img_circle_default)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(resId).apply(options).into(view);
    }

    public static void setGifImg(int resId, ImageView imageView) {
        RequestOptions options = new RequestOptions().centerCrop().skipMemoryCache(false);
        // asGif decodes the resource as an animated GIF, center-cropped.
        Glide.with(mContext).asGif().load(resId).apply(options).into(imageView);
    }

    public static ImageView loadCover(Context context, String url) {

        // A new ImageView is built on mContext and given the default image at once, so the
        // returned view shows something before Glide finishes. frame(1000000L) asks Glide for the
        // video frame at 1,000,000 microseconds when the URL is a video.
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(R.mipmap.img_default);
        Glide.with(mContext).load(url).apply((new RequestOptions()).frame(1000000L).fitCenter().error(R.mipmap.img_default).placeholder(R.mipmap.img_default)).into(imageView);
        return imageView;

    }

    /**
     * Returns the view's own drawing-cache bitmap after drawing the view into it, so the bitmap
     * belongs to that cache.
     */
    public static Bitmap viewConversionBitmap(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // Width and height are read before layout so the relayout at 0,0 keeps the current size.
        // The cache is enabled and built before getDrawingCache is asked for it.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap drawingCache = view.getDrawingCache();
        Canvas canvas = new Canvas(drawingCache);
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return drawingCache;
    }
}
