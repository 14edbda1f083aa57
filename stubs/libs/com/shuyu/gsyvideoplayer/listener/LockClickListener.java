// Stand-in for library GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by the registry.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/** Told when the player's screen lock is switched on or off. */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
