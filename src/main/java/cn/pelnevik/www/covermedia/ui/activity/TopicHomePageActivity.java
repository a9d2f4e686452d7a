/*
 * Shows one topic's home page: a header with the topic card, a vote box and an activity bar, above
 * a two-tab pager of list fragments. initViews reads the topic id, builds both fragments with that
 * id, then wires the header scroller and pull-to-refresh, so the id must be set before the pager
 * is built. The fragments load the data and push it back through update(), which stores it in
 * mEntity and redraws every header part. Header scrolling, tab changes and data arrival all feed
 * shared state (mEntity, mType, mShowFloatTitle). They also trigger scrollPlay, which attaches the
 * current fragment's tracker to that fragment's list.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import core.app.base.account.callback.LoginCallback;
import core.app.base.account.callback.share.ShareListenerImpl;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.community.topic.introduction.TopicIntroductionActivity;
import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;
import cn.pelnevik.www.covermedia.event.TopicFollowEvent;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.listener.NewsListView;
import cn.pelnevik.www.covermedia.listener.ScrollListener;
import cn.pelnevik.www.covermedia.listener.TopicHomeView;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.ui.adapter.FragmentListPagerAdapter;
import cn.pelnevik.www.covermedia.ui.fragment.TopicHomePageFragment;
import cn.pelnevik.www.covermedia.ui.widget.NestViewpager;
import cn.pelnevik.www.covermedia.ui.widget.headviewpager.HeaderViewPager;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.ImageUrlUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.www.covermedia.util.ScreenDensityUtils;
import cn.pelnevik.www.covermedia.util.ThemeColorUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements TopicHomeView so the fragments can deliver loaded data and first-show signals, and
 * ScrollListener so their own list scrolls can toggle the publish button.
 */
@Deprecated
public class TopicHomePageActivity extends BaseActivity implements TopicHomeView ,ScrollListener{

    /**
     * Key for the topic id, used both as the launch extra and as a fragment argument; a missing
     * value reads as 0, which closes the screen.
     */
    public static final String TOPIC_ID = "topic_id";
    /**
     * Fragment argument holding the page index, 0 for the left tab and 1 for the right tab,
     * matching the position in mFragments.
     */
    public static final String TYPE="type";

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    /**
     * Scrolls the header away first and then hands scrolling to the current fragment's list;
     * isFullyScrolled tells later code whether the header is fully collapsed.
     */
    @BindView(R.id.scroll_view)
    HeaderViewPager mScrollView;
    @BindView(R.id.iv_image)
    ImageView mImageIv;
    @BindView(R.id.viewpager)
    NestViewpager mViewpager;
    @BindView(R.id.tv_left_tab)
    TextView mLeftTabTv;
    @BindView(R.id.tv_right_tab)
    TextView mRightTabTv;
    @BindView(R.id.fl_content)
    FrameLayout mContentFL;
    /**
     * Shows the left option's share of votes, animated from 0 by setProgressAnimation.
     */
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;

    @BindView(R.id.ll_root)
    LinearLayout mRootLL;
    @BindView(R.id.rl_title)
    RelativeLayout mTitleRL;
    @BindView(R.id.iv_head)
    ImageView headIv;
    @BindView(R.id.iv_focus_topic)
    ImageView mFocusTopicIv;
    @BindView(R.id.tv_title)
    TextView mTopicTitleTv;
    @BindView(R.id.tv_desc)
    TextView mDescTv;
    @BindView(R.id.rl_topic_item_root)
    RelativeLayout topicItemRootRL;

    @BindView(R.id.ll_vote_root)
    LinearLayout mVoteRootLL;
    @BindView(R.id.tv_vote_title)
    TextView mVoteTitleTv;
    @BindView(R.id.rl_vote_option)
    RelativeLayout mVoteOptionRL;
    @BindView(R.id.rl_vote_result)
    RelativeLayout mVoteResultRL;
    /**
     * The left and right option texts carry their vote item ids as tags, set in updateVoteItem and
     * read back when a vote button is clicked.
     */
    @BindView(R.id.tv_left_option)
    TextView mVoteLeftOptionTv;
    @BindView(R.id.tv_right_option)
    TextView mVoteRightOptionTv;
    @BindView(R.id.tv_left_ration_result)
    TextView mVoteResultLeftRationTv;
    @BindView(R.id.tv_right_ration_result)
    TextView mVoteResultRightRationTv;
    @BindView(R.id.tv_left_option_result)
    TextView mVoteResultLeftOptionTv;
    @BindView(R.id.tv_right_option_result)
    TextView mVoteResultRightOptionTv;

