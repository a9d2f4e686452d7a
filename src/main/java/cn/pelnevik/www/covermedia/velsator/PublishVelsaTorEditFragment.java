/*
 * Gathers the fields of the publish step into the host activity's shared data object and keeps the
 * next button's enabled state in step with them. Picking media starts from EventBus MediaEvents,
 * which launch the gallery contracts. Their results go into the two pick views and are then
 * uploaded through FileUploader, which fetches upload tokens before each pick view sends its
 * files. Upload-complete callbacks, text watchers and the place and type choosers all end in
 * updateNextButton. City and town come from a two-level place list: it is fetched or observed
 * first, then narrowed by city name. On next, the typed text and the media URLs, serialized as
 * JSON, are written to the shared data before navigating on.
 */
package cn.pelnevik.www.covermedia.velsator;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.core.base.media.picker.GalleryPickContract;
import core.gallery.kit.picker.contract.ImagePickContract;
import app.module.base.service.registry.CustomDataRegistry;

import app.download.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.NewsClueMediaEntity;
import cn.pelnevik.business.common.gallery.data.MediaGalleryEntity;
import cn.pelnevik.business.common.location.data.ChooseLocationEvent;
import cn.pelnevik.business.common.location.data.LocationItemEntity;
import cn.pelnevik.business.common.location.model.ChooseLocationActivity;
import cn.pelnevik.business.common.mediapick.data.FileUploadEntity;
import cn.pelnevik.business.common.mediapick.data.ImageVideoPrevEvent;
import cn.pelnevik.business.common.mediapick.data.MediaEvent;
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.business.common.mediapick.ui.ClueImagePickView;
import cn.pelnevik.business.common.mediapick.ui.ImagePickView;
import cn.pelnevik.business.common.mediapick.utils.FileUploader;
import cn.pelnevik.business.common.mediapick.utils.MediaPickManager;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.common.utils.ScreenUtils;
import cn.pelnevik.lib.common.utils.ThumbnailUtils;
import cn.pelnevik.lib.gallery.config.ChooseMode;
import cn.pelnevik.lib.gallery.config.PictureSelectionConfig;
import cn.pelnevik.lib.permission.PermissionRequestKt;
import cn.pelnevik.module.velsator.invokeHandler.ACloudHelperInvokeHandler;
import cn.pelnevik.www.covermedia.data.entity.haoti.PlaceItemEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.PlaceResponseEntity;
import cn.pelnevik.www.covermedia.common.gallery.MediaInfoConverter;
import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Edit step of the cloud-help publish flow. Collects event type, title, description, city and
 * town, location, images and videos into the host activity's PublishVelsaTorData, and enables
 * "next" only once every required field is set and every picked file has finished uploading.
 */
public class PublishVelsaTorEditFragment extends VelsaTorTextScrollFragment {

    /**
     * Top-level place entries (cities), each with a children list of towns; filled by the
     * activity's LiveData or by PlaceListCallback, and while null or empty a city tap fetches it
     * from the network.
     */
    List<PlaceItemEntity> placeList;
    @BindView(R.id.et_cloud_help_title)
    EditText mTitleEdit;
    @BindView(R.id.tv_cloud_help_title_count)
    TextView mTitleCount;
    @BindView(R.id.et_cloud_help_description)
    EditText mDescriptionEdit;
    @BindView(R.id.tv_cloud_help_description_count)
    TextView mDescriptionCount;
    @BindView(R.id.view_cloud_help_choose_image)
    ClueImagePickView mImagePickView;
    @BindView(R.id.view_cloud_help_choose_video)
    ClueImagePickView mVideoPickView;
    @BindView(R.id.tv_cloud_help_location_text)
    TextView mLocationText;
    @BindView(R.id.ll_cloud_help_location_layout)
    LinearLayout mLocationLayout;

    @BindView(R.id.tv_cloud_help_next)
    TextView mNext;
    @BindView(R.id.ll_event_type)
    LinearLayout llEventType;
    @BindView(R.id.iv_event_type_more)
    ImageView ivEventTypeMore;
    @BindView(R.id.tv_event_type)
    TextView tvEventType;

    @BindView(R.id.tv_place_one)
    TextView tvPlaceOne;
    @BindView(R.id.tv_place_two)
    TextView tvPlaceTwo;
    /**
     * Null means no location is shown; it is copied into the shared data only in onNextClick.
     */
    private LocationItemEntity selectedLocation;

