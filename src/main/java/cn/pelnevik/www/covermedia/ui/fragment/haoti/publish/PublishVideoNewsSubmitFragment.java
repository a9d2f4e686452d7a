/*
 * Runs the video-news submit screen, which pairs one video and one 4:3 cover with a title and the
 * base rich-text editor. A video restored from existing news data, or picked in gallery mode,
 * fills videoEntity. Setting a new video clears the cover; Glide then decodes its first frame,
 * which is cropped off the main thread, saved to tempCoverFile and sent for upload as the new
 * cover. The galleryMode flag decides whether picked media fill these two slots or the body.
 * Upload progress drives the hint overlay, and submit is enabled only when every check in
 * canSubmit holds.
 */
package cn.pelnevik.www.covermedia.ui.fragment.haoti.publish;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.business.common.gallery.data.MediaGalleryEntity;
import cn.pelnevik.business.common.gallery.ui.MediaGalleryActivity;
import cn.pelnevik.business.common.mediapick.data.FileUploadEntity;
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.common.aop.SingleClickAspect;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.gallery.config.ChooseMode;
import cn.pelnevik.lib.gallery.config.PictureSelectionConfig;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.activity.publish.entity.PublishNewsData;

import com.bingtuan.android.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import org.aspectj.runtime.reflect.Factory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PublishVideoNewsSubmitFragment extends PublishBaseRichEditorFragment {
    /**
     * Current video; set only by setVideoEntity or the restore in initView, and compared by
     * identity so frame work for a replaced video is dropped.
     */
    private MediaInfoEntity videoEntity;
    /**
     * Current cover; null until a frame crop, a gallery image or a matching upload token supplies
     * one, and cleared whenever a new video is set.
     */
    private MediaInfoEntity coverEntity;
    @BindView(R.id.tv_image_news_submit)
    TextView submit;
    @BindView(R.id.change_cover)
    ImageView changeCover;
    @BindView(R.id.change_video)
    ImageView changeVideo;
    @BindView(R.id.et_image_news_title)
    EditText mTitle;
    @BindView(R.id.cover)
    ImageView cover;
    @BindView(cn.pelnevik.lib.record.R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.hint_text)
    TextView hintText;
    @BindView(R.id.hint_background)
    View hintBackground;
    /**
     * When true, picked media fill the video and cover slots; when false they go to the rich-text
     * body through the base class. The change buttons and a video argument set it, and the insert
     * actions clear it.
     */
    private boolean galleryMode = false;

    /**
     * The video travels in the arguments bundle so it survives fragment re-creation; initView
     * reads it back under the same key.
     */
    public static PublishVideoNewsSubmitFragment newInstance(MediaInfoEntity videoInfo) {
        PublishVideoNewsSubmitFragment fragment = new PublishVideoNewsSubmitFragment();
        Bundle args = new Bundle();
        args.putParcelable("arg_media_info", videoInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_publish_video_news_submit;
    }

    @Override
    public boolean isCoverSelectable() {
        // True as soon as either slot is filled, even while its upload is still running.
        return videoEntity != null || coverEntity != null;
    }

    @Override
    public boolean isLoadingCustomCover() {
        // Reports loading while the video or cover is in any state other than completed, or while
        // the body still holds unfinished media.
        return (videoEntity != null && videoEntity.getState() != MediaInfoEntity.STATE_COMPLETION)
                || (coverEntity != null && coverEntity.getState() != MediaInfoEntity.STATE_COMPLETION)
                || hasIncompleteMedia();
    }

    @Override
    protected void initView(View view) {
        // The hint is hidden first so an empty screen shows no progress; setVideoEntity(null) only
        // repeats that and never clears an existing video.
        super.initView(view);
        updateHint(100);
        setVideoEntity(null);
        addNewlineFilter(mTitle);
        // Editing existing news: the stored video and image are rebuilt as already finished, in
        // STATE_COMPLETION, with uri and url both set to the stored path.
        if (hostCallback != null && hostCallback.getOriginNewsData() != null) {
            PublishNewsData originNewsData = hostCallback.getOriginNewsData();

            if (!TextUtils.isEmpty(originNewsData.getVideoPath())) {
                MediaInfoEntity mediaInfoEntity = new MediaInfoEntity();
                mediaInfoEntity.setUri(originNewsData.getVideoPath());
                mediaInfoEntity.setUrl(originNewsData.getVideoPath());
                mediaInfoEntity.setState(MediaInfoEntity.STATE_COMPLETION);
                // The stored time is in seconds, so a value of 15 becomes a duration of 15000 ms.
                mediaInfoEntity.setDuration(originNewsData.getVideoTime() * 1000L);

                // Assigned directly rather than through setVideoEntity, so the stored cover is not
                // cleared and no first frame is extracted and cropped.
                videoEntity = mediaInfoEntity;

                cover.setImageDrawable(getPlaceholderDrawable());
            }

            if (!TextUtils.isEmpty(originNewsData.getImgUrl())) {
                MediaInfoEntity mediaInfoEntity = new MediaInfoEntity();
                mediaInfoEntity.setUri(originNewsData.getImgUrl());
                mediaInfoEntity.setUrl(originNewsData.getImgUrl());
                mediaInfoEntity.setState(MediaInfoEntity.STATE_COMPLETION);

                setCoverEntity(mediaInfoEntity);
            }

            updateHint(100);

            mTitle.setText(originNewsData.getTitle());
            loadContent(originNewsData.getContent());
        } else {
            // New news opened with a video: gallery mode is set first so that addMediaEntry and
            // onMediaAdded treat the video as the screen's video rather than as body content.
            if (getArguments() != null) {
                MediaInfoEntity video = getArguments().getParcelable("arg_media_info");
                if (video != null) {
                    galleryMode = true;
                    addMediaEntry(video, 10001);
                }
                if (hostCallback != null) {
                    hostCallback.closeLoading();
                }
            }
        }

        // The listener is added after the title is filled, so restoring the title fires no text
        // event; the submit state is then computed once explicitly.
        mTitle.addTextChangedListener(this);
        updateSubmitState();
    }

    @Override
    protected void onMediaUpdated(MediaInfoEntity mediaItem) {
        // The hint is refreshed from both slots before the base class handles the change, and the
        // submit button is refreshed after that update has been applied.
        updateHint(averageProgress(videoEntity, coverEntity));
        super.onMediaUpdated(mediaItem);
        updateSubmitState();
    }

    @Override
    protected void onMediaAdded(MediaInfoEntity mediaInfoEntity, int requestType) {
        // Outside gallery mode, additions belong to the rich-text body; in gallery mode only
        // videos are taken here, because covers arrive through addMediaEntry.
        if (!galleryMode) {
            super.onMediaAdded(mediaInfoEntity, requestType);
            return;
        }
        if (mediaInfoEntity.isVideo()) {
            setVideoEntity(mediaInfoEntity);
        }
    }

    @Override
    protected void launchImagePicker() {
        // The gallery cover pick asks for one non-GIF image, cropped to 4:3 at no more than 1200
        // by 900 into a freshly reset temp cover file, which setCoverEntity later prefers over the
        // item's uri.
        if (galleryMode) {
            resetTempCoverFile();
            PictureSelectionConfig config = new PictureSelectionConfig();
            config.setChooseMode(ChooseMode.IMAGE);
            config.setMaxSelectNum(1);
            config.setFilterMaxFileSize(getImageMaxSize());
            config.setGif(false);
            config.setCrop(true);
            config.setCropDestinationPath(tempCoverFile.getAbsolutePath());
            config.setCropMaxHeight(900);
            config.setCropMaxWidth(1200);
            config.setCropAspectX(4.0F);
            config.setCropAspectY(3.0F);

            imagePickerLauncher.launch(config);
        } else {
            super.launchImagePicker();
        }
    }

    @Override
    protected int getImageMaxSize() {
        // In gallery mode the limit is 1024*1024*3 = 3145728 bytes, whatever limit the base class
        // uses.
        if (galleryMode) {
            // 写死封面的大小
            return 1024 * 1024 * 3;
        }
        return super.getImageMaxSize();
    }

    /**
     * Static join point descriptions, one per click handler, passed to Factory.makeJP on each
     * click; the static block fills them before any instance exists.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart cancelJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart submitJoinPoint;

    private static org.aspectj.lang.JoinPoint.StaticPart previewVideoJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart changeCoverJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart changeVideoJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart retryUploadJoinPoint;


    static {
        initJoinPoints();
    }

    @OnClick(R.id.publish_image_news_nav_bar_right)
    @SingleClick
    public void onCancelClick(){
        // Instead of acting directly, the click builds a join point and hands SingleClickAspect a
        // closure that holds this fragment and that join point; every click method below follows
        // the same pattern.
        org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(cancelJoinPoint, this, this);;
        PublishVideoSubmitSecondInvoker publishVideoSubmitSecondInvoker =  new PublishVideoSubmitSecondInvoker(new Object[]{this,joinPoint});
        SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
        singleClickAspect.aroundJoinPoint(publishVideoSubmitSecondInvoker.linkClosureAndJoinPoint(69648));
    }

    /**
     * Cancel leaves the screen by forwarding a back press to the host; without a host it does
     * nothing.
     */
    static final void handleCancel(PublishVideoNewsSubmitFragment target, org.aspectj.lang.JoinPoint thisJoinPoint){
        if (target.hostCallback != null) {
            target.hostCallback.onBackPressed();
        }
    }


    @OnClick(R.id.tv_image_news_submit)
    @SingleClick
    public void onSubmitClick(){
        org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(submitJoinPoint, this, this);;
        PublishVideoSubmitThirdInvoker invoker =  new PublishVideoSubmitThirdInvoker(new Object[]{this,joinPoint});
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        aspect.aroundJoinPoint(invoker.linkClosureAndJoinPoint(69648));
    }

    /**
     * Submitting is left entirely to the host, which is called with 0; nothing happens without a
     * host, and the button is enabled only while canSubmit holds.
     */
    static final void handleSubmit(PublishVideoNewsSubmitFragment target, org.aspectj.lang.JoinPoint thisJoinPoint){
        if (target.hostCallback != null) {
            target.hostCallback.saveVideoNews(0);
        }
    }

    /**
     * Builds one method-execution static part per click handler, each with a public void
     * no-argument signature on this class, named as the handlers are written.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory(
                PublishVideoNewsSubmitFragment.class.getSimpleName()
                + ".java", PublishVideoNewsSubmitFragment.class);
        cancelJoinPoint = factory.makeSJP("method-execution", factory
                .makeMethodSig("1", "onCancelClick", "cn.pelnevik.www."
                        + "covermedia.ui.fragment.haoti.publish."
                        + "PublishVideoNewsSubmitFragment", "", "", "", "void"), 287);
        submitJoinPoint = factory.makeSJP("method-execution", factory
                .makeMethodSig("1", "onSubmitClick", "cn.pelnevik.www."
                        + "covermedia.ui.fragment.haoti.publish."
                        + "PublishVideoNewsSubmitFragment", "", "", "", "void"), 295);
        previewVideoJoinPoint = factory.makeSJP("method-execution", factory
                .makeMethodSig("1", "onPreviewVideoClick", "cn.pelnevik.www."
                        + "covermedia.ui.fragment.haoti.publish."
                        + "PublishVideoNewsSubmitFragment", "", "", "", "void"), 303);
        changeCoverJoinPoint = factory.makeSJP("method-execution", factory
                .makeMethodSig("1", "onChangeCoverClick", "cn.pelnevik.www."
                        + "covermedia.ui.fragment.haoti.publish."
                        + "PublishVideoNewsSubmitFragment", "", "", "", "void"), 316);
        changeVideoJoinPoint = factory.makeSJP("method-execution", factory
                .makeMethodSig("1", "onChangeVideoClick", "cn.pelnevik.www."
                        + "covermedia.ui.fragment.haoti.publish."
                        + "PublishVideoNewsSubmitFragment", "", "", "", "void"), 323);
        retryUploadJoinPoint = factory.makeSJP("method-execution", factory
                .makeMethodSig("1", "onRetryUploadClick", "cn.pelnevik.www."
                        + "covermedia.ui.fragment.haoti.publish."
                        + "PublishVideoNewsSubmitFragment", "", "", "", "void"), 330);
    }


    @OnClick(R.id.preview)
    @SingleClick
    public void onPreviewVideoClick(){
        org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(previewVideoJoinPoint, this, this);;
        PublishVideoSubmitFourthInvoker invoker =  new PublishVideoSubmitFourthInvoker(new Object[]{this,joinPoint});
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        aspect.aroundJoinPoint(invoker.linkClosureAndJoinPoint(69648));
    }

    static final void handlePreviewVideo(PublishVideoNewsSubmitFragment target, org.aspectj.lang.JoinPoint thisJoinPoint){
        // Preview needs both a context and a video; the video's uri is shown alone in the media
        // gallery as type 2, starting at index 0.
        if (target.getContext() != null && target.videoEntity != null) {
            MediaGalleryEntity mediaGalleryEntity = new MediaGalleryEntity();
            mediaGalleryEntity.setUrl(target.videoEntity.getUri());
            mediaGalleryEntity.setType(2);
            MediaGalleryActivity.invoke(target.getContext(), null, 0, new MediaGalleryEntity[]{mediaGalleryEntity}, false);
        }
    }

    @OnClick(R.id.change_cover)
    @SingleClick
    public void onChangeCoverClick(){
        org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(changeCoverJoinPoint, this, this);;
        PublishVideoSubmitFifthInvoker invoker =  new PublishVideoSubmitFifthInvoker(new Object[]{this,joinPoint});
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        aspect.aroundJoinPoint(invoker.linkClosureAndJoinPoint(69648));
    }

    static final void handleChangeCover(PublishVideoNewsSubmitFragment target, org.aspectj.lang.JoinPoint thisJoinPoint){
        // The flag is set before the picker opens, so any of the overrides here that the pick
        // reaches, such as launchImagePicker, getImageMaxSize and addMediaEntry, take their cover
        // branches.
        target.galleryMode = true;
        target.openImagePicker();
    }

    @OnClick(R.id.change_video)
    @SingleClick
    public void onChangeVideoClick(){
        org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(changeVideoJoinPoint, this, this);;
        PublishVideoSubmitSixthInvoker invoker =  new PublishVideoSubmitSixthInvoker(new Object[]{this,joinPoint});
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        aspect.aroundJoinPoint(invoker.linkClosureAndJoinPoint(69648));
    }

    static final void handleChangeVideo(PublishVideoNewsSubmitFragment target, org.aspectj.lang.JoinPoint thisJoinPoint){
        // The same flag for a replacement video, so onMediaAdded passes a picked video to
        // setVideoEntity instead of the body.
        target.galleryMode = true;
        target.openVideoPicker();
    }

    @OnClick(R.id.hint_background)
    @SingleClick
    public void onRetryUploadClick(){
        org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(retryUploadJoinPoint, this, this);;
        PublishVideoSubmitFirstInvoker invoker =  new PublishVideoSubmitFirstInvoker(new Object[]{this,joinPoint});
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        aspect.aroundJoinPoint(invoker.linkClosureAndJoinPoint(69648));
    }

    /**
     * Retries whichever of video and cover failed. It is reachable only while updateHint has
     * enabled the hint background, and that happens only for a negative progress.
     */
    static final void handleRetryUpload(PublishVideoNewsSubmitFragment target, org.aspectj.lang.JoinPoint thisJoinPoint){
        target.retryIfFailed(target.videoEntity);
        target.retryIfFailed(target.coverEntity);
    }


    @Override
    protected void applyUploadToken(MediaInfoEntity mediaItem, FileUploadEntity fileUpload) {
        super.applyUploadToken(mediaItem, fileUpload);
        // A cover whose extensionField equals the current video's uri is adopted, but only while
        // no cover is set; a cover for another video or a second cover leaves coverEntity
        // unchanged.
        if (coverEntity == null && mediaItem.isCover()) {
            if (videoEntity != null && TextUtils.equals(videoEntity.getUri(), mediaItem.extensionField)) {
                coverEntity = mediaItem;
            }
        }
    }

    @Override
    protected void addMediaEntry(MediaInfoEntity mediaItem, int type) {
        // A gallery image becomes the cover and requests its upload token here, bypassing the base
        // class's entry handling.
        if (galleryMode && !mediaItem.isVideo()) {
            setCoverEntity(mediaItem);
            requestUploadToken(mediaItem);
        } else {
            super.addMediaEntry(mediaItem, type);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        // Typing in the title can change whether submit is available; for example, a title of only
        // spaces trims to empty and disables it.
        updateSubmitState();
    }

    @Override
    public void onInsertImage() {
        // Body insertions clear gallery mode so the picked media go to the rich-text body instead
        // of the video or cover slots.
        galleryMode = false;
        super.onInsertImage();
    }

    @Override
    public void onInsertVideo() {
        galleryMode = false;
        super.onInsertVideo();
    }

    public String getTitleText() {
        if (mTitle != null && mTitle.getText() != null) {
            return mTitle.getText().toString();
        }
        return "";
    }

    public String getCoverUrl() {
        if (coverEntity == null) return null;
        return coverEntity.getUrl();
    }

    public MediaInfoEntity getVideoEntity() {
        return videoEntity;
    }

    private void setVideoEntity(MediaInfoEntity videoEntity) {
        // Null only hides the hint and keeps the current video; passing the same instance again is
        // ignored so its cover is not discarded.
        if (videoEntity == null) {
            updateHint(100);
            return;
        }
        if (videoEntity == this.videoEntity) return;
        this.videoEntity = videoEntity;
        // A new video invalidates the old cover, which is then rebuilt from this video's first
        // frame.
        this.coverEntity = null;
        updateHint(averageProgress(this.videoEntity, null));
        // Any pending Glide load into the cover view is cancelled first so it cannot overwrite the
        // placeholder.
        Glide.with(cover).clear(cover);
        cover.setImageDrawable(getPlaceholderDrawable());
        loadCoverPreview(this.videoEntity);
    }

    private void setCoverEntity(MediaInfoEntity coverEntity) {
        this.coverEntity = coverEntity;
        updateHint(averageProgress(this.videoEntity, this.coverEntity));
        updateSubmitState();
        Glide.with(cover).clear(cover);
        // A saved temp cover file takes precedence over the entity's uri, so a cropped frame or
        // crop result shows without another load.
        if (tempCoverFile != null && tempCoverFile.exists()) {
            cover.setImageBitmap(BitmapFactory.decodeFile(tempCoverFile.getAbsolutePath()));
        } else {
            ImageLoader.getInstance().loadSized(getContext(), coverEntity.getUri(), cover, R.color.editor_image_place_holder, R.color.editor_image_place_holder);
        }
    }

    private boolean canSubmit() {
        // Submit needs the video and cover both in STATE_COMPLETION, a title with non-whitespace
        // text, and no unfinished media in the body.
        return videoEntity != null && videoEntity.getState() == MediaInfoEntity.STATE_COMPLETION &&
                coverEntity != null && coverEntity.getState() == MediaInfoEntity.STATE_COMPLETION
                && mTitle.getText() != null && mTitle.getText().toString().trim().length() != 0
                && !hasIncompleteMedia();
    }

    private void updateSubmitState() {
        final boolean canSubmit = canSubmit();
        submit.setEnabled(canSubmit);
        submit.setTextColor(canSubmit ? Color.WHITE : 0xFFD0D0D0);
    }

    // Crops the frame to 4:3 around its centre and scales it down when wider than 1080px.
    @SuppressLint("AutoDispose")
    private void cropCoverAndSave(Bitmap originBmp, final MediaInfoEntity entity) {
        // Cropping and scaling run on the io scheduler; the result is delivered on the main
        // thread, where it is saved and turned into the cover.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                Bitmap bmp = originBmp;
                float oldWidth = bmp.getWidth();
                float oldHeight = bmp.getHeight();
                // A bitmap with a zero width or height skips the crop and is passed on unchanged.
                if (oldWidth > 0.0F && oldHeight > 0.0F) {
                    // Example 1920x1080: the ratio 1.78 is at least 1.33, so the width becomes
                    // 1080/3*4 = 1440, taken from x = 240, giving 1440x1080. A 1080x1920 frame
                    // instead keeps its width and takes a height of 810 from y = 555.
                    if (oldWidth / oldHeight >= 4.0F / 3.0F) {
                        float newWidth = oldHeight / 3.0F * 4.0F;
                        bmp = Bitmap.createBitmap(bmp, (int) ((oldWidth - newWidth) / 2.0F), 0, (int) newWidth, (int) oldHeight);
                    } else {
                        float newHeight = oldWidth / 4.0F * 3.0F;
                        bmp = Bitmap.createBitmap(bmp, 0, (int) ((oldHeight - newHeight) / 2.0F), (int) oldWidth, (int) newHeight);
                    }
                }
                int newWidth = bmp.getWidth();
                // Only the width is checked: the 1440x1080 crop above is scaled to 1080x810, while
                // the 1080x810 crop is kept as it is.
                if (newWidth > 1080) {
                    bmp = Bitmap.createScaledBitmap(bmp, 1080, 810, true);
                }
                emitter.onNext(bmp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable s) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // The result is dropped if the fragment is detached or if a different
                        // video has been set since the frame was requested.
                        if (getContext() != null && videoEntity == entity) {
                            FileUtils.saveBitmap(tempCoverFile.getAbsolutePath(), bitmap);
                            setCustomCover(Activity.RESULT_OK);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    protected void loadCoverPreview(final MediaInfoEntity entity) {
        final String image = entity.getUri();
        if (getContext() == null || TextUtils.isEmpty(image)) return;
        try {

            // frame(0L) asks Glide for the video frame at time 0, and Integer.MIN_VALUE for both
            // sizes is Glide's original-size value, so the full-resolution frame is what gets
            // cropped.
            RequestOptions options = ImageLoader.getInstance().createOptions(image)
                    .frame(0L)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
            // The bitmap goes into a throwaway ImageView target and is never displayed;
            // setResource hands it to the crop only when the fragment is attached and the video is
            // still the same.
            Glide.with(PublishVideoNewsSubmitFragment.this)
                    .asBitmap()
                    .load(image)
                    .apply(options)
                    .into(new BitmapImageViewTarget(new ImageView(getContext())) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            if (getContext() != null && resource != null && videoEntity == entity) {
                                // The temp cover file is reset before saving; if it is still null
                                // after the reset, the frame is discarded.
                                resetTempCoverFile();
                                if (tempCoverFile == null) return;
                                cropCoverAndSave(resource, entity);
                            }
                        }
                    });
        } catch (Exception e) {
            // A failure to start the load is only logged, and the placeholder stays as the cover.
            e.printStackTrace();
        }
    }

    /**
     * Turns the saved temp cover file into a new cover entity in STATE_INIT at progress 0, shows
     * it, and starts its upload by requesting a token. A result other than RESULT_OK, or a missing
     * file, changes nothing.
     */
    private void setCustomCover(int resultCode) {
        if (resultCode != Activity.RESULT_OK) return;
        if (tempCoverFile == null) return;
        MediaInfoEntity mediaItem = new MediaInfoEntity();
        mediaItem.setTag("tag_cover_custom");
        mediaItem.setMimeType(FileUtils.getMimeType(tempCoverFile.getAbsolutePath()));
        mediaItem.setName(tempCoverFile.getName());
        mediaItem.setUri(Uri.fromFile(tempCoverFile).toString());
        mediaItem.setCompressor(true);
        mediaItem.setProgress(0);
        mediaItem.setState(MediaInfoEntity.STATE_INIT);
        mediaItem.setPath(tempCoverFile.getAbsolutePath());
        setCoverEntity(mediaItem);
        requestUploadToken(mediaItem);
    }

    /**
     * Three states: 100 or more hides the overlay; 0 to 99 shows the bar and a loading text with
     * the percentage, so 40 sets the bar to 40; a negative value shows the error text without the
     * bar and enables the background so its retry click can fire.
     */
    private void updateHint(int progress) {
        // Skipped while detached, because the colour and string lookups need a context.
        if (getContext() == null) return;
        if (progress >= 100) {
            hintBackground.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            hintBackground.setEnabled(false);
        } else if (progress >= 0) {
            hintBackground.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            hintBackground.setEnabled(false);

            hintText.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.editor_image_loading_text_normal));
            hintText.setText(getString(R.string.editor_image_upload_loading, progress));

            progressBar.setProgress(progress);
        } else {
            hintBackground.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            hintBackground.setEnabled(true);

            hintText.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.editor_image_loading_text_error));
            hintText.setText(getString(R.string.editor_image_upload_error));
        }
    }
}
