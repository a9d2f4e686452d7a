/*
 * View holder for one pick cell, whose views are injected by ImagePickHolder_ViewBinding through
 * @BindView. bindMediaState turns an item's upload state into a progress bar position and a status
 * label.
 */
package cn.pelnevik.business.common.mediapick.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.config.LocationStringIds;
import app.base.holder.BaseViewHolder;

import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.www.covermedia.ui.widget.VerticalProgressBar;
import com.bingtuan.android.app.R;

public class ImagePickHolder extends BaseViewHolder{

    @BindView(R.id.item_media_img)
    public ImageView item_media_img;
    @BindView(R.id.item_media_del)
    public ImageView item_media_del;
    @BindView(R.id.item_media_state)
    public TextView item_media_state;
    @BindView(R.id.progress_bar)
    public VerticalProgressBar progressBar;
    @BindView(R.id.media_item_gif)
    public ImageView media_item_gif;
    /**
     * Cached from the item view so that status strings can be resolved without passing a context
     * in.
     */
    protected Context context;

    public ImagePickHolder(View itemView){
        super(itemView);
        context = itemView.getContext();
    }

    /**
     * States 1, 2 and 3 show the bar with failed, percent or processing text and then set the bar
     * to the item's progress. Any other state hides the bar, resets it to 0, clears the text and
     * returns before that final setProgress. Example: state 2 with progress 40 shows "40%" in the
     * progress string and puts the bar at 40.
     */
    public void bindMediaState(MediaInfoEntity item) {
        int state = item.getState();
        switch (state){
            case 1:
                progressBar.setVisibility(View.VISIBLE);
                item_media_state.setText(context.getString(LocationStringIds.media_state_failed));
                break;
            case 2:
                progressBar.setVisibility(View.VISIBLE);
                item_media_state.setText(context.getString(LocationStringIds.media_state_progress,item.getProgress()+"%"));
                break;
            case 3:
                progressBar.setVisibility(View.VISIBLE);
                item_media_state.setText(context.getString(LocationStringIds.media_state_processing));
                break;
            default:
                progressBar.setVisibility(View.GONE);
                progressBar.setProgress(0);
                item_media_state.setText("");
                return;
        }
        progressBar.setProgress(item.getProgress());
    }
}
