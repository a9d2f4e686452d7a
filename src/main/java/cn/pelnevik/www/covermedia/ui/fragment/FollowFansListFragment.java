/*
 * Shows the signed-in user's fans as pages of message rows, fetched through FollowActions with the
 * account id and kind 2. loadData restarts at page 1 and hands the rows to the inherited
 * onDataLoaded. loadMore appends the following pages through the adapter. Both paths share
 * pageIndex and convert each FollowFansEntity into a UserMessageEntity. A FansFollowEvent about a
 * fan already in the list sets needsRefresh, and the next onResume then reloads the list.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;

import core.app.base.user.login.LoginManager;

import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.data.entity.UserMessageEntity;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.manager.UnreadMessageManager;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowFansListFragment extends UserMessageFragment {

	/**
	 * Next page to request. loadData resets it to 1 and each successful response adds one, so
	 * after the first page loads, loadMore asks for page 2. A failed loadMore leaves it unchanged,
	 * so the same page is requested again.
	 */
	private int pageIndex = 1;
	/**
	 * Set by onNewEvent and read by onResume to reload. onPause clears it, so only events that
	 * arrive after the last pause cause a reload.
	 */
	private boolean needsRefresh = false;

	@Override
	public void loadData() {
		pageIndex = 1;

		FollowActions.loadFollowFansByKind(
				getContext(),
				pageIndex,
				LoginManager.getInstance().getUserInfo().getAccount_id(),
				2,
				new FollowActions.FansListCallback() {
					@Override
					public void onSuccess(FollowFansEntity followFansEntity) {
						// The response can arrive after the view is gone or the activity is
						// finishing, so the callback returns before touching any views.
						if (getContext() == null || mSuperRecyclerView == null || getActivity() == null || getActivity().isFinishing()) {
							return;
						}

						mSuperRecyclerView.setRefreshing(false);
						List<UserMessageEntity> messageEntities = null;

						// A null entity or an empty list leaves messageEntities null, and
						// onDataLoaded receives that null.
						if (followFansEntity != null && !CollectionUtils.isEmptyList(followFansEntity.getList())) {
							List<FollowFansEntity> followFansList = followFansEntity.getList();
							messageEntities = convertToUserMessages(followFansList);
						}

						onDataLoaded(messageEntities);
						pageIndex++;
					}

					@Override
					public void onFailure() {
						if (getContext() == null || mSuperRecyclerView == null || getActivity() == null || getActivity().isFinishing()) {
							return;
						}

						mSuperRecyclerView.setRefreshing(false);

						// The empty view appears only when no rows are shown, so a failed refresh
						// keeps any rows already loaded.
						if (CollectionUtils.isEmptyList(adapter.getDataList())) {
							mSuperRecyclerView.showEmptyView(getEmptyText(), getEmptyImageResId());
						}
					}
				}
		);
	}

	@Override
	protected void setupDataSource() {
		unreadCount = 1;
	}

	@Override
	protected void resetPaging() {
		cleanUnreadCount(1);
	}

	@Override
	protected int getEmptyImageResId() {
		return R.mipmap.ic_empty_follow_user;
	}

	@Override
	protected String getEmptyText() {
		return getString(R.string.user_empty_fans);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNewEvent(FansFollowEvent event) {
		if (CollectionUtils.isEmptyList(adapter.getDataList())) return;

		for (UserMessageEntity messageEntity : adapter.getDataList()) {
			if (event.fansUserId == messageEntity.getFans_id()) {
				needsRefresh = true;
				return;
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		needsRefresh = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (needsRefresh) {
			loadData();
		}
	}

	@Override
	protected int getPageSize() {
		// The page size comes from the fans count that UnreadMessageManager reports for the host
		// activity.
		return UnreadMessageManager.getFansCount(getActivity());
	}

	@Override
	protected long getLastItemId(List<UserMessageEntity> dataList) {
		if (CollectionUtils.isEmptyList(dataList)) return -1;

		long minId = dataList.get(0).getFans_id();
		for (UserMessageEntity item : dataList) {
			if (minId > item.getFans_id()) {
				minId = item.getFans_id();
			}
		}

		return minId;
	}

	/**
	 * Produces one row per entry, in the same order. Follow-user fields are copied into the fans
	 * fields and every row is tagged with type 112. Callers pass only non-empty lists.
	 */
	private List<UserMessageEntity> convertToUserMessages(List<FollowFansEntity> fansEntities) {
		List<UserMessageEntity> messageEntities = new ArrayList<>();
		UserMessageEntity messageEntity;

		for (FollowFansEntity fansEntity : fansEntities) {
			messageEntity = new UserMessageEntity();
			messageEntity.setFans_id(fansEntity.getFollowUserId());
			messageEntity.setFans_avatar(fansEntity.getFollowUserAvatar());
			messageEntity.setFans_nickname(fansEntity.getFollowNickName());
			messageEntity.setFans_time(fansEntity.getFollowTime());
			messageEntity.setFans_type(fansEntity.getFollowStatus());
			messageEntity.setType(112);
			messageEntity.setLabel(fansEntity.getLabel());
			messageEntity.setLabelKind(fansEntity.getLabelKind());
			messageEntity.setFansCount(fansEntity.getFanCount());
			messageEntities.add(messageEntity);
		}

		return messageEntities;
	}

	@Override
	protected void loadMore() {
		// Shows the footer before the request. Both the success and failure callbacks close it
		// with loadMoreComplete.
		mSuperRecyclerView.showLoadMore();

		FollowActions.loadFollowFansByKind(
				getContext(),
				pageIndex,
				LoginManager.getInstance().getUserInfo().getAccount_id(),
				2,
				new FollowActions.FansListCallback() {
					@Override
					public void onSuccess(FollowFansEntity followFansEntity) {
						if (getContext() == null || mSuperRecyclerView == null) return;

						mSuperRecyclerView.loadMoreComplete();
						List<UserMessageEntity> messageEntities = null;

						if (followFansEntity != null && !CollectionUtils.isEmptyList(followFansEntity.getList())) {
							List<FollowFansEntity> followFansList = followFansEntity.getList();
							messageEntities = convertToUserMessages(followFansList);
						}

						// An empty page passes null to dataMore.
						adapter.dataMore(messageEntities);

						pageIndex++;
					}

					@Override
					public void onFailure() {
						if (mSuperRecyclerView != null) {
							mSuperRecyclerView.loadMoreComplete();
						}
					}
				}
		);
	}
}
