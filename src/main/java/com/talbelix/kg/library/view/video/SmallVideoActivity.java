/*
 * Opens through ToPlayVideo, which puts the video URL, title and cover URL in the intent. onCreate
 * builds a full-screen player with the title laid over its top and starts playback at once. The
 * activity's pause, resume and destroy are forwarded to GSYVideoManager, which holds the playing
 * video, so playback follows the screen's life.
 */
package com.talbelix.kg.library.view.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.talbelix.kg.library.customview.SampleControlVideo;

/**
 * Plays one short video full screen, with its cover and title; the player's back button closes it.
 */
public class SmallVideoActivity extends AppCompatActivity {
    private SampleControlVideo mVideoPlayer;

    /**
     * The extra keys here must match the ones onCreate reads.
     */
    public static void ToPlayVideo(Context context, String videoUrl, String title, String coverUrl) {
        Intent intent = new Intent(context, SmallVideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("title", title);
        intent.putExtra("coverUrl", coverUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        mVideoPlayer = new SampleControlVideo(this);
        root.addView(mVideoPlayer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        title.setTextColor(Color.WHITE);
        title.setTextSize(16);
        // The title overlays the player at the top centre, since a FrameLayout draws later
        // children above earlier ones.
        root.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        // The player's back button closes the activity.
        mVideoPlayer.getBackButton().setOnClickListener(v -> finish());
        mVideoPlayer.setImgUrl(this, getIntent().getStringExtra("coverUrl"));
        // true lets the player cache the stream while it plays; the title is passed to the player
        // as well.
        mVideoPlayer.setUp(getIntent().getStringExtra("videoUrl"), true, getIntent().getStringExtra("title"));
        mVideoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases every video held by the manager before the activity tears down.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }
}
