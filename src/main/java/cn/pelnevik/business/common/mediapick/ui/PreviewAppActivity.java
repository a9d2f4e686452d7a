/*
 * Pages through a list of media items and lets the user select or unselect the one on screen,
 * subject to the count, size, format and duration limits held by the MediaSelection singleton.
 * toPreview hands the list over through MediaSelection's extra items rather than the intent, and
 * initParams copies it into dataList. initViews builds the pager, its page listener and the check
 * view handler, which all read and update index. Selection changes go straight into
 * MediaSelection, and leaving through back clears the extra items and returns RESULT_OK without
 * data.
 */
package cn.pelnevik.business.common.mediapick.ui;

import cn.pelnevik.lib.mediapick.CheckView;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.config.LayoutRes;
import app.config.LocationStringIds;
import com.bingtuan.android.app.R;

import cn.pelnevik.business.common.mediapick.adapter.ImagePreviewAdapter;
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.business.common.mediapick.utils.MediaSelection;
import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;
import cn.pelnevik.lib.mediapick.MediaPickStrings;
import cn.pelnevik.lib.views.activities.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

/**
 * preview image list
 */
public class PreviewAppActivity extends BaseActivity2 {


    /**
     * Request code the caller's onActivityResult receives on return; it differs from the 1001
     * capture code in MediaBaseActivity.
     */
    public static final int REQUEST_CODE_PREVIEW = 1002;
    // from where, initial position of preview
    public static final int FROM_TYPE_PREVIEW = 0;
    public static final int FROM_TYPE_ALBUM = 1;
    /**
     * Intent extra keys written by toPreview and read back in initParams.
     */
    public static final String ITEM_INDEX = "item_index";
    public static final String FROM_TYPE = "from_type";
    public static final String SHOW_CHECK = "show_check";
    @BindView(R.id.pre_txt_index)
    public TextView pre_txt_index;


    @BindView(R.id.btn_back)
    public ImageView btn_back;

    @BindView(R.id.preCheckView)
    public CheckView preCheckView;
    @BindView(R.id.preViewpager)
    public CoverViewPager preViewpager;




    protected ImagePreviewAdapter adapter;

    /**
     * Holds its own references, so clearing the shared list in onBackPressed does not empty the
     * pager.
     */
    protected List<MediaInfoEntity> dataList = new ArrayList<>();

    /**
     * Position of the page on screen, updated by onPageSelected and used by the check view to pick
     * its item.
     */
    protected int index;

    protected int from;
    protected boolean showCheck;




    @OnClick(R.id.btn_back)
    public void onBack() {
        // Sending the back button through onBackPressed keeps a single exit path that clears the
        // shared list and sets the result.
        onBackPressed();
    }

    @Override
    protected int getLayoutResId() {
        return LayoutRes.layout_image_preview;
    }

    /**
     * 跳转预览
     * @param activity
     * @param list 已选列表
     * @param index 列表角标
     * @param from 类型
     * @param showCheck 是否显示选中框
     */
    public static void toPreview(Activity activity, ArrayList<MediaInfoEntity> list,
                                 int index, int from, boolean showCheck){
        Intent intent = new Intent(activity, PreviewAppActivity.class);
        // Only the index, type and flag go in extras; the list itself travels through the
        // singleton.
        MediaSelection.getInstance().addExtraItems(list);
        intent.putExtra(ITEM_INDEX, index);
        intent.putExtra(SHOW_CHECK, showCheck);
        intent.putExtra(FROM_TYPE, from);
        activity.startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }

    @Override
    protected void initParams() {
        ArrayList<MediaInfoEntity> list = MediaSelection.getInstance().getExtraItems();
        dataList.addAll(list);
        index = getIntent().getIntExtra(ITEM_INDEX, 0);
        from = getIntent().getIntExtra(FROM_TYPE, FROM_TYPE_PREVIEW);
        showCheck = getIntent().getBooleanExtra(SHOW_CHECK, false);
    }



