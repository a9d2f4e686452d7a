/*
 * Shows a swipeable preview of a list of media entities and lets the user toggle each one into the
 * shared selection held by MediaPickConfig. toPreview hands the list over through that singleton
 * plus intent extras, initParams copies it, and initViews wires up the pager, the check view and
 * the adapter. Every toggle goes through the check view's click handler, which refuses deleted
 * files, type mismatches, count limits, oversize files, and unsupported or overlong videos before
 * adding anything. Each page change calls initIndex to refresh the position label and the check
 * state, and leaving through back clears the shared preview list and returns RESULT_OK.
 */
package cn.pelnevik.lib.mediapick.ui;

import cn.pelnevik.lib.views.activities.BaseActivity2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.mediapick.CheckView;
import cn.pelnevik.lib.mediapick.LayoutResources;
import cn.pelnevik.lib.mediapick.MediaPickConfig;
import cn.pelnevik.www.covermedia.common.ResourceIds;
import cn.pelnevik.lib.mediapick.StringResources;
import cn.pelnevik.lib.mediapick.data.entity.MediaEntity;


import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 预览界面
 */
public class PreviewActivity extends BaseActivity2 implements MediaPreviewAdapter.OnMediaClickListener{

    private List<MediaEntity> mediaList = new ArrayList<>();

    @BindView(ResourceIds.pre_viewpager)
    public ViewPager preViewpager;
    @BindView(ResourceIds.btn_back)
    public ImageView btn_back;
    @BindView(ResourceIds.pre_check_view)
    public CheckView preCheckView;
    @BindView(ResourceIds.pre_txt_index)
    public TextView pre_txt_index;

    private MediaPreviewAdapter adapter;
    /**
     * This is the page on screen. It starts from the intent extra, is updated by onPageSelected,
     * and is read by the check handler to pick the entity to toggle.
     */
    private int currentIndex;
    private int fromType;
    private boolean showCheck;

    /**
     * The list travels through the MediaPickConfig singleton rather than the intent, so initParams
     * must read it back from there; the caller gets the result under request code 1002.
     */
    public static void toPreview(Activity activity, ArrayList<MediaEntity> list, int itemIndex,int fromType,boolean showCheck){
        Intent intent = new Intent(activity,PreviewActivity.class);
        MediaPickConfig.getInstance().setPreviewList(list);
        intent.putExtra("item_index",itemIndex);
        intent.putExtra("show_check",showCheck);
        intent.putExtra("from_type",fromType);
        activity.startActivityForResult(intent,1002);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResources.activityPreview;
    }

    @Override
    protected void initParams() {
        ArrayList<MediaEntity> list = MediaPickConfig.getInstance().getPreviewList();
        // The entries are added to a private list because onBackPressed clears the shared one,
        // which would otherwise empty the pages still on screen.
        mediaList.addAll(list);
        // If an extra is absent, the defaults are page 0, from type 0 and a hidden check view.
        currentIndex = getIntent().getIntExtra("item_index",0);
        fromType = getIntent().getIntExtra("from_type",0);
        showCheck = getIntent().getBooleanExtra("show_check",false);
    }

