/*
 * Adapts the gallery screen to the Activity Result API: createIntent passes the selection config
 * to GalleryActivity under EXTRA_CONFIG, and parseResult reads the picked media back from the
 * result intent.
 */
package core.gallery.kit.picker.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import cn.pelnevik.lib.gallery.config.PictureSelectionConfig;
import cn.pelnevik.lib.gallery.entity.LocalMedia;
import cn.pelnevik.lib.gallery.ui.GalleryActivity;

import java.util.ArrayList;

/**
 * Opens the gallery with a pick configuration and hands back the media the user picked (an empty
 * list when the pick was cancelled).
 */
public class ImagePickContract extends ActivityResultContract<PictureSelectionConfig, ArrayList<LocalMedia>> {

    @Override
    public Intent createIntent(Context context, PictureSelectionConfig config) {
        return new Intent(context, GalleryActivity.class).putExtra("EXTRA_CONFIG", config);
    }

    @Override
    public ArrayList<LocalMedia> parseResult(int resultCode, Intent intent) {
        ArrayList<LocalMedia> result = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            result = intent.getParcelableArrayListExtra("extra_result_media");
        }
        // A result other than RESULT_OK, a null intent or a missing extra each come back as a new
        // empty list, so callers never get null.
        return result == null ? new ArrayList<>() : result;
    }
}
