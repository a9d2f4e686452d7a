/*
 * Binds each TvBroadcastSingleEntity to one audio_display_item row. convert puts the title into
 * tv_title and has ImageLoader load the image URL into img_icon with its default transform. The
 * data list, recycling and click dispatch come from BaseQuickAdapter.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bingtuan.android.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.TvBroadcastSingleEntity;

/**
 * Rows of the radio page (live channels or column replays): cover, title and a share button
 * (img_share, a child click target the activity registers).
 */
public class AudioDisplayAdapter extends BaseQuickAdapter<TvBroadcastSingleEntity, BaseViewHolder> {

    public AudioDisplayAdapter() {
        // Every row uses this single layout, so there is only one view type.
        super(R.layout.audio_display_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TvBroadcastSingleEntity item) {
        holder.setText(R.id.tv_title, item.getTitle());
        ImageView icon = holder.getView(R.id.img_icon);
        ImageLoader.getInstance().loadWithDefaultTransform(getContext(), item.getImgUrl(), icon);
    }
}
