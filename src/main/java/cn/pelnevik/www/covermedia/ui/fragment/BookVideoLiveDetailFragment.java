/*
 * Detail page for a bookable live news item that plays its video in an RtmpVideoView. initView
 * finds the header, wires subscribe and share, and calls loadData3. onEvent keeps results for this
 * item only, and a runnable updates the page on success or shows an error. On success the player
 * is also set up with the detail's video URL, cover image and title and then started, and
 * onDestroy releases it. notifyReplyCount writes the formatted review count onto the player's
 * watcher display.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.ui.view.LiveDetailHeaderView;
import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.RtmpVideoView;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookVideoLiveDetailFragment extends NewsDetailBaseFragment {

    @BindView(R.id.video_view)
    RtmpVideoView mVideoView;
    /**
     * Found by id in initView rather than bound, so it is null until initView runs.
     */
    LiveDetailHeaderView mHeaderView;

    @BindView(R.id.live_subscribed_view)
    LiveSubscribeView mLiveSubscribeView;

    @BindView(R.id.live_brief)
    TextView mBriefTextView;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_book_live_detail;
    }

    @Override
    public void initView(View view) {
        mHeaderView = (LiveDetailHeaderView) view.findViewById(R.id.header_view);
        mLiveSubscribeView.setEventListener(new LiveSubscribeView.SubscribeListener() {
            @Override
            public void onSubscribe() {
                // Books the list item the page was opened with.
                mLiveSubscribeView.bookLive(newsListItem);
            }

            @Override
            public void share() {
                detailActivity.showShare();
            }
        });
        loadData3();
    }

    @Override
    public void onDestroy() {
        // The player is released after the base teardown.
        super.onDestroy();
        mVideoView.release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(NewsDetailEvent event) {
        // Drops events for other news ids. Null-data events pass on with the old newsDetail, so
        // failures still reach the runnable.
        if (event.data != null && event.data.news_id != newsListItem.getNews_id()) {
            return;
        }
        if (event.data != null) {
            newsDetail = event.data;
        }
        // This runs at once on the main thread, so the page is updated before setNewsDetail hands
        // the detail to the activity.
        detailActivity.runOnUiThread(new VideoLiveDetailEventRunnable(event));
        detailActivity.setNewsDetail(newsDetail);
    }

    private class VideoLiveDetailEventRunnable implements Runnable {
        NewsDetailEvent event;

        VideoLiveDetailEventRunnable(NewsDetailEvent event) {
            this.event = event;
        }

        @Override
        public void run() {
            // Nothing changes on screen unless the fragment is visible. On failure the no_network
            // text appears only when offline; otherwise the message is empty.
            if (!event.isSuccess()) {
                if (isVisible()) {
                    hideLoading();
                    if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                        showError(getString(R.string.no_network));
                    } else {
                        showError("");
                    }
                }
            } else {
                if (isVisible()) {
                    hideLoading();
                    mLiveSubscribeView.setSubscribed(newsDetail.is_booked());
                    newsListItem.setIs_booked(newsDetail.is_booked());
                    // setUp receives the URL, false, the cover image and the title, and startVideo
                    // follows at once. Setup and start therefore run again on each successful
                    // event while the fragment is visible.
                    mVideoView.getVideoPlayer().setUp(newsDetail.video_url, false, newsDetail.img_video, newsDetail.news_title);
                    mVideoView.getVideoPlayer().startVideo();
                    mVideoView.setTitleText(newsDetail.news_title);
                    // Hides the player's own title and back controls, since the page supplies those
                    // itself. RtmpVideoView has no share or hit controls.
                    mVideoView.getVideoPlayer().getTitleTextView().setVisibility(View.INVISIBLE);
                    mVideoView.getVideoPlayer().getBackButton().setVisibility(View.INVISIBLE);

                    mHeaderView.setDetail(newsDetail);
                    showContentView();
                    // The apply area gets a fixed state: g15 background, loading icon and apply
                    // text shown, other parts hidden. Applying is then disabled, and the vote
                    // state is checked.
                    View containerView = mHeaderView.findViewById(R.id.view_apply);
                    containerView.setBackgroundColor(ThemeUtils.getAttrColor(getContext(), R.attr.g15));
                    containerView.findViewById(R.id.img_icon_loading).setVisibility(View.VISIBLE);
                    containerView.findViewById(R.id.img_icon).setVisibility(View.GONE);
                    containerView.findViewById(R.id.txt_apply).setVisibility(View.VISIBLE);
                    containerView.findViewById(R.id.txt_tips).setVisibility(View.GONE);
                    containerView.findViewById(R.id.img_icon_arrow).setVisibility(View.GONE);
                    mHeaderView.disableApply();
                    checkVoteState();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void notifyReplyCount() {
        // Booking state comes from dynamicInfo and is copied to both the subscribe view and
        // newsListItem. The review count shows as the player's watcher number.
        detailActivity.setDynamicInfo(dynamicInfo);
        mLiveSubscribeView.setSubscribed(dynamicInfo.is_booked);
        newsListItem.setIs_booked(dynamicInfo.is_booked);
        mVideoView.setWatcherNum(NumberFormatUtils.formatCountAsString(dynamicInfo.review_count));
    }
}
