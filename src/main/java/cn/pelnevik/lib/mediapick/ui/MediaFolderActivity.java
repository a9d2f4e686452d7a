/*
 * Shows the device's media folders in a vertical list, as a screen that the static start method
 * opens with startActivityForResult. initViews sets up the RecyclerView with a MediaFolderAdapter
 * and then has AlbumLoader load albums into folderListener, which fills the adapter. Leaving
 * through the back button or system back reports RESULT_CANCELED; this class never sets RESULT_OK
 * itself.
 */
package cn.pelnevik.lib.mediapick.ui;


import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.mediapick.LayoutResources;
import cn.pelnevik.lib.mediapick.data.entity.MediaEntity;
import cn.pelnevik.lib.mediapick.loader.AlbumLoader;
import cn.pelnevik.lib.mediapick.loader.MediaListCallback;

import app.base.activity.BaseActivity2;

import java.util.List;

public class MediaFolderActivity extends BaseActivity2 {

    @BindView(1225)
    RecyclerView recyclerView;

    private MediaFolderAdapter folderAdapter;
    private AlbumLoader folderLoader;

    private MediaListCallback folderListener = new MediaListCallback() {
        @Override
        public void onMediaLoaded(List<MediaEntity> data) {
            // An empty result leaves the adapter's current folders in place instead of clearing
            // them.
            if (data.size() > 0) {
                folderAdapter.setFolders(data);
            }
        }
    };

    protected static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MediaFolderActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResources.activity_media_folder;
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        folderAdapter = new MediaFolderAdapter(this);
        recyclerView.addItemDecoration(new ListDividerDecoration());
        recyclerView.setAdapter(folderAdapter);
        // The adapter must exist and the callback must be set before loadAlbums, because
        // folderListener writes straight into folderAdapter.
        folderLoader = new AlbumLoader(this);
        folderLoader.setCallback(folderListener);
        folderLoader.loadAlbums();
    }

    @OnClick(1081)
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // MediaPickActivity closes itself on any non-OK result for its folder request, so backing
        // out here also leaves the picker.
        this.setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