    @BindView(R.id.ll_tab)
    LinearLayout mTabLL;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;

    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLL;
    @BindView(R.id.iv_more)
    ImageView mMoreIv;
    @BindView(R.id.view_back)
    ImageView mBackIv;
    @BindView(R.id.iv_float_focus_topic)
    ImageView mFloatFocusTopicIv;
    @BindView(R.id.tv_float_topic_title)
    TextView mFloatTopicTitle;
    /**
     * Hidden while scrolling down and shown again on scrolling up, by both the header listener and
     * onScrolled.
     */
    @BindView(R.id.iv_publish)
    ImageView mPublishIv;
    @BindView(R.id.tv_publish)
    TextView mPublishTv;
    @BindView(R.id.view_devider_publish)
    View mPublishDeviderView;
    @BindView(R.id.view_devider_switch_item)
    View deviderView;
    @BindView(R.id.view_title_back)
    View mTitleBackView;


    /**
     * Tracker taken from the current fragment on each scrollPlay run, then bound to that
     * fragment's list.
     */
    private NewsListView videoScollDisposeManager;
    FragmentListPagerAdapter mCommonPagerAdapter;

    /**
     * True while the loading view is up, so update hides it only once.
     */
    private boolean mShowLoadProgress=false;
    /**
     * Set when the retry view is shown, so the next update with data hides that view again.
     */
    private boolean mShowNoNetWork=false;

    /**
     * Holds exactly two fragments once initialViewPager has run; the index equals the pager
     * position and mType.
     */
    private List<TopicHomePageFragment> mFragments = new ArrayList<>();

    private long mTopicId;
    /**
     * Last loaded page data; update keeps the old value when a null arrives after data is already
     * stored.
     */
    private TopicHomePageEntity mEntity;
    @BindView(R.id.ll_activity)
    LinearLayout activityBarLL;
    @BindView(R.id.cardView_activity)
    CardView activityBarCardView;
    /**
     * Index of the selected page, kept in step with the pager so scrollPlay and setTheme act on
     * the right fragment and tab.
     */
    private int mType=0;
    /**
     * Whether the title bar is in its filled, floating state; showEmpty reads it to pick the
     * matching back icon.
     */
    private boolean mShowFloatTitle=false;

