/*
 * Lets the user build an audio news item from one audio clip, one cover image and a title, and
 * enables submit only once both uploads have finished and the title is not blank. On top of
 * PublishBaseRichEditorFragment, the fromPicker flag decides whether picked media, image-picker
 * launches and the size limit go to this fragment's audio and cover slots or to the base rich
 * editor body. A newly chosen clip gets a default cover that is written to tempCoverFile and
 * uploaded like a cropped pick. The progress of both slots is merged into one overlay, and
 * submitting is handed to hostCallback.saveAudioNews.
 */
package cn.pelnevik.www.covermedia.ui.fragment.haoti.publish;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.gallery.config.ChooseMode;
import cn.pelnevik.lib.gallery.config.PictureSelectionConfig;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.activity.publish.entity.PublishNewsData;

import com.bingtuan.android.app.R;
import com.bumptech.glide.Glide;

public class PublishAudioNewsSubmitFragment extends PublishBaseRichEditorFragment {

    @BindView(R.id.et_image_news_title)
    EditText mTitle;

    @BindView(R.id.tv_image_news_submit)
    TextView submit;

    @BindView(R.id.cover)
    ImageView cover;

    @BindView(R.id.change_cover)
    ImageView changeCover;

    @BindView(R.id.change_audio)
    ImageView changeAudio;

    @BindView(R.id.hint_background)
    View hintBackground;

    @BindView(R.id.hint_text)
    TextView hintText;

    @BindView(cn.pelnevik.lib.record.R.id.progress)
    ProgressBar progressBar;

    /**
     * The chosen audio clip. While it is null, or its upload is not STATE_COMPLETION, submitting
     * stays disabled.
     */
    private MediaInfoEntity audioEntity;

    /**
     * The cover image, set by a picked or cropped image, by the generated default cover, or by
     * applyUploadToken.
     */
    private MediaInfoEntity coverEntity;

    /**
     * True while the audio/cover pickers are in use. The insert actions of the rich editor reset
     * it to false, so body media goes to the base class.
     */
    private boolean fromPicker = false;

    public PublishAudioNewsSubmitFragment() {
    }

    /**
     * The clip is stored under "arg_media_info". initView reads it only when the host has no
     * original news data to edit.
     */
    public static PublishAudioNewsSubmitFragment newInstance(MediaInfoEntity audioEntity){
        PublishAudioNewsSubmitFragment fragment=new PublishAudioNewsSubmitFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable("arg_media_info",audioEntity);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_publish_audio_news_submit;
    }

