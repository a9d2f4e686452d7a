/*
 * Callback contract for receiving a picker's uploaded items once each upload finishes.
 */
package core.app.business.common.upload.listener;

import java.util.List;

/**
 * Told, after each finished upload, the media of a picker that are uploaded, in grid order.
 */
public interface OnFileUploadCompleteListener<T> {
    void onComplete(List<T> data);
}
