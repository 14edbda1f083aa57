/*
 * Image loader for XPopup's viewer: Glide loads the given uri into the view, and
 * override(Target.SIZE_ORIGINAL) keeps the image at full size instead of fitting it to the view.
 */
package com.talbelix.kg.library.utils;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageLoader implements XPopupImageLoader {

    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        //Glide 加载图片简单用法
        Glide.with(imageView).load(uri).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
    }
}
