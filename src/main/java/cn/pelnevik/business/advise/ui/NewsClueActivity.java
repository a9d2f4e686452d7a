/*
 * Shows a form for submitting a news clue: text content, a contact phone, up to nine images and
 * nine videos, an optional location, a public or private choice and an anonymous flag. goNewsClue
 * runs a login check before it starts the activity with an AdvisePublishBaseInfo extra. initParams
 * restores that object before initViews reads its name for the title. Picked media go from the
 * picker launchers into the two pick views, and FileUploader tokens drive their uploads. Text
 * changes, phone changes and upload completion all call enabledBtn, which enables submit when
 * every item is uploaded, content is non-empty and the phone is valid. onSubmit rechecks these
 * conditions, and publish posts the fields with the uploaded URLs as JSON strings.
 */
package cn.pelnevik.business.advise.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;
import app.module.base.service.registry.CustomDataRegistry;
import core.gallery.kit.picker.contract.ImagePickContract;
import app.gallery.PictureSelectContract;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import app.core.feature.advise.AdviseColorIds;
import advise.view.AdviseIconIds;
import advise.view.AdviseViewFactory;
import advise.view.CommonStringIds;
import app.config.DrawableIds;
import app.config.LayoutIds;
import app.media.convert.MediaConverter;
import app.config.ConfigProvider;
import app.config.keyboard.KeyboardHeightWatcher;
import app.location.store.LocationHelper;
import app.location.store.LocationServiceManager;
import core.app.business.common.upload.listener.OnFileUploadCompleteListener;

import cn.pelnevik.www.covermedia.data.entity.AdvisePublishBaseInfo;
import cn.pelnevik.www.covermedia.data.entity.NewsClueMediaEntity;
import cn.pelnevik.business.common.location.data.ChooseLocationEvent;
import cn.pelnevik.business.common.location.data.LocationEvent;
import cn.pelnevik.business.common.location.data.LocationItemEntity;
import cn.pelnevik.business.common.location.model.ChooseLocationActivity;
import cn.pelnevik.business.common.mediapick.data.FileUploadEntity;
import cn.pelnevik.business.common.mediapick.data.ImageVideoPrevEvent;
import cn.pelnevik.business.common.mediapick.data.MediaEvent;
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.business.common.mediapick.ui.ClueImagePickView;
import cn.pelnevik.business.common.mediapick.ui.ImagePickView;
import cn.pelnevik.business.common.mediapick.ui.MediaBaseActivity;
import cn.pelnevik.business.common.mediapick.ui.PreviewAppActivity;
import cn.pelnevik.business.common.mediapick.ui.VideoPlayAppActivity;
import cn.pelnevik.business.common.mediapick.utils.FileUploader;
import cn.pelnevik.business.common.mediapick.utils.MediaType;
import cn.pelnevik.lib.common.dialog.CoverDialog;
import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.lib.common.utils.DensityUtils;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.common.utils.PermissionUtils;
import cn.pelnevik.lib.common.utils.PhoneUtils;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.common.utils.ThumbnailUtils;
import cn.pelnevik.lib.gallery.config.ChooseMode;
import cn.pelnevik.lib.gallery.config.PictureSelectionConfig;
import cn.pelnevik.lib.gallery.entity.LocalMedia;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.mediapick.MediaPickBuilder;
import cn.pelnevik.lib.mediapick.MediaPickStringIds;
import cn.pelnevik.lib.views.comment.CommentDialogFragment;
import cn.pelnevik.lib.views.comment.SuperEditText;
import cn.pelnevik.lib.views.emoji.EmotionEditText;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.views.view.StatusViewManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.bingtuan.android.app.R;

/**
 * ARouter registers this screen under "/advise/new", and its generated injector fills baseInfo
 * from the "clue_type_key" extra.
 */
@Route(path = "/advise/new")
public class NewsClueActivity extends MediaBaseActivity {

    /**
     * The one intent extra key used by goNewsClue, by the router's injected field and by the
     * fallback read in initParams.
     */
    public final static String ADVISE_TYPE__KEY = "clue_type_key";

    @BindView(R.id.text_title)
    public TextView textTitleView;

    @BindView(R.id.img_back)
    public ImageView img_back;

    @BindView(R.id.img_msg)
    public AppCompatImageView imgMsg;

    @BindView(R.id.edit_clue)
    public EmotionEditText editNewsClue;

    @BindView(R.id.txt_content_size)
    public AppCompatTextView txtContentSize;

    @BindView(R.id.edit_phone)
    public AppCompatTextView editPhone;

    @BindView(R.id.btn_news_clue)
    public TextView btn_submit;

    @BindView(R.id.image_pick_view)
    public ClueImagePickView imagePickView;

    @BindView(R.id.video_pick_view)
    public ClueImagePickView videoPickView;

