/*
 * Runs the media picking screen: a grid of media, a button to switch folders, and a confirm button
 * that returns the selection. initViews gives the shared MediaPickConfig the application context,
 * builds the grid, and starts MediaLoader, whose callback hides the loading view and fills
 * MediaGridAdapter. The selection is kept in the singleton MediaPickConfig, and this activity
 * reads its selected count to choose the confirm icon. Result 1001 brings back a chosen folder and
 * result 1002 refreshes the grid. Every way out resets MediaPickConfig.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.mediapick.ImageResources;
import cn.pelnevik.lib.mediapick.LayoutResources;
import cn.pelnevik.lib.mediapick.MediaPickConfig;
import cn.pelnevik.www.covermedia.common.ResourceIds;
import cn.pelnevik.lib.mediapick.data.entity.MediaEntity;
import cn.pelnevik.lib.mediapick.loader.MediaListCallback;
import cn.pelnevik.lib.mediapick.loader.MediaLoader;

import app.base.activity.BaseActivity2;

import java.util.List;

public class MediaPickActivity extends BaseActivity2 {

    @BindView(1083)
    TextView btn_folder;

    @BindView(1082)
    ImageView btn_confirm;

    @BindView(1185)
    TextView media_folder_name;

    @BindView(1225)
    RecyclerView recyclerView;

    private MediaGridAdapter adapter;
    private MediaLoader folderMediaLoader;

    /**
     * Hides the loading view if the layout has one, then replaces the grid's contents with the
     * delivered list.
     */
    private MediaListCallback mediaListener = new MediaListCallback() {
        @Override
        public void onMediaLoaded(List<MediaEntity> data) {
            View progress = findViewById(ResourceIds.loading);
            if (progress != null) {
                progress.setVisibility(View.GONE);
            }
            adapter.setMediaEntities(data);
        }
    };

    @Override
    protected int getLayoutResId() {
        return LayoutResources.activity_media_pick;
    }

    @Override
    protected void initViews() {
        // Stores the application context instead of this activity, so the singleton does not keep
        // a reference to this screen.
        MediaPickConfig.getInstance().setContext(this.getApplicationContext());
        media_folder_name.setText("");

        GridLayoutManager manager = new GridLayoutManager(this, MediaPickConfig.getInstance().getPreviewSpanCount());
        // Media cells take one column each and any other item type fills a whole row. With a span
        // count of 4, a non-media item at position 0 takes 4 columns and the media cells after it
        // sit four to a row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.isMediaItem(position)) {
                    return 1;
                } else {
                    return MediaPickConfig.getInstance().getPreviewSpanCount();
                }

            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration());
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new MediaGridAdapter(this);
        recyclerView.setAdapter(adapter);

        folderMediaLoader = new MediaLoader(this);
        folderMediaLoader.setCallback(mediaListener);
        folderMediaLoader.loadAllMedia();

        // The shared config may already hold a selection when the screen opens, so the first icon
        // comes from the current count.
        if (MediaPickConfig.getInstance().getSelectedCount() > 0) {
            btn_confirm.setImageResource(ImageResources.ic_confirm_selected);
        }else{
            btn_confirm.setImageResource(ImageResources.ic_confirm_normal);
        }

        adapter.setListener(new MediaGridAdapter.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged() {
                if (MediaPickConfig.getInstance().getSelectedCount() > 0) {
                    btn_confirm.setImageResource(ImageResources.ic_confirm_selected);
                }else{
                    btn_confirm.setImageResource(ImageResources.ic_confirm_normal);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the folder request started in onFolder.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                // If the extra is missing, bucketId falls back to 0.
                int bucketId = data.getIntExtra("bucket_id", 0);
                String bucketName = data.getStringExtra("bucket_display_name");
                media_folder_name.setText(bucketName);
                folderMediaLoader.loadBucket(bucketId);
            } else {
                // Leaving the folder list without a result also closes this screen, and
                // onBackPressed resets the shared config.
                onBackPressed();
            }
        } else if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                int selectedCount = MediaPickConfig.getInstance().getSelectedCount();
                // Every cell is rebound so each one shows the selection now held in
                // MediaPickConfig.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                if (selectedCount > 0) {
                    btn_confirm.setImageResource(ImageResources.ic_confirm_selected);
                }else{
                    btn_confirm.setImageResource(ImageResources.ic_confirm_normal);
                }
            }
        }
    }


    @OnClick(1083)
    @SingleClick
    public void onFolder() {
        MediaFolderActivity.start(this, 1001);
    }

    @OnClick(1081)
    public void onBack() {
        onBackPressed();
    }

    @OnClick(1082)
    public void confirm() {
        // With nothing selected the click does nothing and the screen stays open.
        if (MediaPickConfig.getInstance().getSelectedCount() == 0) {
            return;
        }
        Intent intent = new Intent();

        // For each loaded entity, finds the first selected entity with the same non-null URI and
        // copies the loaded entity's extent data onto it. A null extent data leaves the selected
        // entity's value as it was.
        for (MediaEntity entitySelf : MediaPickConfig.getInstance().getMediaList()) {
            for (MediaEntity entitySelect : MediaPickConfig.getInstance().getSelectedList()) {
                if (entitySelf.getUri() != null && entitySelf.getUri().equals(entitySelect.getUri())) {
                    if (entitySelf.getExtentData() != null) {
                        entitySelect.setExtentData(entitySelf.getExtentData());
                    }
                    break;
                }
            }
        }

        // The result is set before onBackPressed, which resets the shared config and finishes the
        // screen.
        intent.putParcelableArrayListExtra("media_item", MediaPickConfig.getInstance().getSelectedList());
        this.setResult(Activity.RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Every way out, confirm included, passes through here and resets the shared config before
        // finishing.
        MediaPickConfig.getInstance().reset();
        finish();
    }

    @Override
    protected void onDestroy() {
        // adapter is null if the activity is destroyed before initViews runs. Clearing the
        // composite disposes whatever subscriptions the adapter added to it.
        if (adapter != null) {
            io.reactivex.disposables.CompositeDisposable compositeDisposable = adapter.compositeDisposable;
            if (compositeDisposable != null) {
                compositeDisposable.clear();
            }
        }
        super.onDestroy();
    }
}
