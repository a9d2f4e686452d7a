/*
 * Hosts a three-step publish flow (edit, an optional account-choosing step, then submit), showing
 * each step as a fragment in one container. Through VelsaTorHost the activity exposes one shared
 * PublishVelsaTorData, the category LiveData and the navigation and submit calls, and it keeps
 * public image and video lists. submit posts the collected fields to an add or update endpoint.
 * When started with an existing entity, initParams copies it into the shared data and the media
 * lists before any fragment is created. Account categories and places are fetched during view
 * setup, published as LiveData, and their subscriptions are gathered in one CompositeDisposable.
 */
package cn.pelnevik.www.covermedia.velsator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.business.common.location.data.LocationItemEntity;
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.lib.mediapick.data.entity.MediaEntity;
import cn.pelnevik.lib.common.dialog.CoverDialog;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity;
import cn.pelnevik.module.cloudhelp.sdk.event.VelsaTorListEvent;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiAccountItemEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiCategoryKindEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiKindItemEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.PlaceItemEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.PlaceResponseEntity;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.ImageUrlUtils;
import cn.pelnevik.www.covermedia.util.KeyboardUtils;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;
import cn.pelnevik.www.covermedia.util.ThemeUtils2;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing VelsaTorHost gives the step fragments a single owner for the shared data and for
 * moving between steps.
 */
public class PublishVelsaTorActivity extends BaseActivity implements VelsaTorTextScrollFragment.VelsaTorHost {
    private static final String ARG_ACCOUNT_ID = "arg_account_id";
    private static final String ARG_CLOUD_DATA = "arg_cloud_data";
    private static final String ARG_CLOUD_OBJ = "arg_cloud_show_obj";
    private static final String ARG_HELP_TYPE = "arg_cloud_help_type";
    private static final String ARG_HELP_REEDIT="arg_cloud_is_reedit";
    /**
     * Back navigation subtracts one from the current step, so these values must stay consecutive
     * and in the same order as the flow.
     */
    private static final int STEP_EDIT = 0;
    private static final int STEP_CHOOSE = 1;
    private static final int STEP_SUBMIT = 2;

    @BindView(R.id.iv_cloud_help_step_edit)
    ImageView mEditStep;
    @BindView(R.id.iv_cloud_help_step_choose)
    ImageView mChooseStep;
    @BindView(R.id.iv_cloud_help_step_submit)
    ImageView mSubmitStep;
    @BindView(R.id.iv_cloud_help_next_1)
    ImageView mEditNext;
    @BindView(R.id.iv_cloud_help_next_2)
    ImageView mChooseNext;
    @BindView(R.id.group_cloud_help_step)
    Group mStepGroup;

    /**
     * Each fragment is created the first time its step is shown and then reused, so its state
     * survives when the user steps back and forward.
     */
    private PublishVelsaTorEditFragment editFragment;
    private PublishVelsaTorChooseFragment chooseFragment;
    private PublishVelsaTorSubmitFragment submitFragment;
    private int currentStep = STEP_EDIT;
    /**
     * Defaults to 0 when the extra is missing; submit treats a non-zero value together with
     * showChooseObj as an update of an existing record.
     */
    private long specifiedHaotiAccountId;
    private VelsaTorInfoEntity velsaTorInfoEntity;
    /**
     * When false, the step indicator is hidden and the choose step is skipped both going forward
     * and going back.
     */
    private boolean showChooseObj = true;

    /**
     * Created lazily by getVelsaTorData, so the fragments and generateReeditData always share one
     * instance.
     */
    private PublishVelsaTorData velsaTorData;

    /**
     * Created lazily on the first subscription, and cleared when back leaves the activity from the
     * edit step.
     */
    private CompositeDisposable compositeDisposable;
    @Override
    public PublishVelsaTorData getVelsaTorData() {
        if (velsaTorData == null) {
            velsaTorData = new PublishVelsaTorData();
        }
        return velsaTorData;
    }
    /**
     * Starts from the intent extra and is replaced by the entity's eventType when that is
     * non-zero.
     */
    public int helpType = 0;
    public boolean isReedit=false;
    /**
     * The shorter overloads pass a help type of 0 and isReedit false to the full overload.
     */
    public static void invoke(Context context, long accountId, VelsaTorInfoEntity velsaTorInfo, boolean showChooseObj) {
        invoke(context, accountId, velsaTorInfo, showChooseObj, 0);
    }