    /**
     * Puts only the topic id in the intent; the page type always starts at 0.
     */
    public static void invoke(Context context, long topicId){
        Intent intent=new Intent(context,TopicHomePageActivity.class);
        intent.putExtra(TOPIC_ID,topicId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_topic_homepage;
    }

    @Override
    protected void initParams() {
        super.initParams();
    }

    @Override
    protected void initViews() {
        // The loading view goes up first and stays until the first update() call from a fragment.
        showLoadProgress(true);
        if (getIntent() != null) {
            mTopicId = getIntent().getLongExtra(TOPIC_ID, 0);
        }
        // 0 is the getLongExtra default, so an intent without the id ends the screen before any
        // view setup.
        if (mTopicId == 0) {
            finish();
            return;
        }
        // Order matters: the fragments must exist before initalScrollView reads mFragments.get(0)
        // as the first scroll container.
        initialViewPager();
        initalScrollView();
        showFloatTitle(false);
        initialRefreshLayout();

    }

    private void initalScrollView(){
        // The left fragment is the first scroll container, matching the pager's start page.
        mScrollView.setCurrentScrollableContainer(mFragments.get(0));
        mScrollView.setOnScrollListener(new HeaderViewPager.OnScrollListener() {

            // Previous header offset, kept inside the listener and updated on every event.
            int lastScrollY=0;
            @Override
            public void onScroll(int currentY, int maxY) {
                // The title bar switches to floating once the header has scrolled past the focus
                // icon plus 78dp. For example, with a 60px icon and 78dp equal to 234px, the
                // threshold is 294px. showFloatTitle runs on every event and resets the icons each
                // time.
                if (currentY > mFocusTopicIv.getHeight()+ ScreenDensityUtils.dp2px(78.0F)) {
                    showFloatTitle(true);
                } else {
                    showFloatTitle(false);
                }
                // Pull-to-refresh is allowed only while the header is at its top (currentY 0), so
                // a pull-down gesture in a scrolled page scrolls instead of refreshing.
                boolean isEnable = mSwipeLayout.isEnabled();
                if (currentY > 0) {
                    if (isEnable) {
                        mSwipeLayout.setEnabled(false);
                    }
                } else {
                    if (!isEnable) {
                        mSwipeLayout.setEnabled(true);
                    }
                }
                // Movements of 26px or less are ignored. lastScrollY is still updated below, so
                // moving from 100 to 120 (a change of 20) does nothing, and the next step is
                // measured from 120.
                if (Math.abs(currentY - lastScrollY) > 26) {
                    if (currentY >= lastScrollY) {
                        int visibility=mPublishIv.getVisibility();
                        if(visibility==View.VISIBLE){
                            mPublishIv.setVisibility(View.GONE);
                        }
                    } else {
                        int visibility=mPublishIv.getVisibility();
                        if(visibility==View.GONE){
                            mPublishIv.setVisibility(View.VISIBLE);
                        }
                    }
                }
                lastScrollY=currentY;
            }
        });

        // When a scroll comes to rest, the current list is rebound for playback.
        mScrollView.setScrollFinishListener(new HeaderViewPager.ScrollFinishListener() {
            @Override
            public void onScrollFinished() {
              LogUtils.i("lihua","滚动结束");
              scrollPlay();
            }
        });
    }

    /**
     * Creates the two fragments, each with its page index and the topic id. Each fragment reports
     * header data and list scrolls back to this activity.
     */
    private void initialViewPager(){
        mFragments.clear();
        for (int i=0;i<2;i++){
          TopicHomePageFragment fragment=new TopicHomePageFragment();
          Bundle args=new Bundle();
          args.putInt(TYPE,i);
          args.putLong(TOPIC_ID,mTopicId);
          fragment.setArguments(args);
          fragment.setHeaderListener(this);
          fragment.setScrollListener(this);
          mFragments.add(fragment);
        }
        mCommonPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(),mFragments);
        mViewpager.setAdapter(mCommonPagerAdapter);
        // With only two pages, a limit of 1 keeps both fragments alive while either one is shown.
        mViewpager.setOffscreenPageLimit(1);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // mType is set before the container switch because scrollPlay and the tab colors
                // read it.
                mType=position;
                setTabColor(position);
                mScrollView.setCurrentScrollableContainer(mFragments.get(position));
                // If the header is not fully collapsed, the new page's list is reset to its top so
                // the list and header positions stay in step.
                if (!mScrollView.isFullyScrolled() && mFragments.get(mType) != null && mFragments.get(mType).getRecyclerView2() != null) {
                    mFragments.get(mType).getRecyclerView2().scrollToPosition(0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging the pager sideways turns off pull-to-refresh so a horizontal swipe is
                // not taken as a pull. Refresh is turned back on once the pager starts settling.
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        mSwipeLayout.setEnabled(false);
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        mSwipeLayout.setEnabled(true);
                        break;
                }
            }
        });
        // Colors the tabs for the start page, since onPageSelected does not fire for it.
        setTabColor(0);
    }

    /**
     * A pull refreshes both fragments; the spinner is stopped later in update() when data comes
     * back.
     */
    public void initialRefreshLayout(){
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setColorSchemeResources(cn.pelnevik.lib.record.R.color.colorSwipe);
        if (ThemeUtils.isNightMode(this)) {
            mSwipeLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_night);
        } else {
            mSwipeLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_day);
        }
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both refresh calls assume two fragments, which initialViewPager guarantees once
                // the list is not empty.
                if (!CollectionUtils.isEmptyList(mFragments)) {
                    mSwipeLayout.setRefreshing(true);
                    mFragments.get(0).refresh();
                    mFragments.get(1).refresh();
                }
            }
        });
    }

    /**
     * Records the state so update() knows whether the loading view still needs hiding.
     */
    private void showLoadProgress(boolean mShowProgress) {
        mShowLoadProgress = mShowProgress;
        if (mShowProgress) {
            StatusViewManager.getInstance().showLoadingWithImage(this, R.layout.progress_news_detail_layout);
        } else {
            StatusViewManager.getInstance().hideCurrent(this);
        }
    }

    /**
     * Each click target is routed by view id. The vote buttons use the item-id tags set in
     * updateVoteItem, and both focus icons share one toggle.
     */
    @OnClick({
            R.id.tv_left_tab,R.id.tv_left_button,
            R.id.tv_right_tab,R.id.tv_right_button,
            R.id.view_back,R.id.iv_more,R.id.iv_focus_topic,R.id.iv_float_focus_topic,
            R.id.iv_publish,R.id.ll_activity,R.id.rl_title
    })
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left_tab:
                mViewpager.setCurrentItem(0);
                break;
            case R.id.tv_right_tab:
                mViewpager.setCurrentItem(1);
                break;
            case R.id.tv_left_button:
                // A null tag means the options were never filled, for example when the vote did
                // not have exactly two items, so the click is ignored.
                if(mEntity!=null&&mEntity.getVote()!=null&&mVoteLeftOptionTv.getTag()!=null){
                    vote(mEntity.getVote().getVote_id(),(Long)mVoteLeftOptionTv.getTag());
                }
                break;
            case R.id.tv_right_button:
                if(mEntity!=null&&mEntity.getVote()!=null&&mVoteRightOptionTv.getTag()!=null){
                    vote(mEntity.getVote().getVote_id(),(Long)mVoteRightOptionTv.getTag());
                }
                break;
            case R.id.view_back:
                finish();
                break;
            case R.id.iv_focus_topic:
            case R.id.iv_float_focus_topic:
                focus();
                break;
            case R.id.iv_more:
                share();
                break;
            case R.id.iv_publish:
                // The publish button first asks LoginManager for publishing permission; cancel
                // does nothing.
                LoginManager.getInstance().requirePublishAuth(this, new LoginCallback() {
                    @Override
                    public void run() {
                     if(mEntity!=null){

                     }
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
            case R.id.ll_activity:
                // Opens the topic's rule text only when it is not empty, matching when
                // updateActivityBar shows the bar.
                if(!TextUtils.isEmpty(mEntity.getTopic().getRule()))
                    TopicIntroductionActivity.invoke(this,mEntity.getTopic().getRule());
                break;
            default:
                break;
        }
    }

    /**
     * 刷新上面item的UI
     */
    private void updateTopItem(Topic topic){
        // A null topic hides the whole topic card.
        if(topic==null){
            topicItemRootRL.setVisibility(View.GONE);
            return;
        }
        topicItemRootRL.setVisibility(View.VISIBLE);
        // The same picture URL is resized with variant 1 for the rounded avatar and with variant 2
        // for the banner image.
        String url = ImageUrlUtils.resizeImageUrl(topic.getPic_url(), 1);
        ImageLoader.getInstance().loadRounded(this, url, headIv);
        url = ImageUrlUtils.resizeImageUrl(topic.getPic_url(), 2);
        ImageLoader.getInstance().loadWithDefaultTransform(this, url, mImageIv);
        if(!TextUtils.isEmpty(topic.getTopic_title())){
            // Shown with a leading "#", for example "#travel"; an empty title clears the text
            // instead.
            mTopicTitleTv.setText("#"+topic.getTopic_title());
        }else {
            mTopicTitleTv.setText("");
        }
        // A follow_status of 0 means not followed; any other value shows the followed icon.
        if(topic.getFollow_status()==0){
            mFocusTopicIv.setImageResource(R.mipmap.topic_homepage_focus_topic);
        }else {
            mFocusTopicIv.setImageResource(R.mipmap.topic_homepage_focus_topic2);
        }
        if(!TextUtils.isEmpty(topic.getDesc())){
            mDescTv.setText(topic.getDesc());
        }else {
            mDescTv.setText("");
        }
    }

    /**
     * A null vote hides the vote box.
     */
    private void updateVoteItem(TopicHomePageEntity.Vote vote){
        if(vote==null){
            mVoteRootLL.setVisibility(View.GONE);
            return;
        }
        mVoteRootLL.setVisibility(View.VISIBLE);
        mVoteTitleTv.setText(vote.getTitle());
        // A voted_item_id of 0 means the user has not voted, so the two option buttons show;
        // otherwise the result row shows.
        if(vote.getVoted_item_id()==0){
            mVoteOptionRL.setVisibility(View.VISIBLE);
            mVoteResultRL.setVisibility(View.GONE);
            // Only a vote with exactly two items is filled in; for any other size, the earlier
            // texts and tags stay as they were.
            if(vote.getVote_items()!=null&&vote.getVote_items().size()==2){
                mVoteLeftOptionTv.setText(vote.getVote_items().get(0).getVote_item_title());
                mVoteRightOptionTv.setText(vote.getVote_items().get(1).getVote_item_title());
                mVoteLeftOptionTv.setTag(vote.getVote_items().get(0).getVote_item_id());
                mVoteRightOptionTv.setTag(vote.getVote_items().get(1).getVote_item_id());
            }
        }else {
            mVoteOptionRL.setVisibility(View.GONE);
            mVoteResultRL.setVisibility(View.VISIBLE);
            if(vote.getVote_items()!=null&&vote.getVote_items().size()==2){
                mVoteResultLeftOptionTv.setText(vote.getVote_items().get(0).getVote_item_title());
                mVoteResultRightOptionTv.setText(vote.getVote_items().get(1).getVote_item_title());
                // Ratios are shown with a "%" suffix, for example 35 becomes "35%", and the bar
                // animates from 0 to 35.
                mVoteResultLeftRationTv.setText(vote.getVote_items().get(0).getVote_ratio()+"%");
                mVoteResultRightRationTv.setText(vote.getVote_items().get(1).getVote_ratio()+"%");
                setProgressAnimation(mProgressBar,vote.getVote_items().get(0).getVote_ratio());
            }
        }
    }

    /**
     * 刷新浮动title的UI
     */
    private void updateFloatTitle(){
        // Needs both the entity and its topic; otherwise the floating title keeps what it showed
        // before.
        if(mEntity==null||mEntity.getTopic()==null){
            return;
        }
        mFloatTopicTitle.setText(mEntity.getTopic().getTopic_title());
        if(mEntity.getTopic().getFollow_status()==0){
            mFloatFocusTopicIv.setImageResource(R.mipmap.topic_channel_focus_topic);
        }else {
            mFloatFocusTopicIv.setImageResource(R.mipmap.topic_channel_focus_topic2);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Runs on the main thread. The stored follow status changes only when the event's topic id
     * matches this page, but the card and floating title are redrawn either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TopicFollowEvent followEvent) {
        if (mEntity != null && mEntity.getTopic() != null) {
            if(followEvent.topicId==mTopicId){
                // Maps the event's boolean onto the byte status used by the topic: 1 for followed,
                // 0 for not.
                mEntity.getTopic().setFollow_status((byte)(followEvent.isFollow?1:0));
            }
            updateTopItem(mEntity.getTopic());
            updateFloatTitle();
        }
    }


    /**
     * Posts the vote and item ids. On success the returned Vote is passed to updateVoteItem, which
     * switches the box according to its voted_item_id.
     */
    private void vote(long voteId,long voteItemId){
        HashMap<String, Object> params = new HashMap<>();
        params.put("vote_id", voteId);
        params.put("vote_item_id", voteItemId);
        HttpManager.getInstance().postData("/topic/topicVote", params, TopicHomePageEntity.Vote.class, new HttpCallback<HttpResultEntity<TopicHomePageEntity.Vote>>() {
            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToastUtils.show(TopicHomePageActivity.this, R.string.topic_homepage_vote_fail);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<TopicHomePageEntity.Vote> data) {
                super.onSuccess(data);
                // The response may arrive after the screen is closing, so its views are left
                // alone.
                if (TopicHomePageActivity.this.isFinishing()) {
                    return;
                }
                // A missing body or any status other than 0 counts as a failed vote and shows the
                // same toast as a network failure.
                if (data == null || data.getStatus() != 0) {
                    ToastUtils.show(TopicHomePageActivity.this, R.string.topic_homepage_vote_fail);
                    return;
                }else {
                    updateVoteItem(data.getObject());
                }
            }
        });
    }


    /**
     * 关注或者取消关注
     */
    private void focus(){
        // Requires login first, then follows or unfollows based on the current status. On success
        // both icons and the stored status flip, so the next tap does the opposite. On failure
        // nothing changes.
        LoginManager.getInstance().requireLogin(this, new LoginCallback() {
            @Override
            public void run() {
                if(mEntity!=null&&mEntity.getTopic()!=null){
                    if(mEntity.getTopic().getFollow_status()==0){
                        FollowActions.followTopic(TopicHomePageActivity.this, mEntity.getTopic().getTopic_id(), new FollowActions.OperateCallback() {
                            @Override
                            public void onSuccess() {
                                mFocusTopicIv.setImageResource(R.mipmap.topic_channel_focus_topic2);
                                mFloatFocusTopicIv.setImageResource(R.mipmap.topic_channel_focus_topic2);
                                mEntity.getTopic().setFollow_status(1);
                            }

                            @Override
                            public void onFailure() {

                            }
                        });
                    }else {
                        FollowActions.cancelTopicFollow(TopicHomePageActivity.this, mEntity.getTopic().getTopic_id(), new FollowActions.OperateCallback() {
                            @Override
                            public void onSuccess() {
                                mFocusTopicIv.setImageResource(R.mipmap.topic_channel_focus_topic);
                                mFloatFocusTopicIv.setImageResource(R.mipmap.topic_channel_focus_topic);
                                mEntity.getTopic().setFollow_status(0);
                            }

                            @Override
                            public void onFailure() {

                            }
                        });
                    }

                }
            }

            @Override
            public void cancel() {

            }
        });

    }

    /**
     * true hides the scrolling content, the more button and the publish button and shows the empty
     * view; false reverses this.
     */
    private void showEmpty(boolean flag){
        if(flag){
            mMoreIv.setVisibility(View.GONE);
            mEmptyLL.setVisibility(View.VISIBLE);
            mSwipeLayout.setVisibility(View.GONE);
            mPublishIv.setVisibility(View.GONE);
            mBackIv.setImageResource(R.mipmap.topic_homepage_back);
        }else {
            mEmptyLL.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
            mPublishIv.setVisibility(View.VISIBLE);
            mMoreIv.setVisibility(View.VISIBLE);
            // The back icon must match the title bar background, which depends on whether the
            // floating title is showing.
            if(!mShowFloatTitle){
                mBackIv.setImageResource(R.mipmap.topic_homepage_back2);
            }else {
                mBackIv.setImageResource(R.mipmap.topic_homepage_back);
            }
        }
    }

    /**
     * Switches the title bar between a transparent style over the banner and a filled style with
     * the topic name and follow icon, swapping the back and more icons to match.
     */
    private void showFloatTitle(boolean showFloatTitle){
        mShowFloatTitle=showFloatTitle;
        if(mShowFloatTitle){
            mFloatTopicTitle.setVisibility(View.VISIBLE);
            mFloatFocusTopicIv.setVisibility(View.VISIBLE);
            // Refreshes the floating texts each time the bar turns floating, so they reflect the
            // latest mEntity.
            updateFloatTitle();
            mTitleRL.setBackgroundColor(ThemeColorUtils.getAttrColor(this, R.attr.g3));
            mBackIv.setImageResource(R.mipmap.topic_homepage_back);
            mMoreIv.setImageResource(R.mipmap.topic_homepage_more);
        }else {
            mFloatTopicTitle.setVisibility(View.GONE);
            mFloatFocusTopicIv.setVisibility(View.GONE);
            mTitleRL.setBackgroundColor(Color.TRANSPARENT);
            mBackIv.setImageResource(R.mipmap.topic_homepage_back2);
            mMoreIv.setImageResource(R.mipmap.topic_homepage_more2);
        }
    }


    /**
     * Called by the fragments with their loaded data; more than one fragment can call it. It hides
     * the loading view and stops the refresh spinner on every call.
     */
    @Override
    public void update(TopicHomePageEntity entity) {
        if (isFinishing()) {
            return;
        }
        if (mShowLoadProgress) {
            showLoadProgress(false);
        }
        if (mSwipeLayout != null) {
            if (mSwipeLayout.isRefreshing()) {
                mSwipeLayout.setRefreshing(false);
            }
        }
        // Stores the data when nothing is stored yet or when the new value is not null. For
        // example, if the left fragment delivers data and the right one then delivers null, the
        // null is ignored and the page stays as it was.
        if(mEntity==null||entity!=null){
            mEntity = entity;
            if(mShowNoNetWork){
                StatusViewManager.getInstance().hideRetryView(this);
            }
            // Offline with no data shows a retry view whose button refreshes both fragments; their
            // next update then hides it through mShowNoNetWork.
            if (!NetworkUtils.isNetworkAvailable(this) && mEntity == null) {
                mShowNoNetWork=true;
                StatusViewManager.getInstance().showRetry(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!CollectionUtils.isEmptyList(mFragments)){
                            mFragments.get(0).refresh();
                            mFragments.get(1).refresh();
                        }
                    }
                });
                return;
            }
            if(mEntity!=null){
                updateTopItem(mEntity.getTopic());
                updateVoteItem(mEntity.getVote());
                updateFloatTitle();
                updateActivityBar(mEntity.getTopic());
                // A topic_status of 1 switches the page to its empty state even though data
                // arrived; a null entity does the same.
                showEmpty(mEntity.getTopic_status()==1?true:false);
            }else {
                showEmpty(true);
            }
            // Rebinds the current list for playback once the header has been drawn with new data.
            scrollPlay();
        }
    }

    /**
     * Does nothing until data has loaded, because the share content comes from mEntity.
     */
    public void share() {
        if (mEntity == null) {
            return;
        }
        ShareMenuDialog dialog = new ShareMenuDialog(TopicHomePageActivity.this);
        ShareHelper helper =
                new ShareHelper(TopicHomePageActivity.this, mEntity.getShareInfo(),new ShareListenerImpl() {

                    @Override
                    public void onShareComplete() {

                    }

                    @Override
                    public SocialShareEntity getShareEntity() {
                        return null;
                    }
                });
        dialog.setActionListener(helper);
        dialog.setShowSaveOption(false);
        dialog.setShowLinkOption(true);
        dialog.show();
        // The dialog window exists only after show(), so the grayscale filter is applied
        // afterwards when skinType is 1.
        GrayscaleUtils.applyGrayscale(dialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
    }


    /**
     * The selected tab uses the b1 color attribute and the other tab uses b4.
     */
    private void setTabColor(int type) {
        if (type == 0) {
            mLeftTabTv.setTextColor(ThemeColorUtils.getAttrColor(this, R.attr.b1));
            mRightTabTv.setTextColor(ThemeColorUtils.getAttrColor(this, R.attr.b4));
        } else {
            mLeftTabTv.setTextColor(ThemeColorUtils.getAttrColor(this, R.attr.b4));
            mRightTabTv.setTextColor(ThemeColorUtils.getAttrColor(this, R.attr.b1));
        }
    }

    @Override
    public void onThemeChange() {
        // The theme colors are re-read from the current theme after the base class handles the
        // change.
        super.onThemeChange();
        setTheme();
    }

    /**
     * 换肤
     */
    private void setTheme(){
        // Re-reads every themed color from attributes, then recolors the tabs for the current
        // mType so the selection survives a theme change.
        mRootLL.setBackgroundColor(ThemeColorUtils.getAttrColor(this, R.attr.g5 ));
        mTitleRL.setBackgroundColor(ThemeColorUtils.getAttrColor(this, R.attr.g3 ));
        mFloatTopicTitle.setTextColor(ThemeColorUtils.getAttrColor(this, R.attr.b2 ));
        topicItemRootRL.setBackgroundColor(ThemeColorUtils.getAttrColor(this,R.attr.g3));
        mVoteRootLL.setBackgroundColor(ThemeColorUtils.getAttrColor(this,R.attr.g3));
        mVoteTitleTv.setTextColor(ThemeColorUtils.getAttrColor(this,R.attr.b1));
        mVoteOptionRL.setBackgroundColor(ThemeColorUtils.getAttrColor(this,R.attr.g4));
        mVoteResultRL.setBackgroundColor(ThemeColorUtils.getAttrColor(this,R.attr.g4));
        mTabLL.setBackgroundColor(ThemeColorUtils.getAttrColor(this,R.attr.g3));
        deviderView.setBackgroundColor(ThemeColorUtils.getAttrColor(this,R.attr.g2));
        mPublishDeviderView.setBackgroundColor(ThemeColorUtils.getAttrColor(this,R.attr.g2));
        mPublishTv.setTextColor(ThemeColorUtils.getAttrColor(this,R.attr.r1));
        mEmptyTv.setTextColor(ThemeColorUtils.getAttrColor(this,R.attr.g1));
        if (ThemeUtils.isNightMode(this)) {
                mSwipeLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_night);
        } else {
                mSwipeLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_day);
        }
        setTabColor(mType);
    }


    @Override
    public void onBackPressed() {
        // Each fragment is notified before the default back handling closes the screen.
        LogUtils.i("lihua","onBackPressed");
        for(TopicHomePageFragment fragment:mFragments){
            fragment.onBackPressed();
        }
        super.onBackPressed();
    }

    /**
     * 触发首屏自动播放
     */
    @Override
    public void showFirstTime() {
        // Fragments call this when first shown, so playback binding happens without waiting for a
        // scroll.
        scrollPlay();
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Applies the same 26px rule to the list's per-event delta: dy 30 hides the publish
        // button, dy -30 shows it, and dy 10 does nothing.
        if (Math.abs(dy) > 26) {
            int visibility=mPublishIv.getVisibility();
            if (dy > 0) {
                if(visibility==View.VISIBLE){
                    mPublishIv.setVisibility(View.GONE);
                }
            } else {
                if(visibility==View.GONE){
                    mPublishIv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void scrollPlay(){
        // Waits 500ms on the main thread and reads mType only when it runs, so a quick tab change
        // binds the page selected at that moment.
        ThreadPoolManager.getInstance().postToMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if(mFragments.get(mType)!=null){
                        videoScollDisposeManager=mFragments.get(mType).getImpressionTracker();
                        // With the header fully collapsed the list scrolls on its own, so the
                        // tracker uses bindScroll; otherwise it uses attachRecycler.
                        if(mScrollView.isFullyScrolled()){
                            videoScollDisposeManager.bindScroll(mFragments.get(mType).getRecyclerView2().getRecyclerView());
                        }else {
                            videoScollDisposeManager.attachRecycler(mFragments.get(mType).getRecyclerView2().getRecyclerView());
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        },500);
    }

    /**
     * Counts the bar from 0 up to the given value over 1000ms; for example, 60 rises steadily to
     * 60 in one second.
     */
    private void setProgressAnimation(ProgressBar progressBar,int progress){
        ValueAnimator valueAnimator=ValueAnimator.ofInt(0,progress).setDuration(1000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progressBar.setProgress((Integer) animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
    }

    /**
     * The activity bar shows only for a topic with a non-empty rule, the same condition the click
     * handler checks before opening it.
     */
    private void updateActivityBar(Topic topic){
        if(topic==null||TextUtils.isEmpty(topic.getRule())){
            activityBarCardView.setVisibility(View.GONE);
        }else {
            activityBarCardView.setVisibility(View.VISIBLE);
        }
    }


}
