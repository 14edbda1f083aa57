/*
 * Clips a RelativeLayout and all its children to an outline with 8 dp rounded corners, built from
 * the view's current width and height.
 */
package com.talbelix.kg.library.customview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose content is clipped to rounded corners.
 */
public class RoundRelativeLayout extends RelativeLayout {

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The radius goes from dp to px, e.g. 16 px at density 2.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 8 * getResources().getDisplayMetrics().density);
            }
        });
        // Without clipping the outline only shapes the shadow; with it, children that reach the
        // edges are cut at the corners.
        setClipToOutline(true);
    }
}