    public static void invoke(Context context, long accountId, VelsaTorInfoEntity velsaTorInfo, boolean showChooseObj, int helpType) {
        invoke(context, accountId, velsaTorInfo, showChooseObj, helpType,false);
    }
    /**
     * Extras are read back in initParams under the same keys; velsaTorInfo is stored as a
     * Serializable and may be null for a new post.
     */
    public static void invoke(Context context, long accountId, VelsaTorInfoEntity velsaTorInfo, boolean showChooseObj, int helpType, boolean isReedit) {
        Intent intent = new Intent(context, PublishVelsaTorActivity.class);
        intent.putExtra(ARG_ACCOUNT_ID, accountId);
        intent.putExtra(ARG_CLOUD_DATA, velsaTorInfo);
        intent.putExtra(ARG_CLOUD_OBJ, showChooseObj);
        intent.putExtra(ARG_HELP_TYPE, helpType);
        intent.putExtra(ARG_HELP_REEDIT,isReedit);
        context.startActivity(intent);
    }

    @Override
    protected int getStatusBarColor() {
        return ThemeUtils2.getThemeColor(getApplicationContext());
    }

    @Override
    public void onBackPressed() {
        // Back first moves one step backward, and only on the edit step does it leave. Example: on
        // submit (2) with showChooseObj false, nextStep becomes 1 and then drops to 0, landing on
        // edit.
        if (currentStep > STEP_EDIT) {
            int nextStep = currentStep - 1;
            if (STEP_CHOOSE == nextStep && !showChooseObj) {
                nextStep--;
            }
            navigate(nextStep);
            return;
        }
        // A true result from the edit fragment's onBackPressed shows the exit confirmation instead
        // of closing.
        if (null != editFragment && editFragment.onBackPressed()) {
            showCancelConfirmDialog();
            return;
        }
        // Pending requests are cleared before the activity finishes.
        dispose();
        super.onBackPressed();
    }

