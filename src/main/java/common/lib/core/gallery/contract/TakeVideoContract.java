/*
 * Records a video with the device camera straight into the Uri from the config and reports only
 * whether it succeeded. createIntent puts the output Uri, the quality and any duration or size
 * limit into the capture intent. parseResult reads only the result code, so the caller finds the
 * video at the Uri it supplied.
 */
package common.lib.core.gallery.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import cn.pelnevik.lib.gallery.config.TakeVideoSelectionConfig;

/**
 * Records a video with the camera app into the configured Uri; the result tells whether a video
 * was recorded.
 */
public class TakeVideoContract extends ActivityResultContract<TakeVideoSelectionConfig, Boolean> {

    @Override
    public Intent createIntent(Context context, TakeVideoSelectionConfig config) {
        // The grant flags let the camera app write into a content Uri this app owns, such as one
        // from getUriFromPath with forOtherApp set.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, config.getTakeVideoOutUri())
                .putExtra(MediaStore.EXTRA_VIDEO_QUALITY, config.getTakeVideoQuality())
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Long.MAX_VALUE means no limit, so the extras are only set for a real limit.
        if (config.getTakeVideoMaxMilliSecond() != Long.MAX_VALUE) {
            // The limit extra takes whole seconds, so the milliseconds are divided and truncated:
            // 15999 ms becomes 15 s.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, (int) (config.getTakeVideoMaxMilliSecond() / 1000));
        }
        if (config.getTakeVideoMaxLength() != Long.MAX_VALUE) {
            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, config.getTakeVideoMaxLength());
        }
        return intent;
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // The returned intent is ignored; on success the video is already at the output Uri.
        return resultCode == Activity.RESULT_OK;
    }
}
