/*
 * Exposes the audio placeholder drawable id from the app's R class under a fixed name.
 */
package core.app.base.res;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class ImageRes {

    public static final int gallery_audio_placeholder = R.drawable.gallery_audio_placeholder;
}
