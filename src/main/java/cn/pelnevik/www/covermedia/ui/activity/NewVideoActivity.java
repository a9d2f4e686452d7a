/*
 * Plays a TV channel. load fetches the channel and its replays, then fills the replay list. On the
 * first successful load it starts the requested replay, or the live stream when none was requested
 * or it is not in the list. Tapping a replay, or the "watch live" control, switches the single
 * player, and ReplayAdapter highlights the row now playing. The player stops when the screen is
 * paused and is released when it is destroyed.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.data.entity.TvSingleEntity;
import cn.pelnevik.www.covermedia.data.entity.TvSubjectEntity;
import cn.pelnevik.www.covermedia.databinding.ItemNewVideoListBinding;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.TvVideoView;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.VideoItem2;
import cn.pelnevik.www.covermedia.data.entity.live.TvRadioItemEntity;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;
import core.app.base.account.callback.share.ShareListenerImpl;

import com.bingtuan.android.app.R;

/**
 * A TV channel: its live stream in the player on top and its replays below
 * ("live/getChanelItems"). Tapping a replay plays it in the same player; "watch live" goes back to
 * the stream. An item id passed in starts that replay right away.
 */
public class NewVideoActivity extends BaseActivity {

    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_CHANNEL_ID = "channel_id";
    private static final String EXTRA_ITEM_ID = "item_id";

    private TvVideoView player;
    private View lookLive;
    private SuperRecyclerView list;
    private ReplayAdapter adapter;
    /**
     * Read from the intent with -1 as the default and sent to the server as text.
     */
    private long channelId;
    /**
     * -1, or any id not found among the replays, means the live stream plays first.
     */
    private long startItemId;
    /**
     * Null until the first successful load. playLive and share do nothing while it is null, and
     * load treats null as the first load.
     */
    private TvSingleEntity channel;

    /**
     * @param itemId replay to start with, or -1 for the live stream
     */
    public static void invoke(Context context, int type, long channelId, long itemId) {
        Intent intent = new Intent(context, NewVideoActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_CHANNEL_ID, channelId);
        intent.putExtra(EXTRA_ITEM_ID, itemId);
        context.startActivity(intent);
    }

    /**
     * From the TV list, whose items are channels: the channel's live stream plays first.
     */
    public static void invoke(Context context, int type, TvRadioItemEntity item) {
        // The list item's id is the channel id, and -1 asks for the live stream first.
        invoke(context, type, item.getId(), -1L);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_video;
    }

    @Override
    protected void initParams() {
        super.initParams();
        channelId = getIntent().getLongExtra(EXTRA_CHANNEL_ID, -1);
        startItemId = getIntent().getLongExtra(EXTRA_ITEM_ID, -1);
    }

    @Override
    protected void initViews() {
        super.initViews();
        player = findViewById(R.id.player);
        lookLive = findViewById(R.id.ll_look);
        ImageView share = findViewById(R.id.live_share_btn);
        list = findViewById(R.id.list);
        adapter = new ReplayAdapter(list);
        list.setAdapter(adapter);
        // All replays come in one response, so only pull-to-refresh reloads and load-more stays
        // off.
        list.setLoadMore(false);
        list.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                load();
            }

