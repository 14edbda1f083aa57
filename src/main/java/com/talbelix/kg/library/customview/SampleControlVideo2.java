/*
 * Adds nothing to StandardGSYVideoPlayer; the two constructors pass straight through, one for code
 * and one for XML inflation.
 */
package com.talbelix.kg.library.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The small player of the floating live window.
 */
public class SampleControlVideo2 extends StandardGSYVideoPlayer {

    public SampleControlVideo2(Context context) {
        super(context);
    }

    public SampleControlVideo2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