    @BindView(R.id.tv_location)
    public TextView tvLocationView;

    @BindView(R.id.cb_check)
    public CheckBox cbAnonymousCheckView;

    @BindView(R.id.tv_private)
    public TextView tvPrivateView;

    @BindView(R.id.tv_public)
    public TextView tvPublicView;

    @BindView(R.id.img_rule)
    public ImageView ruleImageView;

    /**
     * Supplies the clue type, display name and rule page URL. The title, the exit dialog, the
     * empty-content tip, the rule click and publish's "broke_type" all read it, so it must be
     * non-null by the time initViews runs.
     */
    @Autowired(name = ADVISE_TYPE__KEY)
    public AdvisePublishBaseInfo baseInfo;

    protected CommentDialogFragment mPhoneInputPop;
    /**
     * The cap on picked items for each pick view. The picker configs also use it to compute
     * remaining capacity: for example, 9 minus 3 already picked allows 6 more.
     */
    protected final int MAX_IMAGE_SIZE = 9;
    protected final int MAX_VIDEO_SIZE = 9;
    /**
     * Chooses between the image and video branches in getImageFromGallery and
     * getImageOrVideoFromCamera. It starts as IMAGE.
     */
    protected MediaType mMediaType = MediaType.IMAGE;
    /**
     * Drives which tab updateSelectBtn highlights, and publish sends it as "open" with the value 1
     * or 0.
     */
    protected boolean isPublic = true;
    /**
     * Set by initLocation so that, once location permission is granted, onRequestPermissionsResult
     * resumes initLocation(false) instead of opening the location chooser.
     */
    protected boolean initLocation = false;
    /**
     * A null value means no location was chosen. publish adds "position" only when this is
     * non-null.
     */
    protected LocationItemEntity locationItemEntity;
    /**
     * An ImageView that is never attached and serves only as the Glide target in saveCover. It is
     * created at the end of initViews.
     */
    protected ImageView coverImage;

    /**
     * Builds the default base info (type 1, a name string chosen by the AdviseViewFactory custom
     * data, and a fixed rule page), then delegates to the two-argument overload.
     */
    public static void goNewsClue(Context context) {
        AdvisePublishBaseInfo advisePublishBaseInfo = new AdvisePublishBaseInfo();
        advisePublishBaseInfo.setType(1);
        advisePublishBaseInfo.setName(context.getResources().getString(
                CustomDataRegistry.get(AdviseViewFactory.class).getCustomData().nameStringId));
        advisePublishBaseInfo.setRuleUrl("https://wapcdn.newsclue.example/cdn/app/banana.html");
        goNewsClue(context, advisePublishBaseInfo);
    }