    // type: 1 = image, 3 = video
    private MediaInfoEntity generateMediaInfoEntity(VelsaTorInfoEntity.UrlInfo urlInfo,int type){
        // Path and url both take the remote url, so the entity looks like media that has already
        // been uploaded, and its state is set to completion below.
        MediaInfoEntity mediaInfoEntity=new MediaInfoEntity();
        mediaInfoEntity.setMediaType(type);
        mediaInfoEntity.setUrl(urlInfo.url);
        mediaInfoEntity.setPath(urlInfo.url);
        if (type==MediaEntity.VIDEO_TYPE){
            mediaInfoEntity.setCover(urlInfo.cover);
        }
        Uri uri;
        // The preview uri uses a video-frame url only for video; any other type falls back to the
        // image resize.
        if (type == MediaEntity.IMAGE_TYPE) {
            uri = Uri.parse(ImageUrlUtils.resizeImageUrl(urlInfo.url, 1));
        } else {
            if (type == MediaEntity.VIDEO_TYPE) {
                uri = Uri.parse(ImageUrlUtils.resizeVideoFrameUrl(urlInfo.url, 1));
            } else {
                uri = Uri.parse(ImageUrlUtils.resizeImageUrl(urlInfo.url, 1));
            }
        }
        mediaInfoEntity.setUri(uri.toString());
        mediaInfoEntity.setName(urlInfo.url);
        mediaInfoEntity.setState(MediaInfoEntity.STATE_COMPLETION);
        mediaInfoEntity.setType(type==MediaEntity.VIDEO_TYPE?MediaInfoEntity.MEDIA_TYPE_VIDEO:MediaInfoEntity.MEDIA_TYPE_IMAGE);
        // Only two MIME types are produced: video gets video/mp4 and everything else gets
        // image/jpeg.
        mediaInfoEntity.setMimeType(type==MediaEntity.VIDEO_TYPE?"video/mp4":"image/jpeg");
        return mediaInfoEntity;
    }
    /**
     * Copies an existing entity into the shared data and the media lists. imageList and videoList
     * are already built here because field initializers run before initParams.
     */
    private void generateReeditData(){
        velsaTorData=getVelsaTorData();
        velsaTorData.title=velsaTorInfoEntity.title;
        velsaTorData.description=velsaTorInfoEntity.content;

        // A location is created only when the entity has a non-empty position; the name is the
        // only field that submit later reads from it.
        if (!TextUtils.isEmpty(velsaTorInfoEntity.position)){
            velsaTorData.location=new LocationItemEntity(velsaTorInfoEntity.position,"",LocationItemEntity.TYPE_POI,false);
        }
        // The pics and videos collections of the entity must be non-null, because the for-each
        // loops iterate them directly.
        for (VelsaTorInfoEntity.UrlInfo img:velsaTorInfoEntity.pics){
            MediaInfoEntity entity=generateMediaInfoEntity(img,MediaEntity.IMAGE_TYPE);
            imageList.add(entity);
        }
        for (VelsaTorInfoEntity.UrlInfo vid:velsaTorInfoEntity.videos){
            MediaInfoEntity entity=generateMediaInfoEntity(vid,MediaEntity.VIDEO_TYPE);
            videoList.add(entity);
        }
        // The entity stores these flags as integers, and only the value 1 counts as true.
        velsaTorData.publicFlag=velsaTorInfoEntity.open==1;
        velsaTorData.anonymousFlag=velsaTorInfoEntity.anonymous==1;
        velsaTorData.phone=velsaTorInfoEntity.phone;
        velsaTorData.name=velsaTorInfoEntity.real_name;
        velsaTorData.eventType=velsaTorInfoEntity.eventType;
        velsaTorData.problemType=velsaTorInfoEntity.problemType;
        velsaTorData.eventPosCity=velsaTorInfoEntity.eventPosCity;
        velsaTorData.eventPosTown=velsaTorInfoEntity.eventPosTown;
        // An eventType of 0 leaves the helpType from the intent unchanged.
        if (velsaTorInfoEntity.eventType!=0){
            helpType=velsaTorInfoEntity.eventType;
        }

    }
    @Override
    protected void initParams() {
        super.initParams();
        // Missing extras fall back to defaults: an account id of 0, a null entity, the choose step
        // shown, a help type of 0 and no re-edit.
        specifiedHaotiAccountId = getIntent().getLongExtra(ARG_ACCOUNT_ID, 0);
        velsaTorInfoEntity = (VelsaTorInfoEntity) getIntent().getSerializableExtra(ARG_CLOUD_DATA);
        showChooseObj = getIntent().getBooleanExtra(ARG_CLOUD_OBJ, true);
        helpType = getIntent().getIntExtra(ARG_HELP_TYPE, 0);
        isReedit=getIntent().getBooleanExtra(ARG_HELP_REEDIT,false);
        // The shared data is prefilled whenever an entity was passed, whatever the isReedit flag
        // says.
        if (null!=velsaTorInfoEntity){
          generateReeditData();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_publish_cloud_help;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Categories are requested only when the choose step will be shown. This runs before
        // getPlaceListData, because requestHaotiList skips its request once a live
        // CompositeDisposable exists.
        if (showChooseObj) {
            mStepGroup.setVisibility(View.VISIBLE);
            requestHaotiList();
        } else {
            mStepGroup.setVisibility(View.GONE);
        }
        getPlaceListData();
        navigate(STEP_EDIT);
        // Keyboard open and close changes are published through keyboardState, so observers can
        // react to them.
        KeyboardUtils.setKeyboardListener(this, isOpen -> {
            keyboardState.setValue(isOpen);
        });
    }
    @OnClick(R.id.iv_back)
    public void onBack() {
        onBackPressed();
    }

    @Override
    protected void setStatusBarColor(int color) {
        if (!StatusBarUtils.isSupported()) {
            return;
        }
        StatusBarUtils.setDarkText(this, false);
        StatusBarUtils.setTransparent(this);
        // The color is applied only when StatusBarUtils reports light text after
        // setDarkText(false).
        if (!StatusBarUtils.isDarkText(this, false)) {
            StatusBarUtils.applyColor(this, color);
        }
    }

    /**
     * The current step is recorded and the indicator updated first, then every existing fragment
     * is hidden before the target one is added or shown, so only one step is visible at a time.
     */
    private void navigate(int stepIndex) {
        this.currentStep = stepIndex;
        updateStepView();
        switch (stepIndex) {
            case STEP_EDIT:
                hideAllFragment();
                if (null == editFragment) {
                    editFragment = PublishVelsaTorEditFragment.newInstance();
                    addFragment(editFragment);
                } else {
                    showFragment(editFragment);
                }
                break;
            case STEP_CHOOSE:
                hideAllFragment();
                if (null == chooseFragment) {
                    chooseFragment = PublishVelsaTorChooseFragment.newInstance(specifiedHaotiAccountId);
                    addFragment(chooseFragment);
                } else {
                    showFragment(chooseFragment);
                }
                break;
            case STEP_SUBMIT:
                hideAllFragment();
                if (null == submitFragment) {
                    submitFragment = PublishVelsaTorSubmitFragment.newInstance();
                    addFragment(submitFragment);
                } else {
                    showFragment(submitFragment);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void navigateToChoosePage() {
        // When the choose step is hidden, an account holding only the id from the intent is set
        // here, because submit reads haotiAccount.getAccountId() and would fail on null.
        if (showChooseObj) {
            navigate(STEP_CHOOSE);
        } else {
            HaotiAccountItemEntity haotiAccount = new HaotiAccountItemEntity();
            haotiAccount.setAccountId(specifiedHaotiAccountId);
            getVelsaTorData().haotiAccount = haotiAccount;
            navigate(STEP_SUBMIT);
        }
    }

    @Override
    public void navigateToSubmitPage() {
        navigate(STEP_SUBMIT);
    }

    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fragment);
        // State-loss commits let step changes run even after the activity state has been saved;
        // any transaction lost this way is not restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides whichever fragments exist in one transaction; fragments not yet created are skipped.
     */
    private void hideAllFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (null != submitFragment) {
            transaction.hide(submitFragment);
        }
        if (null != chooseFragment) {
            transaction.hide(chooseFragment);
        }
        if (null != editFragment) {
            transaction.hide(editFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    private void addFragment(Fragment fragment) {
        // The simple class name is used as the tag, giving the three step fragments three distinct
        // tags.
        String tag = fragment.getClass().getSimpleName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fl_cloud_help_content_root, fragment, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Each step icon shows its selected image only for the current step. The arrow after edit and
     * the arrow after choose follow the step before them.
     */
    private void updateStepView() {
        if (currentStep == STEP_EDIT) {
            mEditStep.setImageResource(R.mipmap.ic_cloud_help_step_edit_select);
            mEditNext.setImageResource(R.mipmap.ic_cloud_help_step_next_select);
        } else {
            mEditStep.setImageResource(R.mipmap.ic_cloud_help_step_edit_normal);
            mEditNext.setImageResource(R.mipmap.ic_cloud_help_step_next_normal);
        }

        if (currentStep == STEP_CHOOSE) {
            mChooseStep.setImageResource(R.mipmap.ic_cloud_help_step_choose_select);
            mChooseNext.setImageResource(R.mipmap.ic_cloud_help_step_next_select);
        } else {
            mChooseStep.setImageResource(R.mipmap.ic_cloud_help_step_choose_normal);
            mChooseNext.setImageResource(R.mipmap.ic_cloud_help_step_next_normal);
        }

        if (currentStep == STEP_SUBMIT) {
            mSubmitStep.setImageResource(R.mipmap.ic_cloud_help_step_submit_select);
        } else {
            mSubmitStep.setImageResource(R.mipmap.ic_cloud_help_step_submit_normal);
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap. The negative button closes the
     * activity, while the positive button only closes the dialog and keeps the draft.
     */
    private void showCancelConfirmDialog() {

        CoverDialog coverDialog = new CoverDialog(this, true);
        coverDialog.setTitleText(String.format(getResources().getString(R.string.advise_news_clue_exit_tips), "云求助"));
        coverDialog.setCancelable(false);
        coverDialog.setNegativeButton(view -> {
            coverDialog.dismiss();
            finish();
        });
        coverDialog.setPositiveButton(view -> {
            coverDialog.dismiss();
        });
        coverDialog.show();

    }


    /**
     * Lazily created so that request callbacks can register their subscriptions without caring
     * about order.
     */
    public CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    private void dispose() {
        try {
            if (null != compositeDisposable) {
                // clear() disposes the held subscriptions but leaves the composite usable, so
                // isDisposed() stays false afterwards.
                compositeDisposable.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //组装数据并提交
    @Override
    public void submit() {
        // Builds the request from the shared data. Optional fields (position, pics, videos,
        // realName) are left out when they are empty, and the rest are always sent, even when
        // null.
        PublishVelsaTorData pd = getVelsaTorData();
        Map<String, Object> params = new HashMap<>();
        // broke_type is fixed at 3 for every publish from this screen.
        params.put("broke_type", 3);
        params.put("title", pd.title);
        params.put("content", pd.description);
        if (null != pd.location) {
            params.put("position", pd.location.getName());
        }
        if (!TextUtils.isEmpty(pd.pics)) {
            params.put("pics", pd.pics);
        }
        if (!TextUtils.isEmpty(pd.videos)) {
            params.put("videos", pd.videos);
        }
        // haotiAccount must already be set, either by the choose step or by navigateToChoosePage,
        // before submit is called.
        params.put("account_id", pd.haotiAccount.getAccountId());
        params.put("open", pd.publicFlag ? 1 : 0);
        params.put("anonymous", pd.anonymousFlag ? 1 : 0);
        params.put("phone", pd.phone);
        if (!TextUtils.isEmpty(pd.name)) {
            params.put("realName", pd.name);
        }
        String url;
        // An update is chosen only when an account id was given and the choose step is shown; it
        // then reads velsaTorInfoEntity.id, so that entity must be present in that case.
        if (specifiedHaotiAccountId != 0 && showChooseObj) {
            params.put("id", velsaTorInfoEntity.id);
            url = "brokeNews/update";
        } else {
            url = "brokeNews/add";
        }
        params.put("eventType", pd.eventType);
        params.put("problemType", pd.problemType);
        params.put("eventPosCity", pd.eventPosCity);
        params.put("eventPosTown", pd.eventPosTown);
        params.put("smsVCode", pd.smsVCode);

        // The loading hint is hidden in both onFailure and onSuccess; onFinish does nothing beyond
        // its super call.
        StatusViewManager.getInstance().showLoadingHint(this, getString(R.string.velsator_uploading));
        HttpManager.getInstance().postData(url, params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                ToastUtils.showErrorToast(PublishVelsaTorActivity.this, message);
                StatusViewManager.getInstance().hideLoading(PublishVelsaTorActivity.this);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<Object> httpResultEntity) {
                super.onSuccess(httpResultEntity);
                StatusViewManager.getInstance().hideLoading(PublishVelsaTorActivity.this);
                // Nothing further happens once the activity is finishing, apart from hiding the
                // loading hint above.
                if (!isFinishing()) {
                    // A status of 0 counts as success; any other status shows the server message
                    // and keeps the user on the page.
                    if (httpResultEntity.getStatus() == 0) {
                        ToastUtils.showToastResId(PublishVelsaTorActivity.this, R.string.velsator_publish_success);
                        // The list refresh event is posted only on the update path, which uses the
                        // same condition that chose the update url.
                        if(specifiedHaotiAccountId != 0 && showChooseObj) {
                            EventBus.getDefault().post(new VelsaTorListEvent());
                        }
                        PublishVelsaTorActivity.this.finish();
                    } else {
                        ToastUtils.showErrorToast(PublishVelsaTorActivity.this, httpResultEntity.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Filled from a response callback with postValue, so observers receive the list on the main
     * thread.
     */
    private final MutableLiveData<List<HaotiKindItemEntity>> haotiCategoryList = new MutableLiveData<>();
    public MutableLiveData<List<PlaceItemEntity>> placeList = new MutableLiveData<>();
    public MutableLiveData<Boolean> keyboardState = new MutableLiveData<>();

    @Override
    public MutableLiveData<List<HaotiKindItemEntity>> getHaotiCategoryList() {
        return haotiCategoryList;
    }

    public void requestHaotiList() {
        // A non-empty cached list stops the request, so later calls reuse the first result.
        if (!CollectionUtils.isEmptyList(haotiCategoryList.getValue())) {
            return;
        }
        // The request is also skipped while a non-disposed composite exists, which covers any
        // earlier request that already subscribed.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        HttpManager.getInstance().postData("brokeNews/getAccount", params, HaotiCategoryKindEntity.class, new HttpCallback<HttpResultEntity<HaotiCategoryKindEntity>>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the subscription lets dispose() cancel it when the activity is left
                // by back.
                getCompositeDisposable().add(d);
            }

            @Override
            protected void onSuccess(HttpResultEntity<HaotiCategoryKindEntity> httpResultEntity) {
                super.onSuccess(httpResultEntity);
                if (httpResultEntity.getObject() != null) {
                    // A null payload leaves the list unchanged, so observers see no update.
                    haotiCategoryList.postValue(httpResultEntity.getObject().getList());
                }
            }

            @Override
            protected void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
            }
        });
    }

    /**
     * Unlike requestHaotiList, this always issues a request, and a failure shows a toast.
     */
    public void getPlaceListData() {
        Map<String, Object> params = new HashMap<>();
        HttpManager.getInstance().postData("brokeNews/posList", params, PlaceResponseEntity.class, new HttpCallback<HttpResultEntity<PlaceResponseEntity>>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                getCompositeDisposable().add(d);
            }

            @Override
            protected void onSuccess(HttpResultEntity<PlaceResponseEntity> httpResultEntity) {
                super.onSuccess(httpResultEntity);
                if (httpResultEntity.getObject() != null) {
                    // Publishes the place list from the response payload; observers of placeList
                    // receive it on the main thread.
                    placeList.postValue(httpResultEntity.getObject().brokePosList);
                }
            }

            @Override
            protected void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                ToastUtils.showToast(PublishVelsaTorActivity.this,"获取数据失败");
            }
        });
    }

    /**
     * Filled by generateReeditData when an entity is passed; the lists are public so the fragments
     * can read and change them.
     */
    public List<MediaInfoEntity> imageList=new ArrayList<>();
    public List<MediaInfoEntity> videoList=new ArrayList<>();

}
