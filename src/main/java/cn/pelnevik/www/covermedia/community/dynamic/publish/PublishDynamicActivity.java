/*
 * Runs the screen for writing and publishing a post made of text plus either up to nine images or
 * a single video, with an optional topic, circle and location. Picked media enter imagePickView
 * through the gallery launcher; getFileToken and getToken fetch upload credentials, and
 * imagePickView's completion callback rebuilds the images and videos lists and re-checks the
 * submit button. On submit, a post with a video first uploads a cover frame saved earlier by
 * setVideoHomeImagePath, and publish runs from the tagged FileUploadEvent. A post without video
 * calls publish directly. Topic, circle and location arrive as intent extras or EventBus events
 * and are read by publish.
 */
package cn.pelnevik.www.covermedia.community.dynamic.publish;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import app.config.ConfigProvider;
import app.config.keyboard.KeyboardHeightWatcher;
import core.app.business.common.upload.listener.OnFileUploadCompleteListener;
import app.circle.model.CacheKey;
import app.circle.module.CircleNavigator;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import app.gallery.PictureSelectContract;
import app.module.base.service.registry.CustomDataRegistry;

import cn.pelnevik.business.common.location.data.ChooseLocationEvent;
import cn.pelnevik.business.common.location.data.LocationItemEntity;
import cn.pelnevik.business.common.location.model.ChooseLocationActivity;
import cn.pelnevik.business.common.mediapick.data.FileUploadEntity;
import cn.pelnevik.business.common.mediapick.data.FileUploadEvent;
import cn.pelnevik.business.common.mediapick.data.MediaEvent;
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.business.common.mediapick.data.TopicImage;
import cn.pelnevik.business.common.mediapick.ui.ImagePickView;
import cn.pelnevik.business.common.mediapick.utils.FileUploader;
import cn.pelnevik.business.common.mediapick.utils.MediaPickManager;
import cn.pelnevik.lib.gallery.config.ChooseMode;
import cn.pelnevik.lib.gallery.config.PictureSelectionConfig;
import cn.pelnevik.lib.gallery.entity.LocalMedia;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.mediapick.MediaPickConfig;
import cn.pelnevik.lib.mediapick.data.entity.MediaEntity;
import cn.pelnevik.lib.views.emoji.EmotionEditText;
import cn.pelnevik.lib.views.emoji.EmotionPopuView;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.module.community.circle.entity.CircleItemEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.common.gallery.MediaInfoConverter;
import cn.pelnevik.www.covermedia.common.gallery.PublishDynamicGalleryCallBack;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.community.topic.list.TopicSetActivity;
import cn.pelnevik.www.covermedia.event.TopicAddEvent;
import cn.pelnevik.www.covermedia.event.TopicCheckEvent;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.widget.CoverDialog;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishDynamicActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @BindView(R.id.edit_txt_counter)
    TextView edit_txt_counter;
    @BindView(R.id.edit_topic)
    EmotionEditText edit_topic;
    @BindView(R.id.txt_topic)
    TextView txt_topic;
    @BindView(R.id.txt_location)
    TextView txt_location;
    @BindView(R.id.txt_circle)
    TextView txt_circle;
    @BindView(R.id.imagePickView)
    ImagePickView imagePickView;
    @BindView(R.id.emotionPopuView)
    EmotionPopuView emotionPopuView;

    /**
     * Set from the intent extra or replaced by a TopicCheckEvent; when non-null, publish sends its
     * id as topic_id.
     */
    private Topic topic;
    private CircleItemEntity circle;
    private LocationItemEntity locationItemEntity;
    /**
     * Both lists are cleared and refilled from imagePickView's data on every upload completion,
     * and publish serializes one of them.
     */
    private final List<TopicImage> images = new ArrayList<>();
    private final List<TopicImage> videos = new ArrayList<>();

    /**
     * Left empty until setVideoHomeImagePath creates the file; getVideoHomeImageToken uploads
     * whatever is at this path.
     */
    private String imagePath = "";// 视频首页图片路径
    /**
     * Height and width come from the decoded first frame and are copied onto the video entry once
     * the cover upload completes.
     */
    private int videoHeight;// 视频首页图片高
    private int videoWidth;// 视频首页图片宽

    /**
     * Caps the total number of picked items; each gallery launch may add only the remainder, e.g.
     * 9 - 3 = 6.
     */
    private static final int MAX_MEDIA_SIZE = 9;
    private static final int MAX_VIDEO_MEDIA_SIZE = 1;

    public static final String TOPIC = "topic";
    /**
     * False when the intent carries a topic, which locks the topic row and drops its arrow icon.
     */
    private boolean canSelectTopic = true;
    private boolean canSelectCircle = true;
    public static final String EXTRA_CIRCLE = "selected_circle";
    public static final String VIDEO_HOME_IMAGE_TAG = "video_home_image";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_publish_dynamic;
    }

    @Override
    protected void initParams() {
        super.initParams();
        topic = (Topic) getIntent().getSerializableExtra(TOPIC);
        // A topic passed by the caller is fixed, so selection is only allowed when none was
        // supplied.
        canSelectTopic = topic == null ? true : false;

        circle = (CircleItemEntity) getIntent().getSerializableExtra(EXTRA_CIRCLE);
        canSelectCircle = circle == null ? true : false;
    }

    @Override
    protected void initViews() {
        super.initViews();

        imagePickView.setMaxCount(MAX_MEDIA_SIZE);
        imagePickView.setShowChooseDialog(false);

        emotionPopuView.setEmotionEditText(edit_topic);//绑定表情与编辑框
        // The text starts empty, so this leaves submit disabled.
        dispatchSubmitEnable();

        new KeyboardHeightWatcher(this).setListener(new KeyboardHeightWatcher.KeyboardListener() {
            @Override
            public void onKeyboardChanged(boolean show, int height) {

                // Only the latest keyboard change matters, so pending messages carrying the same
                // string token are dropped first; the literal is interned, so each call passes the
                // same object reference.
                handler.removeCallbacksAndMessages("onKeyboardChange");
                Message message = new Message();
                message.what = 1;
                // arg1 1 means the keyboard is shown and 2 means hidden; the handler opens the
                // emotion panel for 1 and calls hideIfIdle otherwise.
                message.arg1 = show ? 1 : 2;
                message.obj = "onKeyboardChange";
                handler.sendMessage(message);

            }
        });

        if (topic != null) {
            txt_topic.setText(topic.getTopic_title());
            txt_topic.setTextColor(Color.parseColor("#F43C3C"));
            // Because topic is non-null here, initParams has set canSelectTopic to false, so this
            // picks the selected icon and no end arrow.
            txt_topic.setCompoundDrawablesRelativeWithIntrinsicBounds(canSelectTopic ? R.mipmap.ic_topic_icon : R.mipmap.ic_topic_icon_selected, 0, canSelectTopic ? R.mipmap.ic_arrow_right : 0, 0);
            if (!TextUtils.isEmpty(topic.getHint())) {
                edit_topic.setHint(topic.getHint());
            }
        }

        // Shows a circle that came from the intent extra; does nothing when none was passed.
        onSelectedCircle();

        txt_topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!canSelectTopic){
                    return;
                }
                Intent intent=new Intent(PublishDynamicActivity.this, TopicSetActivity.class);
                intent.putExtra("from",1);
                startActivity(intent);
            }
        });

        txt_circle.setOnClickListener(v -> {
            if (!canSelectCircle) return;

            // Circle choosing is handed to the registered CircleNavigator service; a chosen circle
            // is applied when a CacheKey event reaches onCircleSelectedEvent.
            CustomDataRegistry
                    .getService(CircleNavigator.class)
                    .onRetry();
        });

        edit_topic.setTextListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 200, e.g. 37 characters gives "37/200", then
                // re-checks submit because emptiness may have changed.
                edit_txt_counter.setText(editable.length() + "/200");
                dispatchSubmitEnable();
            }
        });

        edit_topic.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                // When the box has text to scroll, the parent is asked not to steal the gesture so
                // the text scrolls instead of the page; the request is lifted on ACTION_UP.
                if (view == edit_topic && canVerticalScroll()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false lets the edit box still handle the touch normally.
                return false;
            }
        });

        imagePickView.setOnFileUploadComplete(new OnFileUploadCompleteListener<TopicImage>() {
            @Override
            public void onComplete(List<TopicImage> data) {
                // The lists are rebuilt from the full data each time, and entries that are neither
                // image nor video are left out of both.
                images.clear();
                videos.clear();
                if (!CollectionUtils.isEmptyList(data)) {
                    for (TopicImage entity : data) {
                        if (entity.isImage()) {
                            images.add(entity);
                        } else if (entity.isVideo()) {
                            videos.add(entity);
                        }
                    }
                }
                dispatchSubmitEnable();
            }
        });
    }

    /**
     * 分发提交按钮的可点击状态
     */
    private void dispatchSubmitEnable() {
        boolean topicEnable = !TextUtils.isEmpty(edit_topic.getText());
        // Pending uploads block submit whatever the text, e.g. text present but one file still
        // uploading leaves the button disabled.
        boolean mediaEnable = !imagePickView.hasPendingUploads();
        setSubmitEnable(mediaEnable ? topicEnable : false);
    }

    @OnClick(R.id.btn_submit)
    public void onSubmit() {
        // Locks the text and submit button until publish or a failure path calls enableEdit.
        disableEdit();
        StatusViewManager.getInstance().showLoadingHint(this, getString(R.string.text_progress_feedback_des));
        // Gives MediaPickConfig the application context when it has none, before any upload is
        // started.
        if (MediaPickConfig.getInstance().getContext() == null) {
            MediaPickConfig.getInstance().setContext(getApplicationContext());
        }
        // With a video, the cover image is uploaded first and publish is triggered later by the
        // tagged FileUploadEvent.
        if (!CollectionUtils.isEmptyList(videos)) {
            getVideoHomeImageToken();
        } else {
            publish();
        }
    }

    private void publish() {
        setSubmitEnable(false);
        emotionPopuView.reset();
        String content = edit_topic.getText().toString();
        HashMap<String, Object> params = new HashMap<>();
        if (topic != null) {
            params.put("topic_id", topic.getTopic_id());
        }
        if (circle != null) {
            params.put("circle_id", circle.getId());
        }
        params.put("content", content);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // Images, or no media at all, give content_type 0; a text-only post therefore sends pics
        // as "[]". Only a post with videos and no images sends content_type 1.
        if (images.size() != 0 || videos.size() == 0) {
            params.put("content_type", 0);
            params.put("pics", gson.toJson(images));
        } else {
            params.put("content_type", 1);
            params.put("videos", gson.toJson(videos));
        }
        // Location fields are sent only when a location was chosen; choosing the do-not-show
        // option clears this field.
        if (locationItemEntity != null) {
            params.put("position", locationItemEntity.getName());
            params.put("lat", locationItemEntity.getLatitude());
            params.put("lng", locationItemEntity.getLongitude());
        }

        StatusViewManager.getInstance().showLoadingHint(this, getString(R.string.text_progress_feedback_des));
        HttpManager.getInstance().postDataWithLifecycle(this, "topic/dynamicPublish", params, DynamicItemEntity.class, new HttpCallback<HttpResultEntity<DynamicItemEntity>>() {
            @Override
            protected void onFailure(int statusCode, String error_msg) {
                ToastUtils.showToast(PublishDynamicActivity.this, error_msg);
                dispatchSubmitEnable();
                enableEdit();
                StatusViewManager.getInstance().hideLoading(PublishDynamicActivity.this);
            }

            @Override
            protected void onSuccess(HttpResultEntity<DynamicItemEntity> dynamicItemEntityHttpResultEntity) {
                StatusViewManager.getInstance().hideLoading(PublishDynamicActivity.this);
                enableEdit();
                dispatchSubmitEnable();
                // A status of 0 is the only result treated as success; any other status or a null
                // result shows the server message or a default text.
                if (dynamicItemEntityHttpResultEntity != null && dynamicItemEntityHttpResultEntity.getStatus() == 0) {
                    try {
                        ScoreTaskManager.getInstance().onAddTopic();
                        TopicAddEvent topicAddEvent = new TopicAddEvent(2);
                        topicAddEvent.data = dynamicItemEntityHttpResultEntity.getData();
                        EventBus.getDefault().post(topicAddEvent);
                        emotionPopuView.reset();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish();
                } else {
                    String error_msg = dynamicItemEntityHttpResultEntity != null && !TextUtils.isEmpty(dynamicItemEntityHttpResultEntity.getMessage())
                            ? dynamicItemEntityHttpResultEntity.getMessage() : "发布失败！";
                    ToastUtils.showToast(PublishDynamicActivity.this, error_msg);
                }
            }
        });
    }

    private void setSubmitEnable(boolean bool) {
        btn_submit.setEnabled(bool);
        // Enabled uses the accent red; disabled uses the library's b4_day color.
        btn_submit.setTextColor(bool ? Color.parseColor("#F43C3C") : getResources().getColor(cn.pelnevik.lib.record.R.color.b4_day));
    }

    @OnClick(R.id.btn_back)
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open emotion panel; only a second press handles leaving.
        if (emotionPopuView.getVisibility() == View.VISIBLE) {
            emotionPopuView.reset();
        } else {
            // Leaves at once only when both the text and the media list are empty; otherwise the
            // user must confirm discarding.
            if (edit_topic.getText().length() <= 0 && imagePickView.getData().size() <= 0) {
                finish();
            } else {
                CoverDialog dialog = new CoverDialog(this, false);
                dialog.setMessage(R.string.topic_exit_tips);
                dialog.setCancelable(false);
                dialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Pending uploads are released before the screen closes.
                        imagePickView.releaseUploads();
                        finish();
                    }
                });
                dialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(TopicCheckEvent event) {
        // Builds a fresh Topic holding only the event's title and id, so a hint from an earlier
        // topic is not kept.
        topic = new Topic();
        topic.setTopic_title(event.title);
        topic.setTopic_id(event.id);
        txt_topic.setText(event.title);
        txt_topic.setTextColor(Color.parseColor("#F43C3C"));
        txt_topic.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_topic_icon_selected, 0, canSelectTopic ? R.mipmap.ic_arrow_right : 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ChooseLocationEvent event) {
        // Events with any other status_code are ignored.
        if (event.status_code == 6) {
            LocationItemEntity entity = event.data;
            // Choosing not to show a location clears it, so publish sends no position, lat or lng,
            // and the row returns to its hint style.
            if (entity.getType() == LocationItemEntity.TYPE_NOT_SHOW_LOCATION) {
                this.locationItemEntity = null;
                txt_location.setText(R.string.add_topic_location_hint_msg);
                txt_location.setTextColor(getResources().getColor(cn.pelnevik.lib.record.R.color.b4_day));
                txt_location.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_topic_location_icon, 0, R.mipmap.ic_arrow_right, 0);
            } else {
                this.locationItemEntity = entity;
                txt_location.setText(entity.getName());
                txt_location.setTextColor(Color.parseColor("#ff0091ff"));
                txt_location.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_topic_location_icon_selected, 0, R.mipmap.ic_arrow_right, 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MediaEvent event) {
        if (event.event_code == 4) {
            // Counts the items already in the picker to decide whether more may be added and how
            // many.
            int oldSize = imagePickView.getData().size();
            if (oldSize < MAX_MEDIA_SIZE) {
                // A chosen video cannot be combined with other media, so it must be removed before
                // picking again.
                if (hasSelectVideo(imagePickView.getData())) {
                    ToastUtils.showToast(this, "请删除已选视频，重新选择");
                    return;
                }

                PictureSelectionConfig selectionConfig = new PictureSelectionConfig();
                // Only the first pick may include a video; later picks are images only, e.g. with
                // 3 items the gallery allows 6 more images.
                selectionConfig.setGalleryCallBack(new PublishDynamicGalleryCallBack(oldSize == 0, getString(R.string.media_choose_single_tip)));
                selectionConfig.setChooseMode(oldSize == 0 ? ChooseMode.IMAGE_VIDEO : ChooseMode.IMAGE);
                selectionConfig.setMaxSelectNum(MAX_MEDIA_SIZE - oldSize);
                selectionConfig.setWithVideoImage(false);
                selectionConfig.setMaxVideoSelectNum(MAX_VIDEO_MEDIA_SIZE);
                // Videos up to 15 minutes plus one second are accepted: 1000 * 60 * 15 + 1000 =
                // 901000 ms.
                selectionConfig.setVideoMaxMilliSecond(1000 * 60 * 15 + 1000);
                selectionConfig.setGif(true);

                launcher.launch(selectionConfig);

            } else {

                ToastUtils.showCenterToast(this, getString(R.string.media_choose_single_max_tip), true);

            }
        } else if (event.event_code == 5) {
            // Code 5 uploads this single entry again through getToken.
            MediaEntity entity = (MediaEntity) event.data;
            List<MediaInfoEntity> list = new ArrayList<>();
            list.add((MediaInfoEntity) entity);
            // File type 0 is an image, 1 a video and 2 anything else.
            getToken(list, entity.isImage() ? 0 : (entity.isVideo() ? 1 : 2));
        }
    }

    /**
     * 是否含有已选择的视频文件
     */
    protected boolean hasSelectVideo(List<MediaInfoEntity> data) {
        // Returns on the first video found; an empty list gives false.
        for (MediaInfoEntity entity : data) {
            if (entity.getMediaType() == MediaEntity.VIDEO_TYPE) {
                return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleSelectedEvent(CacheKey event) {
        // Events without an id or name are ignored so an incomplete selection cannot replace the
        // current circle.
        if (event == null || event.getItemId() == 0 || TextUtils.isEmpty(event.getName())) {
            return;
        }

        // The previous circle is replaced; canSelectCircle is unchanged, so the arrow stays only
        // if selection was allowed.
        circle = new CircleItemEntity();
        circle.setId(event.getItemId());
        circle.setTitle(event.getName());
        onSelectedCircle();
    }

    /**
     * 选中圈子
     */
    private void onSelectedCircle() {
        if (circle != null) {
            txt_circle.setText(circle.getTitle());
            txt_circle.setTextColor(Color.parseColor("#F43C3C"));
            txt_circle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_circle_icon_selected, 0, canSelectCircle ? R.mipmap.ic_arrow_right : 0, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(FileUploadEvent event) {
        MediaInfoEntity entity = event.getData();
        if (entity == null) {
            return;
        }
        // Only the cover-image upload is handled here; events without this tag are ignored.
        if (entity.getTag() != null && entity.getTag().equals(VIDEO_HOME_IMAGE_TAG)) {
            // Relies on videos being non-empty, which holds because onSubmit starts the cover
            // upload only when videos has entries.
            TopicImage videoEntity = videos.get(0);
            if (entity.getState() == MediaInfoEntity.STATE_COMPLETION) {
                if (entity.isImage()) {
                    videoEntity.setImg_url(entity.getUrl());
                    videoEntity.setHeight(videoHeight);
                    videoEntity.setWidth(videoWidth);
                    videoEntity.setIs_gif(entity.isGIF() ? 1 : 0);
                    // Publishes only after the video entry reports ready, now that the cover URL
                    // and size are set.
                    if (videoEntity.isReady()) {
                        publish();
                    }
                }
            } else if (entity.getState() == MediaInfoEntity.STATE_ERROR) {
                enableEdit();
                StatusViewManager.getInstance().hideLoading(this);
                ToastUtils.showToast(this, "上传失败");
            }
        }
    }

    /**
     * 获取上传令牌并上传文件
     */
    private void getToken(List<MediaInfoEntity> data, int fileType) {
        // Skips work while the screen is closing, both before and after the token request returns.
        if (isFinishing()) {
            return;
        }
        if (CollectionUtils.isEmptyList(data)) {
            return;
        }
        // FileUploader gets the tokens; imagePickView then uploads these entries, and a token
        // failure marks them as failed in the picker.
        FileUploader.upload(data, fileType, new FileUploader.UploadCallback() {
            @Override
            public void onTokensReady(List<String> tokens, List<String> urls, FileUploadEntity entity) {
                try {
                    if (isFinishing()) {
                        return;
                    }

                    imagePickView.uploadFilesWithObs(tokens, urls, data, entity, fileType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                imagePickView.setErrorState(data);
            }
        });
    }

    /**
     * 获取视频首页图片上传令牌
     */
    private void getVideoHomeImageToken() {
        // Passing one entry asks FileUploader for the credentials of a single image upload, file
        // type 0.
        List<MediaInfoEntity> data = new ArrayList<>();
        data.add(new MediaInfoEntity());
        FileUploader.upload(data, 0, new FileUploader.UploadCallback() {
            @Override
            public void onTokensReady(List<String> tokens, List<String> urls, FileUploadEntity entity) {
                // 云存储渠道
                int mode = CustomDataRegistry.getService(ConfigProvider.class).getCustomData().ruleType;
                // Storage mode 1 needs at least one token and one URL; an empty answer aborts with
                // an error toast and unlocks the screen.
                if (mode == 1 && (tokens == null || tokens.size() == 0 || urls == null || urls.size() == 0)) {
                    enableEdit();
                    StatusViewManager.getInstance().hideLoading(PublishDynamicActivity.this);
                    ToastUtils.showToast(PublishDynamicActivity.this, "上传失败");
                    return;
                }

                try {
                    MediaInfoEntity mediaInfoEntity = new MediaInfoEntity();
                    mediaInfoEntity.setTag(VIDEO_HOME_IMAGE_TAG);
                    mediaInfoEntity.setMimeType(FileUtils.getMimeType(imagePath));
                    mediaInfoEntity.setName(new File(imagePath).getName());
                    mediaInfoEntity.setUri(Uri.fromFile(new File(imagePath)).toString());
                    mediaInfoEntity.setPath(imagePath);
                    mediaInfoEntity.setCompressor(true);

                    // Mode 1 uses the first token and URL directly; other modes use the first
                    // FileUploadEntity and its first key/token pair.
                    if (mode == 1) {
                        mediaInfoEntity.setToken(tokens.get(0));
                        mediaInfoEntity.setUrl(urls.get(0));
                        MediaPickManager.getInstance().submit(mediaInfoEntity, CustomDataRegistry.getService(ConfigProvider.class).getCustomData().mode);
                    } else {
                        FileUploadEntity item = entity.list.get(0);
                        mediaInfoEntity.setToken(item.keyTokenParis.get(0).token);
                        // The public URL is the host and the key joined by a slash, e.g. host h
                        // and key k give h/k.
                        mediaInfoEntity.setUrl(item.host + "/" + item.keyTokenParis.get(0).key);
                        mediaInfoEntity.setHost(item.host);
                        mediaInfoEntity.setAk(item.accessKey);
                        mediaInfoEntity.setSk(item.secretKey);
                        mediaInfoEntity.setBucketName(item.bucket);
                        mediaInfoEntity.setEndPoint(item.endpoint);
                        mediaInfoEntity.setKey(item.keyTokenParis.get(0).key);
                        mediaInfoEntity.setNeedCallback(item.needCallback);
                        mediaInfoEntity.setProviderCode(item.providerCode);
                        mediaInfoEntity.callbackInfo = item.callbackInfo;
                        MediaPickManager.getInstance().submit(mediaInfoEntity, item.providerCode);
                    }
                } catch (Exception e) {
                    // Any failure while building the entry, such as an empty credential list, ends
                    // the submit and unlocks the screen.
                    enableEdit();
                    StatusViewManager.getInstance().hideLoading(PublishDynamicActivity.this);
                    ToastUtils.showToast(PublishDynamicActivity.this, "上传失败");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                StatusViewManager.getInstance().hideLoading(PublishDynamicActivity.this);
                enableEdit();
                ToastUtils.showToast(PublishDynamicActivity.this, msg);
            }
        });
    }


    /**
     * 获取视频首页图片路径
     */
    public String getImageFilePath() {
        try {
            File imageDir = FileUtils.getImageDir(this);
            // The name comes from the current time in the yyyyMMdd_HHmmss pattern with an IMG_
            // prefix and a .jpg suffix.
            String fileName = "IMG_" + TimeUtils.formatDate("yyyyMMdd_HHmmss", new Date()) + ".jpg";

            File photoFile = new File(imageDir, fileName);
            if (!photoFile.exists()) {
                // Creates missing folders and an empty file so the later bitmap save has a target.
                photoFile.getParentFile().mkdirs();
                photoFile.createNewFile();
            }
            return photoFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // An empty path is returned on any failure.
            return "";
        }
    }

    /**
     * 加载视频首帧并保存为首页图片
     */
    private void setVideoHomeImagePath(String path) {
        try {
            // The path is created once and then reused, so a later video's frame overwrites the
            // same file.
            if (TextUtils.isEmpty(imagePath)) {
                imagePath = getImageFilePath();
            }
            // Integer.MIN_VALUE is Glide's original-size value, so the frame keeps the video's
            // real dimensions for videoWidth and videoHeight.
            RequestOptions options = ImageLoader.getInstance().createOptions(path).override(Integer.MIN_VALUE, Integer.MIN_VALUE);
            // The throwaway ImageView only gives Glide a target; setResource is overridden, so the
            // frame is saved to imagePath instead of shown, once Glide delivers it.
            Glide.with(this).asBitmap().load(path).apply(options).into(new BitmapImageViewTarget(new ImageView(this)) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    if (bitmap != null) {
                        videoWidth = bitmap.getWidth();
                        videoHeight = bitmap.getHeight();
                        FileUtils.saveBitmap(imagePath, bitmap);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results to the location chooser so it can continue with the current
        // location.
        ChooseLocationActivity.onRequestPermissions(requestCode, grantResults, this, locationItemEntity);
    }

    @OnClick(R.id.txt_location)
    public void getLocation() {
        ChooseLocationActivity.invoke(this, locationItemEntity);
    }

    private boolean canVerticalScroll() {
        int scrollY = edit_topic.getScrollY();
        // Scroll range is the text layout height minus the visible content height, e.g. 600 - (400
        // - 20 - 20) = 240.
        int scrollRange = edit_topic.getLayout().getHeight() - (edit_topic.getHeight() - edit_topic.getCompoundPaddingTop() - edit_topic.getCompoundPaddingBottom());
        // A range of zero means the text fits exactly, so there is nothing to scroll.
        if (scrollRange == 0) {
            return false;
        }
        // With range 240, scrollY 0 gives true since 0 < 239; with a negative range, such as short
        // text, scrollY 0 gives false.
        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * activity result API requires.
     */
    private final ActivityResultLauncher<PictureSelectionConfig> launcher = registerForActivityResult(
            new PictureSelectContract(), new ActivityResultCallback<List<LocalMedia>>() {
                @Override
                public void onActivityResult(List<LocalMedia> result) {
                    // A cancelled or empty pick changes nothing.
                    if (result.isEmpty()) {
                        return;
                    }
                    try {
                        List<MediaInfoEntity> list = MediaInfoConverter.toMediaInfoList(result);
                        // A single item goes through addEntity; several are appended to the
                        // existing list and set back as a whole.
                        if (list.size() == 1) {
                            imagePickView.addEntity(list.get(0));
                        } else {
                            List<MediaInfoEntity> source = imagePickView.getData();
                            source.addAll(list);
                            imagePickView.setData(source);
                        }
                        // Starts uploading the new items; submit stays disabled until they finish.
                        getFileToken();
                        dispatchSubmitEnable();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
    );

    /**
     * 分上传类型获取文件Token
     */
    private void getFileToken() {
        // Splits the pending files by kind; local lists shadow the image and video fields.
        List<MediaInfoEntity> files = imagePickView.getToUploadFile();
        List<MediaInfoEntity> images = new ArrayList<>();
        List<MediaInfoEntity> videos = new ArrayList<>();
        for (MediaInfoEntity entity : files) {
            if (entity.isImage()) {
                images.add(entity);
            } else if (entity.isVideo()) {
                videos.add(entity);
            }
        }
        // Images take priority: if any image is pending, only images are requested in this call.
        if (!CollectionUtils.isEmptyList(images)) {
            getToken(images, 0);
        } else if (!CollectionUtils.isEmptyList(videos)) {
            // A cover frame is prepared only for a single video, matching the one-video limit.
            if (videos.size() == 1) {
                setVideoHomeImagePath(videos.get(0).getUri());
            }
            getToken(videos, 1);
        }
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // What 1 marks a keyboard change posted by the watcher in initViews.
            if (msg.what == 1) { //表情键盘处理
                if (msg.arg1 == 1) {
                    emotionPopuView.openEmotion();
                } else {
                    boolean forceHide = false;
                    // forceHide false lets the panel decide whether it may hide.
                    emotionPopuView.hideIfIdle(forceHide);

                }
            }
        }
    };

    private void disableEdit() {
        // No UI changes while the activity is closing; enableEdit keeps the same guard.
        if (isFinishing()) {
            return;
        }
        setSubmitEnable(false);
        edit_topic.setEnabled(false);
    }

    private void enableEdit() {
        if (isFinishing()) {
            return;
        }
        setSubmitEnable(true);
        edit_topic.setEnabled(true);
    }

    public static void toAddTopic(Context context, Topic topic) {
        Intent intent = new Intent(context, PublishDynamicActivity.class);
        if (topic != null) {
            intent.putExtra(TOPIC, topic);
        }
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK because there is no
        // activity task to join.
        if (context instanceof FMApplication) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void publishFromCircle(Context context, CircleItemEntity entity) {
        Intent intent = new Intent(context, PublishDynamicActivity.class);
        // A null circle leaves the extra out, so the user may still choose a circle on the screen.
        if (entity != null) {
            intent.putExtra(EXTRA_CIRCLE, entity);
        }
        if (context instanceof FMApplication) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

}
