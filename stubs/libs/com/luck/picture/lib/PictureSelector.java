// Stand-in for library PictureSelector 2.x (com.luck.picture): not served by the registry. It opens
// PictureSelectorActivity, a plain list of the pictures folder's files.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static final String PATHS = "paths";
    static final String MIME = "mime";
    static final String MAX = "max";

    private final Activity activity;
    private final Intent intent;
    private Fragment fragment;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, PictureSelectorActivity.class);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** The result goes to the fragment's onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        PictureSelector selector = new PictureSelector(fragment.getActivity());
        selector.fragment = fragment;
        return selector;
    }

    public PictureSelector openGallery(int mimeType) {
        intent.putExtra(MIME, mimeType);
        return this;
    }

    public PictureSelector maxSelectNum(int max) {
        intent.putExtra(MAX, max);
        return this;
    }

    /** The files already chosen, shown ticked. */
    public PictureSelector selectionMedia(List<LocalMedia> selected) {
        intent.putStringArrayListExtra(PATHS, paths(selected));
        return this;
    }

    /**
     * The style argument is ignored in this stub, whereas PictureSelector applies it as the theme
     * of the picker screens.
     */
    public PictureSelector themeStyle(int style) {
        return this;
    }

    public void forResult(int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** Shows the picture at position alone. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        // PictureSelector's external preview lets the user page through all of medias starting at
        // position; this stub passes only the one path, and a MAX of 0 makes the activity show it
        // alone.
        ArrayList<String> one = new ArrayList<>();
        one.add(medias.get(position).getPath());
        activity.startActivity(intent.putStringArrayListExtra(PATHS, one).putExtra(MAX, 0));
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null || data.getStringArrayListExtra(PATHS) == null) return result;
        for (String path : data.getStringArrayListExtra(PATHS)) {
            result.add(new LocalMedia(path, data.getIntExtra(MIME, 1)));
        }
        return result;
    }

    private static ArrayList<String> paths(List<LocalMedia> medias) {
        ArrayList<String> paths = new ArrayList<>();
        for (LocalMedia media : medias) paths.add(media.getPath());
        return paths;
    }
}
