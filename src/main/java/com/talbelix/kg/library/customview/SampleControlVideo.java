package com.talbelix.kg.library.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.talbelix.kg.library.utils.GlideUtils;

/**
 * The player of live rooms, short videos and goods videos, with a cover picture loaded from a URL.
 */
public class SampleControlVideo extends StandardGSYVideoPlayer {

    public SampleControlVideo(Context context) {
        super(context);
    }

    public SampleControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the picture at url as the player's cover. */
    public void setImgUrl(Context context, String url) {
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.setImg(context, url, cover);
        setThumbImageView(cover);
    }
}