    /**
     * Order matters here. The text watcher is added only after the title has been filled, so
     * setText does not trigger afterTextChanged, and the submit state is then computed once at the
     * end.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        updateChangeCoverIcon();
        updateUploadHint(100);
        setAudioEntity(null);
        addNewlineFilter(mTitle);

        if(hostCallback!=null&&hostCallback.getOriginNewsData()!=null){
            PublishNewsData publishNewsData=hostCallback.getOriginNewsData();
            if(!TextUtils.isEmpty(publishNewsData.getAudioPath())){
                // For an edited item both uri and url are the stored path, and the entity is
                // marked complete so that canSubmit accepts it without a new upload.
                MediaInfoEntity  audioEntity=new MediaInfoEntity();
                audioEntity.setUri(publishNewsData.getAudioPath());
                audioEntity.setUrl(publishNewsData.getAudioPath());
                audioEntity.setState(MediaInfoEntity.STATE_COMPLETION);
                // The stored length is in seconds and the entity uses milliseconds, so 12 s
                // becomes 12000 ms.
                audioEntity.setDuration(publishNewsData.getAudioTimeLength()*1000L);
                // The field is assigned directly rather than through setAudioEntity, so no default
                // cover is generated and the saved cover below is kept.
                this.audioEntity=audioEntity;
                cover.setImageDrawable(getPlaceholderDrawable());
            }
            if(!TextUtils.isEmpty(publishNewsData.getImgUrl())){
                MediaInfoEntity  imageEntity=new MediaInfoEntity();
                imageEntity.setUri(publishNewsData.getImgUrl());
                imageEntity.setUrl(publishNewsData.getImgUrl());
                imageEntity.setState(MediaInfoEntity.STATE_COMPLETION);
                setCoverEntity(imageEntity);
            }
            updateUploadHint(100);
            mTitle.setText(publishNewsData.getTitle());
            loadContent(publishNewsData.getContent());
        }else if(getArguments()!=null){
            MediaInfoEntity audioEntity=getArguments().getParcelable("arg_media_info");
            if(audioEntity!=null){
                // fromPicker is set first. The audio entity still reaches super.addMediaEntry,
                // because only non-audio entries are diverted to the cover slot.
                fromPicker=true;
                addMediaEntry(audioEntity, 10002);
            }
            if (hostCallback != null) {
                hostCallback.closeLoading();
            }
        }

        mTitle.addTextChangedListener(this);
        updateSubmitState();
    }

    private void updateChangeCoverIcon() {
        changeCover.setImageResource(coverEntity == null
                ? R.mipmap.ic_publish_add_cover
                : R.mipmap.ic_publish_change_cover);
    }

    /**
     * Progress 100 or more hides the overlay, 0 to 99 shows the percentage bar, and a negative
     * value shows the error text. Only that error case enables hint_background, which is the view
     * that onRetryUploadClick listens on.
     */
    private void updateUploadHint(int progress) {
        // Returns early when the fragment is detached, because the colour and string lookups need
        // a context.
        if (getContext() == null) {
            return;
        }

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
            hintText.setText(getString(R.string.editor_image_upload_loading,
                    progress));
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

    private void updateSubmitState() {
        boolean canSubmit = canSubmit();
        submit.setEnabled(canSubmit);
        // Enabled submit gets white text and disabled submit gets a fixed grey.
        submit.setTextColor(canSubmit ? Color.WHITE : 0xffd0d0d0);
    }

    /**
     * A null entity only hides the overlay and keeps the current clip.
     */
    private void setAudioEntity(MediaInfoEntity entity) {
        if (entity == null) {
            updateUploadHint(100);
            return;
        }

        // Returns when the same instance is passed again, so the default cover is not generated
        // and uploaded a second time.
        if (entity == audioEntity) {
            return;
        }

        this.audioEntity = entity;
        updateUploadHint(averageProgress(audioEntity, coverEntity));

        // Cancels any pending Glide load into cover so that it cannot overwrite the placeholder
        // set next.
        Glide.with(cover).clear(cover);
        cover.setImageDrawable(getPlaceholderDrawable());

        useDefaultAudioCover();
    }

    /**
     * Copies the bundled default audio image into tempCoverFile and hands it to onCoverCropResult,
     * so it is uploaded like a user-cropped cover. Nothing happens if the resource is not a
     * BitmapDrawable or if no temp file could be prepared.
     */
    protected void useDefaultAudioCover(){
        if(cover == null) {
            return;
        }
        Drawable drawable =
                ContextCompat.getDrawable(getContext(), R.mipmap.ic_default_audio);
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap == null) {
                return;
            }
            resetTempCoverFile();
            if (tempCoverFile == null) {
                return;
            }
            cn.pelnevik.lib.common.utils.FileUtils.saveBitmap(tempCoverFile.getAbsolutePath(),
                    bitmap);
            onCoverCropResult(Activity.RESULT_OK);
        }
    }

    // 将临时封面文件作为自定义封面显示并上传
    private void onCoverCropResult(int resultCode) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (tempCoverFile == null) {
            return;
        }
        // The new cover starts at STATE_INIT with progress 0, so the combined hint shows an upload
        // in progress until requestUploadToken's upload reports progress.
        MediaInfoEntity entity = new MediaInfoEntity();
        entity.setTag("tag_cover_custom");
        entity.setMimeType(FileUtils.getMimeType(tempCoverFile.getAbsolutePath()));
        entity.setName(tempCoverFile.getName());
        entity.setUri(Uri.fromFile(tempCoverFile).toString());
        entity.setCompressor(true);
        entity.setProgress(0);
        entity.setState(MediaInfoEntity.STATE_INIT);
        entity.setPath(tempCoverFile.getAbsolutePath());
        // The cover is installed before the upload is requested, so the merged progress already
        // includes it when the first update arrives.
        setCoverEntity(entity);
        requestUploadToken(entity);
    }

    private void setCoverEntity(MediaInfoEntity entity) {
        coverEntity = entity;
        updateChangeCoverIcon();

        updateUploadHint(averageProgress(audioEntity, coverEntity));
        updateSubmitState();

        Glide.with(cover).clear(cover);
        // A local crop or generated cover is decoded straight from tempCoverFile. Otherwise, as
        // with a cover restored from saved news, the entity's uri is loaded through ImageLoader.
        if (tempCoverFile != null && tempCoverFile.exists()) {
            cover.setImageBitmap(BitmapFactory.decodeFile(
                    tempCoverFile.getAbsolutePath()));
        } else {
            ImageLoader.getInstance().loadSized(getContext(), entity.getUri(),
                    cover, R.color.editor_image_place_holder,
                    R.color.editor_image_place_holder);
        }
    }



    /**
     * Setting fromPicker before opening the picker routes launchImagePicker, getImageMaxSize and
     * addMediaEntry to their cover branches.
     */
    @OnClick(R.id.change_cover)
    @SingleClick
    public void onChangeCoverClick(){
        fromPicker = true;
        openImagePicker();
    }

    @OnClick(R.id.change_audio)
    @SingleClick
    public void onChangeAudioClick(){
        fromPicker = true;
        openAudioPicker();
    }

    @OnClick(R.id.tv_image_news_cancel)
    @SingleClick
    public void onCancelClick(){
        if (hostCallback != null) {
            hostCallback.onBackPressed();
        }
    }
    /**
     * Opens the gallery with the audio's uri as its only entry, starting at index 0.
     */
    @OnClick(R.id.video_area)
    @SingleClick
    public void onPreviewVideoClick() {
        if (getContext() == null || audioEntity == null) {
            return;
        }

        MediaGalleryEntity entity = new MediaGalleryEntity();
        entity.setUrl(audioEntity.getUri());
        entity.setType(3);

        MediaGalleryActivity.invoke(getContext(), null, 0,
                new MediaGalleryEntity[] { entity }, false);
    }

    /**
     * Both slots are passed, so a failure in either the audio or the cover upload can be retried
     * from the single error overlay.
     */
    @OnClick(R.id.hint_background)
    @SingleClick
    public void onRetryUploadClick() {
        retryIfFailed(audioEntity);
        retryIfFailed(coverEntity);
    }

    @OnClick(R.id.tv_image_news_submit)
    @SingleClick
    public void onSubmitClick(){
        if (hostCallback != null) {
            hostCallback.saveAudioNews(0);
        }
    }

    /**
     * In picker mode only audio entities are taken here, and images picked as covers never reach
     * it because addMediaEntry diverts them. Outside picker mode the base class handles body
     * media.
     */
    @Override
    protected void onMediaAdded(MediaInfoEntity entity, int state) {
        if(!fromPicker){
            super.onMediaAdded(entity, state);
            return;
        }

        if (entity.isAudio()) {
            setAudioEntity(entity);
        }
    }

    /**
     * Any update to audio, cover or body media refreshes the merged hint and then, after the base
     * class has processed it, the submit state.
     */
    @Override
    protected void onMediaUpdated(MediaInfoEntity entity) {
        // 音频与封面合并显示上传进度
        updateUploadHint(averageProgress(audioEntity, coverEntity));
        super.onMediaUpdated(entity);
        updateSubmitState();
    }

    /**
     * Returns true as soon as either the clip or the cover exists.
     */
    @Override
    public boolean isCoverSelectable() {
        return audioEntity != null || coverEntity != null;
    }

    /**
     * Returns true while either slot's upload is incomplete, and otherwise defers to
     * hasIncompleteMedia for body media.
     */
    @Override
    public boolean isLoadingCustomCover() {
        if (audioEntity != null && audioEntity.getState() != MediaInfoEntity.STATE_COMPLETION) {
            return true;
        }
        if (coverEntity != null && coverEntity.getState() != MediaInfoEntity.STATE_COMPLETION) {
            return true;
        }

        return hasIncompleteMedia();
    }

    @Override
    protected void applyUploadToken(MediaInfoEntity entity, FileUploadEntity tokenEntity) {
        super.applyUploadToken(entity, tokenEntity);

        // 尚无封面时，采用与当前音频关联的封面
        if (coverEntity == null && entity.isCover()
                && audioEntity != null && TextUtils.equals(audioEntity.getUri(), entity.extensionField)) {
            // Adopted only when there is no cover yet and the entity's extensionField equals the
            // current audio uri. The field is set directly, so the change-cover icon and the
            // submit state are not refreshed here.
            coverEntity = entity;
        }
    }

    /**
     * All conditions must hold: both slots complete, a title that is not blank after trimming (so
     * "   " is refused), and no incomplete body media.
     */
    private boolean canSubmit() {
        return !(audioEntity == null
                || audioEntity.getState() != MediaInfoEntity.STATE_COMPLETION
                || coverEntity == null
                || coverEntity.getState() != MediaInfoEntity.STATE_COMPLETION
                || mTitle.getText() == null
                || mTitle.getText().toString().trim().length() == 0
                || hasIncompleteMedia());
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        updateSubmitState();
    }


    /* 封面直接裁剪
     *  start */

    @Override
    protected void launchImagePicker() {
        // In picker mode only one static image can be chosen, and it is cropped at 4:3 to at most
        // 1200×900. The crop is written to tempCoverFile, which setCoverEntity later decodes.
        if (fromPicker) {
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
            config.setCropAspectX(4);
            config.setCropAspectY(3);

            imagePickerLauncher.launch(config);
        } else {
            super.launchImagePicker();
        }
    }

    /**
     * In picker mode any non-audio entry is taken as the cover and uploaded at once, and the base
     * editor never sees it.
     */
    @Override
    protected void addMediaEntry(MediaInfoEntity entity, int state) {
        if (fromPicker && !entity.isAudio()) {
            setCoverEntity(entity);
            requestUploadToken(entity);
            return;
        }

        super.addMediaEntry(entity, state);
    }

    @Override
    public void onInsertImage() {
        fromPicker = false;
        super.onInsertImage();
    }

    @Override
    public void onInsertVideo() {
        fromPicker = false;
        super.onInsertVideo();
    }

    /**
     * The 3 MB cover limit is 3 × 1024 × 1024 bytes; other images use the base class limit.
     */
    @Override
    protected int getImageMaxSize() {
        if (fromPicker) {
            // 封面图片最大 3 MB
            return 3145728;
        } else {
            return super.getImageMaxSize();
        }
    }

    /* end */

    public MediaInfoEntity getAudioEntity() {
        // Read by the host when saving; it can be null before a clip is chosen.
        return audioEntity;
    }

    /**
     * Returns null when there is no cover. Before its upload completes, the url may not be set
     * yet.
     */
    public String getCoverUrl() {
        return coverEntity == null ? null : coverEntity.getUrl();
    }

    /**
     * Returns an empty string instead of null when the view is unbound or has no text.
     */
    public String getTitleText() {
        return mTitle != null && mTitle.getText() != null
                ? mTitle.getText().toString() : "";
    }
}
