/*
 * Grid of picked images and videos that assigns upload credentials, submits the files to
 * MediaPickManager and tracks their results. While attached to a window it listens on EventBus. A
 * FileUploadEvent updates a row and, on completion, adds an entry to readyImages. A MediaEvent
 * either removes a ready entry or handles the add action. readyImages, keyed by each item's URI,
 * is the shared record of finished uploads. Whenever it is rebuilt, and once every selected item
 * is ready, the listener receives getReadyList: the ready entries in list order, numbered from 1.
 */
package cn.pelnevik.business.common.mediapick.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ConfigProvider;
import app.config.LayoutIds;
import core.app.business.common.upload.listener.OnFileUploadCompleteListener;

import app.module.base.service.registry.CustomDataRegistry;

import cn.pelnevik.business.common.mediapick.adapter.ImagePickAdapter;
import cn.pelnevik.business.common.mediapick.adapter.ImagePickHolder;
import cn.pelnevik.business.common.mediapick.data.FileUploadEntity;
import cn.pelnevik.business.common.mediapick.data.FileUploadEvent;
import cn.pelnevik.business.common.mediapick.data.MediaEvent;
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.business.common.mediapick.data.TopicImage;
import cn.pelnevik.business.common.mediapick.utils.MediaPickManager;
import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.mediapick.ui.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImagePickView extends RecyclerView {
    /**
     * Public, and replaced by subclasses; every list operation here goes through it, and getData
     * reads its selected items.
     */
    public ImagePickAdapter adapter;
    protected String tag = getClass().getSimpleName();
    protected int spanCount = 3;
    /**
     * One entry per uploaded item, keyed by buildKey, so two items with the same URI share an
     * entry. Its size is compared with the selection size to decide whether uploads are still
     * pending.
     */
    public HashMap<String, TopicImage> readyImages = new HashMap<>();
    protected Context context;
    /**
     * needCompressor is copied to entities only on the ruleType 1 upload paths.
     */
    protected boolean needCompressor, showChooseDialog = true;
    protected OnFileUploadCompleteListener uploadListener;

    public ImagePickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void addEntity(MediaInfoEntity entity) {
        adapter.addMedia(entity);
        // Adding an item rebuilds readyImages, which also reports the current ready list to the
        // listener.
        refreshReadyImages();
    }

    /**
     * 将文件数据封装好，在上传成功后调用
     */
    protected void addReadyImage(MediaInfoEntity mediaInfoEntity){
        // Later calls for a key that is already present change nothing, so repeated completion
        // events add only one entry.
        String key = buildKey(mediaInfoEntity);
        if (!readyImages.containsKey(key)) {
            TopicImage image = new TopicImage();
            image.setMediaType(mediaInfoEntity.getMediaType());
            // Provisional; getReadyList overwrites it with the item's position among ready items.
            image.setIndex_no(readyImages.size() + 1);
            if (mediaInfoEntity.isImage()) {
                image.setPic_url(mediaInfoEntity.getUrl());
                image.setHeight(mediaInfoEntity.imgHeight);
                image.setWidth(mediaInfoEntity.imgWidth);
                image.setLocal_uri(mediaInfoEntity.getUri());
                // is_gif is stored as 1 or 0.
                if (mediaInfoEntity.isGIF()) {
                    image.setIs_gif(1);
                } else {
                    image.setIs_gif(0);
                }
            } else {
                image.setVideo_size(mediaInfoEntity.getSize());
                image.setVideo_url(mediaInfoEntity.getUrl());
                image.setLocal_uri(mediaInfoEntity.getUri());
                // Duration is stored divided by 1000, e.g. 15000 becomes 15.
                image.setVideo_duration(mediaInfoEntity.getDuration() / 1000);
            }
            readyImages.put(key, image);
        }
    }

    /**
     * 主动停止上传
     */
    public void releaseUploads() {
        // Every selected item is cancelled before the manager is released, whether or not its
        // upload had started.
        List<MediaInfoEntity> entities = getData();
        if (ListUtils.isNullOrEmpty(entities)) {
            return;
        }
        for (MediaInfoEntity entity : entities) {
            MediaPickManager.getInstance().cancel(entity);
        }
        MediaPickManager.getInstance().release();
    }

    public String buildKey(MediaInfoEntity entity) {
        // The key depends only on the URI, so an entity keeps its slot when its state or URL
        // changes.
        return "key=" + entity.getUri();
    }

    public boolean hasPendingUploads() {
        // True while any selected item lacks a ready entry; with 4 selected and 3 ready it returns
        // true.
        return readyImages.size() != getData().size();
    }

    protected List<MediaInfoEntity> getItems() {
        return adapter.getItems();
    }

    protected void init(Context context) {
        this.context = context;
        // Three columns by default; setSpanCount later swaps in a new layout manager.
        setLayoutManager(new GridLayoutManager(context, spanCount));
        addItemDecoration(new GridSpacingItemDecoration(13));
        adapter = new ImagePickAdapter();
        setAdapter(adapter);
    }

    /**
     * 重新收集已上传完成的文件
     */
    protected synchronized void refreshReadyImages() {
        List<MediaInfoEntity> entities = getData();
        // Rebuilt from scratch, so entries of removed items disappear; only items that completed
        // with a non-empty URL are counted.
        readyImages.clear();
        for (MediaInfoEntity entity : entities) {
            if (entity.getState() == MediaInfoEntity.STATE_COMPLETION && !TextUtils.isEmpty(entity.getUrl())) {
                addReadyImage(entity);
            }
        }
        // The listener is notified even when nothing is ready, in which case it receives an empty
        // list.
        if (uploadListener != null) {
            uploadListener.onComplete(getReadyList());
        }
    }

    /**
     * 同步UI
     */
    public void notifyAllItems() {
        // Every selected item, complete or not, is replayed through the upload event handler to
        // redraw its row and record any completed upload.
        List<MediaInfoEntity> noCompletes = getAdapter().getSelectedItems();
        for (MediaInfoEntity entity : noCompletes) {
            FileUploadEvent event = new FileUploadEvent();
            event.data = entity;
            onEventMainThread(event);
        }
    }

    protected List<TopicImage> getReadyList() {
        List<TopicImage> result = new ArrayList<>();
        List<MediaInfoEntity> entities = getData();
        int index = 1;
        for (MediaInfoEntity entity : entities) {
            // 顺序整理下
            String key = buildKey(entity);
            // Items are walked in display order, and index_no on the stored TopicImage objects is
            // rewritten 1..n. With A, B and C selected and only A and C ready, A gets 1 and C gets
            // 2.
            if (readyImages.containsKey(key)) {
                TopicImage image = readyImages.get(key);
                image.setIndex_no(index);
                result.add(image);
                index++;
            }
        }
        return result;
    }


    public synchronized List<MediaInfoEntity> getToUploadFile() {
        List<MediaInfoEntity> entities = getData();
        List<MediaInfoEntity> result = new ArrayList<>();
        for (MediaInfoEntity entity : entities) {
            // Both never-started and failed items that have a URI are returned, so calling this
            // again after failures retries them.
            if ((entity.getState() == MediaInfoEntity.STATE_ERROR || entity.getState() == MediaInfoEntity.STATE_INIT)
                    && !TextUtils.isEmpty(entity.getUri())) {
                result.add(entity);
            }
        }
        return result;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregister on detach; events posted while the view is detached are not
        // received.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FileUploadEvent event) {
        try {
            MediaInfoEntity entity = event.getData();
            buildKey(entity);
            // Position is found by entity equality; an entity not in the list is ignored.
            int pos = getItems().indexOf(entity);
            if (pos < 0) {
                return;
            }
            // Stores the event's entity so the adapter holds its latest state.
            getItems().set(pos, entity);
            if (entity.getState() == MediaInfoEntity.STATE_COMPLETION) {
                addReadyImage(entity);
                // Fires once the ready count reaches the selected count; it then releases the
                // manager and hands over the ordered list.
                if (readyImages.size() == getData().size()) {
                    MediaPickManager.getInstance().release();
                    if (uploadListener != null) {
                        uploadListener.onComplete(getReadyList());
                    }
                }
            }

            // A visible row is updated in place; an off-screen row is marked changed so it rebinds
            // when it scrolls back in.
            ImagePickHolder imageHolder = (ImagePickHolder) findViewHolderForAdapterPosition(pos);
            if (imageHolder != null) {
                imageHolder.bindMediaState(entity);
            } else {
                adapter.notifyItemChanged(pos);
            }
        } catch (Exception e) {
            // Any failure while handling the event is printed and dropped, so one bad event does
            // not crash the main thread.
            e.printStackTrace();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MediaEvent event) {
        try {
            switch (event.event_code) {
                case 3:
                    // Removes the deleted item's ready entry by its URI key and reports the
                    // shortened list.
                    String key = buildKey((MediaInfoEntity) event.data);
                    readyImages.remove(key);
                    if (uploadListener != null) {
                        uploadListener.onComplete(getReadyList());
                    }
                    break;
                case 4:
                    if (showChooseDialog) {
                        // The cast requires the view's context to be an Activity.
                        showPickDialog((Activity) context);
                    } else {
                        // Without the dialog, the same event is reposted as code 2, the code the
                        // dialog's first choice produces. This handler ignores code 2, so the
                        // repost does not loop.
                        event.event_code = 2;
                        EventBus.getDefault().post(event);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAddDrawable(Drawable drawable) {
        adapter.setPlaceholder(drawable);
    }

    public void setAddResId(int resId) {
        adapter.setPlaceholderRes(resId);
    }

    public synchronized void setData(List<MediaInfoEntity> mediaInfoEntities) {
        // Replaces the whole list, then rebuilds readyImages and notifies the listener.
        adapter.setMediaList(mediaInfoEntities);
        refreshReadyImages();
    }

    public void setErrorState(List<MediaInfoEntity> entities) {
        for (MediaInfoEntity entity : entities) {
            // An entity without a token or URL is marked failed and passed through the event
            // handler so its row shows the error. Entities that are not in the list only get their
            // state changed.
            if (TextUtils.isEmpty(entity.getToken()) || TextUtils.isEmpty(entity.getUrl())) {
                entity.setState(MediaInfoEntity.STATE_ERROR);
                FileUploadEvent event = new FileUploadEvent();
                event.data = entity;
                onEventMainThread(event);
            }
        }
    }

    public void setMaxCount(int max) {
        adapter.setMaxSize(max);
    }

    public void setNeedCompressorImage(boolean needCompress) {
        needCompressor = needCompress;
    }

    public void setOnFileUploadComplete(OnFileUploadCompleteListener listener) {
        this.uploadListener = listener;
    }

    public void setShowAdd(boolean showAdd) {
        adapter.setAddEnabled(showAdd);
    }

    public void setShowChooseDialog(boolean showChooseDialog) {
        this.showChooseDialog = showChooseDialog;
        // The flag is stored both here and in the adapter, so the two agree on whether the choice
        // dialog is shown.
        adapter.setShowPickDialog(showChooseDialog);
    }

    public void setShowDel(boolean show) {
        adapter.setDeleteVisible(show);
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        // A new layout manager is needed because the span count is fixed when a GridLayoutManager
        // is created here.
        setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    /**
     * 由于上传策略有旧版本的（host与key是分开的），也有obs的（host、keys和token等是包含在一个实体中的
     * 所以需要将这两种上传任务分开，单独设置不同的参数值
     * @param uploadType 上传类型
     */
    public void uploadFilesBasic(List<String> tokens, List<String> urls, List<MediaInfoEntity> list, FileUploadEntity uploadEntity, int uploadType) {
        // 上传前的准备工作
        int routeMode = CustomDataRegistry.get(ConfigProvider.class).getCustomData().ruleType;
        // ruleType 1 pairs each file with parallel token and URL lists; any other value takes
        // credentials for each file from uploadEntity.list.
        if (routeMode == 1) {
            uploadEntity.getObs();
            int count = 0;
            if (!ListUtils.isNullOrEmpty(tokens) && !ListUtils.isNullOrEmpty(urls)) {
                // The count is the shortest of the three lists, and zero if tokens or urls is
                // empty. For example, 3 files with 2 tokens and 3 URLs submits the first 2 and
                // leaves the third untouched.
                count = Math.min(list.size(), tokens.size());
                count = Math.min(count, urls.size());
            }
            int BUCKET_LENGTH = count;
            // 为每个file指定token和一些保存的信息
            for (int i = 0; i < BUCKET_LENGTH; i++) {
                MediaInfoEntity entity = list.get(i);
                entity.setCompressor(needCompressor);
                entity.setToken(tokens.get(i));
                entity.setUrl(urls.get(i));
                MediaPickManager.getInstance().submit(entity, CustomDataRegistry.get(ConfigProvider.class).getCustomData().mode);
            }
        } else {
            // Files beyond the length of uploadEntity.list are not submitted.
            int BUCKET_LENGTH = Math.min(list.size(), uploadEntity.list.size());
            for (int i = 0; i < BUCKET_LENGTH; i++) {
                MediaInfoEntity entity = list.get(i);
                try {
                    FileUploadEntity fileEntity = uploadEntity.list.get(i);
                    // Only the first key/token pair is used, and the public URL is host + "/" +
                    // key.
                    entity.setToken(fileEntity.keyTokenParis.get(0).token);
                    entity.setUrl(fileEntity.host + "/" + fileEntity.keyTokenParis.get(0).key);
                    entity.setHost(fileEntity.host);
                    entity.setAk(fileEntity.accessKey);
                    entity.setSk(fileEntity.secretKey);
                    entity.setBucketName(fileEntity.bucket);
                    entity.setEndPoint(fileEntity.endpoint);
                    entity.setKey(fileEntity.keyTokenParis.get(0).key);
                    entity.setNeedCallback(fileEntity.needCallback);
                    entity.setProviderCode(fileEntity.providerCode);
                    entity.callbackInfo = fileEntity.callbackInfo;
                    MediaPickManager.getInstance().submit(entity, fileEntity.providerCode);
                } catch (Exception e) {
                    // A file whose entry is incomplete, for example one with no key/token pair, is
                    // marked failed and announced over the bus instead of stopping the loop.
                    FileUploadEvent event = new FileUploadEvent();
                    entity.setState(MediaInfoEntity.STATE_ERROR);
                    event.data = entity;
                    EventBus.getDefault().post(event);
                }
            }
        }
    }

    public void uploadFilesWithObs(List<String> tokens, List<String> urls, List<MediaInfoEntity> list, FileUploadEntity uploadEntity, int uploadType) {
        // 上传前的准备工作
        int routeMode = CustomDataRegistry.get(ConfigProvider.class).getCustomData().ruleType;
        if (routeMode == 1) {
            FileUploadEntity.ObsEntity obs = uploadEntity.getObs();
            int BUCKET_LENGTH = 0;
            // Shared OBS credentials are used only when uploadType is 1 and an ObsEntity is
            // present. Otherwise the parallel tokens and urls are used, and both must be non-empty
            // or nothing is submitted.
            boolean shouldIgnore = obs == null || uploadType != 1;
            if (shouldIgnore) {
                if (tokens == null || tokens.size() == 0 || urls == null || urls.size() == 0) {
                    return;
                }
                int count = Math.min(list.size(), tokens.size());
                count = Math.min(count, urls.size());
                BUCKET_LENGTH = count;
            } else {
                // In OBS mode the count is the number of keys, one key per file in order.
                BUCKET_LENGTH = ListUtils.isNullOrEmpty(obs.getKeys()) ? 0 : uploadEntity.getObs().getKeys().size();
            }
            // 为每个file指定token和一些保存的信息
            for (int i = 0; i < BUCKET_LENGTH; i++) {
                MediaInfoEntity entity = list.get(i);
                entity.setCompressor(needCompressor);

                int index = adapter.getItems().indexOf(entity);
                if (index > -1) {
                    adapter.getItems().set(index, entity);
                }
                if (shouldIgnore) {
                    entity.setToken(tokens.get(i));
                    entity.setUrl(urls.get(i));
                } else {
                    // All files share the security token, access keys, bucket and endpoint; only
                    // the object key differs, and the URL is host + "/" + key.
                    entity.setToken(obs.getSecurityToken());
                    entity.setAk(obs.getAk());
                    entity.setSk(obs.getSk());
                    entity.setKey(obs.getKeys().get(i));
                    entity.setBucketName(obs.getBucketName());
                    entity.setEndPoint(obs.getEndPoint());
                    entity.setUrl(uploadEntity.getHost() + "/" + obs.getKeys().get(i));
                }
                MediaPickManager.getInstance().submit(entity, CustomDataRegistry.get(ConfigProvider.class).getCustomData().mode);
            }
        } else {
            // Same per-file path as in uploadFilesBasic: files pair with uploadEntity.list by
            // index, and a failing file is marked failed over the bus.
            int BUCKET_LENGTH = Math.min(list.size(), uploadEntity.list.size());
            for (int i = 0; i < BUCKET_LENGTH; i++) {
                MediaInfoEntity entity = list.get(i);
                try {
                    FileUploadEntity fileEntity = uploadEntity.list.get(i);
                    entity.setToken(fileEntity.keyTokenParis.get(0).token);
                    entity.setUrl(fileEntity.host + "/" + fileEntity.keyTokenParis.get(0).key);
                    entity.setHost(fileEntity.host);
                    entity.setAk(fileEntity.accessKey);
                    entity.setSk(fileEntity.secretKey);
                    entity.setBucketName(fileEntity.bucket);
                    entity.setEndPoint(fileEntity.endpoint);
                    entity.setKey(fileEntity.keyTokenParis.get(0).key);
                    entity.setNeedCallback(fileEntity.needCallback);
                    entity.setProviderCode(fileEntity.providerCode);
                    entity.callbackInfo = fileEntity.callbackInfo;
                    MediaPickManager.getInstance().submit(entity, fileEntity.providerCode);
                } catch (Exception e) {
                    FileUploadEvent event = new FileUploadEvent();
                    entity.setState(MediaInfoEntity.STATE_ERROR);
                    event.data = entity;
                    EventBus.getDefault().post(event);
                }
            }
        }
    }

    public void showPickDialog(Activity activity) {
        DialogToastUtils.showListDialog(activity, "", LayoutIds.layoutGalleryItem, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                MediaEvent event = new MediaEvent();
                // Tapping the first entry posts code 2 and the second posts code 1; any other
                // index posts nothing.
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
    }

    @Override
    public ImagePickAdapter getAdapter() {

        return adapter;
    }

    public List<MediaInfoEntity> getData() {
        // Only selected items count for uploads, ready tracking and the pending check.
        return adapter.getSelectedItems();
    }
}
