/*
 * Builds a reply to one help post, identified by a numeric id, from text, an optional link with a
 * description, and up to nine images and nine videos. Picked media go into two pick views, and
 * FileUploader fetches upload tokens for them right away. The submit button turns on only when the
 * reply text is non-empty and both views say every upload is done. publish() then posts a field
 * map to the reply endpoint; on status 0 it broadcasts AddVelsaTorReplyEvent with the id and the
 * caller's from value, then closes. EventBus events from the pick views open previews, open the
 * gallery and retry single uploads, and each new video with a usable id also gets a first-frame
 * cover image uploaded separately.
 */
package cn.pelnevik.module.velsator.management.reply;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.config.keyboard.KeyboardHeightWatcher;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import app.core.base.media.picker.GalleryPickContract;
import core.gallery.kit.picker.contract.ImagePickContract;
import cn.pelnevik.www.covermedia.data.entity.NewsClueMediaEntity;
import cn.pelnevik.business.common.mediapick.data.FileUploadEntity;
import cn.pelnevik.business.common.mediapick.data.ImageVideoPrevEvent;
import cn.pelnevik.business.common.mediapick.data.MediaEvent;
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.business.common.mediapick.ui.ClueImagePickView;
import cn.pelnevik.business.common.mediapick.ui.ImagePickView;
import cn.pelnevik.business.common.mediapick.ui.PreviewAppActivity;
import cn.pelnevik.business.common.mediapick.ui.VideoPlayAppActivity;
import cn.pelnevik.business.common.mediapick.utils.FileUploader;
import cn.pelnevik.business.common.mediapick.utils.MediaPickManager;
import cn.pelnevik.lib.common.dialog.CoverDialog;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.common.utils.ThumbnailUtils;
import cn.pelnevik.lib.gallery.config.ChooseMode;
import cn.pelnevik.lib.gallery.config.PictureSelectionConfig;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.activities.BaseActivity2;
import cn.pelnevik.lib.views.emoji.EmotionEditText;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity;
import cn.pelnevik.module.cloudhelp.sdk.event.AddVelsaTorReplyEvent;
import cn.pelnevik.www.covermedia.common.gallery.MediaInfoConverter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velsator.module.generated.res.VelsatorLayoutRes;
import app.cover.velsator.module.VelsatorStringRes;
import app.cover.velsator.module.ImageIds;
import app.res.ids.StringIds;
import cn.pelnevik.module.velsator.session.VelsaTorSession;
import cn.pelnevik.lib.common.utils.ToastUtils;

/**
 * Registered under a router path, so the screen can be opened by that path as well as through
 * invoke().
 */
@Route(path = "/velsator/management_reply")
public class VelsaTorManagementReplyActivity extends BaseActivity2 {


    /**
     * Extra keys written by invoke() and read back by initParams(); the two must stay identical.
     */
    private static final String ARG_ID = "arg_id";
    private static final String ARG_FROM = "arg_from";

    @BindView(3097)
    CoverToolBarLayout toolbar;

    @BindView(3057)
    EmotionEditText editNewsClue;

    @BindView(3059)
    EmotionEditText editLinkUrl;

    @BindView(3058)
    EmotionEditText editLinkExplain;

    @BindView(3070)
    ClueImagePickView imagePickView;

    @BindView(3131)
    ClueImagePickView videoPickView;

    @BindView(3053)
    TextView btn_submit;

    @BindView(3127)
    AppCompatTextView txtContentSize;

    @BindView(3128)
    AppCompatTextView txtLinkExplainSize;

    /**
     * Caps passed to the pick views and checked before the gallery opens; the image cap also sets
     * how many more can be chosen, e.g. 4 already picked leaves 5.
     */
    private static final int MAX_IMAGE_SIZE = 9;
    private static final int MAX_VIDEO_SIZE = 9;

    /**
     * Both stay 0 when the matching extra is absent, because initParams() uses the field's current
     * value as the default.
     */
    private long velsaTorId;
    private int from;

    private ArrayList<MediaInfoEntity> originalItems = new ArrayList<>();

