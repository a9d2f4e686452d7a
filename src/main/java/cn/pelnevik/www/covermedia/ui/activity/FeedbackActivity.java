/*
 * Collects a feedback message, a contact field, a feedback type and up to three pictures, then
 * sends them in two steps. A tapped picture slot opens the picker launcher, whose result goes to
 * handleImage: it copies the image into the cache and fills the highest-numbered free slot. delPic
 * moves the remaining pictures toward higher slots to close the gap. The slot state is shared
 * across mPics, mFilePaths and each image view's tag, and a non-null tag marks a filled slot.
 * submit runs uploadFile, which batch-uploads the cached pictures and keeps the returned URLs in
 * img_urls before feedBack posts the form; with no pictures it calls feedBack at once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import common.app.base.io.file.FileHelper;
import common.app.base.io.file.UriFileUtils;
import core.gallery.kit.picker.contract.ImagePickContract;

import cn.pelnevik.business.common.mediapick.data.FileUploadEntity;
import cn.pelnevik.lib.gallery.config.ChooseMode;
import cn.pelnevik.lib.gallery.config.PictureSelectionConfig;
import cn.pelnevik.lib.gallery.entity.LocalMedia;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.ui.view.MultiRowRadioGroup;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.lib.common.manager.GsonHolder;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.ll_image_container)
    LinearLayout ll_image_container;

    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.et_qq)
    EditText et_qq;

    @BindView(R.id.iv_pic1)
    ImageView pic1;

    @BindView(R.id.pic1_del)
    ImageView pic1Del;

    @BindView(R.id.iv_pic2)
    ImageView pic2;

    @BindView(R.id.pic2_del)
    ImageView pic2Del;

    @BindView(R.id.iv_pic3)
    ImageView pic3;

    @BindView(R.id.pic3_del)
    ImageView pic3Del;

    @BindView(R.id.button_logout)
    TextView submitBtn;

    @BindView(R.id.feedback_type)
    MultiRowRadioGroup mFeedbackTypeRG;

    @BindView(R.id.my_toolbar)
    CoverToolBarLayout myToolBarLayout;


    /**
     * 上传的照片数组
     */
    Uri[] mPics = new Uri[3];


    /**
     * 处理的图片本地地址
     */
    String mFilePaths[] = new String[3];

    /**
     * 服务器返回的图片地址
     */
    List<String> img_urls;

    /**
     * The launcher is registered as a field initialiser because the activity result API requires
     * registration before the activity is started. The picker allows one image, so only the first
     * returned item is used, and an empty list means nothing was picked.
     */
    private ActivityResultLauncher<PictureSelectionConfig> launcher = registerForActivityResult(new ImagePickContract(), new ActivityResultCallback<ArrayList<LocalMedia>>() {
        @Override
        public void onActivityResult(ArrayList<LocalMedia> uris) {
            if (uris.isEmpty()) {
                return;
            }
            handleImage(Uri.parse(uris.get(0).getRealPathUri()));
        }
    });

    /**
     * All three slot images open the same single-image picker with GIFs allowed. The slot that
     * receives the result is chosen later by handleImage, not by which view was tapped.
     */
    @OnClick({R.id.iv_pic1, R.id.iv_pic2, R.id.iv_pic3})
    void clickPic() {
        PictureSelectionConfig pictureSelectionConfig = new PictureSelectionConfig();
        pictureSelectionConfig.setChooseMode(ChooseMode.IMAGE);
        pictureSelectionConfig.setMaxSelectNum(1);
        pictureSelectionConfig.setGif(true);
        launcher.launch(pictureSelectionConfig);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // A long press on the first slot shows its delete button only when that slot holds a
        // picture.
        pic1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (pic1.getTag() != null) {
                    pic1Del.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });

        pic2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (pic1.getTag() != null) {
                    pic2Del.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });

        pic3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (pic1.getTag() != null) {
                    pic3Del.setVisibility(View.VISIBLE);
                }
                return true;

            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same rule runs here and in the type listener below: submit is enabled only
                // when the content has text and the group reports a checked id above zero.
                if (et_content.getText().length() > 0 && mFeedbackTypeRG.getCheckedRadioButtonId() > 0) {
                    setSubmitBackground(true);
                    submitBtn.setTextColor(getResources().getColor(R.color.bind_enable_text_color));
                } else {
                    setSubmitBackground(false);
                    submitBtn.setTextColor(getResources().getColor(R.color.bind_disable_text_color));
                }
            }
        });
        myToolBarLayout.setBackgroundColor(getResources().getColor(R.color.tablayout_bg));
        // The button starts disabled, and only the text and type listeners can enable it.
        setSubmitBackground(false);
        mFeedbackTypeRG.setOnCheckedChangeListener(new MultiRowRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged2(MultiRowRadioGroup group, int checkedId) {
                if (et_content.getText().length() > 0 && mFeedbackTypeRG.getCheckedRadioButtonId() > 0) {
                    setSubmitBackground(true);
                    submitBtn.setTextColor(getResources().getColor(R.color.bind_enable_text_color));
                } else {
                    setSubmitBackground(false);
                    submitBtn.setTextColor(getResources().getColor(R.color.bind_disable_text_color));
                }
            }
        });
    }

    @OnClick(R.id.pic1_del)
    void delPic1() {
        delPic(0);
    }

    @OnClick(R.id.pic2_del)
    void delPic2() {
        delPic(1);
    }

    @OnClick(R.id.pic3_del)
    void delPic3() {
        delPic(2);
    }

    /**
     * Removes the picture at a slot while keeping the filled slots packed at the high-numbered
     * end, where handleImage places them. Images in lower slots move up by one, the lowest filled
     * slot goes back to the add icon, and the slot below it is hidden.
     */
    private void delPic(int index) {
        switch (index) {
            case 0:
                // Slot 0 is the lowest slot, so nothing sits below it and nothing has to move.
                pic1.setImageResource(R.mipmap.icon_add_image);
                pic1.setTag(null);
                pic1Del.setVisibility(View.INVISIBLE);
                mPics[0] = null;
                mFilePaths[0] = null;
                break;
            case 1:
                // If slot 0 is filled, its picture moves into slot 1 and slot 0 becomes the add
                // slot. Otherwise slot 1 was the lowest filled slot, so it becomes the add slot
                // and slot 0 is hidden.
                if (pic1.getTag() != null) {
                    ImageLoader.getInstance().loadDefault(this, mPics[0], pic2);
                    pic1.setImageResource(R.mipmap.icon_add_image);
                    pic1.setTag(null);
                    pic1Del.setVisibility(View.INVISIBLE);
                } else {
                    pic2.setImageResource(R.mipmap.icon_add_image);
                    pic2.setTag(null);
                    pic2Del.setVisibility(View.INVISIBLE);
                    pic1.setVisibility(View.INVISIBLE);
                }
                mPics[1] = mPics[0];
                mPics[0] = null;
                mFilePaths[1] = mFilePaths[0];
                mFilePaths[0] = null;
                break;
            case 2:
                // Example: picks A, B and C land in slots 2, 1 and 0, and deleting slot 2 leaves B
                // in slot 2, C in slot 1 and the add icon in slot 0. Views whose image moved keep
                // their old tag, which stays non-null because the slot is still filled.
                if (pic1.getTag() != null) {
                    ImageLoader.getInstance().loadDefault(this, mPics[0], pic2);
                    ImageLoader.getInstance().loadDefault(this, mPics[1], pic3);
                    pic1.setImageResource(R.mipmap.icon_add_image);
                    pic1.setTag(null);
                    pic1Del.setVisibility(View.INVISIBLE);
                } else if (pic2.getTag() != null) {
                    ImageLoader.getInstance().loadDefault(this, mPics[1], pic3);
                    pic2.setImageResource(R.mipmap.icon_add_image);
                    pic2.setTag(null);
                    pic2Del.setVisibility(View.INVISIBLE);
                    pic1.setVisibility(View.INVISIBLE);
                } else {
                    pic3.setImageResource(R.mipmap.icon_add_image);
                    pic3.setTag(null);
                    pic2.setVisibility(View.INVISIBLE);
                    pic3Del.setVisibility(View.INVISIBLE);
                }
                // The arrays mirror the view change whichever branch ran: each entry moves up one
                // index and index 0 ends up null.
                mPics[2] = mPics[1];
                mPics[1] = mPics[0];
                mPics[0] = null;

                mFilePaths[2] = mFilePaths[1];
                mFilePaths[1] = mFilePaths[0];
                mFilePaths[0] = null;
                break;
        }
    }


    /**
     * Puts a newly picked image in the highest-numbered empty slot by scanning from 2 down to 0,
     * so the first pick lands in slot 2 and the third in slot 0. The image is shown and copied
     * into a cache file, whose path is stored in mFilePaths and in the view tag. The slot below is
     * then made visible as the next add slot. When all three tags are already set, the pick is
     * dropped.
     */
    private void handleImage(Uri origialUri) {
        if (origialUri == null) {
            return;
        }
        RelativeLayout relativeLayout;
        ImageView imageView;
        ImageView deleteImageView;
        String fullfileName;
        for (int i = 2; i >= 0; i--) {
            // This relies on the container's first three children being slot layouts whose first
            // child is the image and whose second child is the delete button.
            relativeLayout = (RelativeLayout) ll_image_container.getChildAt(i);
            imageView = (ImageView) relativeLayout.getChildAt(0);
            deleteImageView = (ImageView) relativeLayout.getChildAt(1);

            if (imageView.getTag() == null) {
                ImageLoader.getInstance().loadDefault(this, origialUri, imageView);

                // The picked URI is kept so that delPic can redraw moved pictures with the image
                // loader.
                mPics[i] = origialUri;
                // The file name is unique per pick, so a cached copy still held by another slot
                // after a shift is never overwritten.
                fullfileName = getCacheDir() + "/feedback_file/" + i + "_" + System.nanoTime() + ".png";
                FileHelper.prepareFile(fullfileName);
                // uploadFile later reads these cache paths, not the picked URIs.
                UriFileUtils.copyToFile(this, origialUri, fullfileName);

                mFilePaths[i] = fullfileName;
                imageView.setVisibility(View.VISIBLE);
                // The tag marks the slot as filled, and handleImage, delPic and the long-press
                // listeners test the tag rather than the arrays.
                imageView.setTag(fullfileName);
                deleteImageView.setVisibility(View.VISIBLE);

                // Slot 0 has nothing below it, so once it is filled no add slot is left.
                if (i != 0) {
                    relativeLayout = (RelativeLayout) ll_image_container.getChildAt(i - 1);
                    imageView = (ImageView) relativeLayout.getChildAt(0);
                    imageView.setVisibility(View.VISIBLE);
                }
                return;
            }
        }

    }

    @OnClick(R.id.button_logout)
    void submit() {
        // The content is checked again here with isBlankOrNull, and a failing check shows a toast
        // and stops before any upload.
        if (CollectionUtils.isBlankOrNull(et_content.getText().toString())) {
            ToastUtils.showToast(this, getString(R.string.toast_feed_back));
            return;
        }
        uploadFile();
    }

    private void uploadFile() {
        // Pictures are uploaded first only when at least one slot holds a cached file. Slots are
        // gathered in index order from 0 to 2, skipping empty ones, so with pictures in slots 1
        // and 2 the list holds the slot 1 path and then the slot 2 path.
        if (mFilePaths[0] != null || mFilePaths[1] != null || mFilePaths[2] != null) {
            ArrayList<String> filePaths = new ArrayList<>();
            for (int i = 0; i < mFilePaths.length; i++) {
                if (!TextUtils.isEmpty(mFilePaths[i])) {
                    filePaths.add(mFilePaths[i]);
                }
            }
            HttpManager.getInstance().downloadBatch("uploadImg", filePaths, new FileDownLoadHandler(this) {

                @Override
                public void onStart() {
                    super.onStart();
                    StatusViewManager.getInstance().showLoadingHint(FeedbackActivity.this, getString(R.string.text_progress_feedback_des));
                }

                @Override
                public int getSuccessCode() {
                    return 0;
                }

                @Override
                public void onFailure(int errorCode, Throwable error, String responseBody) {
                    super.onFailure(errorCode, error, responseBody);
                }

                @Override
                public void onSuccess(int status, String desc) {
                    super.onSuccess(status, desc);
                    FileUploadEntity entity = null;
                    try {
                        entity = GsonHolder.getGson().fromJson(desc, FileUploadEntity.class);
                        // feedBack runs only when the reply parses and lists at least one URL. A
                        // parse error is printed and the form stays open.
                        if (entity != null && !CollectionUtils.isEmptyList(entity.getImg_urls())) {
                            img_urls = entity.getImg_urls();
                            feedBack();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Hides the loading hint that was shown in onStart.
                    StatusViewManager.getInstance().hideCurrent(FeedbackActivity.this);
                }
            });
        } else {
            feedBack();
        }
    }

    private void feedBack() {
        Map<String, Object> params = new HashMap<>();
        params.put("content", et_content.getText().toString());
        params.put("contact", et_qq.getText().toString());
        // The returned URLs become img_url1, img_url2 and so on in list order, so three URLs give
        // the keys img_url1 to img_url3. A null or empty list adds no URL keys.
        if (!CollectionUtils.isEmptyList(img_urls)) {
            for (int j = 0; j < img_urls.size(); j++) {
                params.put("img_url" + (j + 1), img_urls.get(j));
            }
        }
        int checkId = mFeedbackTypeRG.getCheckedRadioButtonId();
        // Choice n maps to kind n, for example choice_4 sends 4. type stays at -1 when the checked
        // id matches none of the six choices, and kind is then left out of the request.
        int type = -1;
        switch (checkId) {
            case R.id.choice_1:
                type = 1;
                break;
            case R.id.choice_2:
                type = 2;
                break;
            case R.id.choice_3:
                type = 3;
                break;
            case R.id.choice_4:
                type = 4;
                break;
            case R.id.choice_5:
                type = 5;
                break;
            case R.id.choice_6:
                type = 6;
                break;
        }
        if (type >= 0) {
            params.put("kind", type);
        }
        params.put("os", "android");
        params.put("phone_style", Build.MODEL);
        params.put("phone_version", Build.VERSION.RELEASE);
        params.put("vno", FileUtils.getVersionName(this));
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        params.put("push_id", deviceId);
        String netType = NetworkUtils.getNetworkType(this);
        params.put("network_type", netType);

        StatusViewManager.getInstance().showDefaultEmpty(this);
        HttpManager.getInstance().postData("sendMyFeedBack", params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {

            @Override
            protected void onSuccess(HttpResultEntity<Object> data) {
                super.onSuccess(data);
                // Only status 0 counts as accepted: the thank-you toast shows and the activity
                // closes. Any other status leaves the form as it was.
                if (data != null && data.getStatus() == 0) {
                    ToastUtils.showToast(FeedbackActivity.this, getString(R.string.toast_feed_thank));
                    finish();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clears the status view that was shown just before the request.
                StatusViewManager.getInstance().hideCurrent(FeedbackActivity.this);
            }
        });
    }

    /**
     * 设置submit的点击区域是否可用以及背景色
     */
    private void setSubmitBackground(boolean clickable) {
        // Enabled state and background are set together, so the look matches whether the button
        // accepts clicks. The disabled background also follows the day or night theme, while the
        // callers set the text colour themselves.
        submitBtn.setEnabled(clickable);
        if (!clickable) {
            if (ThemeUtils.isNightMode(this)) {
                submitBtn.setBackgroundResource(R.drawable.cover_short_normal_button_bg_disable_night);
            } else {
                submitBtn.setBackgroundResource(R.drawable.cover_short_normal_button_bg_disable_day);
            }
        } else {
            submitBtn.setBackgroundResource(R.drawable.cover_short_normal_button_bg);
        }
    }
}
