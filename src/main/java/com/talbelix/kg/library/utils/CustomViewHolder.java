/*
 * Builds each banner page as a centre-cropped ImageView whose picture, at the page's URL, is
 * loaded by GlideUtils.setBannerImg.
 */
package com.talbelix.kg.library.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ms.banner.holder.BannerViewHolder;

/**
 * A banner page showing the picture at an image URL.
 */
public class CustomViewHolder implements BannerViewHolder<String> {

    @Override
    public View createView(Context context, int position, String data) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.setBannerImg(context, data, imageView);
        return imageView;
    }
}
