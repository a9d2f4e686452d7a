/*
 * Turns a list of VideoEntity items into full-screen video pages. Each created holder inflates
 * vw_item_video_detail and keeps its DetailVideoView; binding hands that view the adapter's action
 * callback and current fromWhere, and recycling stops its playback. The adapter owns both values
 * and the inner holder reads them only at bind time, so a new fromWhere reaches only pages bound
 * after it is set. The holder methods are the handles the owning page uses to start, pause, mute
 * and query the video on screen.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoEntity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.DetailVideoView;

import com.bingtuan.android.app.R;

/**
 * Full-screen pages of the vertical video detail list: one {@link DetailVideoView} per video (ads
 * included), bound with the page's source ("from where") and the page's action callback. The
 * list page drives playback through the {@link VideoDetailItemHolder} of the page in view.
 */
public class VideoDetailAdapter extends BaseSuperRecyclerViewAdapter<VideoEntity> {

    private final DetailVideoView.ActionCallback actionCallback;
    /**
     * Not final and may still be null when the first pages bind; whatever value is here at bind
     * time is passed to bindVideoData.
     */
    private DetailFromWhereEntity fromWhere;

    public VideoDetailAdapter(SuperRecyclerView superRecyclerView, DetailVideoView.ActionCallback actionCallback) {
        super(superRecyclerView);
        this.actionCallback = actionCallback;
    }

    public void setFromWhere(DetailFromWhereEntity fromWhere) {
        this.fromWhere = fromWhere;
    }

    @Override
    public ButterKnifeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself; attaching it
        // here would add it twice.
        return new VideoDetailItemHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_item_video_detail, parent, false));
    }

    @Override
    public void onBindItemViewHolder(ButterKnifeViewHolder holder, int position) {
        ((VideoDetailItemHolder) holder).bind(getDataList().get(position));
    }

    @Override
    public void onViewRecycled(ButterKnifeViewHolder holder) {
        // The parent's recycling runs first, then the video page stops and gives up its player so
        // a reused holder starts clean.
        super.onViewRecycled(holder);
        if (holder instanceof VideoDetailItemHolder) {
            ((VideoDetailItemHolder) holder).onRecycled();
        }
    }

    /**
     * An inner, non-static class, so bind can read the adapter's actionCallback and fromWhere
     * directly.
     */
    public class VideoDetailItemHolder extends ButterKnifeViewHolder {
        private DetailVideoView videoView;

        VideoDetailItemHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.detail_video_view);
        }

        void bind(VideoEntity entity) {
            // The callback is set again on every bind because holders are reused across positions.
            videoView.setCallback(actionCallback);
            videoView.bindVideoData(entity, fromWhere);
        }

        public DetailVideoView getVideoView() {
            return videoView;
        }

        public boolean isVideoPlaying() {
            return videoView.isPlaying();
        }

        /** Pauses the video, keeping its position. */
        public void stopVideo() {
            videoView.stopPlayback();
        }

        /** Lets a paused video go on from where it stopped. */
        public void releaseVideo() {
            // The isPlaying guard means a call on a page that is already playing never reaches
            // togglePlayback.
            if (!videoView.isPlaying()) {
                videoView.togglePlayback();
            }
        }

        /** The page left the list: playback stops and the player is handed back. */
        public void onRecycled() {
            videoView.dismissAndStop(true);
        }

        public void setMuted(boolean muted) {
            // A volume of 0 mutes the player and remembers it for the other videos; any other
            // value unmutes.
            videoView.onVolumeChanged(muted ? 0 : 1);
        }

        /**
         * Lets the video handle the back key (leaving full screen); true when it did.
         */
        public boolean isVideoReady() {
            return videoView.onBackPressed();
        }
    }
}
