/*
 * Loads channels from the server with one "getMoreSubject" post (channel_type 10) and turns the
 * response's second channel list into vertical tabs. It also shows a single MyFansFollowFragment
 * in the frame layout and switches that fragment's channel whenever a tab is selected. initViews
 * sets up the toolbar and empty view and starts the request. A successful response is stored in
 * mCoverSubscribeEntity and passed to showCoverTypeList, which either shows the empty message or
 * fills mChannelList through setChannelList before building the tabs. On failure the empty view
 * switches to a network-error state whose retry button repeats the request.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.ui.fragment.MyFansFollowFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.TabView;

public class CoverSetActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CoverToolBarLayout myToolbar;
    @BindView(R.id.tab_layout)
    VerticalTabLayout mTabLayout;
    @BindView(R.id.empty_view)
    EmptyMessageView mParentEmptyView;

    /**
     * Tabs in display order: tab position i reads element i. setChannelList refills it in place,
     * so the tab adapter and listener always see the current contents.
     */
    private List<ChannelEntity> mChannelList = new ArrayList<>();
    /**
     * Last response object received. It is overwritten only when a response carries a non-null
     * object, so a later empty reply keeps the previous value.
     */
    private NewsListItemEntity mCoverSubscribeEntity;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cover_set;
    }

    @Override
    protected void initViews() {
        super.initViews();

        myToolbar.setMyTitle(getString(R.string.text_follow_head_title_fmh));
        // Initial hint only; onCoverTypeError or showCoverTypeList replaces it once the request
        // ends.
        mParentEmptyView.setEmptyHint(getString(cn.pelnevik.lib.record.R.string.http_server_fail));
        mParentEmptyView.setRetryButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry repeats the whole load, including the loading status and the rebuild of
                // the tabs.
                getCoverChannelList();
            }
        });
        getCoverChannelList();
    }

    /**
     * 栏目切换时, 添加栏目Fragment
     * @param channelId 栏目id
     */
    private void addCoverFragment(long channelId) {
        // The fragment container holds at most the fragment added here. The first selection
        // creates it, and later selections reuse it.
        MyFansFollowFragment tabHostFragment =
                (MyFansFollowFragment) (getSupportFragmentManager().findFragmentById(R.id.frame_layout));
        if (tabHostFragment == null) {
            tabHostFragment = MyFansFollowFragment.newInstanceWithChannel(6, channelId, 0L);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_layout, tabHostFragment);
            transaction.commit();
        } else {
            // The old items are cleared and the new id is set before onBecomeVisible, so whatever
            // that call loads uses the newly selected channel.
            tabHostFragment.clearList();
            tabHostFragment.setChannelId(channelId);
            tabHostFragment.onBecomeVisible();
        }
    }


    /**
     * 初始化栏目tab
     */
    private void initTabLayout() {
        // The adapter reads mChannelList live, and its count is the list size. Badge and icon are
        // null and the background is 0, so each tab carries only the channel name as its title.
        mTabLayout.setTabAdapter(new TabAdapter() {
            @Override
            public int getCount() {
                return mChannelList.size();
            }

            @Override
            public ITabView.TabBadge getBadge(int position) {
                return null;
            }

            @Override
            public ITabView.TabIcon getIcon(int position) {
                return null;
            }

            @Override
            public ITabView.TabTitle getTitle(final int position) {
                // Positions outside the list get a null title instead of throwing.
                if (position >= 0 && position < mChannelList.size()) {
                    ITabView.TabTitle.Builder builder = new ITabView.TabTitle.Builder();
                    builder.setContent(mChannelList.get(position).channel);
                    return builder.build();
                } else {
                    return null;
                }
            }

            @Override
            public int getBackground(int position) {
                return 0;
            }
        });

        // Selecting a new tab and reselecting the current one act the same way: the title turns
        // black and the channel at that position is loaded again.
        mTabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                tab.getTitleView().setTextColor(getResources().getColor(R.color.black));
                if (position >= 0 && position < mChannelList.size()) {
                    addCoverFragment(mChannelList.get(position).getChannel_id());
                }
            }

            @Override
            public void onTabReselected(TabView tab, int position) {
                tab.getTitleView().setTextColor(getResources().getColor(R.color.black));
                if (position >= 0 && position < mChannelList.size()) {
                    addCoverFragment(mChannelList.get(position).getChannel_id());
                }

            }
        });
    }

    private void getCoverChannelList() {
        HashMap<String, Object> param = new HashMap<>();
        // Both this request and its parameter are built fresh on every load or retry.
        param.put("channel_type", 10);
        // Loading status is shown before the post; onFinish hides it again.
        StatusViewManager.getInstance().showDefaultEmpty(this);
        HttpManager.getInstance().postData("getMoreSubject", param,
                NewsListItemEntity.class, new HttpCallback<HttpResultEntity<NewsListItemEntity>>() {
                    @Override
                    protected void onFailure(int code, String errorMessage) {
                        super.onFailure(code, errorMessage);
                        // Once the activity is finishing, results are dropped so its views are not
                        // touched.
                        if (isFinishing()) {
                            return;
                        }
                        onCoverTypeError();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        StatusViewManager.getInstance().hideCurrent(CoverSetActivity.this);
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<NewsListItemEntity> o) {
                        super.onSuccess(o);
                        if (isFinishing()) {
                            return;
                        }
                        // A null result or object leaves the previous entity in place. With no
                        // earlier success it stays null, and checkCoverEmpty then reports empty.
                        if (o != null && o.getObject() != null) {
                            mCoverSubscribeEntity = o.getObject();
                        }
                        showCoverTypeList();
                    }
                });
    }

    /**
     * 网络请求错误
     */
    private void onCoverTypeError() {
        mParentEmptyView.setVisibility(View.VISIBLE);
        mParentEmptyView.setEmptyHint(getString(R.string.public_topic_network_error));
        mParentEmptyView.setRetryButtonVisible(View.VISIBLE);
        mParentEmptyView.setRefreshImage(R.mipmap.lib_ic_no_network);
    }

    /**
     * 显示栏目列表
     */
    private void showCoverTypeList() {
        // Empty state uses the no-subject image and hides the retry button, because the request
        // itself succeeded.
        if (checkCoverEmpty()) {
            mParentEmptyView.setVisibility(View.VISIBLE);
            mParentEmptyView.setEmptyViewTitle(getString(R.string.empty_cover));
            mParentEmptyView.setEmptyViewTitleColor(getResources().getColor(R.color.page_main_bottom_select_txt_color));
            mParentEmptyView.setEmptyHint(getString(R.string.text_empty_title_more_cover_expected));
            mParentEmptyView.setRetryButtonVisible(View.GONE);
            mParentEmptyView.setRefreshImage(R.mipmap.blank_subject_list);
        } else {
            if (mCoverSubscribeEntity != null &&
                    !CollectionUtils.isEmptyList(mCoverSubscribeEntity.getChannel_list2())) {
                // Hides the empty view, which may still show an error from an earlier failed
                // attempt.
                mParentEmptyView.setVisibility(View.GONE);
                // Each channel_list2 item becomes a ChannelEntity with the same name and id and
                // type -10010. Order is kept, so for example the third item becomes the third tab.
                List<NewsListItemEntity> list = mCoverSubscribeEntity.getChannel_list2();
                List<ChannelEntity> channelList = new ArrayList<>();
                for (NewsListItemEntity entity : list) {
                    ChannelEntity channelEntity = new ChannelEntity();
                    channelEntity.setChannel(entity.getChannel());
                    channelEntity.setChannel_id(entity.getChannel_id());
                    channelEntity.setType(-10010);
                    channelList.add(channelEntity);
                }
                setChannelList(channelList);
            }
        }
    }

    /**
     * 刷新栏目列表
     * @param channelEntityList 栏目列表
     */
    private void setChannelList(List<ChannelEntity> channelEntityList) {
        // Refills the list in place, so the adapter's reference stays valid.
        mChannelList.clear();
        mChannelList.addAll(channelEntityList);
        // The adapter is set and a selection listener is added on every call.
        initTabLayout();
        // Selects the first tab 100 ms later on the main thread, and that selection loads the
        // first channel's fragment. This method is reached only with a non-empty list, so index 0
        // exists.
        ThreadPoolManager.getInstance().postToMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                mTabLayout.setTabSelected(0);
            }
        }, 100);
    }

    /**
     * True when no response has been stored or its channel_list2 is empty. This is the same
     * condition showCoverTypeList checks before building tabs.
     */
    private boolean checkCoverEmpty() {
        if (mCoverSubscribeEntity == null) {
            return true;
        }
        if (CollectionUtils.isEmptyList(mCoverSubscribeEntity.getChannel_list2())) {
            return true;
        }
        return false;
    }
}
