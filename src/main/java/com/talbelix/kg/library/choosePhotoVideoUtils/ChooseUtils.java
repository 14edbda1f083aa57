package com.talbelix.kg.library.choosePhotoVideoUtils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens the photo picker; the chosen files come back in onActivityResult under
 * PictureConfig.CHOOSE_REQUEST.
 */
public class ChooseUtils {

    /**
     * @param mimeType     PictureMimeType.ofImage() or another kind
     * @param maxSelectNum how many may be chosen
     * @param selected     the files chosen before, shown ticked
     */
    public static void ChooseConfigActivity(Activity activity, int mimeType, int maxSelectNum, boolean crop, List<LocalMedia> selected, int spanCount) {
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .maxSelectNum(maxSelectNum)
                .selectionMedia(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** The same picker, its result going to the fragment. */
    public static void ChooseConfigFragment(Fragment fragment, int mimeType, int maxSelectNum, boolean crop, List<LocalMedia> selected, int spanCount) {
        PictureSelector.create(fragment)
                .openGallery(mimeType)
                .maxSelectNum(maxSelectNum)
                .selectionMedia(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
