// Stand-in for library XPopup (com.lxj.xpopup): not served by the registry.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

/** Full-screen pictures to swipe through, starting at the tapped one; a tap closes it. */
public class ImageViewerPopupView {
    private final Dialog dialog;
    private ImageView srcView;

    public ImageViewerPopupView(Context context, int position, final List<Object> urls,
                                final OnSrcViewUpdateListener listener, final XPopupImageLoader loader) {
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int i) {
                // A plain ImageView, so this stub's pictures cannot be pinched or zoomed, unlike
                // XPopup's viewer.
                ImageView image = new ImageView(container.getContext());
                loader.loadImage(i, urls.get(i), image);
                image.setOnClickListener(v -> dialog.dismiss());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int i, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                if (listener != null) listener.onSrcViewUpdate(ImageViewerPopupView.this, i);
            }
        });
        dialog.setContentView(pager);
    }

    /** The thumbnail the shown picture belongs to. */
    public void updateSrcView(ImageView srcView) {
        // Only stored here and never read, so closing this stub plays no shrink back to the
        // thumbnail, as XPopup's viewer does.
        this.srcView = srcView;
    }

    public ImageViewerPopupView show() {
        dialog.show();
        return this;
    }
}