    @Override
    protected void initViews() {
        preCheckView.setVisibility(showCheck ? View.VISIBLE : View.GONE);
        preViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                initIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        preCheckView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected item is removed and shown unchecked with Integer.MAX_VALUE, the same
                // value initIndex uses. An unselected item must pass these checks in order: count,
                // then size, then format and duration for videos.
                MediaInfoEntity item = dataList.get(index);

                if (MediaSelection.getInstance().isSelected(item)) {
                    MediaSelection.getInstance().removeItem(item);
                    preCheckView.setCheckedNum(Integer.MAX_VALUE);
                } else {
                    if (MediaSelection.getInstance().isFull()) {
                        int maxCount = MediaSelection.getInstance().getMaxCount();
                        // Type 1 gets the old_chat_activity_max_count text, 3 the GIF message, 2
                        // the audio message, and any other type the video message, each filled
                        // with the maximum count.
                        String msg = item.getMediaType() == 1 ? getString(LocationStringIds.old_chat_activity_max_count, maxCount) :
                                item.getMediaType() == 3 ? getString(MediaPickStrings.max_gif_count, maxCount) :
                                        item.getMediaType() == 2 ? getString(MediaPickStrings.max_audio_count, maxCount) :
                                                getString(MediaPickStrings.max_video_count, maxCount);
                        DialogToastUtils.showTipToast(PreviewAppActivity.this, msg);
                    } else {
                        int size = item.getSize();
                        int maxSize = MediaSelection.getInstance().getMaxImageSize();
                        // Only GIFs and videos are size-checked. The limit is shown in whole
                        // mebibytes by integer division, so 10485760 reads 10 and anything under
                        // 1048576 reads 0.
                        if(size>maxSize && (item.isGIF() || item.isVideo())){
                            String max = getString(LocationStringIds.old_goods_releases_activity_max_size, maxSize/1024/1024);
                            DialogToastUtils.showToast(PreviewAppActivity.this, max);
                            return;
                        }

                        if (!item.isVideo()){
                            MediaSelection.getInstance().addItem(item);
                            preCheckView.setCheckedNum(MediaSelection.getInstance().getSelectionIndex(item));
                        }else {
                            // check video's format and duration
                            if (!MediaSelection.getInstance().isSupportedExtension(item.getPath())) {
                                DialogToastUtils.showToast(PreviewAppActivity.this, getString(LocationStringIds.old_image_not_support_type));
                            } else {
                                // The limit is compared with item.getDuration() and shown as
                                // duration/1000/60, so 300000 appears as 5 and 90000 as 1 after
                                // integer division.
                                int duration = MediaSelection.getInstance().getMaxVideoSize(); //时长限制
                                if (item.getDuration() <= duration) {
                                    MediaSelection.getInstance().addItem(item);
                                    preCheckView.setCheckedNum(MediaSelection.getInstance().getSelectionIndex(item));
                                } else {
                                    String max = getString(LocationStringIds.old_goods_releases_activity_max_time, duration/1000/60);
                                    DialogToastUtils.showToast(PreviewAppActivity.this, max);
                                }
                            }
                        }
                    }
                }
            }
        });
        adapter = new ImagePreviewAdapter();
        preViewpager.setAdapter(adapter);
        adapter.setItems(dataList);//设置adapter数据列表
        // For a non-zero index this move fires onPageSelected, which updates the indicator; the
        // adapter must already hold dataList.
        preViewpager.setCurrentItem(index);
        if (index == 0) {//首项不会回调onPageSelected，手动刷新指示器
            initIndex(index);
        }
    }

    protected void initIndex(int position) {
        // Guards positions past the end, including any position in an empty list. With 3 items,
        // position 3 returns, while position 2 shows "3/3".
        if (dataList.size() < position + 1) {
            return;
        }
        pre_txt_index.setText(String.valueOf((position + 1) + "/" + dataList.size()));
        MediaInfoEntity item = dataList.get(position);
        if (!MediaSelection.getInstance().isSelected(item)) {
            // MAX_VALUE marks the view unchecked; selected items show their selection index
            // instead.
            preCheckView.setCheckedNum(Integer.MAX_VALUE);
        } else {
            preCheckView.setCheckedNum(MediaSelection.getInstance().getSelectionIndex(item));
        }
    }



    @Override
    public void onBackPressed() {
        // Selections made here stay in MediaSelection; only the shared preview list is emptied.
        MediaSelection.getInstance().getExtraItems().clear();
        setResult(RESULT_OK);
        finish();
    }
}