    @Override
    protected void initViews() {
        preCheckView.setVisibility(showCheck ? View.VISIBLE:View.GONE);

        preViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                initIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        preCheckView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaEntity entity = mediaList.get(currentIndex);

                // 判断文件是否已删除
                File file = null;
                // A non-empty path takes precedence over the URI when locating the file to test.
                try {
                    if (!TextUtils.isEmpty(entity.getPath())) {
                        file = new File(entity.getPath());
                    } else if (!TextUtils.isEmpty(entity.getUri())) {
                        file = FileUtils.getFileFromUri(PreviewActivity.this, Uri.parse(entity.getUri()));
                    }
                    // A null file skips the test rather than blocking selection; this happens when
                    // there is neither path nor URI, or when the URI yields no file.
                    if (file != null && !file.exists()) {
                        DialogToastUtils.showToast(PreviewActivity.this, "文件已被删除！");
                        return;
                    }
                } catch (Exception e) {
                    // 检查失败时继续处理选择
                }

                // Tapping an already selected entity deselects it. Integer.MAX_VALUE is the value
                // this class passes to show the unchecked state, as initIndex does too.
                if (MediaPickConfig.getInstance().isSelected(entity)) {
                    MediaPickConfig.getInstance().removeSelected(entity);
                    preCheckView.setCheckedNum(Integer.MAX_VALUE);
                } else {
                    // In single-type mode with something already selected, an entity of another
                    // media type is refused. One of the same type is still refused when the config
                    // reports the count limit tied to the last selected type code, 1 or 3, as
                    // reached.
                    if(MediaPickConfig.getInstance().isSingleType()&&MediaPickConfig.getInstance().getSelectedCount()>0){
                        if(MediaPickConfig.getInstance().getLastSelectedType()!=entity.getMediaType()){
                            DialogToastUtils.showToastIfHidden(PreviewActivity.this, getString(StringResources.typeMismatchTip),true);
                            return;
                        }else {
                            if((MediaPickConfig.getInstance().getLastSelectedType()==1&&MediaPickConfig.getInstance().isMaxVideoCountReached())
                                    ||(MediaPickConfig.getInstance().getLastSelectedType()==3&&MediaPickConfig.getInstance().isMinCountReached())){
                                DialogToastUtils.showToastIfHidden(PreviewActivity.this, getString(StringResources.videoCountLimitTip),true);
                                return;
                            }

                        }
                    }
                    // Once the overall limit is reached, a toast about the limit for this entity's
                    // media type is shown and nothing is added.
                    if (MediaPickConfig.getInstance().isMaxCountReached()) {
                        // When the per-type config value is -1, the tip is the count message
                        // formatted with getMaxCount; for example, a maximum of 9 on an image
                        // gives the image tip with 9.
                        int maxSelectable = MediaPickConfig.getInstance().getMaxCount();
                        String msg;
                        if (entity.getMediaType() == MediaEntity.IMAGE_TYPE) {
                            if(MediaPickConfig.getInstance().getOutputHeight()==-1){
                                msg = getString(StringResources.imageCountTip, maxSelectable);
                            }else {
                                msg = getString(MediaPickConfig.getInstance().getOutputHeight());
                            }
                        }else if(entity.getMediaType() == MediaEntity.VIDEO_TYPE){
                            if(MediaPickConfig.getInstance().getOutputQuality() == -1){
                                msg = getString(StringResources.videoCountTip, maxSelectable);
                            }else {
                                msg = getString(MediaPickConfig.getInstance().getOutputQuality());
                            }
                        }else if(entity.getMediaType() == MediaEntity.AUDIO_TYPE){
                            if(MediaPickConfig.getInstance().getDefaultType()==-1){
                                msg = getString(StringResources.audioCountTip, maxSelectable);
                            }else {
                                msg = getString(MediaPickConfig.getInstance().getDefaultType());
                            }
                        }else {
                            if(MediaPickConfig.getInstance().getOutputWidth()==-1){
                                msg = getString(StringResources.otherCountTip, maxSelectable);
                            }else {
                                msg = getString(MediaPickConfig.getInstance().getOutputWidth());
                            }
                        }
                        DialogToastUtils.showToast(PreviewActivity.this, msg);
                    } else {
                        // 检查文件大小限制
                        int size= entity.getSize();
                        // The limits are compared against getSize. The tip shows the limit in
                        // whole megabytes by integer division, so 10485760 shows 10 and 5767168
                        // shows 5.
                        if ((entity.isImage() || entity.isGIF()) && size > MediaPickConfig.getInstance().getMaxImageSize()) {
                            DialogToastUtils.showToast(PreviewActivity.this, getString(StringResources.fileSizeTip, MediaPickConfig.getInstance().getMaxImageSize() / 1024 / 1024));
                            return;
                        }
                        if (entity.isAudio() && size > MediaPickConfig.getInstance().getMaxAudioSize()) {
                            DialogToastUtils.showToast(PreviewActivity.this, getString(StringResources.fileSizeTip, MediaPickConfig.getInstance().getMaxAudioSize() / 1024 / 1024));
                            return;
                        }
                        // 检查视频格式和大小及时长
                        if (entity.isVideo()) {
                            // A video must pass the format check, then the size check, then the
                            // duration check, in that order; the first failure shows its tip and
                            // stops.
                            if (!MediaPickConfig.getInstance().isSupportedFormat(entity)) {
                                DialogToastUtils.showToast(PreviewActivity.this, getString(StringResources.unsupportedFormatTip));
                                return;
                            }

                            if (size > MediaPickConfig.getInstance().getMaxVideoSize()) {
                                DialogToastUtils.showToast(PreviewActivity.this, getString(StringResources.fileSizeTip, MediaPickConfig.getInstance().getMaxVideoSize() / 1024 / 1024));
                                return;
                            }
                            int time = MediaPickConfig.getInstance().getMaxDuration();
                            if(entity.getDuration()>time){
                                // The tip divides the limit by 60000, so a limit of 300000 shows
                                // 5, and any limit under 60000 shows 0.
                                DialogToastUtils.showToast(PreviewActivity.this, getString(StringResources.durationTip, time / 1000/60));
                                return;
                            }
                        }

                        // This line is reached only when every check above has passed; the check
                        // view then shows the entity's position in the selection.
                        MediaPickConfig.getInstance().addSelected(entity);
                        preCheckView.setCheckedNum(MediaPickConfig.getInstance().getSelectedPosition(entity));

                    }
                }
            }
        });
        adapter = new MediaPreviewAdapter();
        // Taps on pages come back to this activity through onMediaClick.
        adapter.setListener(this);
        preViewpager.setAdapter(adapter);

        adapter.setEntities(mediaList);

        preViewpager.setCurrentItem(currentIndex);

        // For page 0 the pager reports no page change, since it already starts there, so initIndex
        // is called directly.
        if(currentIndex== 0){
            initIndex(currentIndex);
        }
    }

    @Override
    public void onMediaClick(MediaEntity entity) {
        // Images need no player; video and audio entities open VideoPlayActivity with their URI,
        // and audio ones also get the audio icon there.
        if (!entity.isImage()) {
            VideoPlayActivity.start(this, entity.getUri(), entity.isAudio());
        }
    }

    private void initIndex(int currentIndex) {
        // An index past the end is ignored, for example index 3 in a 3-item list. Otherwise the
        // label is one-based, so index 1 of 5 shows 2/5.
        if (mediaList.size() < currentIndex + 1) {
            return;
        }
        pre_txt_index.setText((currentIndex+1) + "/"+mediaList.size());

        MediaEntity entity = mediaList.get(currentIndex);
        // The check state is recomputed per page because the selection can change while the user
        // is paging.
        if (!MediaPickConfig.getInstance().isSelected(entity)) {
            preCheckView.setCheckedNum(Integer.MAX_VALUE);
        } else {
            preCheckView.setCheckedNum(MediaPickConfig.getInstance().getSelectedPosition(entity));
        }
    }

    @Override
    public void onBackPressed() {
        // The shared preview list is cleared so the next toPreview starts empty, and every back
        // exit, including the back button, reports RESULT_OK.
        MediaPickConfig.getInstance().getPreviewList().clear();
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(ResourceIds.btn_back)
    public void onBack() {
        onBackPressed();
    }
}