    /**
     * cityName and townName mirror eventPosCity and eventPosTown so the town dialog can filter by
     * city without reading the shared data.
     */
    private String cityName;
    private String townName;

    /**
     * Built in initPopupAndObservers, which initView runs, so it exists before onEventTypeClick
     * can fire.
     */
    private VelsaTorChooseHaotiPopupWindow eventTypePopup;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; results are handed to onImagesPicked.
     */
    private final ActivityResultLauncher<PictureSelectionConfig> imagePickLauncher = registerForActivityResult(new GalleryPickContract(), chosen -> {
        onImagesPicked(chosen);
    });

    /**
     * Video picks use a separate contract and launcher so their results reach onVideosPicked
     * rather than the image path.
     */
    private final ActivityResultLauncher<PictureSelectionConfig> videoPickLauncher = registerForActivityResult(new ImagePickContract(), chosen -> {
        onVideosPicked(chosen);
    });

    public static PublishVelsaTorEditFragment newInstance() {
        return new PublishVelsaTorEditFragment();
    }

    private void initPopupAndObservers() {
        eventTypePopup = new VelsaTorChooseHaotiPopupWindow(getContext(),
                new VelsaTorMessageListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void showMessage(CharSequence message, int id) {
                // The popup reports a zero-based index while eventType is one-based, with 0
                // meaning none chosen; picking the third entry (id 2) stores 3, and picking the
                // current type again changes nothing.
                if (host.getVelsaTorData().eventType != id + 1) {
                    host.getVelsaTorData().eventType = id + 1;
                    tvEventType.setText(message);
                    updateNextButton();
                }
            }

            @Override
            public void onDismiss() {
                // Undoes the 90-degree arrow rotation applied in onEventTypeClick.
                ivEventTypeMore.setRotation(0);
            }
        });

        final PublishVelsaTorActivity host = (PublishVelsaTorActivity) requireActivity();

