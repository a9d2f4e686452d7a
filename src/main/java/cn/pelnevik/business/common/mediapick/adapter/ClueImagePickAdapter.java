/*
 * Shows the picked media of one kind, images, videos or audio, with an add tile that starts a
 * pick. Entities in the inherited items list drive everything: each entity's type is the view
 * type, which selects a holder class, and that holder's bindEntity draws it. Holders report back
 * through EventBus events carrying the pick type and an event code, and through MediaPickManager
 * for upload retries and cancels. addMedia keeps the add tile last and leaves it out once the
 * selection reaches maxSize.
 */
package cn.pelnevik.business.common.mediapick.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.holder.BaseViewHolder;
import app.config.ConfigProvider;
import cn.pelnevik.lib.views.DrawableRes;
import app.config.LayoutRes;
import app.res.ids.StringIds;
import app.module.base.service.registry.CustomDataRegistry;

import cn.pelnevik.business.common.mediapick.data.ImageVideoPrevEvent;
import cn.pelnevik.business.common.mediapick.data.MediaEvent;
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.business.common.mediapick.utils.MediaPickManager;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.lib.common.dialog.CoverDialog;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.ui.widget.VerticalProgressBar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ClueImagePickAdapter extends ImagePickAdapter {

    /**
     * Pick kind as the constructor maps it: 1 image, 2 video, 3 audio; the holders copy it into
     * the events they post.
     */
    protected int pickType = 1;

    /**
     * Clears the inherited items and rebuilds them as a single add tile whose type and placeholder
     * follow pickerType; a pickerType other than 1, 2 or 3 leaves the tile's type unset and
     * placeholderRes at its inherited value.
     */
    public ClueImagePickAdapter(int pickerType) {
        items.clear();
        pickType = pickerType;
        addItem = new MediaInfoEntity();
        // The new gallery is used only when its activity is packaged with the app
        try {
            Class.forName("cn.pelnevik.lib.gallery.ui.GalleryActivity");
            addItem.isNewGallery = true;
        } catch (ClassNotFoundException ex) {
            addItem.isNewGallery = false;
        }
        switch (pickType) {
            case 1:
                addItem.setType(MediaInfoEntity.MEDIA_TYPE_ADD_IMAGE);
                placeholderRes = DrawableRes.PLACEHOLDER_IMAGE;
                break;
            case 2:
                addItem.setType(MediaInfoEntity.MEDIA_TYPE_ADD_VIDEO);
                placeholderRes = DrawableRes.PLACEHOLDER_VIDEO;
                break;
            case 3:
                addItem.setType(MediaInfoEntity.MEDIA_TYPE_ADD_AUDIO);
                placeholderRes = DrawableRes.PLACEHOLDER_AUDIO;
                break;
        }
        // The add tile is the only item after construction, so getItemCount starts at 1.
        items.add(addItem);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * getMediaList returns items, so the view type is the entity's own type code; -1 for an
     * out-of-range position falls through onCreateViewHolder to the superclass.
     */
    @Override
    public int getItemViewType(int position) {
        if (position >= 0 && position < getMediaList().size()) {
            return getMediaList().get(position).getType();
        }
        return -1;
    }

    /**
     * Rebuilds the list from the selected media, appends the new one, and puts the add tile back
     * at the end only if room remains. With maxSize 3 and two picked, the list grows to 3, which
     * is not below 3, so no add tile is appended and submitList gets three items. When the
     * selection is already full the call does nothing.
     */
    @Override
    public void addMedia(MediaInfoEntity mediaInfo) {
        List<MediaInfoEntity> list = getSelectedItems();
        if (list.size() < maxSize) {
            list.add(mediaInfo);
            if (list.size() < maxSize && !list.contains(addItem)) {
                list.add(addItem);
            }
            submitList(list);
        }
    }

    /**
     * Returns a fresh list of items without any tile of the three add types, so callers may change
     * it without touching items; its size is what gets compared with maxSize.
     */
    @Override
    public List<MediaInfoEntity> getSelectedItems() {
        List<MediaInfoEntity> selectedItems = new ArrayList<>();
        for (MediaInfoEntity item : items) {
            if (item.getType() != MediaInfoEntity.MEDIA_TYPE_ADD_VIDEO && item.getType() != MediaInfoEntity.MEDIA_TYPE_ADD_IMAGE && item.getType() != MediaInfoEntity.MEDIA_TYPE_ADD_AUDIO) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    /**
     * Holders from this class take the entity through bindEntity; any other holder, made by the
     * superclass for an unknown type, is bound by the superclass.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        MediaInfoEntity mediaInfo = items.get(position);
        if (holder instanceof BaseMediaHolder) {
            ((BaseMediaHolder) holder).bindEntity(mediaInfo);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Every case inflates the same item layout and only the holder class differs: type 1
     * ImageViewHolder, 2 ImageItemHolder, 3 PlaceholderHolder, 4 to 6 the image, video and audio
     * add tiles.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view;
        switch (type) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.ITEM_MEDIA, parent, false);
                return new ImageViewHolder(view, this);
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.ITEM_MEDIA, parent, false);
                return new PlaceholderHolder(view, this);
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.ITEM_MEDIA, parent, false);
                return new AddImageHolder(view, this);
            case 5:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.ITEM_MEDIA, parent, false);
                return new AddVideoHolder(view, this);
            case 6:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.ITEM_MEDIA, parent, false);
                return new AddAudioHolder(view, this);
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.ITEM_MEDIA, parent, false);
                return new ImageItemHolder(view, this);
        }
        return super.onCreateViewHolder(parent, type);
    }

    protected List<MediaInfoEntity> getMediaList() {
        return items;
    }

    public int getPickType() {
        return pickType;
    }

    /**
     * Shared holder state: the owning adapter, the view's context, the entity last bound and
     * whether it is drawn as a placeholder; click handlers read entity, so it must be bound first.
     */
    public abstract static class BaseMediaHolder extends BaseViewHolder {

        protected ClueImagePickAdapter adapter;

        protected Context context;

        protected MediaInfoEntity entity;

        protected boolean placeholder;

        public BaseMediaHolder(View v, ClueImagePickAdapter adapter) {
            super(v);
            context = v.getContext();
            this.adapter = adapter;
        }

        public void bindEntity(MediaInfoEntity entity) {
            this.entity = entity;
            placeholder = false;
        }

        public void bindEntityWithFlag(MediaInfoEntity entity, boolean placeholder) {
            this.entity = entity;
            this.placeholder = placeholder;
        }
    }

    /**
     * Redeclares the image and delete fields, hiding those of AddImageHolder; its binding class
     * fills both sets, so the inherited bindEntity and this one each find their views.
     */
    protected static class AddVideoHolder extends AddImageHolder {

        @BindView(2644)
        ImageView item_media_img;

        @BindView(2643)
        ImageView item_media_del;

        public AddVideoHolder(View v, ClueImagePickAdapter adapter) {
            super(v, adapter);
        }

        /**
         * Repeats what the inherited bindEntity did on the same views: the adapter's placeholder
         * drawable when one is set, else placeholderRes, with the delete button hidden.
         */
        @Override
        public void bindEntity(MediaInfoEntity entity) {
            super.bindEntity(entity);
            if (adapter.placeholder != null) {
                item_media_img.setImageDrawable(adapter.placeholder);
            } else {
                item_media_img.setImageResource(adapter.placeholderRes);
            }
            item_media_del.setVisibility(View.GONE);
        }

        /**
         * Unlike the image tile it always posts an event instead of showing pick options itself:
         * code 1 with the new gallery, else 2.
         */
        @Override
        @OnClick(2644)
        public void onMediaClick() {
            MediaEvent mediaEvent = new MediaEvent();
            mediaEvent.pickerType = adapter.getPickType();
            mediaEvent.event_code = entity.isNewGallery ? 1 : 2;
            EventBus.getDefault().post(mediaEvent);
        }
    }

    protected static class AddAudioHolder extends AddImageHolder {

        @BindView(2644)
        ImageView item_media_img;

        @BindView(2643)
        ImageView item_media_del;

        public AddAudioHolder(View v, ClueImagePickAdapter adapter) {
            super(v, adapter);
        }

        @Override
        public void bindEntity(MediaInfoEntity entity) {
            super.bindEntity(entity);
            if (adapter.placeholder != null) {
                item_media_img.setImageDrawable(adapter.placeholder);
            } else {
                item_media_img.setImageResource(adapter.placeholderRes);
            }
            item_media_del.setVisibility(View.GONE);
        }

        /**
         * Posts code 3 with the new gallery, else 2, tagged with the pick type.
         */
        @Override
        @OnClick(2644)
        public void onMediaClick() {
            MediaEvent mediaEvent = new MediaEvent();
            mediaEvent.pickerType = adapter.getPickType();
            mediaEvent.event_code = entity.isNewGallery ? 3 : 2;
            EventBus.getDefault().post(mediaEvent);
        }
    }

    /**
     * Add tile for images; the video and audio tiles reuse its drawing and replace only the click
     * handling.
     */
    protected static class AddImageHolder extends BaseMediaHolder {

        @BindView(2644)
        ImageView item_media_img;

        @BindView(2643)
        ImageView item_media_del;

        public AddImageHolder(View v, ClueImagePickAdapter adapter) {
            super(v, adapter);
        }

        @Override
        public void bindEntity(MediaInfoEntity entity) {
            super.bindEntity(entity);
            if (adapter.placeholder != null) {
                item_media_img.setImageDrawable(adapter.placeholder);
            } else {
                item_media_img.setImageResource(adapter.placeholderRes);
            }
            item_media_del.setVisibility(View.GONE);
        }

        /**
         * With the new gallery the choice is posted as event code 2; otherwise the adapter's own
         * pick options open, which needs context to be an Activity or the cast throws.
         */
        @OnClick(2644)
        public void onMediaClick() {
            if (entity.isNewGallery) {
                MediaEvent mediaEvent = new MediaEvent();
                mediaEvent.pickerType = adapter.getPickType();
                mediaEvent.event_code = 2;
                EventBus.getDefault().post(mediaEvent);
            } else {
                adapter.showPickOptions((Activity) context, adapter.pickType);
            }
        }

    }

    /**
     * bindEntity passes true as the flag, so the default placeholder image is drawn instead of
     * loading the entity's path; the dialog title is its only other difference from
     * ImageViewHolder.
     */
    protected static class PlaceholderHolder extends ImageViewHolder {

        public PlaceholderHolder(View v, ClueImagePickAdapter adapter) {
            super(v, adapter);
        }

        @Override
        public void bindEntity(MediaInfoEntity entity) {
            super.bindEntityWithFlag(entity, true);
        }

        @Override
        protected String getDialogTitle() {
            return context.getString(StringIds.TITLE_PLACEHOLDER);
        }

    }

    /**
     * Binds exactly as ImageViewHolder does and differs only in the delete dialog title.
     */
    protected static class ImageItemHolder extends ImageViewHolder {

        public ImageItemHolder(View v, ClueImagePickAdapter adapter) {
            super(v, adapter);
        }

        @Override
        public void bindEntity(MediaInfoEntity entity) {
            super.bindEntity(entity);
        }

        @Override
        protected String getDialogTitle() {
            return context.getString(StringIds.TITLE_ITEM);
        }

    }

    /**
     * Holder for a picked file: shows its image, a delete button, and a state text and progress
     * bar driven by the entity's upload state.
     */
    public static class ImageViewHolder extends BaseMediaHolder {

        @BindView(2644)
        ImageView item_media_img;

        @BindView(2643)
        ImageView item_media_del;

        @BindView(2645)
        public TextView item_media_state;

        @BindView(2931)
        public VerticalProgressBar progressBar;

        public ImageViewHolder(View v, ClueImagePickAdapter adapter) {
            super(v, adapter);
        }

        @Override
        public void bindEntity(MediaInfoEntity entity) {
            bindEntityWithFlag(entity, false);
        }

        /**
         * Posts a preview request only for completed or loading entities, with the index taken
         * from the holder's current adapter position.
         */
        @OnClick(2644)
        public void onMediaClick() {
            if (entity.getState() == MediaInfoEntity.STATE_COMPLETION || entity.getState() == MediaInfoEntity.STATE_LOADING) {
                ImageVideoPrevEvent ivp = new ImageVideoPrevEvent();
                ivp.type = adapter.pickType;
                ivp.index = getAdapterPosition();
                EventBus.getDefault().post(ivp);
            }
        }

        /**
         * Asks for confirmation; only the negative button, labelled with the confirm-delete
         * string, removes the entity, and the positive button's listener does nothing.
         */
        @OnClick(2643)
        public void onMediaDeleteClick() {
            final CoverDialog coverDialog = new CoverDialog(context, true);
            coverDialog.setTitleText(getDialogTitle());
            coverDialog.setNegativeButton(context.getString(StringIds.CONFIRM_DELETE), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeEntity();
                }
            });
            coverDialog.setPositiveButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            coverDialog.show();
        }

        /**
         * On an error state, an entity without a token is posted as event code 5; one with a token
         * is resubmitted to MediaPickManager, using the configured mode when ruleType is 1 and the
         * entity's provider code otherwise. Completed or loading entities open the preview
         * instead; other states are ignored.
         */
        @OnClick(2645)
        public void uploadFile() {
            if (entity.getState() == MediaInfoEntity.STATE_ERROR) {
                if (TextUtils.isEmpty(entity.getToken())) {
                    MediaEvent event = new MediaEvent();
                    event.data = entity;
                    event.event_code = 5;
                    event.pickerType = adapter.pickType;
                    EventBus.getDefault().post(event);
                } else {
                    if (CustomDataRegistry.getProvider(ConfigProvider.class).getCustomData().ruleType == 1) {
                        MediaPickManager.getInstance().submit(entity, CustomDataRegistry.getProvider(ConfigProvider.class).getCustomData().mode);
                    } else {
                        MediaPickManager.getInstance().submit(entity, entity.getProviderCode());
                    }
                    // Marking it loading and rebinding shows the retry at once instead of keeping
                    // the failed look.
                    entity.setState(MediaInfoEntity.STATE_LOADING);
                    bindEntity(entity);
                }
            } else if (entity.getState() == MediaInfoEntity.STATE_COMPLETION || entity.getState() == MediaInfoEntity.STATE_LOADING) {
                onMediaClick();
            }
        }

        /**
         * Resets every view first because a recycled holder keeps the previous entity's delete,
         * state and progress settings; then it draws the image and lets updateStateView set the
         * state.
         */
        @Override
        public void bindEntityWithFlag(MediaInfoEntity entity, boolean placeholder) {
            super.bindEntityWithFlag(entity, placeholder);
            item_media_del.setVisibility(View.VISIBLE);
            item_media_state.setText("");
            item_media_state.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            progressBar.setProgress(0);
            if (placeholder) {
                item_media_img.setImageResource(DrawableRes.PLACEHOLDER_DEFAULT);
            } else {
                ImageLoader.getInstance().loadGif(context, entity.getPath(), item_media_img);
            }
            updateStateView(entity);
        }

        /**
         * Removes the entity, tells the list to animate its removal, re-enables adding when the
         * selection fell below maxSize, posts event code 3 with the entity, and cancels its upload
         * if it was still loading.
         */
        protected void removeEntity() {
            adapter.items.remove(entity);
            // getAdapterPosition still gives the old position here, since the adapter is notified
            // only on this line.
            adapter.notifyItemRemoved(getAdapterPosition());
            if (adapter.getSelectedItems().size() < adapter.maxSize) {
                adapter.setAddEnabled(true);
            }
            BaseEvent mediaEvent = new MediaEvent();
            mediaEvent.data = entity;
            mediaEvent.event_code = 3;
            EventBus.getDefault().post(mediaEvent);
            if (entity.getState() == MediaInfoEntity.STATE_LOADING) {
                MediaPickManager.getInstance().cancel(entity);
            }
        }

        protected String getDialogTitle() {
            return context.getString(StringIds.TITLE_MEDIA);
        }

        /**
         * Stores the entity and sets the state views from its state; null is ignored. States 1 and
         * 3 show the pending or failed text with the bar set to 100, while state 2 returns early
         * with the real progress, so progress 42 gives text formatted with "42%" and a bar at 42.
         * Any other state leaves the state text visible with whatever text it had, which
         * bindEntityWithFlag sets to empty.
         */
        public void updateStateView(MediaInfoEntity entity) {
            if (entity == null) {
                return;
            }
            this.entity = entity;
            item_media_state.setVisibility(View.VISIBLE);
            switch (entity.getState()) {
                case 1:
                    item_media_state.setText(context.getString(StringIds.STATE_PENDING));
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    progressBar.setVisibility(View.VISIBLE);
                    item_media_state.setText(context.getString(StringIds.STATE_UPLOADING, entity.getProgress() + "%"));
                    progressBar.setProgress(entity.getProgress());
                    return;
                case 3:
                    progressBar.setVisibility(View.VISIBLE);
                    item_media_state.setText(context.getString(StringIds.STATE_FAILED));
                    break;
                default:
                    return;
            }
            progressBar.setProgress(100);
        }
    }

}
