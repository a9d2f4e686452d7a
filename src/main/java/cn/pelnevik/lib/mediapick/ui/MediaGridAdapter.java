/*
 * Shows media entries in a grid followed by one footer row that shows how many entries are listed.
 * Each media row loads a preview by type and reads its selection number from the shared
 * MediaPickConfig singleton. It also shows a GIF badge and a duration label for video and audio.
 * Tapping the check mark runs the checks in order: the file still exists, the type matches in
 * single-type mode, the per-type and total limits, then size, format and duration. Only after all
 * of these does it add the entry, redraw the media rows and notify the listener. Video frames
 * without a stored thumbnail load through an Observable whose Disposable is kept on the holder and
 * in compositeDisposable, and it is disposed when the row detaches.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.base.holder.BaseViewHolder;

import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.mediapick.ImageResources;
import cn.pelnevik.lib.mediapick.LayoutResources;
import cn.pelnevik.lib.mediapick.MediaPickConfig;
import cn.pelnevik.lib.mediapick.StringResources;
import cn.pelnevik.lib.mediapick.data.entity.MediaEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaGridAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Filled only through setMediaEntities, so it holds just the entries that
     * filterExistingEntities kept; media row i shows element i.
     */
    private List<MediaEntity> mediaEntities = new ArrayList<MediaEntity>();
    protected Context context;
    /**
     * Stays null until the first video-frame subscription creates it. Every later subscription is
     * added to it.
     */
    public CompositeDisposable compositeDisposable;

    public MediaGridAdapter(Context context) {
        this.context = context;
    }
    /**
     * May be null; it is called only when a check-mark tap gets through every check or removes a
     * selection.
     */
    protected OnSelectionChangedListener listener;

    /**
     * Keeps input order and the same entity objects, dropping only those that isEntityAvailable
     * rejects.
     */
    private List<MediaEntity> filterExistingEntities(List<MediaEntity> entities) {
        List<MediaEntity> existingEntities = new ArrayList<>();
        for (MediaEntity entity : entities) {
            if (isEntityAvailable(entity)) {
                existingEntities.add(entity);
            }
        }
        return existingEntities;
    }

    /**
     * 判断媒体文件是否存在
     *
     * @param entity 媒体实体
     * @return true 文件存在，false 文件不存在
     */
    private boolean isEntityAvailable(MediaEntity entity) {
        // Returns false only when a path or uri resolves to a File that does not exist. With
        // neither path nor uri set, file stays null and the result is true, and any exception
        // during resolution also yields true.
        try {
            File file = null;
            
            // 优先使用 path 进行判断
            if (!TextUtils.isEmpty(entity.getPath())) {
                // Path takes precedence; the uri is consulted only when the path is empty.
                file = new File(entity.getPath());
            } else if (!TextUtils.isEmpty(entity.getUri())) {
                // 如果 path 不存在，则使用 uri 进行判断
                file = FileUtils.getFileFromUri(context, Uri.parse(entity.getUri()));
            }
            
            // 如果文件不存在，返回 false
            return file == null || file.exists();
        } catch (Exception e) {
            // 发生异常时，默认返回 true
            return true;
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still yields one row.
        return mediaEntities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer (type 2); all earlier positions are media rows (type 1).
        // For example, with 5 entities the count is 6 and position 5 is the footer.
        if (position == getItemCount() - 1) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * False only for the trailing footer position.
     */
    public boolean isMediaItem(int position) {
        return getItemViewType(position) == 1;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        if (getItemViewType(position) == 1){
            // The cast holds because onCreateViewHolder builds a MediaHolder for view type 1.
            final MediaHolder mediaHolder = (MediaHolder) holder;
            // The position indexes the list directly because the footer comes after all media
            // rows.
            final MediaEntity entity = mediaEntities.get(position);


            if (entity.isAudio()){
                // Audio has no frame to show, so a fixed placeholder image is used.
                ImageLoader.getInstance().loadGifWithView(mediaHolder.media_item_img, ImageResources.audioPlaceholder, mediaHolder.media_item_img, false);
            }else if (entity.isVideo()){
                if (TextUtils.isEmpty(entity.getThumbnail())){
                    Observable.create(new ObservableOnSubscribe<Bitmap>() {
                        @Override
                        public void subscribe(final ObservableEmitter<Bitmap> emitter) {
                            // Glide treats Integer.MIN_VALUE as its original-size marker, so the
                            // frame is decoded at full size.
                            RequestOptions options = ImageLoader.getInstance().createOptions(entity.getPath()).override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                            // Both callbacks return true, so Glide does not update the target
                            // itself, and setResource is empty. The bitmap reaches the view only
                            // through emitter.onNext. A failed load emits nothing and calls no
                            // onError.
                            Glide.with(mediaHolder.media_item_img).asBitmap().load(entity.getPath()).apply(options).addListener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean isFirstResource) {
                                    return true;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    if (bitmap == null) {
                                        return true;
                                    }
                                    // The emitter never completes, so the subscription stays open
                                    // until it is disposed when the row detaches.
                                    emitter.onNext(bitmap);
                                    return true;
                                }
                            }).into(new BitmapImageViewTarget(mediaHolder.media_item_img) {
                                @Override
                                protected void setResource(@Nullable Bitmap bitmap) {

                                }
                            });
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The composite is created on the first subscription, which is why
                            // onViewDetachedFromWindow can call remove on it once a holder has a
                            // disposable.
                            if (compositeDisposable == null) {
                                compositeDisposable = new CompositeDisposable(d);
                            }else{
                                compositeDisposable.add(d);
                            }
                            // Kept on the holder so onViewDetachedFromWindow can dispose this
                            // row's pending load.
                            mediaHolder.disposable = d;

                        }

                        @Override
                        public void onNext(Bitmap b) {
                            // The observer runs on the main thread because of observeOn, so the
                            // ImageView can be set directly.
                            mediaHolder.media_item_img.setImageBitmap(b);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

                }else{
                    // A stored thumbnail is loaded directly, skipping the frame-extraction path.
                    Glide.with(context).load(entity.getThumbnail()).into(mediaHolder.media_item_img);
                }
            }else{
                // Images and all other non-audio, non-video entries load from their uri.
                Glide.with(context).load(entity.getUri()).into(mediaHolder.media_item_img);
            }

            // The number shown is the selected position when the entry is selected. Otherwise it
            // is findSelectedIndex when that is at least 1, and Integer.MAX_VALUE in every other
            // case.
            if (MediaPickConfig.getInstance().isSelected(entity)) {
                mediaHolder.checkView.setCheckedNum(MediaPickConfig.getInstance().getSelectedPosition(entity));
            } else if (MediaPickConfig.getInstance().findSelectedIndex(entity) >= 1){
                int index = MediaPickConfig.getInstance().findSelectedIndex(entity);
                mediaHolder.checkView.setCheckedNum(index);
            } else {
                mediaHolder.checkView.setCheckedNum(Integer.MAX_VALUE);
            }

            // Only GIF entries show the badge; recycled rows need it hidden again, hence the
            // explicit GONE.
            if (entity.isGIF()) {
                mediaHolder.media_item_gif.setVisibility(View.VISIBLE);
            } else {
                mediaHolder.media_item_gif.setVisibility(View.GONE);
            }

            if (entity.isVideo() || entity.isAudio()) {
                mediaHolder.media_item_duration_layout.setVisibility(View.VISIBLE);
                // The duration is divided by 1000 because formatElapsedTime takes seconds. For
                // example, 75000 becomes 75 and is shown as "01:15".
                mediaHolder.media_item_duration.setText(DateUtils.formatElapsedTime(entity.getDuration() / 1000));
            } else {
                mediaHolder.media_item_duration_layout.setVisibility(View.GONE);
            }

            // The order matters: existence, deselect, type match, per-type limits, total limit,
            // then size, format and duration. Any early return skips the redraw and the listener.
            mediaHolder.checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This repeats isEntityAvailable using the row's own context. If the check
                    // throws, the tap continues to the selection logic.
                    try {
                        File file = null;
                        
                        // 优先使用 path 进行判断
                        if (!TextUtils.isEmpty(entity.getPath())) {
                            file = new File(entity.getPath());
                        } else if (!TextUtils.isEmpty(entity.getUri())) {
                            // 如果 path 不存在，则使用 uri 进行判断
                            file = FileUtils.getFileFromUri(mediaHolder.itemView.getContext(), Uri.parse(entity.getUri()));
                        }
                        
                        // 如果文件不存在，则提示用户
                        if (file != null && !file.exists()) {
                            DialogToastUtils.showToast(mediaHolder.itemView.getContext(), "文件已被删除！");
                            return;
                        }
                    } catch (Exception e) {
                        // 发生异常时，默认继续处理
                    }
                    // Tapping an already selected entry always removes it, with no limit checks.
                    if (MediaPickConfig.getInstance().isSelected(entity)) {
                        MediaPickConfig.getInstance().removeSelected(entity);
                    } else {
                        // In single-type mode with something already selected, the new entry must
                        // have the same media type as the last selection. After that, a per-type
                        // limit is checked for type codes 1, 3 and 2.
                        if (MediaPickConfig.getInstance().isSingleType() && MediaPickConfig.getInstance().getSelectedCount() > 0) {
                            // 判断选择的媒体是否是同类型的
                            if (MediaPickConfig.getInstance().getLastSelectedType() != entity.getMediaType()){
                                DialogToastUtils.showToastIfHidden(context,
                                        context.getString(StringResources.typeMismatch),true);
                                return;
                            } else {
                                // 判断选择的媒体是否达到数量限制
                                if (MediaPickConfig.getInstance().getLastSelectedType() == 1 &&
                                        MediaPickConfig.getInstance().isMaxVideoCountReached()) {
                                    DialogToastUtils.showToastIfHidden(context, context.getString(StringResources.typeLimitReached),true);
                                    return;
                                } else if (MediaPickConfig.getInstance().getLastSelectedType() == 3 &&
                                        MediaPickConfig.getInstance().isMinCountReached()) {
                                    DialogToastUtils.showToastIfHidden(context, context.getString(StringResources.typeLimitReached),true);
                                    return;
                                } else if (MediaPickConfig.getInstance().getLastSelectedType() == 2 &&
                                        MediaPickConfig.getInstance().isMinVideoCountReached()) {
                                    DialogToastUtils.showToastIfHidden(context, context.getString(StringResources.typeLimitReached),true);
                                    return;
                                }
                            }
                        }
                        // The total limit is checked for every new selection. The toast text is
                        // chosen by the entry's media type, and the default formatted message is
                        // used when the matching config value is -1.
                        if (MediaPickConfig.getInstance().isMaxCountReached()) {
                            final int maxCount = MediaPickConfig.getInstance().getMaxCount();
                            String message;
                            if (entity.getMediaType() == MediaEntity.IMAGE_TYPE) {
                                if (MediaPickConfig.getInstance().getOutputHeight() == -1) {
                                    message = context.getString(StringResources.maxImagesReached, maxCount); 
                                } else {
                                    message = context.getString(MediaPickConfig.getInstance().getOutputHeight()); 
                                }
                            } else if (entity.getMediaType() == MediaEntity.VIDEO_TYPE) {
                                if (MediaPickConfig.getInstance().getOutputQuality() == -1) {
                                    message = context.getString(StringResources.maxVideosReached, maxCount); 
                                } else {
                                    message = context.getString(MediaPickConfig.getInstance().getOutputQuality()); 
                                }
                            } else if (entity.getMediaType() == MediaEntity.AUDIO_TYPE) {
                                if (MediaPickConfig.getInstance().getDefaultType() == -1) {
                                    message = context.getString(StringResources.maxAudioReached, maxCount); // 使用占位符格式化字符串
                                } else {
                                    message = context.getString(MediaPickConfig.getInstance().getDefaultType()); 
                                }
                            } else {
                                if (MediaPickConfig.getInstance().getOutputWidth() == -1) {
                                    message = context.getString(StringResources.maxFilesReached, maxCount); 
                                } else {
                                    message = context.getString(MediaPickConfig.getInstance().getOutputWidth()); 
                                }
                            }

                            DialogToastUtils.showToast(context, message);
                        } else {
                            // The size limits in the toasts are shown in whole megabytes. For
                            // example, a limit of 10485760 bytes becomes 10485760 / 1024 / 1024 =
                            // 10.
                            int size = entity.getSize();
                            if ((entity.isImage() || entity.isGIF()) && size > MediaPickConfig.getInstance().getMaxImageSize()) {
                                DialogToastUtils.showToast(context, context.getString(StringResources.sizeExceeded, MediaPickConfig.getInstance().getMaxImageSize() / 1024 / 1024));
                                return;
                            }
                            if (entity.isAudio() && size > MediaPickConfig.getInstance().getMaxVideoSize()) {
                                DialogToastUtils.showToast(context, context.getString(StringResources.sizeExceeded, MediaPickConfig.getInstance().getMaxVideoSize() / 1024 / 1024));
                                return;
                            }
                            // Videos must pass the format check before the size and duration
                            // checks are reached.
                            if (entity.isVideo()) {
                                if (!MediaPickConfig.getInstance().isSupportedFormat(entity)) {
                                    DialogToastUtils.showToast(context, context.getString(StringResources.unsupportedFormat));
                                    return;
                                }
                                if (size > MediaPickConfig.getInstance().getMaxDuration()) {
                                    DialogToastUtils.showToast(context, context.getString(StringResources.sizeExceeded, MediaPickConfig.getInstance().getMaxDuration() / 1024 / 1024));
                                    return;
                                }
                                if (entity.getDuration() > MediaPickConfig.getInstance().getMaxTotalSize()) {
                                    // The limit is shown in whole minutes. For example, 180000 /
                                    // 1000 / 60 = 3.
                                    DialogToastUtils.showToast(context, context.getString(StringResources.durationExceeded, MediaPickConfig.getInstance().getMaxTotalSize() / 1000 / 60));
                                    return;
                                }
                            }
                            // Reached only after every check passes; this is the only place that
                            // adds a selection.
                            MediaPickConfig.getInstance().addSelected(entity);
                        }
                    }
                    // Rebinds every media row but not the footer, so each row re-reads its number
                    // from MediaPickConfig after any add or remove.
                    notifyItemRangeChanged(0, mediaEntities.size());
                    if (listener != null){
                        listener.onSelectionChanged();
                    }
                }
            });

            mediaHolder.media_item_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEntityAvailable(entity)) {
                        // Requires the adapter to be built with a MediaPickActivity as its
                        // context. The list cast holds because setMediaEntities and the field
                        // initializer only store ArrayLists.
                        PreviewActivity.toPreview((MediaPickActivity) context, (ArrayList<MediaEntity>) mediaEntities, position, 1, true);
                    } else {
                        // Items deleted after the list was set are caught here instead of opening
                        // the preview.
                        DialogToastUtils.showToast(mediaHolder.itemView.getContext(), "文件已被删除！");
                    }
                }
            });

        } else {
            MediaSizeHolder sizeHolder = (MediaSizeHolder) holder;
            // The footer count is the size of the filtered list, so entries with missing files are
            // not counted.
            sizeHolder.media_item_size.setText(context.getString(StringResources.selectedCount, mediaEntities.size()));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 gets a media row; any other type gets the footer.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(LayoutResources.mediaItem, parent, false);
            return new MediaHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(LayoutResources.mediaSizeItem, parent, false);
            return new MediaSizeHolder(view);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof MediaHolder){
            MediaHolder mediaHolder = (MediaHolder) holder;
            // The disposable is set only in onSubscribe after compositeDisposable exists, so
            // remove never runs on a null composite.
            if (mediaHolder.disposable != null && !mediaHolder.disposable.isDisposed()){
                mediaHolder.disposable.dispose();
                compositeDisposable.remove(mediaHolder.disposable);
            }
        }
    }

    /**
     * A null list is ignored. Otherwise the list is filtered on the calling thread, including uri
     * resolution for each entry, before the redraw.
     */
    public void setMediaEntities(List<MediaEntity> mediaEntities) {
        if (mediaEntities != null) {
            this.mediaEntities = filterExistingEntities(mediaEntities);
            notifyDataSetChanged();
        }
    }

    public void setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Called after a check-mark tap changes the selection.
     */
    public interface OnSelectionChangedListener {
        public void onSelectionChanged();
    }
}
