/*
 * Drives the final step of an image news item: choosing one cover image, uploading it, and then
 * submitting or saving a draft. A picked or prefilled image goes through bindMedia, which stores
 * it in media, draws it and refreshes the cover icon, upload overlay and submit button. Upload
 * progress comes back through onMediaUpdated, which ignores any entity other than the one
 * currently bound. The overlay shows progress at 0 to 99, hides at 100 or more, and on a negative
 * value becomes a clickable retry area. Submit and draft both go to hostCallback.saveImageNews,
 * with 0 and 1 respectively.
 */
package cn.pelnevik.www.covermedia.ui.fragment.haoti.publish;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.gallery.config.ChooseMode;
import cn.pelnevik.lib.gallery.config.PictureSelectionConfig;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.activity.publish.entity.PublishNewsData;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;
import com.bumptech.glide.Glide;

public class PublishImageNewsSubmitFragment extends PublishMediaFragment {

    @BindView(R.id.tv_image_news_submit)
    TextView submit;
    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.edit_cover)
    ImageView editCover;
    @BindView(R.id.hint_background)
    View hintBackground;
    @BindView(R.id.hint_text)
    TextView hintText;
    @BindView(cn.pelnevik.lib.record.R.id.progress)
    ProgressBar progressBar;

    /**
     * The single cover image in use, or null before one is chosen. Identity matters:
     * onMediaUpdated compares against this exact object.
     */
    private MediaInfoEntity media;


    private void updateSubmitButton(){
        boolean enable = isMediaReady();
        submit.setEnabled(enable);
        submit.setTextColor(enable ? 0xffffffff : 0xffd0d0d0);
    }

    /**
     * Submit needs an image whose state is STATE_COMPLETION; a null media or one still uploading
     * keeps the button disabled.
     */
    private boolean isMediaReady(){
        return media != null &&
                media.getState() == MediaInfoEntity.STATE_COMPLETION;
    }

    public static PublishImageNewsSubmitFragment newInstance() {
        return new PublishImageNewsSubmitFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_publish_image_news_submit;
    }

    @Override
    protected void initView(View mainView) {
        super.initView(mainView);
        updateCoverIcon();
        // Passing 100 hides the overlay from the start, before any image exists.
        updateUploadHint(100);
        if (hostCallback != null && hostCallback.getOriginNewsData()!=null) {
            PublishNewsData originNewsData = hostCallback.getOriginNewsData();
            // An existing news item's image is already stored remotely. It is bound as complete,
            // with both uri and url set to that address, and no upload token is requested.
            if (!TextUtils.isEmpty(originNewsData.getImgUrl())) {
                MediaInfoEntity mediaInfo = new MediaInfoEntity();
                mediaInfo.setUri(originNewsData.getImgUrl());
                mediaInfo.setUrl(originNewsData.getImgUrl());
                mediaInfo.setState(MediaInfoEntity.STATE_COMPLETION);
                bindMedia(mediaInfo);
            }
        }
        updateSubmitButton();
    }

    @Override
    protected void onMediaUpdated(MediaInfoEntity mark) {
        // Updates for an entity that is no longer bound are dropped. For example, an upload for an
        // earlier pick can still report progress after the user has chosen a new cover, and it
        // must not move the overlay or the button.
        if(media != mark){
            return;
        }
        updateUploadHint(getUploadProgress(mark));
        updateSubmitButton();
    }

    @OnClick(R.id.iv_image_news_back)
    @SingleClick
    public void onBackClick() {
        if (hostCallback != null) {
            hostCallback.backToEditImageNews();
        }
    }

    @OnClick(R.id.tv_image_news_submit)
    @SingleClick
    public void onSubmitClick(){
        if (hostCallback != null) {
            hostCallback.saveImageNews(0);
        }
    }

    @OnClick(R.id.save_stash)
    @SingleClick
    public void onSaveStashClick(){
        // Saving a draft is refused while the bound image has not reached completion, so a draft
        // is never saved while the cover is still uploading; a toast tells the user instead.
        if(isLoadingCustomCover()){
            ToastUtils.show(getContext(), "素材上传中，请上传成功后再保存草稿");
            return;
        }
        if (hostCallback != null) {
            hostCallback.saveImageNews(1);
        }
    }

    @OnClick(R.id.edit_cover)
    @SingleClick
    public void onEditCoverClick() {
        openImagePicker();
    }

    @OnClick(R.id.hint_background)
    @SingleClick
    public void onRetryUploadClick() {
        if(media==null){
            return;
        }
        // Reset the upload state and upload the same image again
        media.setState(MediaInfoEntity.STATE_INIT);
        media.setProgress(0);
        media.setToken("");
        media.setUrl("");
        onMediaUpdated(media);
        requestUploadToken(media);
    }

    private void updateCoverIcon(){
        editCover.setImageResource(media == null ?
                R.mipmap.ic_publish_add_cover :
                R.mipmap.ic_publish_change_cover);
    }

    // progress >= 100: done, 0..99: uploading, negative: upload failed
    private void updateUploadHint(int progress){
        // Returns early when the fragment is not attached, since the colour and string lookups
        // below need a context.
        if (getContext() == null) {
            return;
        }
        if (progress >= 100) {
            hintBackground.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            // The overlay accepts clicks only in the failure branch, so onRetryUploadClick can
            // only be reached after an upload has failed.
            hintBackground.setEnabled(false);
        }else if (progress >= 0) {
            hintBackground.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            hintBackground.setEnabled(false);
            hintText.setTextColor(ContextCompat.getColor(getContext(), R.color.editor_image_loading_text_normal));
            hintText.setText(getString(R.string.editor_image_upload_loading, progress));
            progressBar.setProgress(progress);

        } else {
            hintBackground.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            hintBackground.setEnabled(true);
            hintText.setTextColor(ContextCompat.getColor(getContext(), R.color.editor_image_loading_text_error));
            hintText.setText(getString(R.string.editor_image_upload_error));
        }
    }

    @Override
    public boolean isCoverSelectable() {
        return media!=null;
    }

    @Override
    public boolean isLoadingCustomCover() {
        // True only while a bound image is unfinished. With no image it is false, so saving a
        // draft is allowed without a cover.
        return media!=null && media.getState()!=MediaInfoEntity.STATE_COMPLETION;
    }

    @Override
    protected int getImageMaxSize() {
        // 3 * 1024 * 1024 = 3,145,728 bytes. The picker filters out larger files through
        // setFilterMaxFileSize.
        return 3 * 1024 * 1024;
    }

    @Override
    protected void launchImagePicker() {
        // The temp file is reset before tempCoverFile.getAbsolutePath() is passed as the crop
        // destination, so the crop writes to a fresh location.
        resetTempCoverFile();
        PictureSelectionConfig config = new PictureSelectionConfig();
        config.setChooseMode(ChooseMode.IMAGE);
        config.setMaxSelectNum(1);
        config.setFilterMaxFileSize(getImageMaxSize());
        config.setGif(false);
        config.setCrop(true);
        // The 1200 x 900 maximum has the same 4:3 ratio as the aspect below (1200 / 900 = 4 / 3),
        // so the largest crop fits both limits.
        config.setCropMaxHeight(900);
        config.setCropMaxWidth(1200);
        config.setCropDestinationPath(tempCoverFile.getAbsolutePath());
        config.setCropAspectX(4.0F);
        config.setCropAspectY(3.0F);
        imagePickerLauncher.launch(config);
    }

    @Override
    protected void addMediaEntry(MediaInfoEntity media, int index) {
        // A newly picked image is shown first and then uploaded, so the overlay and disabled
        // submit button appear before the token request starts.
        bindMedia(media);
        requestUploadToken(media);
    }

    private void bindMedia(MediaInfoEntity mark){
        this.media = mark;
        updateCoverIcon();
        updateUploadHint(getUploadProgress(mark));
        // Clears any pending or finished Glide load on the view, so an older load cannot overwrite
        // the image set below.
        Glide.with(cover).clear(cover);
        // The cropped temp file is preferred when it exists. Otherwise the image is loaded from
        // the entity's uri, for example a prefilled remote image.
        if(tempCoverFile!=null && tempCoverFile.exists()){
            Bitmap bitmap = BitmapFactory.decodeFile(tempCoverFile.getAbsolutePath());
            cover.setImageBitmap(bitmap);
        }else {
            ImageLoader.getInstance().loadSized(getContext(), mark.getUri(), cover, R.color.editor_image_place_holder, R.color.editor_image_place_holder);
        }
        updateSubmitButton();
    }

    /**
     * Returns null with no image. After a retry reset it returns an empty string until the new
     * upload sets a url.
     */
    public String getMediaUrl(){
        String url = null;
        if(media!=null){
            url = media.getUrl();
        }
        return url;
    }
}
