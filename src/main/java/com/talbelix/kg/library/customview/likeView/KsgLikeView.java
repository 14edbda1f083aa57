package com.talbelix.kg.library.customview.likeView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Likes: each addFavor shows one of the given images along the bottom, at a random place about the
 * centre, for a few seconds. It draws no floating path: the likes of a live row come every second
 * from a timer, and a per-frame animation of each would redraw the whole list all the time.
 */
public class KsgLikeView extends FrameLayout {
    private static final long DURATION = 3000;
    private final List<Integer> mImages = new ArrayList<>();
    private final Random mRandom = new Random();

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLikeImages(Integer... images) {
        for (Integer image : images) {
            if (!mImages.contains(image)) {
                mImages.add(image);
            }
        }
    }

    public void addFavor() {
        if (mImages.isEmpty()) {
            return;
        }
        ImageView like = new ImageView(getContext());
        like.setImageResource(mImages.get(mRandom.nextInt(mImages.size())));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.leftMargin = (int) ((mRandom.nextFloat() - 0.5f) * getWidth() / 2f);
        addView(like, params);
        postDelayed(() -> removeView(like), DURATION);
    }
}
