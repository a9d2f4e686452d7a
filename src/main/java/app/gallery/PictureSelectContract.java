/*
 * Adapts the picker to the AndroidX Activity Result API. Both intent creation and result parsing
 * go to one ImagePickContract, so a launcher registered with this contract takes a
 * PictureSelectionConfig and receives a list of LocalMedia.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import cn.pelnevik.lib.gallery.config.PictureSelectionConfig;
import cn.pelnevik.lib.gallery.entity.LocalMedia;

import core.gallery.kit.picker.contract.ImagePickContract;

import java.util.List;

/**
 * Opens the gallery with a pick configuration and hands back the picked media as a list.
 */
public class PictureSelectContract extends ActivityResultContract<PictureSelectionConfig, List<LocalMedia>> {

    /**
     * Created with the contract and used for every launch and every result of it.
     */
    private final ImagePickContract pick = new ImagePickContract();

    @Override
    public Intent createIntent(Context context, PictureSelectionConfig config) {
        return pick.createIntent(context, config);
    }

    @Override
    public List<LocalMedia> parseResult(int resultCode, Intent intent) {
        return pick.parseResult(resultCode, intent);
    }
}