    /**
     * Open the reply screen for one help post; from is returned unchanged in the
     * AddVelsaTorReplyEvent.
     */
    public static void invoke(Context context, long velsaTorId, int from) {

        Intent intent = new Intent(context, VelsaTorManagementReplyActivity.class);

        intent.putExtra(ARG_ID, velsaTorId);
        intent.putExtra(ARG_FROM, from);

        context.startActivity(intent);
    }


    @Override
    protected void initParams() {
        super.initParams();

        // On a fresh instance the default is the field's initial 0.
        velsaTorId = getIntent().getLongExtra(ARG_ID, velsaTorId);
        from = getIntent().getIntExtra(ARG_FROM, from);
    }


    @Override
    protected int getLayoutResId() {
        return VelsatorLayoutRes.activityManagementReply;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Back navigation goes through onBackPressed(), so the toolbar arrow gets the same discard
        // confirmation as the system back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        initNewsClueContent();
        initMediaPicker();
        initLinkContent();
        // Runs after the text watchers and pick views are set up, so the button starts in its
        // disabled look while the reply text is empty.
        enabledBtn();
    }

    private void initLinkContent() {
        // The link description only updates its own counter; enabledBtn() does not read either
        // link field, so these fields never block submitting.
        editLinkExplain.setTextListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                // The current character count is formatted into the counter string, e.g. 12 typed
                // characters give the resource text with 12 filled in.
                txtLinkExplainSize.setText(getString(VelsatorStringRes.linkExplainCount, edit.length()));
                enabledBtn();
            }
        });
    }

    private void initMediaPicker() {
        // When the soft keyboard hides, both pick views are told to refresh all their items.
        new KeyboardHeightWatcher(this).setListener((visible, keyboardHeight) -> {
            if (!visible) {
                imagePickView.notifyAllItems();
                videoPickView.notifyAllItems();
            }
        });
        // Picker type 1 marks the image view and 2 the video view; MediaEvent.pickerType carries
        // the same numbers back at event code 5 to choose which view retries an upload.
        imagePickView.setPickerType(1);
        imagePickView.setMaxCount(MAX_IMAGE_SIZE);
        // Each finished upload batch re-checks the button, since isAllUploaded() may have just
        // become true.
        imagePickView.setOnFileUploadComplete(files -> enabledBtn());
        videoPickView.setPickerType(2);
        videoPickView.setMaxCount(MAX_VIDEO_SIZE);
        videoPickView.setOnFileUploadComplete(files -> {
            enabledBtn();
        });
    }

    private void initNewsClueContent() {

        // Hides any keyboard for the clue field's window before the field takes focus at the end
        // of this method.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editNewsClue.getWindowToken(), 0);

        editNewsClue.setTextListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                // Each edit of the reply text refreshes its counter and re-checks the button,
                // which depends on this field being non-empty.
                txtContentSize.setText(getString(VelsatorStringRes.contentCount, edit.length()));
                enabledBtn();

            }
        });
        editNewsClue.requestFocus();
    }


    private void enabledBtn() {

        // The submit rule: the reply text must be non-empty and neither pick view may have uploads
        // outstanding; the background image changes with the enabled state.
        if (TextUtils.isEmpty(editNewsClue.getText())
                || !imagePickView.isAllUploaded()
                || !videoPickView.isAllUploaded()) {
            btn_submit.setEnabled(false);
            btn_submit.setBackgroundResource(ImageIds.imageError);
        } else {
            btn_submit.setEnabled(true);
            btn_submit.setBackgroundResource(ImageIds.imageDefault);
        }
    }


    @Override
    public void onBackPressed() {
        // The screen closes at once only when all five inputs are empty; any text, link or picked
        // media triggers a confirmation first.
        if (TextUtils.isEmpty(editNewsClue.getText())
                && imagePickView.getData().size() <= 0
                && videoPickView.getData().size() <= 0
                && TextUtils.isEmpty(editLinkUrl.getText())
                && TextUtils.isEmpty(editLinkExplain.getText())) {
            finish();
            return;
        }
        
        CoverDialog dialog = new CoverDialog(this, true);
        // The reply label is inserted into the exit-confirmation string to form the title.
        dialog.setTitleText(String.format(getResources().getString(VelsatorStringRes.exitEditConfirm), getString(VelsatorStringRes.replyName)));
        dialog.setCancelable(false);
        // The negative button discards the draft: it releases both views' uploads, then finishes.
        // The positive button only closes the dialog and keeps editing.
        dialog.setNegativeButton(v -> {
            dialog.dismiss();
            cancelImageUpload();
            cancelVideoUpload();
            finish();

        });
        dialog.setPositiveButton(v -> dialog.dismiss());
        dialog.show();
    }

    private void cancelImageUpload() {

        // releaseUploads() runs only when the view actually holds items.
        if (imagePickView.getData().size() <= 0) return;
        imagePickView.releaseUploads();

    }

    private void cancelVideoUpload() {
        if (videoPickView.getData().size() <= 0) return;
        videoPickView.releaseUploads();
    }

    @Override
    public void applyTheme() {
        setTheme(StringIds.errorText);
    }

    /**
     * Bound to the same view id as btn_submit. It re-checks the state because uploads can still be
     * running. The pending-upload test comes first, so the user hears about progress before any
     * empty-text message.
     */
    @OnClick({3053})
    public void onSubmit() {
        if (videoPickView.hasPendingUploads() || imagePickView.hasPendingUploads()) {
            ToastUtils.showToast(VelsaTorManagementReplyActivity.this, VelsatorStringRes.uploadInProgress);
        } else if (TextUtils.isEmpty(editNewsClue.getText())) {
            ToastUtils.showText(VelsaTorManagementReplyActivity.this, String.format(getResources().getString(VelsatorStringRes.contentEmptyHint), getString(VelsatorStringRes.replyName)));
        } else {
            publish();
        }
    }


    /**
     * 帖子发布
     */
    private void publish() {

        String text = editNewsClue.getText().toString();


        // replyUserId and accountId both take the session's account id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("velsaTorId", velsaTorId);
        params.put("content", text);
        params.put("replyUserId", VelsaTorSession.getInstance().getAccountId());
        params.put("accountId", VelsaTorSession.getInstance().getAccountId());
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // pics and videos are sent only when their view holds items, each as a JSON array of media
        // objects.
        if (!ListUtils.isNullOrEmpty(imagePickView.getData())) {
            params.put("pics", gson.toJson(getUploadImages()));
        }

        if (!ListUtils.isNullOrEmpty(videoPickView.getData())) {
            params.put("videos", gson.toJson(getUploadVideos()));
        }

        String linkUrl = editLinkUrl.getText().toString();
        if (!TextUtils.isEmpty(linkUrl)) {
            // Any link that does not begin with "http" (https passes too) stops publishing with a
            // toast, before the form is locked or any request is sent.
            if (!linkUrl.startsWith("http")) {
                ToastUtils.showText(VelsaTorManagementReplyActivity.this, "\u94fe\u63a5\u683c\u5f0f\u4e0d\u6b63\u786e");
                return;
            }
            params.put("linkUrl", linkUrl);

        }

        String links = editLinkExplain.getText().toString();
        if (!TextUtils.isEmpty(links)) {
            params.put("linkDesc", links);
        }

        // The button and reply text are locked for the request; onFinish unlocks them unless the
        // activity is already closing.
        disableEdit();
        StatusViewManager.getInstance().showLoadingHint(this, getString(VelsatorStringRes.publishing));

        HttpManager.getInstance().postData("/rmh/reply", params, VelsaTorInfoEntity.ReplyInfo.class, new HttpCallback<HttpResultEntity<VelsaTorInfoEntity.ReplyInfo>>() {

            @Override
            protected void onSuccess(HttpResultEntity<VelsaTorInfoEntity.ReplyInfo> _Entity) {
                super.onSuccess(_Entity);
                // Responses can arrive after the user has left, so every callback stops once the
                // activity is finishing.
                if (isFinishing()) return;

                int status = _Entity.getStatus();
                if (status == 0) {

                    // Subscribers get the post id, the caller's from value and the server's
                    // ReplyInfo, so they can add the new reply without reloading.
                    EventBus.getDefault().post(new AddVelsaTorReplyEvent(velsaTorId, from, _Entity.getObject()));

                    ToastUtils.showText(VelsaTorManagementReplyActivity.this, getString(VelsatorStringRes.publishSuccess));
                    finish();

                } else {
                    //错误信息
                    String error = _Entity.getMessage();

                    //账号未登录或者登录过期
                    if (status == 493) {//登录过期
                        // On status 493 the session is logged out with the server message, or a
                        // default text if that is empty, and the screen closes without the usual
                        // error toast.
                        error = TextUtils.isEmpty(error) ? getString(VelsatorStringRes.loginExpired) : error;
                        VelsaTorSession.getInstance().logoutAndNotify(VelsaTorManagementReplyActivity.this, error);
                        finish();
                        return;
                    }

                    error = TextUtils.isEmpty(error) ? getString(VelsatorStringRes.publishFailed) : error;
                    ToastUtils.showText(VelsaTorManagementReplyActivity.this, error);
                }

            }

            @Override
            protected void onFailure(int errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
                if (isFinishing()) return;

                // Transport failures show the server message, or a generic publish-failed text
                // when it is empty.
                String error = TextUtils.isEmpty(errorMessage) ? getString(VelsatorStringRes.publishFailed) : errorMessage;
                ToastUtils.showText(VelsaTorManagementReplyActivity.this, error);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                // A successful publish has already called finish(), so only error paths reach
                // enableEdit() and hide the loading view here.
                if (isFinishing()) return;

                enableEdit();
                StatusViewManager.getInstance().hideLoading(VelsaTorManagementReplyActivity.this);
            }

        });
    }

    /**
     * Maps each picked image, in order, to an entity carrying only its remote URL.
     */
    private List<NewsClueMediaEntity> getUploadImages() {

        List<MediaInfoEntity> entities = imagePickView.getData();

        List<NewsClueMediaEntity> list = new ArrayList<>();
        for (MediaInfoEntity entity : entities) {
            NewsClueMediaEntity json = new NewsClueMediaEntity();
            json.setUrl(entity.getUrl());

            list.add(json);
        }
        return list;
    }

    private List<NewsClueMediaEntity> getUploadVideos() {

        List<MediaInfoEntity> entities = videoPickView.getData();

        List<NewsClueMediaEntity> list = new ArrayList<>();
        for (MediaInfoEntity entity : entities) {
            NewsClueMediaEntity json = new NewsClueMediaEntity();
            json.setUrl(entity.getUrl());
            // The cover is the remote address that getVideoCoverToken() wrote when the video was
            // picked; videos that skipped that step keep whatever cover they had.
            json.setCover(entity.getCover());
            list.add(json);
        }
        return list;
    }


    /**
     * Only the button and reply text are locked; the link fields and pick views stay usable while
     * the request is in flight.
     */
    private void disableEdit() {
        if (isFinishing()) return;

        btn_submit.setEnabled(false);
        editNewsClue.setEnabled(false);
    }

    private void enableEdit() {
        if (isFinishing()) return;

        btn_submit.setEnabled(true);
        editNewsClue.setEnabled(true);
    }

    private void getImageFileToken() {
        // Upload type 0 marks images and 1 videos; this numbering differs from the picker types 1
        // and 2.
        getFileToken(imagePickView, imagePickView.getToUploadFile(), 0);
    }

    private void getVideoFileToken() {
        getFileToken(videoPickView, videoPickView.getToUploadFile(), 1);
    }


    /**
     * Does nothing while finishing or with no items. Otherwise it asks FileUploader for tokens and
     * hands them back to the same view, which uploads those exact items; on failure those items
     * are marked as errored so they can be retried through event code 5.
     */
    private void getFileToken(final ImagePickView pickView, final List<MediaInfoEntity> items, final int type) {
        if (isFinishing()) return;
        if (ListUtils.isNullOrEmpty(items)) {
            return;
        }

        FileUploader.upload(items, type, new FileUploader.UploadCallback() {
            @Override
            public void onTokensReady(List<String> token, List<String> remarks, FileUploadEntity fileUploadEntity) {
                if (isFinishing()) return;
                pickView.uploadFilesWithObs(token, remarks, items, fileUploadEntity, type);
            }

            @Override
            public void onFailed(int statusCode, String message) {
                if (isFinishing()) return;
                pickView.setErrorState(items);
            }
        });
    }


    /**
     * Preview type 1 opens the image previewer over every picked image, starting at the tapped
     * index; type 2 plays the tapped video from its local path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ImageVideoPrevEvent event) {
        if (event.type == 1) {//图片
            PreviewAppActivity.toPreview(this,
                    (ArrayList) imagePickView.getData(),
                    event.index, 0, false);

        } else if (event.type == 2) {//视频
                VideoPlayAppActivity.invoke(this, videoPickView.getData().get(event.index).getPath());

        }
    }


    /**
     * MediaEvent codes handled here: 2 adds images, 1 adds videos, and 5 re-uploads one item whose
     * earlier upload failed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MediaEvent event) {
        // 跳转第三方视图
        if (event.event_code == 2) {//图片添加
            List<MediaInfoEntity> list = imagePickView.getData();

            // A full view shows a limit toast instead of opening the gallery.
            if (list.size() >= MAX_IMAGE_SIZE) {
                ToastUtils.showText(VelsaTorManagementReplyActivity.this, getString(VelsatorStringRes.mediaCountLimit));
                return;
            }

            PictureSelectionConfig config = new PictureSelectionConfig();
            config.setChooseMode(ChooseMode.IMAGE);
            // The current items are passed as the pre-selected source, so the gallery knows what
            // is already chosen.
            config.setSelectedSource(MediaInfoConverter.toLocalMediaList(list));

            // Only the remaining room can be chosen, e.g. 7 picked images allow 2 more.
            config.setMaxSelectNum(MAX_IMAGE_SIZE - list.size());
            config.setWithVideoImage(false);
            config.setGif(true);

            imageLauncher.launch(config);
        } else if (event.event_code == 1) {
            List<MediaInfoEntity> list = videoPickView.getData();

            if (list.size() >= MAX_VIDEO_SIZE) {
                ToastUtils.showText(VelsaTorManagementReplyActivity.this, getString(VelsatorStringRes.mediaCountLimit));
                return;
            }

            PictureSelectionConfig config = new PictureSelectionConfig();
            config.setChooseMode(ChooseMode.VIDEO);

            config.setSelectedSource(MediaInfoConverter.toLocalMediaList(list));

            config.setMaxSelectNum(MAX_IMAGE_SIZE - list.size());
            config.setWithVideoImage(false);
            config.setMaxVideoSelectNum(MAX_VIDEO_SIZE);
            videoLauncher.launch(config);
        } else if (event.event_code == 5) {
            // The failed item is wrapped in a one-element list, and pickerType picks both the
            // target view and the matching upload type.
            MediaInfoEntity entity = (MediaInfoEntity) event.data;

            List<MediaInfoEntity> list = new ArrayList<>();
            list.add(entity);

            switch (event.pickerType) {
                case 1:
                    getFileToken(imagePickView, list, 0);
                    break;
                case 2:
                    getFileToken(videoPickView, list, 1);
                    break;
            }
        }
    }

    /**
     * Registered in a field initializer, so the launcher exists before the activity starts, as the
     * Activity Result API requires. An empty result does nothing. Otherwise every result is marked
     * as an image and appended: one item through addEntity(), several by adding to the view's list
     * and setting it back. Then everything the view reports as waiting is uploaded. Exceptions are
     * printed and swallowed.
     */
    private final ActivityResultLauncher<PictureSelectionConfig> imageLauncher =
            registerForActivityResult(new GalleryPickContract(), pictureSelectionConfig -> {
                if (pictureSelectionConfig.isEmpty()) return;

                try {
                    List<MediaInfoEntity> all = MediaInfoConverter.toMediaInfoList(pictureSelectionConfig);
                    for (MediaInfoEntity item : all) item.setType(MediaInfoEntity.MEDIA_TYPE_IMAGE);
                    if (all.size() == 1) {
                        imagePickView.addEntity(all.get(0));
                    } else {
                        List<MediaInfoEntity> list = imagePickView.getData();
                        list.addAll(all);
                        imagePickView.setData(list);
                    }

                    getImageFileToken();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });


    /**
     * Works like the image launcher, but marks results as videos and then starts cover uploads for
     * them.
     */
    private final ActivityResultLauncher<PictureSelectionConfig> videoLauncher =
            registerForActivityResult(new ImagePickContract(), pictureSelectionConfig -> {
                if (pictureSelectionConfig.isEmpty()) return;
                try {
                    List<MediaInfoEntity> all = MediaInfoConverter.toMediaInfoList(pictureSelectionConfig);
                    for (MediaInfoEntity item : all) item.setType(MediaInfoEntity.MEDIA_TYPE_VIDEO);
                    if (all.size() == 1) {
                        videoPickView.addEntity(all.get(0));
                    } else {
                        List<MediaInfoEntity> list = videoPickView.getData();
                        list.addAll(all);
                        videoPickView.setData(list);
                    }
                    getVideoFileToken();
                    // Covers are made only for newly picked videos whose id is neither
                    // Integer.MIN_VALUE nor 0.
                    List<MediaInfoEntity> list = new ArrayList<>();
                    for (MediaInfoEntity entity : all) {
                        if (entity.getId() != Integer.MIN_VALUE && entity.getId() != 0) {
                            list.add(entity);
                        }
                    }

                    getVideoCoverToken(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });


    /**
     * 获取视频封面的Token
     *
     * @param list 所有 Video
     */
    protected void getVideoCoverToken(final List<MediaInfoEntity> list) {
        if (isFinishing()) return;
        if (ListUtils.isNullOrEmpty(list)) {
            return;
        }
        FileUploader.upload(list, 0, new FileUploader.UploadCallback() {
            @Override
            public void onTokensReady(List<String> token, List<String> remarks, FileUploadEntity fileUploadEntity) {
                if (isFinishing()) return;
                try {

                    String image;
                    MediaInfoEntity video;
                    // Pairs videos with returned upload entries by index and stops at the shorter
                    // list, e.g. 3 videos and 2 entries give 2 covers.
                    int size = Math.min(list.size(), fileUploadEntity.list.size());
                    for (int i = 0; i < size; i++) {
                        video = list.get(i);
                        MediaInfoEntity cover = new MediaInfoEntity();
                        cover.setCover(getImageFilePath());
                        Bitmap firstFrame = ThumbnailUtils.getVideoFrame(video.getPath(), 0L);
                        FileUtils.saveBitmap(cover.getCover(), firstFrame);
                        cover.setMimeType(FileUtils.getMimeType(cover.getCover()));
                        cover.setName(new File(cover.getCover()).getName());
                        cover.setUri(Uri.fromFile(new File(cover.getCover())).toString());
                        cover.setPath(cover.getCover());
                        cover.setCompressor(true);

                        FileUploadEntity prepareUploadFile = fileUploadEntity.list.get(i);
                        cover.setToken(prepareUploadFile.keyTokenParis.get(0).token);

                        // The remote address is host, a slash and key, e.g. host H with key K
                        // gives "H/K"; the same string becomes the video's cover.
                        image = prepareUploadFile.host + "/" + prepareUploadFile.keyTokenParis.get(0).key;
                        cover.setUrl(image);
                        cover.setHost(prepareUploadFile.host);
                        cover.setAk(prepareUploadFile.accessKey);
                        cover.setSk(prepareUploadFile.secretKey);
                        cover.setBucketName(prepareUploadFile.bucket);
                        cover.setEndPoint(prepareUploadFile.endpoint);
                        cover.setKey(prepareUploadFile.keyTokenParis.get(0).key);
                        cover.setNeedCallback(prepareUploadFile.needCallback);
                        cover.setProviderCode(prepareUploadFile.providerCode);
                        cover.callbackInfo = prepareUploadFile.callbackInfo;

                        //视频封面指向封面图上传后的地址
                        video.setCover(prepareUploadFile.host + "/" + prepareUploadFile.keyTokenParis.get(0).key);

                        // The cover goes to MediaPickManager under the provider code from its
                        // upload entry, not through either pick view, so it never appears in the
                        // grids or affects the submit button.
                        MediaPickManager.getInstance().submit(cover, prepareUploadFile.providerCode);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int statusCode, String message) {

            }
        });
    }


    /**
     * Creates an empty file named IMG_ plus a random UUID with .jpg in the app's image directory
     * and returns its absolute path. Any exception is printed and leaves the initial empty path as
     * the result.
     */
    public String getImageFilePath() {
        String path = "";
        try {
            File temp = FileUtils.getImageDir(this);
            String name = "IMG_" + UUID.randomUUID().toString() + ".jpg";
            File file = new File(temp, name);
            // The random name normally does not exist yet; mkdirs() first creates the image
            // directory if it is missing.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            path = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

}