        // Both observers are tied to this fragment's lifecycle, so they stop delivering once the
        // fragment is destroyed.
        host.placeList.observe(this, places -> onPlaceListReceived(places));
        host.keyboardState.observe(this, shown -> onKeyboardStateChanged(shown));
    }

    private void setupTextCounters() {
        // The length filter and the counter both use 20, so the counter can never show more than
        // its maximum; with 5 characters typed it is formatted with 5 and 20.
        mTitleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mTitleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refreshes the counter and re-checks the next button, because an empty
                // title blocks submission.
                mTitleCount.setText(getString(R.string.cloud_help_publish_edit_progress, s.length(), 20));
                updateNextButton();
            }
        });
        // Sets the counter from the text already present, since restoreDraft runs before this and
        // its setText calls happen before the watcher is attached.
        mTitleCount.setText(getString(R.string.cloud_help_publish_edit_progress,
                mTitleEdit.getText().toString().length(),
                20));

        // Same scheme as the title, with a 2000-character limit used by both the filter and the
        // counter.
        mDescriptionEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2000)});
        mDescriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mDescriptionCount.setText(getString(R.string.cloud_help_publish_edit_progress, s.length(), 2000));
                updateNextButton();
            }
        });
        mDescriptionCount.setText(getString(R.string.cloud_help_publish_edit_progress,
                mDescriptionEdit.getText().toString().length(),
                2000));
        enableInnerScroll(mTitleEdit);
        enableInnerScroll(mDescriptionEdit);
    }

    private void setupMediaPickers() {
        // Picker type 1 (images) and 2 (videos) match the pickerType values checked in the
        // MediaEvent code-5 branch; the limit of 9 matches the checks before each picker is
        // launched.
        mImagePickView.setPickerType(1);
        mImagePickView.setMaxCount(9);
        // Completed uploads only affect whether next is enabled, so both callbacks just re-run the
        // check.
        mImagePickView.setOnFileUploadComplete(files -> onImagesUploaded(files));

        mVideoPickView.setPickerType(2);
        mVideoPickView.setMaxCount(9);
        mVideoPickView.setOnFileUploadComplete(files -> onVideosUploaded(files));
    }

    /**
     * Requires an event type, a non-empty title and description, both city and town, and that
     * every file in both pick views has finished uploading; the location is optional and no
     * minimum media count is checked.
     */
    private boolean canSubmit() {
        if (host.getVelsaTorData().eventType == 0) {
            return false;
        }

        if (mTitleEdit.getText() == null ||
                mTitleEdit.getText().length() <= 0) {
            return false;
        }

        if (mDescriptionEdit.getText() == null ||
                mDescriptionEdit.getText().length() <= 0) {
            return false;
        }
        if (TextUtils.isEmpty(host.getVelsaTorData().eventPosCity) || TextUtils.isEmpty(host.getVelsaTorData().eventPosTown)) {
            return false;
        }

        if (!mImagePickView.isAllUploaded()) {
            return false;
        }

        if (!mVideoPickView.isAllUploaded()) {
            return false;
        }

        return true;
    }

    private void updateNextButton() {
        mNext.setEnabled(canSubmit());
    }

    /**
     * A null or empty list is ignored so it cannot replace a list that has already loaded.
     */
    private void onPlaceListReceived(List places) {
        if (ListUtils.isNullOrEmpty(places)) {
            return;
        }
        placeList = places;
    }

    /**
     * The next button is hidden while the keyboard is shown and returns when the keyboard closes.
     */
    private void onKeyboardStateChanged(Boolean shown) {
        mNext.setVisibility(shown ? View.GONE : View.VISIBLE);
    }

    private void onImagesUploaded(List files) {
        updateNextButton();
    }

    private void onVideosUploaded(List files) {
        updateNextButton();
    }

    /**
     * Converts the gallery result, marks each item as an image, and appends it to the view (one
     * item via addEntity, several by appending to the current list and resetting it), then starts
     * uploading whatever the view reports as still to upload; any exception is printed and the
     * pick goes no further.
     */
    private void onImagesPicked(List images) {
        if (images.isEmpty()) {
            return;
        }

        try {
            List<MediaInfoEntity> infos = MediaInfoConverter.toMediaInfoList(images);
            for (MediaInfoEntity info : infos) {
                info.setType(MediaInfoEntity.MEDIA_TYPE_IMAGE);
            }

            if (infos.size() == 1) {
                mImagePickView.addEntity(infos.get(0));
            } else {
                List<MediaInfoEntity> data = mImagePickView.getData();
                data.addAll(infos);
                mImagePickView.setData(data);
            }

            uploadImages();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same flow as onImagesPicked for videos, followed by a cover upload.
     */
    private void onVideosPicked(ArrayList videos) {
        if (videos.isEmpty()) {
            return;
        }

        try {
            List<MediaInfoEntity> infos = MediaInfoConverter.toMediaInfoList(videos);
            for (MediaInfoEntity info : infos) {
                info.setType(MediaInfoEntity.MEDIA_TYPE_VIDEO);
            }

            if (infos.size() == 1) {
                mVideoPickView.addEntity(infos.get(0));
            } else {
                List<MediaInfoEntity> data = mVideoPickView.getData();
                data.addAll(infos);
                mVideoPickView.setData(data);
            }

            uploadVideos();
            // Only videos whose id is neither Integer.MIN_VALUE nor 0 get a cover; for ids 0, 57
            // and MIN_VALUE only the entity with id 57 is passed on.
            List<MediaInfoEntity> imgs = new ArrayList<>();
            for (MediaInfoEntity entity : infos) {
                if (entity.getId() != Integer.MIN_VALUE && entity.getId() != 0) {
                    imgs.add(entity);
                }
            }
            uploadVideoCovers(imgs);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_publish_cloud_help_edit;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setupMediaPickers();
        restoreDraft();
        setupTextCounters();
        initPopupAndObservers();
        updateNextButton();
    }

    /**
     * Restores the draft from the shared data and the activity's media lists; with no host nothing
     * is restored and the fields stay empty.
     */
    private void restoreDraft() {
        if (host == null) {
            return;
        }
        PublishVelsaTorData data = host.getVelsaTorData();
        int helpType = ((PublishVelsaTorActivity) requireActivity()).helpType;
        boolean isReedit = ((PublishVelsaTorActivity) requireActivity()).isReedit;
        // helpType 0 leaves the type chooser open and blank; 1 to 6 preselects a type that is
        // locked unless re-editing; any other value returns before title, place or media are
        // restored.
        if (helpType == 0) {
            llEventType.setClickable(true);
            llEventType.setBackgroundResource(R.drawable.shape_cloud_help_publish_stroke_bg);
            tvEventType.setTextColor(Color.parseColor("#FF3B4148"));
            tvEventType.setText("");
        } else if (helpType >= 1 && helpType <= 6) {
            String[] typeValue = getResources().getStringArray(R.array.cloud_help_type);
            if (isReedit) {
                llEventType.setClickable(true);
                llEventType.setBackgroundResource(R.drawable.shape_cloud_help_publish_stroke_bg);
                tvEventType.setTextColor(Color.parseColor("#FF3B4148"));
            } else {
                llEventType.setClickable(false);
                llEventType.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.data_statistics_line_color));
                tvEventType.setTextColor(Color.parseColor("#FFBEC3CB"));
            }
            // The array is indexed one below helpType, so helpType 3 shows typeValue[2] and stores
            // eventType 3, matching the one-based scheme used by the popup.
            tvEventType.setText(typeValue[helpType - 1]);
            host.getVelsaTorData().eventType = helpType;
        } else {
            return;
        }
        if (!TextUtils.isEmpty(data.title)) {
            mTitleEdit.setText(data.title);
        }
        if (!TextUtils.isEmpty(data.description)) {
            mDescriptionEdit.setText(data.description);
        }
        if (data.location != null) {
            selectedLocation = data.location;
            updateLocationText(selectedLocation);
        }
        if (!TextUtils.isEmpty(data.eventPosCity)) {
            cityName = data.eventPosCity;
            tvPlaceOne.setText(cityName);
        }
        if (!TextUtils.isEmpty(data.eventPosTown)) {
            townName = data.eventPosTown;
            tvPlaceTwo.setText(townName);
        }
        // Media lists are kept on the activity rather than in the shared data, and an empty list
        // leaves the pick view unchanged.
        List<MediaInfoEntity> imgData = ((PublishVelsaTorActivity) host).imageList;
        List<MediaInfoEntity> vData = ((PublishVelsaTorActivity) host).videoList;
        if (!ListUtils.isNullOrEmpty(imgData)) {
            mImagePickView.setData(imgData);
        }
        if (!ListUtils.isNullOrEmpty(vData)) {
            mVideoPickView.setData(vData);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true as soon as the title, description, either media list, city or town holds
        // something; the event type and location are not counted.
        if (TextUtils.isEmpty(mTitleEdit.getText())
                && TextUtils.isEmpty(mDescriptionEdit.getText())
                && mImagePickView.getData().size() <= 0
                && mVideoPickView.getData().size() <= 0
                && TextUtils.isEmpty(host.getVelsaTorData().eventPosCity)
                && TextUtils.isEmpty(host.getVelsaTorData().eventPosTown)) {
            return false;
        }
        return true;
    }

    @SingleClick
    @OnClick(R.id.tv_cloud_help_choose_location)
    public void onChooseLocation() {
        // The current location is captured at click time and passed to the chooser once permission
        // is granted.
        LocationItemEntity location = host == null ? null : host.getVelsaTorData().location;
        ArrayList<String> locationPerm = new ArrayList<>();
        locationPerm.add("android.permission.ACCESS_COARSE_LOCATION");
        locationPerm.add("android.permission.ACCESS_FINE_LOCATION");
        PermissionRequestKt.requestPermissionsWithDefaultHint((
                        FragmentActivity) getContext(),
                locationPerm,
                "地理位置权限使用说明",
                "为了您能正常使用服务功能和浏览本地新闻",
                (granted, grantedList, deniedList) -> onLocationResult(location, granted, grantedList, deniedList));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids registering twice, since EventBus throws when an already registered
        // subscriber is registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate so the bus holds no reference once the fragment
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Uploads are released only for views that hold items, before the view hierarchy is torn
        // down.
        if (mImagePickView.getData().size() > 0) {
            mImagePickView.releaseUploads();
        }
        if (mVideoPickView.getData().size() > 0) {
            mVideoPickView.releaseUploads();
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseLocationEvent event) {
        // Only status 6 is handled; an entry of type TYPE_NOT_SHOW_LOCATION clears both the
        // selection and the label.
        switch (event.status_code) {
            case 6:
                selectedLocation = (event.data.getType()
                        == LocationItemEntity.TYPE_NOT_SHOW_LOCATION)
                        ? null : event.data;
                updateLocationText(selectedLocation);
                break;
        }
    }

    Unit onLocationResult(
            LocationItemEntity location,
            Boolean granted,
            List grantedList,
            List deniedList
    ) {
        // Returning null satisfies the Kotlin Unit return type expected by the permission
        // callback; nothing happens when permission is denied.
        if (granted) {
            ChooseLocationActivity.invoke(getActivity(), location);
        }
        return null;
    }

    private void updateLocationText(LocationItemEntity location) {
        if (location != null) {
            String locationName = location.getName();
            mLocationText.setText(locationName);
        } else {
            mLocationText.setText("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ImageVideoPrevEvent event) {
        // Events can arrive after the fragment is detached, when there is no context to open the
        // gallery from.
        if (getContext() == null || getActivity() == null) {
            return;
        }
        List<MediaInfoEntity> infos = new ArrayList<>();
        // Type 1 previews images and type 2 videos; any other type yields an empty array.
        if (event.type == 1) {
            infos = mImagePickView.getData();
        } else if (event.type == 2) {
            infos = mVideoPickView.getData();
        }

        // Sized from the chosen list, and each slot is filled in order so the event index points
        // at the tapped item.
        MediaGalleryEntity[] mediaGalleryEntities = new MediaGalleryEntity[infos.size()];
        if (event.type == 1) {
            int i = 0;
            for (MediaInfoEntity info : infos) {
                MediaGalleryEntity entity = new MediaGalleryEntity();
                entity.setUrl(info.getUrl());
                entity.setType(1);
                mediaGalleryEntities[i] = entity;
                i++;
            }
        }
        if (event.type == 2) {
            int i = 0;
            for (MediaInfoEntity info : infos) {
                MediaGalleryEntity entity = new MediaGalleryEntity();
                entity.setUrl(info.getUrl());
                entity.setCover(info.getCover());
                entity.setType(2);
                mediaGalleryEntities[i] = entity;
                i++;
            }
        }
        // The image pick view is passed as the view for both images and videos.
        CustomDataRegistry.getInvokeHandler(ACloudHelperInvokeHandler.class)
                .goMediaGalleryPage(getContext(), mImagePickView, event.index, mediaGalleryEntities);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MediaEvent event) {
        // Event code 2 opens the image picker, 1 the video picker, and 5 retries the upload of one
        // file.
        if (event.event_code == 2) {
            List<MediaInfoEntity> infos = mImagePickView.getData();
            if (infos.size() >= 9) {
                ToastUtils.showToast(mImagePickView.getContext(), getString(R.string.media_choose_single_max_tip), true);
                return;
            }
            PictureSelectionConfig ops = new PictureSelectionConfig();
            ops.setChooseMode(ChooseMode.IMAGE);
            ops.setSelectedSource(MediaInfoConverter.toLocalMediaList(infos));
            // Allows only the remaining room up to 9, so with 4 images already chosen up to 5 more
            // can be picked; the current items are passed as already selected.
            ops.setMaxSelectNum(9 - infos.size());
            ops.setWithVideoImage(false);
            ops.setGif(true);

            imagePickLauncher.launch(ops);
        } else if (event.event_code == 1) {
            List<MediaInfoEntity> infos = mVideoPickView.getData();
            if (infos.size() >= 9) {
                ToastUtils.showToast(mVideoPickView.getContext(), getString(R.string.media_choose_single_max_tip), true);
                return;
            }
            PictureSelectionConfig ops = new PictureSelectionConfig();
            ops.setChooseMode(ChooseMode.VIDEO);
            ops.setSelectedSource(MediaInfoConverter.toLocalMediaList(infos));
            ops.setMaxSelectNum(9 - infos.size());
            ops.setWithVideoImage(false);
            ops.setMaxVideoSelectNum(9);
            // 300 MiB computed as a long (1024*1024*300 = 314,572,800 bytes), which drops larger
            // videos from the choice.
            ops.setFilterMaxFileSize(1024 * 1024 * 300L);

            videoPickLauncher.launch(ops);
        } else if (event.event_code == 5) {
            MediaInfoEntity file = (MediaInfoEntity) event.data;
            List<MediaInfoEntity> files = new ArrayList<>();
            files.add(file);
            // A retry uploads just this one file; for videos it also runs uploadVideos, which
            // sends every video the view still reports as pending.
            switch (event.pickerType) {
                case 1:
                    uploadMedia(mImagePickView, files, 0);
                    break;
                case 2:
                    uploadMedia(mVideoPickView, files, 1);
                    uploadVideos();
                    break;
            }
        }
    }

    /**
     * Asks FileUploader for upload tokens, then hands them with the hosts to the pick view, which
     * performs the upload; pickType 0 is images and 1 is videos, and on failure the same entities
     * are put into the view's error state.
     */
    private void uploadMedia(ImagePickView pickView,
                             List<MediaInfoEntity> entities, int pickType) {
        if (isFinishing()) {
            return;
        }
        if (ListUtils.isNullOrEmpty(entities)) {
            return;
        }
        FileUploader.upload(entities,
                pickType,
                new FileUploader.UploadCallback() {
                    @Override
                    public void onTokensReady(
                            List<String> token,
                            List<String> host,
                            FileUploadEntity file
                    ) {
                        // Checked again because the token callback arrives after the request, when
                        // the fragment may be finishing.
                        if (isFinishing()) {
                            return;
                        }
                        pickView.uploadFilesWithObs(token,
                                host,
                                entities,
                                file,
                                pickType);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        if (isFinishing()) {
                            return;
                        }
                        pickView.setErrorState(entities);
                    }
                });
    }

    /**
     * Creates an empty uniquely named IMG_<uuid>.jpg in the image directory, creating parent
     * folders first; on any exception it returns an empty string.
     */
    private String createCoverFile() {
        try {
            File dir = FileUtils.getImageDir(getContext());
            String fileName = "IMG_" + UUID.randomUUID().toString() + ".jpg";
            File coverFile = new File(dir, fileName);
            if (!coverFile.exists()) {
                coverFile.getParentFile().mkdirs();
                coverFile.createNewFile();
            }
            return coverFile.getAbsolutePath();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    private void uploadImages() {
        uploadMedia(mImagePickView, mImagePickView.getToUploadFile(), 0);
    }

    /**
     * Requests image-type upload slots (type 0) for the video entities so that each gets a cover
     * image.
     */
    private void uploadVideoCovers(final List<MediaInfoEntity> entities) {
        if (isFinishing()) {
            return;
        }
        if (ListUtils.isNullOrEmpty(entities)) {
            return;
        }
        FileUploader.upload(entities,
                0,
                new FileUploader.UploadCallback() {
                    @Override
                    public void onTokensReady(
                            List<String> keys,
                            List<String> tokens,
                            FileUploadEntity file
                    ) {
                        if (isFinishing()) {
                            return;
                        }
                        try {
                            // Pairs videos with returned upload entries by index and stops at the
                            // shorter list, so 3 videos and 2 entries give 2 covers.
                            int size = Math.min(entities.size(), file.list.size());
                            for (int i = 0; i < size; i++) {
                                MediaInfoEntity info = entities.get(i);
                                MediaInfoEntity coverInfo = new MediaInfoEntity();
                                coverInfo.setCover(createCoverFile());

                                // The cover is the video's frame at time 0, saved into the new
                                // file and described as a local compressed image ready for upload.
                                Bitmap bitmap = ThumbnailUtils.getVideoFrame(info.getPath(), 0L);
                                FileUtils.saveBitmap(coverInfo.getCover(), bitmap);
                                coverInfo.setMimeType(FileUtils.getMimeType(coverInfo.getCover()));
                                coverInfo.setName(new File(coverInfo.getCover()).getName());
                                coverInfo.setUri(Uri.fromFile(new File(coverInfo.getCover())).toString());
                                coverInfo.setPath(coverInfo.getCover());
                                coverInfo.setCompressor(true);

                                FileUploadEntity uploadFile = file.list.get(i);
                                // Only the first key/token pair of each entry is used, for both
                                // the upload token and the key.
                                coverInfo.setToken(uploadFile.keyTokenParis.get(0).token);
                                coverInfo.setUrl(uploadFile.host + "/" + uploadFile.keyTokenParis.get(0).key);
                                coverInfo.setHost(uploadFile.host);
                                coverInfo.setAk(uploadFile.accessKey);
                                coverInfo.setSk(uploadFile.secretKey);
                                coverInfo.setBucketName(uploadFile.bucket);
                                coverInfo.setEndPoint(uploadFile.endpoint);
                                coverInfo.setKey(uploadFile.keyTokenParis.get(0).key);
                                coverInfo.setNeedCallback(uploadFile.needCallback);
                                coverInfo.setProviderCode(uploadFile.providerCode);
                                coverInfo.callbackInfo = uploadFile.callbackInfo;
                                // The video's cover URL is set to host + "/" + key right away,
                                // before the cover upload is submitted, so collectVideoNews
                                // reports it from this point on.
                                info.setCover(uploadFile.host + "/" + uploadFile.keyTokenParis.get(0).key);

                                // The actual transfer runs through MediaPickManager with the
                                // entry's provider code; an exception stops the remaining covers
                                // and is only printed.
                                MediaPickManager.getInstance()
                                        .submit(coverInfo, uploadFile.providerCode);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        if (isFinishing()) {
                            return;
                        }
                    }
                });
    }

    private void uploadVideos() {
        uploadMedia(mVideoPickView, mVideoPickView.getToUploadFile(), 1);
    }

    @OnClick(R.id.ll_event_type)
    @SingleClick
    public void onEventTypeClick() {
        // The popup lists the same array restoreDraft indexes into, and the arrow turns 90 degrees
        // while the popup is open.
        String[] typeValue = getResources().getStringArray(R.array.cloud_help_type);
        ivEventTypeMore.setRotation(90);
        eventTypePopup.showAbove(llEventType, Arrays.<CharSequence>asList(typeValue));
    }

    @OnClick(R.id.tv_place_one)
    @SingleClick
    public void onPlaceOneClick() {
        // Without a network neither the fetch nor the dialog is attempted.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastUtils.showToast(requireContext(), getResources().getString(R.string.no_network));
            return;
        }
        // Fetches the list on first use with an empty body; PlaceListCallback stores it and opens
        // the city dialog, otherwise the cached list opens at once.
        if (ListUtils.isNullOrEmpty(placeList)) {
            ToastUtils.showLoading(requireContext(), "加载中");
            HashMap<String, Object> map = new HashMap<>();
            HttpManager.getInstance().postData("brokeNews/posList", map, PlaceResponseEntity.class, new PlaceListCallback(this));
        } else {
            showPlaceDialog(placeList, 1);
        }
    }

    @OnClick(R.id.tv_place_two)
    @SingleClick
    public void onPlaceTwoClick() {
        // A town can be chosen only after a city and once placeList has loaded, since a city
        // restored from a draft may be set before the list arrives.
        if (TextUtils.isEmpty(cityName) || placeList == null) {
            return;
        }
        // Merges the children of every entry whose name matches the chosen city; if none match, or
        // no towns come back, no dialog opens.
        List<PlaceItemEntity> listCity = new ArrayList<>();
        for (int i = 0; i < placeList.size(); i++) {
            if (cityName.equals(placeList.get(i).name)) {
                listCity.addAll(placeList.get(i).children);
            }
        }
        if (!ListUtils.isNullOrEmpty(listCity)) {
            showPlaceDialog(listCity, 2);
        }
    }

    /**
     * Shows a bottom dialog for a city list (type 1) or a town list (type 2); the type is passed
     * through to onPlaceSelected.
     */
    void showPlaceDialog(final List<PlaceItemEntity> placeEntities, final int type) {
        View view = View.inflate(requireContext(), R.layout.layout_help_place_dialog, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        RecyclerView rv = view.findViewById(R.id.rv);
        final Dialog dialog = new Dialog(requireContext(), R.style.BottomDialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        window.setBackgroundDrawableResource(R.drawable.shape_dialog_generic_bg);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(requireContext());
        // Height is three sevenths of the screen, e.g. 2100 px tall gives 900 px; attributes are
        // applied after show() so they are set on the displayed window.
        lp.height = ScreenUtils.getScreenHeight(requireContext()) * 3 / 7;
        window.setAttributes(lp);
        final PlaceAdapter adapter = new PlaceAdapter(placeEntities);
        rv.setAdapter(adapter);
        adapter.setItemClickListener((message, id) -> onPlaceSelected(type, dialog, message, id));
        ivClose.setOnClickListener((v) -> dialog.dismiss());
    }

    private void onPlaceSelected(
            int type,
            Dialog dialog,
            PlaceItemEntity message,
            int id
    ) {
        // A new city clears any chosen town, because the old town may not belong to it; choosing a
        // town leaves the city as it is.
        if (type == 1) {
            tvPlaceOne.setText(message.name);
            cityName = message.name;
            host.getVelsaTorData().eventPosCity = message.name;
            if (townName != null) {
                tvPlaceTwo.setText("");
                townName = null;
                host.getVelsaTorData().eventPosTown = null;
            }
        } else {
            tvPlaceTwo.setText(message.name);
            townName = message.name;
            host.getVelsaTorData().eventPosTown = message.name;
        }
        dialog.dismiss();
        // Re-checked because city and town are both required by canSubmit.
        updateNextButton();
    }

    @OnClick(R.id.tv_cloud_help_next)
    @SingleClick
    public void onNextClick() {

        if (host == null) {
            return;
        }
        PublishVelsaTorData data = host.getVelsaTorData();
        data.title = mTitleEdit.getText().toString();
        data.description = mDescriptionEdit.getText().toString();
        data.location = selectedLocation;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        List<MediaInfoEntity> images = mImagePickView.getData();
        List<NewsClueMediaEntity> imgNews = collectImageNews();
        // An empty media list stores null rather than an empty JSON array.
        if (!ListUtils.isNullOrEmpty(images)) {
            data.pics = gson.toJson(imgNews);
        } else {
            data.pics = null;
        }
        List<MediaInfoEntity> videos = mVideoPickView.getData();
        List<NewsClueMediaEntity> videoNews = collectVideoNews();
        if (!ListUtils.isNullOrEmpty(videos)) {
            data.videos = gson.toJson(videoNews);
        } else {
            data.videos = null;
        }
        // The text, location and media JSON are all written before navigation, so the next page
        // reads the complete data.
        host.navigateToChoosePage();
    }

    /**
     * Images carry only their uploaded URL; videos also carry the cover URL set during the cover
     * upload.
     */
    protected List<NewsClueMediaEntity> collectImageNews() {
        List<MediaInfoEntity> images = mImagePickView.getData();
        List<NewsClueMediaEntity> newsClueMedia = new ArrayList<>();
        for (MediaInfoEntity info : images) {
            NewsClueMediaEntity entity = new NewsClueMediaEntity();
            entity.setUrl(info.getUrl());
            newsClueMedia.add(entity);
        }
        return newsClueMedia;
    }

    protected List<NewsClueMediaEntity> collectVideoNews() {
        List<MediaInfoEntity> images = mVideoPickView.getData();
        List<NewsClueMediaEntity> newsClueMedia = new ArrayList<>();
        for (MediaInfoEntity info : images) {
            NewsClueMediaEntity entity = new NewsClueMediaEntity();
            entity.setUrl(info.getUrl());
            entity.setCover(info.getCover());
            newsClueMedia.add(entity);
        }
        return newsClueMedia;
    }

    /**
     * Lists place names and reports taps as the item and its position; the list is held by
     * reference, not copied.
     */
    static class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.PlaceViewHolder> {
        private List<PlaceItemEntity> places;
        private OnPlaceClickListener itemClickListener;
        public PlaceAdapter(List<PlaceItemEntity> datas) {
            this.places = datas;
        }

        public void setItemClickListener(OnPlaceClickListener listener) {
            itemClickListener = listener;
        }

        @Override
        public int getItemCount() {
            return places.size();
        }

        @Override
        public void onBindViewHolder(PlaceViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PlaceViewHolder viewHolder = new PlaceViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.bottom_sheet_normal_list_item, parent, false));
            return viewHolder;
        }

        class PlaceViewHolder extends RecyclerView.ViewHolder {
            private TextView nameView;

            public PlaceViewHolder(View view) {
                super(view);
                nameView = view.findViewById(R.id.tv_name);
            }

            /**
             * The position is read at click time, so it reflects the holder's current place in the
             * adapter rather than the one it was bound to.
             */
            private void onItemClicked(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(places.get(getAbsoluteAdapterPosition()), getAbsoluteAdapterPosition());
                }
            }

            public void bind(final int position) {
                nameView.setText(places.get(position).name);
                // A new click listener is set on every bind, replacing the one from the holder's
                // previous position.
                nameView.setOnClickListener((v) -> {
                    onItemClicked(v);
                });
            }
        }

        interface OnPlaceClickListener {
            void onItemClick(PlaceItemEntity place, int position);
        }
    }
}
