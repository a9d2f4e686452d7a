/*
 * Detail page for a bookable live news item without a player. initView finds the header, title,
 * watcher count and banner views and makes the back view finish the activity. It lets the
 * subscribe view book the item or open sharing, then calls loadData3. Detail results arrive as
 * NewsDetailEvent on the main thread; onEvent keeps those for this item only, and its runnable
 * fills in the header and subscription state or shows an error. notifyReplyCount copies booking
 * state and review count from dynamicInfo into the views and into the shared newsListItem.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.ui.view.LiveDetailHeaderView;
import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookLiveDetailFragment extends NewsDetailBaseFragment {

    /**
     * These four are looked up by hand in initView and stay null if the layout lacks the id. The
     * rest are bound by ButterKnife.
     */
    TextView mTitleView;
    TextView mWatcherNumView;
    ImageView mBannerView;
    LiveDetailHeaderView mHeaderView;
    @BindView(R.id.live_brief)
    TextView mBriefTextView;

    @BindView(R.id.live_subscribed_view)
    LiveSubscribeView mLiveSubscribeView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_book_normal_live_detail;
    }

    @Override
    public void initView(View view) {
        mTitleView = (TextView) view.findViewById(com.bingtuan.android.app.R.id.title);
        mWatcherNumView = (TextView) view.findViewById(R.id.watcher_num);
        mBannerView = (ImageView) view.findViewById(R.id.banner);
        mHeaderView = (LiveDetailHeaderView) view.findViewById(R.id.header_view);
        // The back view is optional; without it no listener is set.
        View backView = view.findViewById(R.id.back);
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        }

        mLiveSubscribeView.setEventListener(new LiveSubscribeView.SubscribeListener() {
            @Override
            public void onSubscribe() {
                // Books using the list item this page was opened with, not the loaded detail.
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
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(NewsDetailEvent event) {
        // Events for another news id are dropped. An event with null data still goes on, keeping
        // the previous newsDetail, so failures reach the error path.
        if (event.data != null && event.data.news_id != newsListItem.getNews_id()) {
            return;
        }
        if (event.data != null) {
            newsDetail = event.data;
        }
        // onEvent already runs on the main thread, where runOnUiThread runs the runnable at once,
        // so the views update before setNewsDetail hands the detail to the activity.
        detailActivity.runOnUiThread(new LiveDetailEventRunnable(event));
        detailActivity.setNewsDetail(newsDetail);
    }

    private class LiveDetailEventRunnable implements Runnable {
        NewsDetailEvent event;

        LiveDetailEventRunnable(NewsDetailEvent event) {
            this.event = event;
        }

        @Override
        public void run() {
            // Nothing is shown while the fragment is not visible, although newsDetail has already
            // been stored. On failure the no_network text appears only when offline; otherwise
            // showError gets an empty message.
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
                    // Booking state is written both to the subscribe view and to newsListItem, so
                    // the list entry matches the detail.
                    mLiveSubscribeView.setSubscribed(newsDetail.is_booked());
                    newsListItem.setIs_booked(newsDetail.is_booked());
                    mHeaderView.setDetail(newsDetail);
                    showContentView();
                    // The apply area is put in a fixed state: g15 background, loading icon and
                    // apply text shown, and plain icon, tips and arrow hidden. Applying is then
                    // disabled before the vote state is checked.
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
        // Booking state is taken from dynamicInfo here, not from newsDetail, and review_count is
        // shown, formatted, as the watcher number.
        detailActivity.setDynamicInfo(dynamicInfo);
        mLiveSubscribeView.setSubscribed(dynamicInfo.is_booked);
        newsListItem.setIs_booked(dynamicInfo.is_booked);
        mWatcherNumView.setText(NumberFormatUtils.formatCountAsString(dynamicInfo.review_count));
    }

}
