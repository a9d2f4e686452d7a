/*
 * Drives a grid of picked images and videos in which a sentinel entry with id Integer.MIN_VALUE is
 * kept last as an "add" cell while there is room. Every change builds a new list (selected items
 * plus the optional sentinel) and hands it to submitList, which diffs it against the current list
 * with DiffUtil and dispatches the updates. Taps are not handled here; they become MediaEvent
 * posts on EventBus (4 for the add cell, 3 after a removal, 5 for a failed item without a token, 1
 * or 2 from the pick dialog). The exceptions are retries for failed items that have a token, which
 * go to MediaPickManager, and taps on media, which open MediaGalleryActivity with the selected
 * items. maxSize, addEnabled and deleteVisible shape the list and the cells.
 */
package cn.pelnevik.business.common.mediapick.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ArrayRes;
import app.config.ConfigProvider;
import cn.pelnevik.lib.views.DrawableRes;
import app.config.LayoutRes;
import app.base.holder.BaseViewHolder;
import app.module.base.service.registry.CustomDataRegistry;

import cn.pelnevik.business.common.gallery.ui.MediaGalleryActivity;
import cn.pelnevik.business.common.mediapick.data.MediaEvent;
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.business.common.mediapick.utils.MediaPickManager;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.lib.imageloader.ImageLoader;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ImagePickAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The displayed list, sentinel included when shown; submitList swaps the whole reference, so
     * getItems always returns whatever list was last submitted.
     */
    protected List<MediaInfoEntity> items = new ArrayList<>();
    /**
     * Recognised in binding by its id Integer.MIN_VALUE and in list edits by remove/contains on
     * this same instance.
     */
    protected MediaInfoEntity addItem;
    /**
     * Caps the number of real items; once reached, no add cell is appended.
     */
    protected int maxSize =9;
    protected boolean deleteVisible = true;
    protected boolean addEnabled = true;
    protected int placeholderRes = DrawableRes.add_media_placeholder;
    protected Drawable placeholder = null;
    protected boolean showPickDialog = true;

    public ImagePickAdapter(){
        // An empty adapter therefore shows a single add cell.
        addItem = new MediaInfoEntity(Integer.MIN_VALUE);
        items.add(addItem);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Works on a copy without the sentinel, and the entity is silently dropped if the count is
     * already at maxSize. Example with maxSize 9 and 8 selected: the copy grows to 9, which is not
     * below 9, so the new list has 9 items and no add cell.
     */
    public void addMedia(MediaInfoEntity entity) {
        List<MediaInfoEntity> data = getSelectedItems();
        if (data.size() < this.maxSize) {
            data.add(entity);
            if (data.size() < this.maxSize && !data.contains(this.addItem)) {
                data.add(this.addItem);
            }
            submitList(data);
        }
    }

    /**
     * Returns a fresh ArrayList without the sentinel, so callers may mutate it and the casts to
     * ArrayList further down hold.
     */
    public List<MediaInfoEntity> getSelectedItems(){
        List<MediaInfoEntity> data = new ArrayList<>();
        data.addAll(items);
        data.remove(this.addItem);
        return data;
    }

    public List<MediaInfoEntity> getItems(){
        return items;
    }

    /**
     * frame(0L) asks Glide for the frame at time zero, giving a still thumbnail for the video.
     */
    protected void loadVideoThumbnail(MediaInfoEntity entity,ImagePickHolder holder) {
        Glide.with(holder.item_media_img.getContext())
                .load(entity.getUri())
                .frame(0L)
                .into(holder.item_media_img);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder mainHolder, int position) {
        ImagePickHolder holder = (ImagePickHolder)mainHolder;
        final Context context = holder.itemView.getContext();
        final MediaInfoEntity item = items.get(position);

        // Add cell: shows the custom drawable if one was set, otherwise the resource id, and hides
        // every overlay.
        if (item.getId() == Integer.MIN_VALUE) {
            if(placeholder != null) {
                holder.item_media_img.setImageDrawable(placeholder);
            } else {
                holder.item_media_img.setImageResource(placeholderRes);
            }
            holder.item_media_del.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.item_media_state.setVisibility(View.GONE);
            holder.item_media_state.setText("");
        } else {
            holder.item_media_del.setVisibility(View.VISIBLE);
            if(item.isVideo()){
                loadVideoThumbnail(item,holder);
            }else
                ImageLoader.getInstance().loadGif(context, item.getUri(), holder.item_media_img);
            // This decides the final visibility of the delete button on real items.
            holder.item_media_del.setVisibility(deleteVisible ? View.VISIBLE : View.GONE);
            holder.item_media_state.setVisibility(View.VISIBLE);
            holder.bindMediaState(item);
        }

        // Runs for both branches, so the GIF badge is reset on recycled cells too.
        if(item.isGIF()){
            holder.media_item_gif.setVisibility(View.VISIBLE);
        }else{
            holder.media_item_gif.setVisibility(View.GONE);
        }

        // Failed items are retried on tap. Without a token, a code-5 event carrying the item is
        // posted. With a token, the item is resubmitted using the configured mode when ruleType is
        // 1, and otherwise using the item's own provider code. Items in any other state open the
        // gallery.
        holder.item_media_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getState() == MediaInfoEntity.STATE_ERROR) {
                    if (TextUtils.isEmpty(item.getToken())) {
                        MediaEvent event = new MediaEvent();
                        event.data = item;
                        event.event_code = 5;
                        EventBus.getDefault().post(event);
                    } else {
                        if(CustomDataRegistry.getService(ConfigProvider.class).getCustomData().ruleType == 1){
                            MediaPickManager.getInstance().submit(item, CustomDataRegistry.getService(ConfigProvider.class).getCustomData().mode);
                        }else{
                            MediaPickManager.getInstance().submit(item, item.getProviderCode());
                        }
                    }
                } else {
                    // Read at click time because the bound position can be stale after diff
                    // updates; since the sentinel is always appended last, a real item's adapter
                    // position equals its index in getSelectedItems.
                    int position = holder.getAdapterPosition();
                    MediaGalleryActivity.invoke(context, null, position, (ArrayList<MediaInfoEntity>) getSelectedItems());
                }
            }
        });


        holder.item_media_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getId() != Integer.MIN_VALUE) {
                    removeMedia(item);
                }
            }
        });

        holder.item_media_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add cell only posts a code-4 event; whoever listens decides how to pick
                // media.
                if (item.getId() == Integer.MIN_VALUE) {
                    BaseEvent event = new MediaEvent();
                    event.event_code = 4;
                    EventBus.getDefault().post(event);

                } else {
                    int position = holder.getAdapterPosition();
                    MediaGalleryActivity.invoke(context, null, position, (ArrayList<MediaInfoEntity>) getSelectedItems());
                }
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_image_pick,parent,false);
        return new ImagePickHolder(itemView);
    }

    /**
     * Removes the first equal entry from a copy and cancels its pick in MediaPickManager. If the
     * entry is not in the list, nothing is submitted and no event is posted. Example with maxSize
     * 9 and 9 items, so no add cell: after a removal 8 remain, the sentinel is appended, and 9
     * cells are shown.
     */
    protected void removeMedia(MediaInfoEntity data) {
        List<MediaInfoEntity> items = new ArrayList<>();
        items.addAll(this.items);
        if(items.remove(data)){
            MediaPickManager.getInstance().cancel(data);
            // Removing an item frees a slot, so the add cell returns if it had been dropped at
            // maxSize and adding is enabled.
            if (this.addEnabled && items.size() < this.maxSize && !items.contains(this.addItem)) {
                items.add(this.addItem);
            }
            // The code-3 event is posted after the list is updated, so listeners see the item
            // already gone from the adapter.
            submitList(items);
            BaseEvent event = new MediaEvent();
            event.data = data;
            event.event_code = 3;
            EventBus.getDefault().post(event);
        }
    }

    public void setPlaceholder(Drawable d) {
        this.placeholder = d;
    }

    /**
     * Rebuilds the list as the selected items plus the sentinel at the end, but only while there
     * are fewer than maxSize items.
     */
    protected void appendAddItem(){
        List<MediaInfoEntity> data = new ArrayList<>();
        data.addAll(getSelectedItems());
        if(data.size() < this.maxSize)
            data.add(addItem);
        submitList(data);
    }

    public void setPlaceholderRes(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    /**
     * The caller's list is not copied. Below maxSize the sentinel is added to that very list,
     * which becomes the adapter's list. At or above maxSize, subList yields a view backed by the
     * caller's list holding the first maxSize items, with no add cell. A null list is ignored.
     */
    public void setMediaList(List<MediaInfoEntity> items){
        if(items != null) {
            int itemSize = items.size();
            if (itemSize >= this.maxSize) {
                items = items.subList(0, maxSize);
            } else {
                items.add(addItem);
            }
            submitList(items);
        }

    }

    /**
     * Only stores the limit; the current list is not trimmed or extended until the next change.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * The diff is computed before items is replaced because the callback reads the old list;
     * detectMoves is true so reorders animate as moves.
     */
    protected void submitList(List<MediaInfoEntity> newList) {
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(newList, this.items), true);
        this.items = newList;
        diffResult.dispatchUpdatesTo(this);
    }


    static class ImageHolder extends BaseViewHolder{
        protected ImageHolder(){
            super(null);
        }
    }
    /**
     * Items match by id, so the sentinel matches itself across lists; contents compare by name. A
     * null list is treated as empty.
     */
    protected class DiffCallback extends DiffUtil.Callback {
        List<MediaInfoEntity> newList = new ArrayList<>();
        List<MediaInfoEntity> oldList = new ArrayList<>();

        public DiffCallback(List<MediaInfoEntity> newList,List<MediaInfoEntity> oldList) {
            if (newList != null)
                this.newList = newList;
            if (oldList != null)
                this.oldList = oldList;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return newList.get(newItemPosition).getName().equals(oldList.get(oldItemPosition).getName());
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return newList.get(newItemPosition).getId() == oldList.get(oldItemPosition).getId();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }
    }

    /**
     * Enabling re-appends the sentinel if there is room; disabling submits the selected items
     * alone, removing the add cell.
     */
    public void setAddEnabled(boolean addEnabled) {
        this.addEnabled = addEnabled;
        if(addEnabled)
            appendAddItem();
        else
            submitList(getSelectedItems());
    }

    public void setShowPickDialog(boolean showPickDialog) {
        this.showPickDialog = showPickDialog;
    }


    /**
     * A full rebind is needed because deleteVisible is only read in onBindViewHolder.
     */
    public void setDeleteVisible(boolean deleteVisible) {
        this.deleteVisible = deleteVisible;
        notifyDataSetChanged();
    }

    /**
     * With the dialog, option 0 posts code 2 and option 1 posts code 1; any other index returns
     * without posting. Without the dialog, code 2 is posted directly. pickerType is passed through
     * unchanged in both cases.
     */
    public void showPickOptions(Activity activity, int pickerType) {
        if(showPickDialog) {
            DialogToastUtils.showListDialog(activity, "", ArrayRes.media_pick_options, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MediaEvent event = new MediaEvent();
                    event.pickerType = pickerType;
                    switch (which) {
                        case 0:
                            event.event_code = 2;
                            break;
                        case 1:
                            event.event_code = 1;
                            break;
                        default:
                            return;
                    }
                    EventBus.getDefault().post(event);
                }
            });
        }else{
            MediaEvent event = new MediaEvent();
            event.pickerType = pickerType;
            event.event_code = 2;
            EventBus.getDefault().post(event);
        }
    }
}
