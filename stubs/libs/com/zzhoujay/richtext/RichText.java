// Stand-in for library RichText (com.zzhoujay.richtext): not served by the registry.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Renders HTML into a TextView with Html.fromHtml. Images start empty and are filled in when Glide
 * has loaded them, scaled down to the view's width; links are clickable.
 */
public class RichText {
    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    /** Images are cached by Glide's own disk cache, so there is no directory to set up here. */
    public static void initCacheDir(Context context) {
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    @SuppressWarnings("deprecation")
    public void into(final TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(Html.fromHtml(html, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                final LevelListDrawable holder = new LevelListDrawable();
                Glide.with(textView).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        int w = bitmap.getWidth();
                        int h = bitmap.getHeight();
                        int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                        if (max > 0 && w > max) {
                            h = h * max / w;
                            w = max;
                        }
                        holder.addLevel(1, 1, new BitmapDrawable(textView.getResources(), bitmap));
                        holder.setLevel(1);
                        holder.setBounds(0, 0, w, h);
                        // Setting the same text again lays it out with the image's new size.
                        textView.setText(textView.getText());
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
                return holder;
            }
        }, null));
    }
}
