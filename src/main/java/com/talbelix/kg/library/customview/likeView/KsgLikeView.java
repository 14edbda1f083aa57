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
 * Floating likes: each addFavor sends one of the given images up from the bottom centre, drifting
 * sideways and fading out, and removes it once it is gone.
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
        addView(like, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        like.setScaleX(0.4f);
        like.setScaleY(0.4f);
        like.animate()
                .scaleX(1f)
                .scaleY(1f)
                .translationY(-getHeight())
                .translationX((mRandom.nextFloat() - 0.5f) * getWidth() / 2f)
                .alpha(0f)
                .setDuration(DURATION)
                .withEndAction(() -> removeView(like))
                .start();
    }
}
