/*
 * Hosts the news publishing flow for image, video and audio news, and saves the result to the
 * server as either a published article or a draft. On start it picks one editing fragment: it
 * loads an existing article by id, or it opens the video or audio submit screen for a picked media
 * item, or it opens the image-text editor. The fragments call back through the host callback
 * interface to move between screens and to trigger saves. Every save clones the loaded article if
 * there is one, fills it from whichever fragments are present, converts the rich-text body to HTML
 * off the main thread, and then posts it. Fragments are found by their simple class name, which is
 * also the tag they are added under.
 */
package cn.pelnevik.www.covermedia.ui.activity.haoti.publish;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import core.app.cloud.help.session.CloudHelpSession;
import app.editor.text.HtmlConverter;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.business.common.mediapick.utils.MediaPickManager;
import cn.pelnevik.fuction.player.ctrl.base.BasePlayerFragment;
import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.activity.publish.entity.PublishNewsData;
import cn.pelnevik.www.covermedia.event.SaveNewsFinishEvent;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.fragment.haoti.publish.PublishAudioNewsSubmitFragment;
import cn.pelnevik.www.covermedia.ui.fragment.haoti.publish.PublishCancelConfirmDialog;
import cn.pelnevik.www.covermedia.ui.fragment.haoti.publish.PublishImageNewsEditFragment;
import cn.pelnevik.www.covermedia.ui.fragment.haoti.publish.PublishImageNewsSubmitFragment;
import cn.pelnevik.www.covermedia.ui.fragment.haoti.publish.PublishMediaFragment;
import cn.pelnevik.www.covermedia.ui.fragment.haoti.publish.PublishNewsDispatchFragment;
import cn.pelnevik.www.covermedia.ui.fragment.haoti.publish.PublishVideoNewsSubmitFragment;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishNewsActivity extends BaseActivity implements PublishMediaFragment.PublishHostCallback,
                                                                  PublishCancelConfirmDialog.DialogActionListener {
    /**
     * The kind values are sent to the server as "newsKind" and compared against loaded data in
     * onLoadInfo. Any kind other than video or audio opens the image editor.
     */
    public static final int NEWS_KIND_IMAGE = 11;//新闻类型 圖文
    public static final int NEWS_KIND_VIDEO = 4;//新闻类型 視頻
    public static final int NEWS_KIND_AUDIO = 22;//新闻类型 音頻
    /**
     * The save type is sent as "saveType". It also picks the loading hint and the toasts, and only
     * a publish gets placeholder content when the body is empty.
     */
    public static final int SAVE_TYPE_PUBLISH = 0;//保存類型 發布
    public static final int SAVE_TYPE_STASH = 1;//保存類型 草稿
    public static final String ARG_MEDIA_INFO = "arg_media_info";
    public static final String ARG_NEWS_ID = "arg_news_id";
    /**
     * Zero means a new article. A non-zero id triggers loadForEdit and is sent as "id", so the
     * save updates that article.
     */
    private long originNewsId;//原始新聞ID
    /**
     * Stays null until onLoadInfo runs. Each save clones it, so fields that no fragment sets are
     * kept from the loaded article.
     */
    private PublishNewsData originNewsData;//原始新聞數據

    /**
     * Holds the running Spanned-to-HTML conversion so that disposeConvert can cancel and clear it.
     */
    private Disposable disposable;

    /**
     * With a media item, initViews routes to the audio submit screen when the item is audio and to
     * the video submit screen otherwise.
     */
    public static void invoke(Context context, MediaInfoEntity info) {
        Intent starter = new Intent(context, PublishNewsActivity.class);
        starter.putExtra(ARG_MEDIA_INFO, info);
        context.startActivity(starter);
    }

    /**
     * Opens the editor for an existing article; the matching screen is chosen only after its data
     * loads.
     */
    public static void invoke(Context context, long newsId) {
        Intent starter = new Intent(context, PublishNewsActivity.class);
        starter.putExtra(ARG_NEWS_ID, newsId);
        context.startActivity(starter);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it. With no extras, initViews opens
     * the image-text editor.
     */
    public static void invoke(Context context) {
        Intent starter = new Intent(context, PublishNewsActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_publish_news;
    }

    @Override
    protected int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // An absent extra reads as 0, which is treated as a new article.
        originNewsId = getIntent().getLongExtra(ARG_NEWS_ID, 0);
    }

    @Override
    protected void initViews() {
        super.initViews();
        //移除恢復時殘留的Fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (!CollectionUtils.isEmptyList(fragments)) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : fragments) {
                ft.remove(fragment);
            }
            ft.commitAllowingStateLoss();
        }

        // The id check comes before the media extra, so an intent carrying both is handled as an
        // edit.
        if (originNewsId != 0) {
            //拉取編輯信息
            loadForEdit();
        } else {
            MediaInfoEntity entity = getIntent().getParcelableExtra(ARG_MEDIA_INFO);
            if (entity != null) {
                if (entity.isAudio()) {
                    navigateSubmitAudioNews(entity);
                }else{
                    navigateSubmitVideoNews(entity);
                }
            } else {
                navigateEditImageNews();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The picker singleton is released before super.onDestroy, while the activity is still
        // valid.
        MediaPickManager.getInstance().release();
        super.onDestroy();
    }

    /**
     * 加载编辑信息
     */
    final void loadForEdit() {
        // Clears any retry or empty view from an earlier failed attempt, since retries call this
        // method again.
        StatusViewManager.getInstance().hideAll(this);
        StatusViewManager.getInstance().showLoadingWithImage(this, R.layout.progress_news_detail_layout);
        final Map<String, Object> params = new HashMap<>();
        params.put("news_id", originNewsId);
        HttpManager.getInstance().postData("news/getPgcNewsDetail", params, PublishNewsData.class, new HttpCallback<HttpResultEntity<PublishNewsData>>() {
            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // The callbacks can arrive after the activity has begun finishing; returning early
                // keeps them off views that are going away.
                if (isFinishing()) {
                    return;
                }
                onLoadError(msg);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<PublishNewsData> data) {
                super.onSuccess(data);
                if (isFinishing()) {
                    return;
                }
                // A response with no payload is shown as a load error with the default
                // server-failure text.
                if (data != null && data.getObject() != null) {
                    onLoadInfo(data.getObject());
                } else {
                    onLoadError(null);
                }
            }
        });
    }

    private void onLoadError(String msg) {
        StatusViewManager.getInstance().hideAll(this);
        // When offline it shows a plain retry view. When online it shows the server message, or
        // the default text if that message is empty. Both retry by calling loadForEdit again.
        if (!NetworkUtils.isNetworkConnected(this)) {
            StatusViewManager.getInstance().showRetry(this, new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    loadForEdit();
                }
            });
        } else {
            final String text = TextUtils.isEmpty(msg) ? getString(cn.pelnevik.lib.record.R.string.http_server_fail) : msg;
            StatusViewManager.getInstance().showEmptyHintDefault(this, text, new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    loadForEdit();
                }
            });
        }
    }

    /**
     * 根據新聞類型跳轉對應頁面
     */
    public void onLoadInfo(PublishNewsData data) {
        // Stored before navigating, so the new fragment can already read it through
        // getOriginNewsData. No media entity is passed because the media comes from the loaded
        // article.
        this.originNewsData = data;

        if (data.getNewsKind() == NEWS_KIND_VIDEO) {
            navigateSubmitVideoNews(null);
        } else if (data.getNewsKind() == NEWS_KIND_AUDIO) {
            navigateSubmitAudioNews(null);
        } else {
            navigateEditImageNews();
        }
    }

    @Override
    public PublishNewsData getOriginNewsData() {
        return originNewsData;
    }

    @Override
    public void navigateEditImageNews() {
        replaceFragment(PublishImageNewsEditFragment.newInstance());
    }

    @Override
    public void navigateSubmitImageNews() {
        // The submit screen is added over the editor, not swapped in for it, so the editor's title
        // and body stay readable by saveImageNews. A second call just shows the hidden instance
        // again.
        PublishMediaFragment fragment = findFragment(PublishImageNewsSubmitFragment.class);
        if (fragment == null) {
            addFragment(PublishImageNewsSubmitFragment.newInstance());
        } else {
            getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void navigateSubmitVideoNews(MediaInfoEntity info) {
        // replace removes every fragment in the container, including both image fragments.
        replaceFragment(PublishVideoNewsSubmitFragment.newInstance(info));
    }

    @Override
    public void navigateSubmitAudioNews(MediaInfoEntity info) {
        replaceFragment(PublishAudioNewsSubmitFragment.newInstance(info));
    }

    @Override
    public void backToEditImageNews() {
        // Hiding instead of removing keeps the submit screen's chosen image for the next
        // navigateSubmitImageNews.
        PublishMediaFragment fragment = findFragment(PublishImageNewsSubmitFragment.class);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    private void addFragment(PublishMediaFragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The tag is the simple class name, which is exactly what findFragment looks up.
        ft.add(R.id.fl_publish_news_content, fragment, fragment.getClass().getSimpleName());
        ft.commitAllowingStateLoss();
    }

    private void replaceFragment(PublishMediaFragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_publish_news_content, fragment, fragment.getClass().getSimpleName());
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // A confirm dialog appears only if at least one hosted PublishMediaFragment reports
        // isCoverSelectable. Otherwise, and when there are no fragments at all, back behaves
        // normally.
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        if (CollectionUtils.isEmptyList(fragments)) {
            super.onBackPressed();
            return;
        }
        boolean has = false;
        for (Fragment f : fragments) {
            if (f instanceof PublishMediaFragment) {
                if (((PublishMediaFragment) f).isCoverSelectable()) {
                    has = true;
                    break;
                }
            }
        }
        if (has) {
            PublishCancelConfirmDialog dialog = new PublishCancelConfirmDialog();
            // This activity listens to the dialog, so its choices come back as onFinishWithoutSave
            // or onSaveStash.
            dialog.setListener(this);
            dialog.show(fm, PublishCancelConfirmDialog.class.getSimpleName());
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 处理Back事件
     */
    private boolean isFragmentHandleBackPress() {
        {
            // Checks video submit, then image submit, then image edit, and returns the back result
            // of the first one found. Returns false when none is present.
            BasePlayerFragment fragment = findFragment(PublishVideoNewsSubmitFragment.class);
            if (fragment != null) {
                return fragment.onBackPressed();
            }
        }
        {
            BasePlayerFragment fragment = findFragment(PublishImageNewsSubmitFragment.class);
            if (fragment != null) {
                return fragment.onBackPressed();
            }
        }
        {
            BasePlayerFragment fragment = findFragment(PublishImageNewsEditFragment.class);
            if (fragment != null) {
                return fragment.onBackPressed();
            }
        }
        return false;
    }

    /**
     * 找到對應Fragment
     */
    private <T extends PublishMediaFragment> T findFragment(Class<T> clz) {
        // Returns null while finishing, so callers skip fragment access during teardown. The cast
        // assumes the tag was registered for the same class.
        if (isFinishing()) {
            return null;
        }
        return (T) getSupportFragmentManager().findFragmentByTag(clz.getSimpleName());
    }

    @Override
    public void onFinishWithoutSave() {
        // Calls the superclass directly so that this class's onBackPressed does not show the
        // confirm dialog again.
        super.onBackPressed();
    }

    @Override
    public void onSaveStash() {
        //上傳中途檢查當前是否上傳，如果是上傳時禁止保存草稿
        FragmentManager fm = getSupportFragmentManager();
        // A draft is refused while any hosted fragment is still uploading a custom cover; a toast
        // asks the user to wait. With no fragments it saves immediately.
        List<Fragment> fragmentList = fm.getFragments();
        if(CollectionUtils.isEmptyList(fragmentList))
            saveStash();
        else{
            boolean isLoadCover = false;
            for (Fragment f : fragmentList) {
                if (f instanceof PublishMediaFragment) {
                    if (((PublishMediaFragment) f).isLoadingCustomCover()) {
                        isLoadCover = true;
                        break;
                    }
                }
            }
            if(isLoadCover)
                ToastUtils.showToast(this,"素材上传中，请上传成功后再保存草稿");
            else
                saveStash();
        }
    }

    @Override
    public void closeLoading() {
        // Skipped while finishing, so the loading overlay is not touched during teardown.
        if (isFinishing()) {
            return;
        }
        StatusViewManager.getInstance().hideAll(this);
    }

    private void saveStash() {
        // The kind is decided by which fragment exists: video first, then audio, and image as the
        // fallback. An image draft may therefore come from the editor alone.
        if (findFragment(PublishVideoNewsSubmitFragment.class) != null) {
            saveVideoNews(SAVE_TYPE_STASH);
        } else if (findFragment(PublishAudioNewsSubmitFragment.class) != null) {
            saveAudioNews(SAVE_TYPE_STASH);
        } else {
            saveImageNews(SAVE_TYPE_STASH);
        }
    }

    @Override
    public void saveImageNews(int type) {
        final int saveType = type;
        PublishNewsData dataTmp = null;
        // If the clone throws or there is no loaded article, a fresh object is used. In that case
        // unset fields go out empty and are left out of the request.
        if (originNewsData != null) {
            try {
                dataTmp = (PublishNewsData) originNewsData.clone();
            } catch (Exception ignored) {
            }
        }
        if (dataTmp == null) {
            dataTmp = new PublishNewsData();
        }
        final PublishNewsData data = dataTmp;
        data.setNewsKind(NEWS_KIND_IMAGE);
        Spanned span = null;
        PublishImageNewsEditFragment editFragment = findFragment(PublishImageNewsEditFragment.class);
        if (editFragment != null) {
            // The title and body come from the editor and the image URL comes from the submit
            // screen. If either fragment is missing, those fields keep the values from the clone.
            data.setTitle(editFragment.getTitleText());
            span = editFragment.getContentText();
        }
        PublishImageNewsSubmitFragment submitFragment = findFragment(PublishImageNewsSubmitFragment.class);
        if (submitFragment != null) {
            data.setImgUrl(submitFragment.getMediaUrl());
        }

        convertToHtmlAndSave(saveType, data, span);

    }

    protected void disposeConvert() {
        // Disposing only if still active and then nulling makes repeated calls harmless.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = null;
        }
    }

    @Override
    public void saveAudioNews(int type) {
        final int saveType = type;
        PublishNewsData dataTmp = null;
        if (originNewsData != null) {
            try {
                dataTmp = (PublishNewsData) originNewsData.clone();
            } catch (Exception ignored) {
            }
        }
        if (dataTmp == null) {
            dataTmp = new PublishNewsData();
        }
        final PublishNewsData data = dataTmp;
        data.setNewsKind(NEWS_KIND_AUDIO);
        Spanned span = null;
        PublishAudioNewsSubmitFragment audioNewsSubmitFragment = findFragment(PublishAudioNewsSubmitFragment.class);
        if (audioNewsSubmitFragment != null) {
            data.setTitle(audioNewsSubmitFragment.getTitleText());
            span = audioNewsSubmitFragment.getContentText();
            // The audio fields are set only when an audio entity is present. Duration is divided
            // by 1000, and size by 1024 twice as floats, so a size of 5242880 is sent as 5.0.
            data.setImgUrl(audioNewsSubmitFragment.getCoverUrl());
            MediaInfoEntity audioCoverFragment =  audioNewsSubmitFragment.getAudioEntity();
            if (audioCoverFragment != null) {
                data.setAudioPath(audioCoverFragment.getUrl());
                data.setAudioTimeLength(audioCoverFragment.getDuration() / 1000);
                data.setAudioSize(audioCoverFragment.getSize() / 1024.0f / 1024.0f);
            }
        }
        convertToHtmlAndSave(saveType, data, span);
    }

    @Override
    public void saveVideoNews(int type) {
        final int saveType = type;
        PublishNewsData dataTmp = null;
        if (originNewsData != null) {
            try {
                dataTmp = (PublishNewsData) originNewsData.clone();
            } catch (Exception ignored) {
            }
        }
        if (dataTmp == null) {
            dataTmp = new PublishNewsData();
        }
        final PublishNewsData data = dataTmp;
        data.setNewsKind(NEWS_KIND_VIDEO);
        Spanned span = null;
        PublishVideoNewsSubmitFragment fragment = findFragment(PublishVideoNewsSubmitFragment.class);
        if (fragment != null) {
            data.setTitle(fragment.getTitleText());
            span = fragment.getContentText();
            data.setImgUrl(fragment.getCoverUrl());
            MediaInfoEntity entity = fragment.getVideoEntity();
            // With no video entity, any video path and time from the loaded article are kept.
            // saveNews sends videoTime only when videoPath is non-empty.
            if (entity != null) {
                data.setVideoPath(entity.getUrl());
                data.setVideoTime(entity.getDuration() / 1000);
            }
        }
        convertToHtmlAndSave(saveType, data, span);
    }

    @SuppressLint("AutoDispose")
    private void convertToHtmlAndSave(final int saveType, final PublishNewsData data, Spanned span) {
        //提示文案
        String hint = saveType == SAVE_TYPE_STASH ? "正在保存草稿..." :
                      (data.getNewsKind() == NEWS_KIND_VIDEO ? "正在发布视频新闻..." :
                       (data.getNewsKind() == NEWS_KIND_AUDIO ? "正在发布音频新闻..." : "正在发布图文新闻..."));
        // The hint is the draft text for a draft; for a publish it depends on the kind, with image
        // as the default.
        StatusViewManager.getInstance().showLoadingHint(this, hint);
        //把Spanned转换为Html后保存，转换失败时直接保存
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                // With no body, the stream errors and onError saves without touching content, so
                // the cloned content survives. Under RxJava's rules the onComplete that follows
                // the error is dropped.
                if (span == null) {
                    emitter.onError(new Throwable("spanned is empty"));
                } else {
                    String html = HtmlConverter.toHtml(span);
                    emitter.onNext(html);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(String s) {
                // Content is replaced only when the conversion produced HTML.
                data.setContent(s);
                saveNews(saveType, data);
            }

            @Override
            public void onError(Throwable e) {
                saveNews(saveType, data);
            }

            @Override
            public void onComplete() {
                // Clears the field once the stream completes normally, so a later save starts with
                // a clean reference.
                disposeConvert();
            }
        });
    }

    private void saveNews(final int saveType, final PublishNewsData data) {
        Map<String, Object> params = new HashMap<>();
        // The account id is always sent. Optional fields are added only when non-empty, so the
        // server receives no blank values.
        params.put("accountId", CloudHelpSession.getInstance().getAccountId());
        if (originNewsId != 0) {
            params.put("id", originNewsId);
        }
        params.put("saveType", saveType);
        if (!TextUtils.isEmpty(data.getTitle())) {
            params.put("title", data.getTitle());
        }
        if (!TextUtils.isEmpty(data.getContent())) {
            params.put("content", data.getContent());
        } else {
            // A publish with an empty body sends an empty paragraph. A draft leaves content out.
            if (saveType == SAVE_TYPE_PUBLISH) {
                params.put("content", "<p></p>");
            }
        }
        params.put("newsKind", data.getNewsKind());
        if (!TextUtils.isEmpty(data.getImgUrl())) {
            params.put("imgUrl", data.getImgUrl());
        }
        if (!TextUtils.isEmpty(data.getVideoPath())) {
            params.put("videoTime", data.getVideoTime());
            params.put("videoPath", data.getVideoPath());
        }
        if (!TextUtils.isEmpty(data.getAudioPath())) {
            params.put("audioTimeLength", data.getAudioTimeLength());
            params.put("audioPath", data.getAudioPath());
            params.put("audioSize", data.getAudioSize());
        }
        // The flag is handed to HttpManager as a parameter entry, which tells it not to
        // HTML-escape the values, since content is already HTML.
        params.put(HttpManager.htmlEscapeFlag, false);
        // The lifecycle-bound request is given this activity. Both callbacks still check
        // isFinishing before touching views.
        HttpManager.getInstance().postDataWithLifecycle(this, "news/publishArticle/save", params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onFailure(int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                StatusViewManager.getInstance().hideLoading(PublishNewsActivity.this);
                showErrorToast(saveType, msg);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<Object> data) {
                if (isFinishing()) {
                    return;
                }
                StatusViewManager.getInstance().hideLoading(PublishNewsActivity.this);
                // Only a status of 0 counts as success. On success, a SaveNewsFinishEvent is
                // posted so other screens can react, and then the activity closes.
                if (data == null || data.getStatus() != 0) {
                    showErrorToast(saveType, data == null ? null : data.getMessage());
                } else {
                    showSuccessToast(saveType);
                    EventBus.getDefault().post(new SaveNewsFinishEvent());
                    finish();
                }
            }
        });
    }

    private void showSuccessToast(int saveType) {
        if (isFinishing()) {
            return;
        }
        ToastUtils.showToast(this, saveType == SAVE_TYPE_STASH ? "保存草稿成功" : "发布成功");
    }

    private void showErrorToast(int saveType, String msg) {
        if (isFinishing()) {
            return;
        }
        // The server message is preferred, and a generic draft or publish failure text is used
        // when it is empty.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(this, msg);
        } else {
            ToastUtils.showToast(this, saveType == SAVE_TYPE_STASH ? "保存草稿失败" : "发布失败");
        }
    }

    public void navigateDispatchNews() {
        // Added on top of the current screen, not replacing it, so the editing fragments stay in
        // place underneath.
        addFragment(PublishNewsDispatchFragment.newInstance());
    }
}
