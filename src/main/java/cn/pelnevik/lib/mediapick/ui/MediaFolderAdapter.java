/*
 * Lists media folders, each row showing the folder name, its item count in parentheses and a cover
 * loaded from the folder's uri. Tapping a row ends the hosting activity with RESULT_OK. The result
 * Intent carries the folder id under "bucket_id" and its name under "bucket_display_name".
 * setFolders swaps in a new list and redraws every row. onCreateViewHolder inflates
 * LayoutResources.folderItem into a MediaFolderHolder, and onBindViewHolder casts the holder back
 * to that type.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.holder.BaseViewHolder;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.mediapick.LayoutResources;
import cn.pelnevik.lib.mediapick.data.entity.MediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaFolderAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Starts empty so getItemCount is 0 until setFolders supplies data.
     */
    private List<MediaEntity> folders = new ArrayList<MediaEntity>();
    /**
     * Used for inflating rows and image loading, and also as the activity that receives the result
     * and is finished on a tap.
     */
    private Activity activity;

    public MediaFolderAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MediaFolderHolder instances.
        final MediaFolderHolder folderHolder = (MediaFolderHolder) holder;
        final MediaEntity folder = folders.get(position);

        folderHolder.media_folder_name.setText(folder.getName());
        // The count is wrapped in spaced parentheses; for example, 12 is shown as "( 12 )".
        folderHolder.media_folder_count.setText("( " + folder.getCount() + " )");
        ImageLoader.getInstance().loadGif(activity, folder.getUri(), folderHolder.media_folder_img);
        folderHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is narrowed to int and stored as an int extra, so the receiver must read
                // it with getIntExtra.
                int bucketId = (int)folder.getId();
                Intent intent = new Intent();
                intent.putExtra("bucket_id", bucketId);
                intent.putExtra("bucket_display_name", folder.getName());
                // The result is set before finish so the caller receives it when the activity
                // closes.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(LayoutResources.folderItem, parent, false);
        return new MediaFolderHolder(view);
    }

    /**
     * A null list is ignored and the current rows remain; otherwise the caller's list is kept as
     * is, not copied.
     */
    public void setFolders(List<MediaEntity> folders) {
        if (folders != null) {
            this.folders = folders;
            notifyDataSetChanged();
        }
    }
}
