/*
 * Shows a channel's replays in a SuperRecyclerView list, marking the row whose index equals
 * playingIndex as playing. The owner moves the mark with setPlayingIndex, which redraws just the
 * two rows involved. ReplayHolder wires both the row tap and the share icon to the one
 * OnItemActionListener. It resolves the tapped row's position and data at click time, and nothing
 * is reported while no listener is set.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.data.entity.TvSingleEntity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;

import java.util.Date;

/**
 * Replay list of a radio channel: cover, title, date, a "playing" mark on the row at
 * {@link #getPlayingIndex()} and a share button. Taps are reported to the
 * {@link OnItemActionListener}.
 */
public class AudioLiveBackAdapter extends BaseSuperRecyclerViewAdapter<TvSingleEntity> {

    public interface OnItemActionListener {
        void onShareClick(TvSingleEntity data);

        void onItemClick(int position, TvSingleEntity data);
    }

    private OnItemActionListener onItemActionListener;
    /**
     * Starts at 0, so the first row is drawn as playing until setPlayingIndex is called.
     */
    private int playingIndex = 0;

    public AudioLiveBackAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView);
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.onItemActionListener = listener;
    }

    public int getPlayingIndex() {
        return playingIndex;
    }

    /**
     * Moves the playing mark; the old and the new row are redrawn.
     */
    public void setPlayingIndex(int playingIndex) {
        // The old index is saved first so that both rows can be redrawn. For example, moving from
        // 3 to 5 rebinds row 3 without the mark and row 5 with it.
        int old = this.playingIndex;
        this.playingIndex = playingIndex;
        notifyItemChanged(old);
        notifyItemChanged(playingIndex);
    }

    @Override
    public ButterKnifeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ReplayHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_audio_listener_back, parent, false));
    }

    @Override
    public void onBindItemViewHolder(ButterKnifeViewHolder holder, int position) {
        ((ReplayHolder) holder).bind(getDataList().get(position), position == playingIndex);
    }

    /**
     * Not static, because its click listeners read onItemActionListener and the adapter's data
     * list.
     */
    class ReplayHolder extends ButterKnifeViewHolder {
        private ImageView img;
        private TextView title;
        private TextView time;
        private TextView playingStatus;
        private ImageView share;

        ReplayHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.video_subject_img);
            title = itemView.findViewById(R.id.video_subject_title);
            time = itemView.findViewById(R.id.video_subject_time);
            playingStatus = itemView.findViewById(R.id.video_subject_playing_status);
            share = itemView.findViewById(R.id.iv_share);
            itemView.setOnClickListener(v -> {
                // The position is read when the click happens, so it stays correct after rows are
                // inserted or removed. hasDataFromListByIndex rejects a position of -1 and the
                // load-more row.
                int position = getAdapterPosition();
                if (onItemActionListener != null && hasDataFromListByIndex(position)) {
                    onItemActionListener.onItemClick(position, getDataList().get(position));
                }
            });
            share.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (onItemActionListener != null && hasDataFromListByIndex(position)) {
                    onItemActionListener.onShareClick(getDataList().get(position));
                }
            });
        }

        void bind(TvSingleEntity entity, boolean playing) {
            ImageLoader.getInstance().loadRounded(itemView.getContext(), entity.getImgUrl(), img);
            title.setText(entity.getTitle());
            // The playing row's title takes the theme colour r1, and every other row takes b1.
            title.setTextColor(ThemeUtils.getThemeColor(itemView.getContext(), playing ? R.attr.r1 : R.attr.b1));
            // createTime is used directly as milliseconds; 0 leaves the date blank.
            time.setText(entity.getCreateTime() != 0 ? TimeUtils.format("yyyy.MM.dd", new Date(entity.getCreateTime())) : "");
            playingStatus.setVisibility(playing ? View.VISIBLE : View.GONE);
            // The text is set on every bind, even while the view is hidden.
            playingStatus.setText(R.string.new_video_item_playing);
        }
    }
}
