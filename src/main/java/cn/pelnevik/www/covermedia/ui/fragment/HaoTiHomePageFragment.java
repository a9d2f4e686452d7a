/*
 * Shows one account's page: header views bound from subject data, and a paged news list.
 * loadSubjects posts "getSubject" for the account. A refresh rebuilds the list with a kind 117
 * header item at index 0 holding the subject entity, followed by the page's items or a kind 118
 * item when there are none. A load-more appends items, or a kind -10031 item, then stops paging.
 * Follow-state events from EventBus update the header item's entity and redraw it. The follow
 * button and the share menu use subjectEntity and shareEntity, which only a refresh sets.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import core.app.base.account.callback.share.ShareListenerImpl;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.callback.Resettable;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsSubjectListEntity;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.ui.adapter.HaotiHomePageNewsListAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HaoTiHomePageFragment extends ContentFragment{
    @BindView(R.id.empty_content_view)
    EmptyMessageView emptyContentView;
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.img_user_share)
    ImageView imgUserShare;
    @BindView(R.id.hao_page_title)
    TextView haoPageTitle;
    @BindView(R.id.haoti_icon)
    ImageView haotiIcon;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.nick_name_tv)
    TextView nickNameTv;
    @BindView(R.id.article_num_tv)
    TextView articleNumTv;
    @BindView(R.id.fans_num_tv)
    TextView fansNumTv;
    @BindView(R.id.follow_iv)
    ImageView followIv;
    @BindView(R.id.news_list_view)
    SuperRecyclerView mRecyclerView;
    /**
     * Holds a HaotiHomePageNewsListAdapter; initView casts it back to that type to pass the
     * account id.
     */
    private NewsListRecyclerAdapter adapter;
    /**
     * 1-based page sent with each request. A pull refresh resets it to 1, and it only advances
     * when a page has items. A refresh with items moves it to 2, so the next load-more asks for
     * page 2.
     */
    private int pageIndex = 1;
    private long pageId = 0;
    /**
     * Sent as account_id, passed to the adapter and follow actions, and matched against incoming
     * follow events.
     */
    private long accountId = 0;
    /**
     * Set on each successful refresh; while null, toggleFollow does nothing.
     */
    private NewsSubjectListEntity subjectEntity;
    private boolean firstLoad = true;
    /**
     * Built from the refresh response; while null, the share menu is not shown.
     */
    private SocialShareEntity shareEntity;

    /**
     * Sets the ids before the view exists, since initView and loadSubjects read accountId.
     */
    public static HaoTiHomePageFragment newInstance(long pageId,long accountId, Resettable resettable) {
        HaoTiHomePageFragment fragment = new HaoTiHomePageFragment();
        fragment.setAccountId(accountId);
        fragment.setPageId(pageId);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.haoti_home_page_fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // setShowDivider and setCompactStyle return the adapter, so the chain yields the instance
        // that is stored.
        adapter = new HaotiHomePageNewsListAdapter(mRecyclerView, null).setShowDivider(false).setCompactStyle(true);
        ((HaotiHomePageNewsListAdapter)adapter).setAccountId(getAccountId());
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadSubjects(true);
            }

            @Override
            public void onLoadMore() {
                // After a final page turns load-more off, further scroll triggers send no
                // requests.
                if (mRecyclerView.isLoadMoreEnabled()) {
                    loadSubjects(false);
                }
            }
        });
        // The first request is a refresh, so the header item is in place before any load-more.
        loadSubjects(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate is paired with unregistration in onDestroy. EventBus throws if
        // the same subscriber registers twice while already registered.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Updates the cached header item's follow state and fan count; assumes item 0 is the kind 117
     * header, so an event before the first load is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(FansFollowEvent event) {
        if (event == null) return;
        long userId = event.fansUserId;
        int followStatus = event.followStatus;
        // Only events for this page's account count. An empty list means no header item yet, so
        // the event is dropped.
        if (userId != getAccountId() || adapter.getDataList().isEmpty()) return;

        NewsListItemEntity listItemEntity = adapter.getDataList().get(0);
        // Statuses 0 and 2 mark unsubscribed and lower the fan count by one; 1 and 3 mark
        // subscribed and raise it by one. For example, 10 fans and status 3 gives 11. Any other
        // status changes nothing but still redraws.
        switch (followStatus) {
            case 0:
                listItemEntity.getSubjectListEntity().setIs_subscribe(false);
                listItemEntity.getSubjectListEntity().setFans_count(listItemEntity.getSubjectListEntity().getFans_count()-1);
                break;
            case 2:
                listItemEntity.getSubjectListEntity().setIs_subscribe(false);
                listItemEntity.getSubjectListEntity().setFans_count(listItemEntity.getSubjectListEntity().getFans_count()-1);
                break;
            case 1:
                listItemEntity.getSubjectListEntity().setIs_subscribe(true);
                listItemEntity.getSubjectListEntity().setFans_count(listItemEntity.getSubjectListEntity().getFans_count()+1);
                break;
            case 3:
                listItemEntity.getSubjectListEntity().setIs_subscribe(true);
                listItemEntity.getSubjectListEntity().setFans_count(listItemEntity.getSubjectListEntity().getFans_count()+1);
                break;
        }

        // The header row is redrawn and the top header views are bound again.
        bindHeader(listItemEntity.getSubjectListEntity());
        adapter.notifyItemChanged(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the follow button on every resume, including when toggleFollow disabled it
        // without starting a request.
        followIv.setClickable(true);
    }

    private void loadSubjects(boolean isRefresh) {
        HashMap<String, Object> map = new HashMap<>();
        // Fixed request values: channel type 10 and 16 items per page.
        map.put("channel_type",10);
        map.put("page_size",16);
        map.put("page",pageIndex);
        map.put("account_id",getAccountId());
        if(isRefresh) {
            // A refresh shows the spinner, turns load-more back on and closes any open load-more
            // footer before the request.
            mRecyclerView.setRefreshing(true);
            mRecyclerView.setLoadMore(true);
            mRecyclerView.finishLoadMore();
        }else{
            mRecyclerView.startLoadMore();
        }

        HttpManager.getInstance().postData("getSubject", map, NewsSubjectListEntity.class,
                new HttpCallback<HttpResultEntity<NewsSubjectListEntity>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<NewsSubjectListEntity> entity) {
                        super.onSuccess(entity);
                        // Responses arriving while the host is finishing change nothing.
                        if (isFinishing()) return;
                        // A null body or object leaves the list as it is; onFinish still stops the
                        // spinner or footer.
                        if (entity != null && entity.getObject() != null) {
                            if (isRefresh) {
                               subjectEntity = entity.getObject();
                                // Share data comes from the refresh response only, so a load-more
                                // never changes it.
                                shareEntity = new SocialShareEntity(entity.getObject().getShare_url(),
                                        entity.getObject().getShare_img(),entity.getObject().getShare_title(),
                                        entity.getObject().getShare_brief());
                               bindHeader(subjectEntity);
                                // Header item carrying the subject info
                                NewsListItemEntity listItemEntity = new NewsListItemEntity();
                                // Kind 117 marks the header row at index 0; onNewEvent reads the
                                // subject entity from that position.
                                listItemEntity.setKind(117);
                                listItemEntity.setSubjectListEntity(subjectEntity);
                                List<NewsListItemEntity> list = new ArrayList<>();
                                list.add(listItemEntity);
                                if (!CollectionUtils.isEmptyList(entity.getObject().getList())) {
                                    list.addAll(entity.getObject().getList());
                                    // Advances only when the page had items, so an empty page does
                                    // not skip a page number.
                                    pageIndex++;
                                } else {
                                    NewsListItemEntity kindEntity = new NewsListItemEntity();
                                    // With no items on the first page, a kind 118 row follows the
                                    // header and paging is turned off.
                                    kindEntity.setKind(118);
                                    list.add(kindEntity);
                                    mRecyclerView.setLoadMore(false);
                                }
                                adapter.dataRefresh(list);
                            } else {
                                mRecyclerView.finishLoadMore();
                                if (!CollectionUtils.isEmptyList(entity.getObject().getList())) {
                                    adapter.dataMore(entity.getObject().getList());
                                    pageIndex++;
                                } else {
                                    NewsListItemEntity nullEntity = new NewsListItemEntity();
                                    // A single kind -10031 row is appended, and turning load-more
                                    // off keeps onLoadMore from sending more requests or adding
                                    // this row again.
                                    nullEntity.setKind(-10031);
                                    List<NewsListItemEntity> tmpList = new ArrayList<>();
                                    tmpList.add(nullEntity);
                                    adapter.dataMore(tmpList);
                                    mRecyclerView.setLoadMore(false);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(int error, String message) {
                        super.onFailure(error, message);
                        // With no message the base class handles the failure; otherwise the server
                        // message is shown as a toast.
                        if(TextUtils.isEmpty(message)){
                            super.onFailure(error, message);
                        }else {
                            ToastUtils.showToast(HaoTiHomePageFragment.this.getContext(),message);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Refresh turns the spinner off here; load-more is finished here as well,
                        // so it also ends on failure.
                        if(isRefresh) {
                            mRecyclerView.setRefreshing(false);
                        } else {
                            mRecyclerView.finishLoadMore();
                        }
                    }
                });
    }

    @OnClick({R.id.follow_iv, R.id.img_user_share, R.id.view_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.follow_iv:
                toggleFollow();
                break;
            case R.id.img_user_share:
                showShareMenu();
                break;
            case R.id.view_back:
                getActivity().finish();
                break;
        }
    }

    private void toggleFollow() {
        // Disabled until a follow request's onFinish or the next onResume, so repeated taps do not
        // send duplicate requests.
        followIv.setClickable(false);
        if (null != subjectEntity) {
            // The request chosen follows the cached is_subscribe flag: subscribed cancels the
            // follow, otherwise it follows.
            if (subjectEntity.is_subscribe()) {
                FollowActions.cancelUserFollow(getContext(), getAccountId(),new FollowActions.FollowFinishCallback(){

                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onSuccess(FollowFansEntity entity) {

                    }

                    @Override
                    public void onFinish() {
                        followIv.setClickable(true);
                        // Re-enables the button and hides any status view shown for the request,
                        // whatever the outcome.
                        StatusViewManager.getInstance().hideCurrent(getContext());
                    }
                });
            } else {
                FollowActions.followUser(getContext(), getAccountId(),new FollowActions.FollowFinishCallback(){

                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onSuccess(FollowFansEntity entity) {

                    }

                    @Override
                    public void onFinish() {
                        followIv.setClickable(true);
                        StatusViewManager.getInstance().hideCurrent(getContext());
                    }
                });
            }
        }

    }

    private void showShareMenu() {
        // Needs an attached activity and share data from a refresh; otherwise the tap is ignored.
        if (getActivity() == null) return;
        if(shareEntity==null) return;

        ShareMenuDialog menuDialog = new ShareMenuDialog(getActivity());
        menuDialog.setActionListener(new ShareHelper(getActivity(), shareEntity, new ShareListenerImpl()));
        menuDialog.show();
        // The dialog window is drawn in grayscale when the skin type is 1.
        GrayscaleUtils.applyGrayscale(menuDialog.getWindow().getDecorView(),
                SkinManager.getInstance().skinType == 1);
    }

    /**
     * Fills the header views from the subject entity: counts pass through formatCountK, and the
     * follow icon reflects is_subscribe. Called after each refresh and after each follow event.
     */
    private void bindHeader(NewsSubjectListEntity entity) {
        ImageLoader.getInstance().loadWithSizeNoAnimation(getContext(), entity.getHead_img(), headIv, R.mipmap.ic_avatar_default_in_profile,
                R.mipmap.ic_avatar_default_in_profile);
        nickNameTv.setText(entity.getSubject_name());
        haoPageTitle.setText(entity.getSubject_name());
        articleNumTv.setText(NumberFormatUtils.formatCountK(entity.getArticle_count()));
        fansNumTv.setText(NumberFormatUtils.formatCountK(entity.getFans_count()));
        followIv.setImageResource(entity.is_subscribe() ? R.mipmap.haoti_followed :R.mipmap.haoti_unfollow);
    }


    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }
}