            @Override
            public void onLoadMore() {
            }
        });
        lookLive.setOnClickListener(v -> playLive());
        share.setOnClickListener(v -> share());
        // The refresh indicator is shown by hand because this first load is not started by a pull.
        list.setRefreshing(true);
        load();
    }

    private void load() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channelId", String.valueOf(channelId));
        HttpManager.getInstance().postData("live/getChanelItems", params, TvSubjectEntity.class, new HttpCallback<HttpResultEntity<TvSubjectEntity>>() {
            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (isFinishing()) {
                    return;
                }
                list.setRefreshing(false);
                // On failure the list shows the no-data text; the player is left as it was.
                list.showEmptyView(getString(R.string.tv_live_no_data));
            }

            @Override
            protected void onSuccess(HttpResultEntity<TvSubjectEntity> data) {
                super.onSuccess(data);
                if (isFinishing()) {
                    return;
                }
                list.setRefreshing(false);
                TvSubjectEntity subject = data != null ? data.getObject() : null;
                if (subject == null || subject.getChannelInfo() == null) {
                    list.showEmptyView(getString(R.string.tv_live_no_data));
                    return;
                }
                // Computed before channel is replaced, so only the first successful load picks
                // what plays. A later refresh updates the list and channel without interrupting
                // playback.
                boolean first = channel == null;
                channel = subject.getChannelInfo();
                List<TvSingleEntity> replays = subject.getChannelItemList();
                // Replays are refreshed before the empty check and before the start lookup, which
                // searches the new list.
                adapter.dataRefresh(replays);
                if (CollectionUtils.isEmptyList(replays)) {
                    list.showEmptyView(getString(R.string.tv_live_no_data));
                } else {
                    list.hideEmptyView();
                }
                if (!first) {
                    return;
                }
                // For example, with startItemId 42 at index 3, replay 3 plays; with startItemId -1
                // indexOf returns -1 and the live stream plays.
                int start = adapter.indexOf(startItemId);
                if (start >= 0) {
                    playReplay(start);
                } else {
                    playLive();
                }
            }
        });
    }

    private void playLive() {
        if (channel == null) {
            return;
        }
        // Clears the replay highlight, and the "watch live" control is hidden because the stream
        // is already live.
        adapter.setPlaying(-1);
        lookLive.setVisibility(View.GONE);
        player.isLive = true;
        player.setTitle(channel.getTitle());
        // Uses the channel's own id, video and image, which are separate from any replay's.
        player.setVideoItem(new VideoItem2(channel.getId(), channel.getVideoUrl(), channel.getImgUrl()), true);
    }

    private void playReplay(int position) {
        // The position must be valid in the current list; callers pass an index found by indexOf
        // or checked by hasDataFromListByIndex.
        TvSingleEntity item = adapter.getDataList().get(position);
        adapter.setPlaying(position);
        // The "watch live" control is shown while a replay plays, so the user can return to the
        // stream.
        lookLive.setVisibility(View.VISIBLE);
        player.isLive = false;
        player.setTitle(item.getTitle());
        player.setVideoItem(new VideoItem2(item.getId(), item.getVideoUrl(), item.getImgUrl()), false);
    }

    private void share() {
        if (channel == null) {
            return;
        }
        SocialShareEntity entity = new SocialShareEntity(channel.getShareUrl(), channel.getShareImg(), channel.getShareTitle(), channel.getShareBrief());
        ShareMenuDialog dialog = new ShareMenuDialog(this);
        dialog.setActionListener(new ShareHelper(this, entity, new ShareListenerImpl()));
        // The share menu hides the save option and shows the copy-link option.
        dialog.setShowSaveOption(false);
        dialog.setShowLinkOption(true);
        dialog.show();
    }

    /** Back leaves the player's full screen first, as the player's own back button does. */
    @Override
    public void onBackPressed() {
        if (player != null && player.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // Playback stops whenever the screen is paused, so it does not keep playing in the
            // background.
            player.stopPlayback();
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            // The player is released before the base activity's teardown.
            player.release(true);
        }
        super.onDestroy();
    }

    private class ReplayAdapter extends BaseSuperRecyclerViewAdapter<TvSingleEntity> {
        /**
         * Position of the highlighted row, or -1 when the live stream is playing.
         */
        private int playing = -1;

        ReplayAdapter(SuperRecyclerView superRecyclerView) {
            super(superRecyclerView);
        }

        int indexOf(long itemId) {
            if (itemId < 0) {
                return -1;
            }
            // Returns the first row whose id matches; null rows are skipped.
            for (int i = 0; i < getDataList().size(); i++) {
                TvSingleEntity item = getDataList().get(i);
                if (item != null && item.getId() == itemId) {
                    return i;
                }
            }
            return -1;
        }

        void setPlaying(int position) {
            // Only the old and new rows are redrawn. For example, moving from 2 to 5 rebinds rows
            // 2 and 5, and moving to -1 rebinds only the old row.
            int old = playing;
            playing = position;
            if (old >= 0) {
                notifyItemChanged(old);
            }
            if (position >= 0) {
                notifyItemChanged(position);
            }
        }

        @Override
        public ButterKnifeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            return new ReplayHolder(ItemNewVideoListBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

        @Override
        public void onBindItemViewHolder(ButterKnifeViewHolder holder, int position) {
            ((ReplayHolder) holder).bind(getDataList().get(position), position == playing);
        }
    }

    private class ReplayHolder extends ButterKnifeViewHolder {
        private final ItemNewVideoListBinding binding;

        ReplayHolder(ItemNewVideoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Replays play in the page's player, so the row's own player and prompts stay hidden.
            binding.videoPlayer.setVisibility(View.GONE);
            binding.confirmContainer.setVisibility(View.GONE);
            binding.videoBtns.setVisibility(View.GONE);
            itemView.setOnClickListener(v -> {
                // The position may be unknown while the list is changing; hasDataFromListByIndex
                // filters out positions with no data before playReplay indexes the list.
                int position = getAdapterPosition();
                if (adapter.hasDataFromListByIndex(position)) {
                    playReplay(position);
                }
            });
        }

        void bind(TvSingleEntity item, boolean playing) {
            TextView title = binding.videoTitleTv;
            title.setText(item.getTitle());
            // The playing row's title uses the r1 theme colour and all others b1, so the highlight
            // follows setPlaying.
            title.setTextColor(ThemeUtils.getThemeColor(itemView.getContext(), playing ? R.attr.r1 : R.attr.b1));
            // createTime is treated as epoch milliseconds; zero or a negative value shows no date.
            binding.videoTimeTv.setText(item.getCreateTime() > 0 ? TimeUtils.format("yyyy.MM.dd", new Date(item.getCreateTime())) : "");
            binding.videoMaskInList.setVisibility(View.GONE);
        }
    }
}
