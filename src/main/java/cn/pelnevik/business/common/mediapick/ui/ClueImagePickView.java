/*
 * Variant of the image pick grid with four columns and an adapter that setPickerType replaces. Its
 * upload-event handler records each completed upload with only its URL, size and provisional
 * index, and updates rows through ClueImagePickAdapter view holders. isAllUploaded reports whether
 * every selected item has reached the completed state.
 */
package cn.pelnevik.business.common.mediapick.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.pelnevik.business.common.mediapick.adapter.ClueImagePickAdapter;
import cn.pelnevik.business.common.mediapick.data.FileUploadEvent;
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.business.common.mediapick.data.TopicImage;
import cn.pelnevik.business.common.mediapick.utils.MediaPickManager;
import cn.pelnevik.lib.common.utils.ListUtils;

import java.util.List;

public class ClueImagePickView extends ImagePickView {
    public ClueImagePickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Replaces the grid set up by the parent's init, using getGridSpan so subclasses can
        // change the column count.
        setLayoutManager(new GridLayoutManager(context, getGridSpan()));
    }

    public boolean isAllUploaded() {
        List<MediaInfoEntity> data = adapter.getSelectedItems();
        // A null or empty selection counts as fully uploaded.
        if (ListUtils.isNullOrEmpty(data)) {
            return true;
        }
        for (MediaInfoEntity entity : data) {
            if (entity.getState() != MediaInfoEntity.STATE_COMPLETION) {
                return false;
            }
        }
        return true;
    }

    protected int getGridSpan() {
        return 4;
    }

    @Override
    public void onEventMainThread(FileUploadEvent event) {
        try {
            MediaInfoEntity entity = event.getData();
            String key = buildKey(entity);
            // indexOf matches by the entity's equality; events for entities no longer in the list
            // are dropped.
            int pos = getItems().indexOf(entity);
            if (pos < 0) {
                return;
            }
            // Stores the event's entity so the list holds its newest state.
            getItems().set(pos, entity);
            if (entity.getState() == MediaInfoEntity.STATE_COMPLETION) {
                if (!readyImages.containsKey(key)) {
                    TopicImage image = new TopicImage();
                    image.setPic_url(entity.getUrl());
                    if (entity.isImage()) {
                        image.setHeight(entity.imgHeight);
                        image.setWidth(entity.imgWidth);
                        // Provisional index only; getReadyList renumbers the entries in list order
                        // before they are reported.
                        image.setIndex_no(readyImages.size() + 1);
                    }
                    readyImages.put(key, image);
                }
                // Once every selected item has a ready entry, the manager is released and the
                // listener gets the ordered list; with 3 selected items this fires on the third
                // completion.
                if (readyImages.size() == getData().size()) {
                    MediaPickManager.getInstance().release();
                    if (uploadListener != null) {
                        uploadListener.onComplete(getReadyList());
                    }
                }
            }

            // This cast requires the ClueImagePickAdapter installed by setPickerType; with the
            // parent's adapter the cast throws, and the catch below swallows it.
            ClueImagePickAdapter.ImageViewHolder holder = (ClueImagePickAdapter.ImageViewHolder) findViewHolderForAdapterPosition(pos);
            if (holder != null) {
                holder.updateStateView(entity);
            } else {
                adapter.notifyItemChanged(pos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPickerType(int currentStatus) {
        // Replaces the adapter created in init, so settings applied earlier to the old adapter,
        // such as max count or placeholder, do not carry over.
        adapter = new ClueImagePickAdapter(currentStatus);
        setAdapter(adapter);
    }
}