    /**
     * Starts the activity only from the login callback's run, so an unauthenticated user must log
     * in first. cancel does nothing, so no screen opens.
     */
    public static void goNewsClue(final Context context, final AdvisePublishBaseInfo baseInfo) {
        LoginManager.getInstance().login(context, new LoginCallback() {
            @Override
            public void run() {
                context.startActivity(
                        new Intent(context, NewsClueActivity.class)
                                .putExtra(ADVISE_TYPE__KEY, baseInfo)
                );
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.activityNewsClue;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // The router injection runs first. If it leaves baseInfo null, the extra is read directly
        // from the intent under the same key.
        ARouter.getInstance().inject(this);
        if (baseInfo == null) {
            baseInfo = (AdvisePublishBaseInfo) getIntent().getSerializableExtra(ADVISE_TYPE__KEY);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        // enabledBtn runs after the watchers and pick views are set up, so the submit button
        // starts in the state of the empty form, which is disabled because the content is empty.
        updateSelectBtn();
        initTitleAndBottom();
        initInputPop();
        initNewsClueContent();
        initNewsCluePhone();
        initMediaPicker();
        enabledBtn();

        coverImage = new ImageView(this);
    }

    protected void initTitleAndBottom() {
        imgMsg.setImageResource(DrawableIds.iconMessage);
        // Picks the night or day back icon from the current theme.
        img_back.setImageResource(ThemeUtils.isNightMode(this) ? DrawableIds.iconBackNight : DrawableIds.iconBackDay);
        textTitleView.setText(baseInfo.getName());

        // The rule icon that leads to onCheckRule is shown only when the custom data enables the
        // rule entry.
        if (CustomDataRegistry.get(AdviseViewFactory.class).getCustomData().showRuleEntry) {
            ruleImageView.setVisibility(View.VISIBLE);
        }else {
            ruleImageView.setVisibility(View.GONE);
        }
    }

    protected void initInputPop() {
        // The phone is edited in a bottom input dialog instead of in editPhone itself. onSend
        // copies the text into editPhone, and its watcher then reruns enabledBtn.
        mPhoneInputPop = new CommentDialogFragment(getSupportFragmentManager(), this);
        mPhoneInputPop.setListener(new CommentDialogFragment.CommentListener() {
            @Override
            public void onEditorReady(SuperEditText input) {
                input.getTextViewSend().setText(CommonStringIds.sendText);
                input.setHint(getString(CommonStringIds.phoneHint));
                // The dialog field is limited to 11 characters on a single line with a numeric
                // keyboard, and the emoji switch is hidden.
                input.setMaxLength(11);
                input.getEmotionEditText().setMaxLines(1);
                input.getEmotionEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
                input.getImageViewSwitch().setVisibility(View.GONE);
            }

            @Override
            public boolean onSend(String input) {
                editPhone.setText(input);
                return true;
            }
        });

        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                enabledBtn();
            }
        });
    }

    protected void initNewsClueContent() {
        // Hides the soft keyboard on entry, then the clue field takes focus at the end of this
        // method.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editNewsClue.getWindowToken(), 0);

        editNewsClue.setTextListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count through a format string. For example, typing
                // 12 characters formats the string with 12. It then rechecks the submit state.
                txtContentSize.setText(getString(CommonStringIds.contentSizeFormat, s.length()));
                enabledBtn();
            }
        });

        editNewsClue.requestFocus();
    }

    protected void initNewsCluePhone() {
        editPhone.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    protected void initMediaPicker() {
        // When the keyboard hides, both pick views redraw all their items.
        KeyboardHeightWatcher keyboardHeightWatcher = new KeyboardHeightWatcher(this);
        keyboardHeightWatcher.setListener(new KeyboardHeightWatcher.KeyboardListener() {
            @Override
            public void onKeyboardChanged(boolean isVisible, int keyboardHeight) {
                LogUtils.logDebug("", "onKeyboardChange: ");
                if (!isVisible) {
                    imagePickView.notifyAllItems();
                    videoPickView.notifyAllItems();
                }
            }
        });
        // Picker type 1 marks the image view and 2 the video view. The MediaEvent retry branch
        // matches on these same values through event.pickerType.
        imagePickView.setPickerType(1);
        imagePickView.setMaxCount(MAX_IMAGE_SIZE);
        // Upload completion reruns enabledBtn whatever the failed list holds, so the button
        // follows isAllUploaded.
        imagePickView.setOnFileUploadComplete(new OnFileUploadCompleteListener() {
            @Override
            public void onComplete(List failedList) {
                enabledBtn();
            }
        });

        videoPickView.setPickerType(2);
        videoPickView.setMaxCount(MAX_VIDEO_SIZE);
        videoPickView.setOnFileUploadComplete(new OnFileUploadCompleteListener() {
            @Override
            public void onComplete(List failedList) {
                enabledBtn();
            }
        });
    }

    protected void updateSelectBtn() {
        // The selected tab gets the selected text colour on a background filled with the theme
        // colour. The other tab gets theme-coloured text on a white background with a 1 dp
        // theme-coloured stroke.
        int themeColor = CustomDataRegistry.get(AdviseViewFactory.class).getCustomData().getThemeColorId();
        int roundColor = getResources().getColor(themeColor);
        if(isPublic){
            tvPublicView.setTextColor(getResources().getColor(AdviseColorIds.selectedTextColorId));
            GradientDrawable gradientDrawable = (GradientDrawable) getResources().getDrawable(AdviseIconIds.selectBgId);
            gradientDrawable.setColor(roundColor);
            tvPublicView.setBackground(gradientDrawable);

            tvPrivateView.setTextColor(roundColor);
            gradientDrawable = (GradientDrawable) getResources().getDrawable(AdviseIconIds.unselectBgId);
            gradientDrawable.setStroke((int) DensityUtils.dpToPx(1.0F,this), roundColor);
            gradientDrawable.setColor(0xFFFFFFFF);
            tvPrivateView.setBackground(gradientDrawable);
        }else{
            tvPrivateView.setTextColor(getResources().getColor(AdviseColorIds.selectedTextColorId));
            GradientDrawable gradientDrawable = (GradientDrawable) getResources().getDrawable(AdviseIconIds.selectBgId);
            gradientDrawable.setColor(roundColor);
            tvPrivateView.setBackground(gradientDrawable);

            tvPublicView.setTextColor(roundColor);
            gradientDrawable = (GradientDrawable) getResources().getDrawable(AdviseIconIds.unselectBgId);
            gradientDrawable.setStroke((int) DensityUtils.dpToPx(1.0F,this), roundColor);
            gradientDrawable.setColor(0xFFFFFFFF);
            tvPublicView.setBackground(gradientDrawable);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.img_back)
    public void onBack() {
        onBackPressed();
    }
    @OnClick(R.id.img_rule)
    public void onCheckRule() {
        ARouter.getInstance().build("/main/active_container").withString("URL",baseInfo.getRuleUrl()).navigation();
    }

    @Override
    public void onBackPressed() {
        // Leaves at once only when content and phone are empty and both pick views hold no items.
        // Location, visibility and the anonymous flag do not count toward this check.
        if (
                TextUtils.isEmpty(editNewsClue.getText()) &&
                        TextUtils.isEmpty(editPhone.getText()) &&
                        imagePickView.getData().size() <= 0 &&
                        videoPickView.getData().size() <= 0

                ) {
            finish();
        } else {
            // The negative button discards the draft: it cancels both uploads and finishes. The
            // positive button only closes the dialog and keeps the user on the form. The dialog
            // cannot be cancelled by touching outside it or pressing back.
            final CoverDialog dialog = new CoverDialog(this, true);
            dialog.setTitleText(String.format(getResources().getString(CommonStringIds.exitConfirmFormat),baseInfo.getName()));
            dialog.setCancelable(false);
            dialog.setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    cancelImageUpload();
                    cancelVideoUpload();
                    finish();
                }
            });
            dialog.setPositiveButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // When location permission is granted, this either resumes a pending initLocation or opens
        // the chooser. A denied location request does nothing. A granted camera permission starts
        // capture. A denied one shows the rationale dialog only when the rationale check returns
        // false. Other request codes go to the superclass.
        if (requestCode == PermissionUtils.REQUEST_CODE_LOCATION) {
            if (PermissionUtils.isLocationGranted(this)) {
                if (initLocation) {
                    initLocation = false;
                    initLocation(false);
                } else {
                    ChooseLocationActivity.invoke(this, locationItemEntity);
                }
            }
        } else if (requestCode == PermissionUtils.REQUEST_CODE_CAMERA) {
            if (PermissionUtils.isCameraGranted(this)) {
                getImageOrVideoFromCamera();
            } else {
                if (permissions.length > 0 && !PermissionUtils.shouldShowRationale(this, permissions[0])) {
                    showPermissionRationaleDialog(requestCode, permissions[0]);
                }

            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The location row opens the chooser with the current selection if permission is already held.
     * Otherwise it requests permission, and the result continues in onRequestPermissionsResult.
     */
    @OnClick(3461)
    public void onLocationClick() {
        if (PermissionUtils.isLocationGranted(this)) {
            ChooseLocationActivity.invoke(this, locationItemEntity);
        } else {
            PermissionUtils.requestLocationPermission(this);
        }
    }

    @OnClick(R.id.tv_private)
    public void onSelectPrivate() {
        isPublic = false;
        updateSelectBtn();
    }

    @OnClick(R.id.tv_public)
    public void onSelectPublic() {
        isPublic = true;
        updateSelectBtn();
    }

    @OnClick(R.id.edit_phone)
    public void onPhoneClick() {
        // Pre-fills the dialog with the number already shown, so editing starts from it.
        mPhoneInputPop.setInitialContent(editPhone.getText().toString());
        mPhoneInputPop.showDialog();
    }

    @OnClick(R.id.btn_news_clue)
    public void onSubmit() {
        // The checks run in order: pending uploads, then phone format, then non-empty content. The
        // first one that fails shows its toast and stops the submit.
        if (videoPickView.hasPendingUploads() || imagePickView.hasPendingUploads()) {
            DialogToastUtils.showToast2(this, CommonStringIds.uploadingTip);
            return;
        }
        if (!PhoneUtils.isPhoneNumber(editPhone.getText().toString())) {
            DialogToastUtils.showToast2(this, CommonStringIds.phoneHint);
            return;
        }
        if(TextUtils.isEmpty(editNewsClue.getText())){
            DialogToastUtils.showToast(this,String.format(getResources().getString(CommonStringIds.contentRequiredTip),baseInfo.getName()));
            return;
        }
        publish();
    }

    /**
     * The relative endpoint passed to HttpManager.postData. Being protected, a subclass can
     * override it.
     */
    protected String getPublishUrl() {
        return "brokeNews/add";
    }

    protected void publish() {
        String content = editNewsClue.getText().toString();
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // "pics" and "videos" are JSON array strings with one element per picked item, in
        // pick-view order. Both are omitted when their view is empty.
        HashMap hashMap = new HashMap();
        hashMap.put("broke_type", baseInfo.getType());
        hashMap.put("content", content);
        hashMap.put("phone", editPhone.getText().toString());
        hashMap.put("open", isPublic ? 1 : 0);
        hashMap.put("anonymous", cbAnonymousCheckView.isChecked() ? 1 : 0);
       if (locationItemEntity != null) {
            hashMap.put("position", locationItemEntity.getName());
        }

        if (!ListUtils.isNullOrEmpty(imagePickView.getData())) {
            String image = gson.toJson(getUploadImages());
            hashMap.put("pics", image);
            LogUtils.logInfo("jordan-log", "update image urls: " + image);
        }
        if (!ListUtils.isNullOrEmpty(videoPickView.getData())) {
            String video = gson.toJson(getUploadVideos());
            hashMap.put("videos", video);
            LogUtils.logInfo("jordan-log", "update video urls: " + video);
        }
        // Input is locked before the request. The failure callback and the success path both
        // unlock it again after hiding the loading hint.
        disableEdit();
        StatusViewManager.getInstance().showLoadingHint(NewsClueActivity.this, getString(CommonStringIds.submittingTip));
        HttpManager.getInstance().postData(getPublishUrl(), hashMap, Object.class,
                new HttpCallback<HttpResultEntity<Object>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<Object> entity) {
                        super.onSuccess(entity);
                        StatusViewManager.getInstance().hideLoading(NewsClueActivity.this);
                        // The loading hint is hidden first, so it goes away even when the activity
                        // is finishing and the rest of the UI work is skipped.
                        if (isFinishing()) {
                            return;
                        }
                        enableEdit();
                        // Status 0 counts as success: a long toast is shown and the screen closes.
                        // Any other status shows the server message and keeps the draft so it can
                        // be resubmitted.
                        if (entity.getStatus() == 0) {
                            Toast.makeText(NewsClueActivity.this, getString(CommonStringIds.submitSuccessTip), Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            DialogToastUtils.showToast(NewsClueActivity.this, entity.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        StatusViewManager.getInstance().hideLoading(NewsClueActivity.this);
                        enableEdit();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
    }

    protected void getImageFileToken() {
        // Upload type 0 is used for images. Only the view's pending files are sent.
        getFileToken(imagePickView, imagePickView.getToUploadFile(), 0);
    }

    protected void getVideoFileToken() {
        // Videos upload with type 1. Their covers then get a separate token request for every
        // video whose id is neither Integer.MIN_VALUE nor 0.
        getFileToken(videoPickView, videoPickView.getToUploadFile(), 1);
        List<MediaInfoEntity> coverList = new ArrayList<>();
        for (MediaInfoEntity coverEntity : videoPickView.getData()) {
            if (coverEntity.getId() == Integer.MIN_VALUE || coverEntity.getId() == 0) {
                LogUtils.logError("jordan-LogUtilsUtils", "coverEntity error:");
            } else {
                coverList.add(coverEntity);
            }
        }
        LogUtils.logError("jordan-LogUtils", "coverList size:" + coverList.size());

        getVideoCoverToken(coverList);

    }

    /**
     * Does nothing once the activity is finishing or when there are no files. When tokens arrive,
     * the given pick view uploads the same file list with them. On failure, those files are marked
     * errored in that view.
     */
    protected void getFileToken(ImagePickView imagePickView, List<MediaInfoEntity> files, int type) {
        if (isFinishing()) {
            return;
        }
        if (ListUtils.isNullOrEmpty(files)) {
            return;
        }
        FileUploader.upload(files, type, new FileUploader.UploadCallback() {
            @Override
            public void onTokensReady(List<String> fileTokens, List<String> coverTokens, FileUploadEntity uploadEntity) {
                if (isFinishing()) {
                    return;
                }
                imagePickView.uploadFilesWithObs(fileTokens, coverTokens, files, uploadEntity, type);
            }

            @Override
            public void onFailed(int errCode, String msg) {
                if (isFinishing()) {
                    return;
                }
                imagePickView.setErrorState(files);
            }
        });
    }

    /**
     * Requests type-0 (image) tokens for the given videos. For each video it saves frame 0 into a
     * new jpg and builds a cover entity for that file. It then sets the video's remote cover URL
     * and finally uploads all covers through the video view. A failed token request changes
     * nothing.
     */
    protected void getVideoCoverToken(List<MediaInfoEntity> videos) {
        if (isFinishing()) {
            return;
        }
        if (ListUtils.isNullOrEmpty(videos)) {
            return;
        }
        FileUploader.upload(videos, 0, new FileUploader.UploadCallback() {
            @Override
            public void onTokensReady(List<String> fileTokens, List<String> coverTokens, FileUploadEntity uploadEntity) {
                if (isFinishing()) {
                    return;
                }
                try {
                    List<MediaInfoEntity> uploadCovers = new ArrayList<>();
                    for (MediaInfoEntity entity : videos) {
                        MediaInfoEntity coverEntity = new MediaInfoEntity();
                        coverEntity.setPath(entity.getPath());
                        coverEntity.setCover(getImageFilePath());
                        coverEntity.setUri(Uri.fromFile(new File(coverEntity.getCover())).toString());
                        Bitmap bitmap = ThumbnailUtils.getVideoFrame(entity.getPath(), 0L);
                        FileUtils.saveBitmap(coverEntity.getCover(), bitmap);

                        // The index ties each video to its token slot. For example, the third
                        // video gets index 2 and reads coverTokens.get(2) or
                        // uploadEntity.list.get(2). If two entries are equal, indexOf returns the
                        // earlier position.
                        int index = videos.indexOf(entity);

                        // When ruleType is 1, the cover URL comes straight from coverTokens, and
                        // an empty or null token list leaves the cover unset. Otherwise the URL is
                        // joined from host and key: a host h with a first key k gives "h/k".
                        if (CustomDataRegistry.get(ConfigProvider.class).getCustomData().ruleType == 1){
                            if (coverTokens != null && coverTokens.size() > 0) {
                                entity.setCover(coverTokens.get(index));
                                LogUtils.logError("jordan-log", "getVideoCoverToken cover image Path:" + coverTokens.get(index));
                            }
                        }else{
                            entity.setCover(uploadEntity.list.get(index).host + "/" + uploadEntity.list.get(index).keyTokenParis.get(0).key);
                        }

                        coverEntity.setMimeType(FileUtils.getMimeType(coverEntity.getCover()));
                        coverEntity.setName(new File(coverEntity.getCover()).getName());
                        coverEntity.setPath(coverEntity.getCover());
                        coverEntity.isCover = true;
                        uploadCovers.add(coverEntity);
                    }
                    videoPickView.uploadFilesBasic(fileTokens, coverTokens, uploadCovers, uploadEntity, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int errCode, String msg) {
                if (isFinishing()) {
                    return;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MediaEvent event) {
        // event code 2: pick images, 1: pick videos, 5: retry upload of one item
        if (event.event_code == 2 || event.event_code == 1) {
            // For example, with 4 images already picked the picker allows 5 more. With 9 picked it
            // shows the max-selection toast and stops.
            List<MediaInfoEntity> selectedList;
            PictureSelectionConfig pictureSelectionConfig = null;
            if (event.event_code == 2) {
                selectedList = imagePickView.getData();
                if (selectedList.size() >= MAX_IMAGE_SIZE) {
                    DialogToastUtils.showToastIfHidden(imagePickView.getContext(),
                            getString(MediaPickStringIds.maxSelectTip), true);
                    return;
                }
                pictureSelectionConfig = new PictureSelectionConfig();
                pictureSelectionConfig.setChooseMode(ChooseMode.IMAGE);
                pictureSelectionConfig.setSelectedSource(MediaConverter.toLocalMedia(selectedList));
                pictureSelectionConfig.setMaxSelectNum(MAX_IMAGE_SIZE - selectedList.size());
                pictureSelectionConfig.setWithVideoImage(false);
                pictureSelectionConfig.setGif(true);
                launcherImage.launch(pictureSelectionConfig);
            } else {
                selectedList = videoPickView.getData();
                if (selectedList.size() >= MAX_VIDEO_SIZE) {
                    DialogToastUtils.showToastIfHidden(videoPickView.getContext(),
                            getString(MediaPickStringIds.maxSelectTip), true);
                    return;
                }
                pictureSelectionConfig = new PictureSelectionConfig();
                pictureSelectionConfig.setChooseMode(ChooseMode.VIDEO);
                pictureSelectionConfig.setSelectedSource(MediaConverter.toLocalMedia(selectedList));
                pictureSelectionConfig.setMaxSelectNum(MAX_VIDEO_SIZE - selectedList.size());
                pictureSelectionConfig.setWithVideoImage(false);
                pictureSelectionConfig.setMaxVideoSelectNum(MAX_VIDEO_SIZE);
                // 300 * 1024 * 1024 = 314,572,800 bytes, so larger video files are filtered out of
                // the picker.
                pictureSelectionConfig.setFilterMaxFileSize(300 * 1024 * 1024);//限制300M
                launcherVideo.launch(pictureSelectionConfig);

            }
        } else if (event.event_code == 5) {
            // Retries one item: event.data is wrapped in a one-element list and resent with type 0
            // for picker 1 or type 1 for picker 2. Any other picker type is ignored, and a video
            // retry does not resend its cover.
            MediaInfoEntity deleted = (MediaInfoEntity) event.data;
            List<MediaInfoEntity> list = new ArrayList<>();
            list.add(deleted);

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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadMainThread(LocationEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ImageVideoPrevEvent event) {
        // Type 1 opens the image preview at the tapped index, which requires getData to return an
        // ArrayList for the cast. Type 2 plays the video at that index by its local path.
        switch (event.type) {
            case 1:
                PreviewAppActivity.toPreview(this, (ArrayList<MediaInfoEntity>) imagePickView.getData(), event.index, 0, false);
                break;
            case 2:
                MediaInfoEntity mediaInfoEntity = videoPickView.getData().get(event.index);
                VideoPlayAppActivity.invoke(this, mediaInfoEntity.getPath());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseLocationEvent event) {
        // Only status code 6 is handled. The "not show location" type clears the selection and the
        // label, while any other type is stored and its name shown.
        if (event.status_code == 6) {
            LocationItemEntity itemEntity = event.data;
            if (itemEntity.getType() == LocationItemEntity.TYPE_NOT_SHOW_LOCATION) {
                locationItemEntity = null;
                tvLocationView.setText("");
            } else {
                locationItemEntity = itemEntity;
                tvLocationView.setText(itemEntity.getName());
            }
        }
    }

    @Override
    protected void getImageFromGallery() {
        // Both branches start the media picker with request code 1000. onActivityResult here only
        // calls super, so the result is handled there.
        if (mMediaType == MediaType.IMAGE) {
            MediaPickBuilder.of(this)
                    .withMaxCount(9)
                    .withMaxVideoCount(9)
                    .withPreviewSpanCount(4)
                    .withSelected(MediaInfoEntity.convertMediaInfoEntityList(imagePickView.getData()))
                    .withSpanCount(1)
                    .startForResult(1000);
        }
        if (mMediaType == MediaType.VIDEO) {
            MediaPickBuilder.of(this)
                    .withMaxCount(9)
                    .withMinCount(9)
                    .withPreviewSpanCount(4)
                    .withMaxDuration(300 * 1024 * 1024)//限制300M
                    .withSelected(MediaInfoEntity.convertMediaInfoEntityList(videoPickView.getData()))
                    .withSpanCount(4)
                    .startForResult(1000);
        }
    }

    @Override
    protected void getImageOrVideoFromCamera() {
        if (mMediaType == MediaType.IMAGE) {
            getImageFromCamera();
        } else {
            // The same 314,572,800-byte limit is passed to video capture.
            getVideoFromCamera(300 * 1024 * 1024);//限制300M
        }
    }

    /**
     * Registered as a field initializer, so the registration happens while the activity is
     * constructed, before it is started. An empty result is ignored. One item goes through
     * addEntity, while several are appended to the current list and set back on the view. Token
     * upload and the button check follow.
     */
    private ActivityResultLauncher<PictureSelectionConfig> launcherImage = registerForActivityResult(new PictureSelectContract(), new ActivityResultCallback<List<LocalMedia>>() {
        @Override
        public void onActivityResult(List<LocalMedia> result) {
            if (result.isEmpty()) return;
            try {
                List<MediaInfoEntity> list = MediaConverter.toMediaInfoList(result);
                if (list.size() == 1) {
                    imagePickView.addEntity(list.get(0));
                } else {
                    List<MediaInfoEntity> selected = imagePickView.getData();
                    selected.addAll(list);
                    imagePickView.setData(selected);
                }
                getImageFileToken();
                enabledBtn();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    private ActivityResultLauncher<PictureSelectionConfig> launcherVideo = registerForActivityResult(new ImagePickContract(), new ActivityResultCallback<ArrayList<LocalMedia>>() {
        @Override
        public void onActivityResult(ArrayList<LocalMedia> result) {
            // Same flow as the image launcher, but getVideoFileToken also uploads the covers.
            if (result.isEmpty()) return;
            try {
                List<MediaInfoEntity> list = MediaConverter.toMediaInfoList(result);
                if (list.size() == 1) {
                    videoPickView.addEntity(list.get(0));
                } else {
                    List<MediaInfoEntity> selected = videoPickView.getData();
                    selected.addAll(list);
                    videoPickView.setData(selected);
                }
                getVideoFileToken();
                enabledBtn();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    /**
     * Shows the cached current city right away. If permission is held, it starts the location
     * service. Otherwise it requests permission when asked is true, or shows the cached city again
     * when asked is false.
     */
    protected void initLocation(final boolean asked) {
        initLocation = true;
        showLocationData(LocationHelper.getCurrentCity(getApplicationContext()));
        if (PermissionUtils.isLocationGranted(getApplicationContext())) {
            LocationServiceManager.getInstance().start();
        } else {
            if (asked) {
                PermissionUtils.requestLocationPermission(this);
            } else {
                showLocationData(LocationHelper.getCurrentCity(getApplicationContext()));
            }
        }
    }

    protected void showLocationData(String locationCity) {
        // Stores the city as a TYPE_CITY entity, so publish sends the city name as "position".
        locationItemEntity = new LocationItemEntity(locationCity, "", LocationItemEntity.TYPE_CITY, true);
        tvLocationView.setText(locationItemEntity.getName());
    }

    protected void enabledBtn() {
        // Both pick views must report all uploaded, the content must be non-empty and the phone
        // must pass isPhoneNumber. For example, valid text and phone with one image still
        // uploading leaves the button disabled with the grey background.
        if (imagePickView.isAllUploaded() && videoPickView.isAllUploaded()) {
            if (editNewsClue.getText().length() > 0 && PhoneUtils.isPhoneNumber(editPhone.getText().toString())) {
                btn_submit.setEnabled(true);
                int themeColor = CustomDataRegistry.get(AdviseViewFactory.class).getCustomData().getThemeColorId();
                int roundColor = getResources().getColor(themeColor);
                GradientDrawable gradientDrawable = (GradientDrawable) getResources().getDrawable(AdviseIconIds.submitBtnId);
                gradientDrawable.setColor(roundColor);
                btn_submit.setBackground(gradientDrawable);
            } else {
                btn_submit.setEnabled(false);
                btn_submit.setBackgroundResource(AdviseIconIds.submitUnableBgId);
            }
        } else {
            btn_submit.setEnabled(false);
            btn_submit.setBackgroundResource(AdviseIconIds.submitUnableBgId);
        }
    }

    /**
     * Releases uploads only when the view holds at least one item.
     */
    protected void cancelImageUpload() {
        if (imagePickView.getData().size() <= 0) {
            return;
        }
        imagePickView.releaseUploads();
    }

    protected void cancelVideoUpload() {
        if (videoPickView.getData().size() <= 0) {
            return;
        }
        videoPickView.releaseUploads();
    }

    /**
     * Locks the submit button and every editable field while a request is in flight. It does
     * nothing once the activity is finishing.
     */
    protected void disableEdit() {
        if (isFinishing()) {
            return;
        }
        btn_submit.setEnabled(false);
        editPhone.setEnabled(false);
        editNewsClue.setEnabled(false);
        cbAnonymousCheckView.setEnabled(false);
        tvPrivateView.setEnabled(false);
        tvPublicView.setEnabled(false);
    }

    protected void enableEdit() {
        if (isFinishing()) {
            return;
        }
        // Re-enables the controls locked by disableEdit. The submit button is enabled directly,
        // without rerunning enabledBtn.
        btn_submit.setEnabled(true);
        editNewsClue.setEnabled(true);
        editPhone.setEnabled(true);
        cbAnonymousCheckView.setEnabled(true);
        tvPublicView.setEnabled(true);
        tvPrivateView.setEnabled(true);
    }


    /**
     * Maps each picked image, in order, to an entity that carries only its uploaded URL, for the
     * "pics" field.
     */
    protected List<NewsClueMediaEntity> getUploadImages() {
        List<MediaInfoEntity> images = imagePickView.getData();
        List<NewsClueMediaEntity> params = new ArrayList<>();
        for (MediaInfoEntity imageEntity : images) {
            NewsClueMediaEntity newsClueMediaEntity = new NewsClueMediaEntity();
            newsClueMediaEntity.setUrl(imageEntity.getUrl());
            params.add(newsClueMediaEntity);
        }
        return params;
    }

    /**
     * Each video entry carries its uploaded URL plus the cover URL that getVideoCoverToken set on
     * it.
     */
    protected List<NewsClueMediaEntity> getUploadVideos() {
        List<MediaInfoEntity> videos = videoPickView.getData();
        List<NewsClueMediaEntity> params = new ArrayList<>();
        for (MediaInfoEntity videoEntity : videos) {
            NewsClueMediaEntity newsClueMediaEntity = new NewsClueMediaEntity();
            newsClueMediaEntity.setUrl(videoEntity.getUrl());
            newsClueMediaEntity.setCover(videoEntity.getCover());
            params.add(newsClueMediaEntity);
        }
        return params;
    }

    /**
     * Assigns a new jpg path when the cover is empty, then loads the media at full size through
     * Glide into the detached coverImage. The bitmap is written to that path when it is delivered,
     * so the file is filled after this method returns. Exceptions are only printed.
     */
    protected void saveCover(final MediaInfoEntity info) {
        try {
            if (TextUtils.isEmpty(info.getCover())) {
                info.setCover(getImageFilePath());
            }
            RequestOptions loadOptions = ImageLoader.getInstance().createOptions(info.getPath()).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

            Glide.with(this).asBitmap().load(info.getPath()).apply(loadOptions).into(new BitmapImageViewTarget(coverImage) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    if (bitmap != null) {
                        FileUtils.saveBitmap(info.getCover(), bitmap);
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates an empty, uniquely named "IMG_<uuid>.jpg" in the image directory, making parent
     * folders as needed, and returns its absolute path. If any step throws, the error is printed
     * and path keeps its initial value.
     */
    public String getImageFilePath() {
        String path = "";
        try {
            File dir = FileUtils.getImageDir(this);
            String fileName = "IMG_" + UUID.randomUUID().toString() + ".jpg";
            File file = new File(dir, fileName);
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
