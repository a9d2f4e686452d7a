/*
 * Runs the recommend channel news feed, with list video autoplay and an optional grid layout.
 * initView wires the controller, adapter and refresh listeners, shows cached items, and fetches
 * from the server only if this channel has not yet refreshed from it. loadChannelData posts
 * "getList" with operation_type 0 to replace the list. It stores the cursors lastNewsId, lastAdId
 * and lastUpdateTime, which loadMore (operation_type 1) sends to fetch the next chunk. Both paths
 * cache their results through DbManager on a pool thread. EventBus events and changes to the
 * recommend mode trigger reloads.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.fuction.player.ctrl.ControllerBuilder;
import cn.pelnevik.fuction.player.ctrl.ListPlayerController;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.community.container.entity.ContainerEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.ChannelResetEvent;
import cn.pelnevik.www.covermedia.event.ClickNewsListItemEvent;
import cn.pelnevik.www.covermedia.event.ClickToRefreshInRecommendChannelEvent;
import cn.pelnevik.www.covermedia.event.GetHotWordsEvent;
import cn.pelnevik.www.covermedia.event.GuessFavouriteChangeEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.skin.color.BannerSkinColorData;
import cn.pelnevik.www.covermedia.skin.core.SkinPageProvider;
import cn.pelnevik.www.covermedia.ui.adapter.NewsRecommendAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.www.covermedia.util.NewsListUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendChannelFragment extends NewsListFragment {

	private final int maxLoadMoreCount = 4;
	/**
	 * Counts successful load-mores. On reaching maxLoadMoreCount (4) it becomes -1, and from then
	 * on neither loadMore nor the click handler changes it.
	 */
	private int loadMoreCount = 0;
	private int refreshRetryCount = 0;
	private final int maxRefreshRetryCount = 5;

	/**
	 * Puts the channel and the from type into the fragment arguments, so they are kept when
	 * Android recreates the fragment.
	 */
	public static RecommendChannelFragment newInstance(ChannelEntity channel, int fromType) {
		RecommendChannelFragment fragment = new RecommendChannelFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("EXTRA_CHANNEL_DATA", channel);
		bundle.putInt("EXTRA_FROM", fromType);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void loadData() {
		loadChannelData(false);
	}

	private void mergeItemLists(List<NewsListItemEntity> targetList, List<NewsListItemEntity> bannerList, int operationType) {
		List<NewsListItemEntity> mergedList = new ArrayList<>();

		if (!CollectionUtils.isEmptyList(bannerList)) {
			mergedList.addAll(bannerList);
		}
		if (!CollectionUtils.isEmptyList(targetList)) {
			mergedList.addAll(targetList);
		}
	}

	/**
	 * Works on a copy and drops items with label 12 or kind -10028, while null items stay. For
	 * example, [a(label 12), b(kind 5)] becomes [b]. A null or empty source is returned as it is.
	 */
	private List<NewsListItemEntity> filterNewsItems(List<NewsListItemEntity> sourceList, List<NewsListItemEntity> referenceList) {
		if (CollectionUtils.isEmptyList(sourceList)) {
			return sourceList;
		}

		List<NewsListItemEntity> filteredList = new ArrayList<>(sourceList);

		for (Iterator<NewsListItemEntity> iterator = filteredList.iterator(); iterator.hasNext(); ) {
			NewsListItemEntity item = iterator.next();
			if (item == null) {
				continue;
			}

			if (item.getLabel() == 12 || item.getKind() == -10028) {
				iterator.remove();
			}
		}

		return filteredList;
	}

	@Override
	public void initView(View view) {
		// Autoplays list videos without advancing to the next one. Playback continues while
		// scrolling, and a player must be at least a third visible.
		ControllerBuilder.newBuilder()
				.setControllerClass(ListPlayerController.class)
				.setEnableListAutoPlay(true)
				.setAutoPlayNext(false)
				.setKeepPlayingOnScroll(true)
				.setPlayerResId(R.id.list_video_player)
				.setRecyclerView(superRecyclerView.getRecyclerView())
				.setPlayerContainerId(1)
				.setMinVisibleRatio(1.0f / 3.0f)
				.buildForHost(this);

		// With list_style 0 the list is a grid. Items of kind 39 or 40 take one span, while all
		// other and null items fill the row, so with span count 2 two kind-39 items share a row.
		if (getChannel().getList_style() == 0) {
			superRecyclerView.setGridLayoutManager(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
					GridLayoutManager gridLayoutManager = (GridLayoutManager) superRecyclerView.getRecyclerView().getLayoutManager();
					NewsListItemEntity item = adapter.getDataList().get(position);
					if (item != null) {
						switch (item.getKind()) {
							case 39:
							case 40:
								return 1;
							default:
								return gridLayoutManager.getSpanCount();
						}
					} else {
						return gridLayoutManager.getSpanCount();
					}
				}
			});
		}

		// Full item info is shown unless hideDeleteButton is set, and expanding an item reloads
		// the top items.
		adapter = new NewsRecommendAdapter(superRecyclerView, ((ShareCallback) getActivity()))
				.setChannel(getChannel()).setShowFullInfo(!hideDeleteButton).setDetailFrom(getFromType()).setUseLoadUrl(true);
		adapter.setWhere(NewRecordManager.Where.NEWS_LIST);
		adapter.setRecordFrom(1);
		adapter.setBottomTableMenu(NewRecordManager.BottomTableMenu.NEWS_TAB);
		adapter.setExpandListener(() -> reloadList());
		superRecyclerView.setAdapter(adapter);
		superRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
			@Override
			public void onLoadMore() {
				RecommendChannelFragment.this.loadMore();
			}

			@Override
			public void onRefresh() {
				// Pull-to-refresh also posts GetHotWordsEvent.
				loadData();
				EventBus.getDefault().post(new GetHotWordsEvent());
			}
		});

		superRecyclerView.setOnSuperRecyclerItemClickInterface(new SuperRecyclerView.OnItemClickListener() {
			@Override
			public void onItemClick(View itemView, int position) {
			}
		});

		registerScrollListener();
		// Runs after the adapter is attached, so cached items have an adapter to fill.
		loadInitialData();

		// Only top-level channels get a skin page, and the refresh later recolors it from the
		// first banner.
		if (!channel.isSubChannel) {
			skinHelper = SkinPageProvider.createSkinPage(this, superRecyclerView.getRecyclerView());
		}
	}

	private void reloadList() {
		refreshTopItems(true);
	}

	protected void loadChannelData(boolean isRetry) {
		// Clears view caches and resets the refresh and load-more state before requesting page 1
		// with 16 items.
		clearViewCache();
		superRecyclerView.prepareRefresh();
		superRecyclerView.resetLoadMore();

		// A channel whose id and type are both -1 posts ChannelResetEvent before the request.
		if (getChannel().getChannel_id() == -1 && getChannel().getType() == -1) {
			EventBus.getDefault().post(new ChannelResetEvent());
		}

		HashMap<String, Object> params = new HashMap<>();
		params.put("channel_id", getChannel().getChannel_id());
		params.put("channel_type", getChannel().getType());
		params.put("page", 1);
		params.put("page_size", 16);
		// While the channel is still due its first server refresh, zero cursors are sent. After
		// that, the stored cursors are sent.
		params.put("news_id", (getChannel().isFirstRefreshFromServer()) ? 0 : lastNewsId);
		params.put("ad_id", (getChannel().isFirstRefreshFromServer()) ? 0 : lastAdId);
		params.put("operation_type", 0);
		params.put("lastUpdateTime", lastUpdateTime);
		params.put("list_style", getChannel().getList_style());

		if (superRecyclerView != null) {
			superRecyclerView.setRefreshing(true);
		}

		HttpManager.getInstance().postData("getList", params, NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {
			@Override
			protected void onFailure(int code, String msg) {
				super.onFailure(code, msg);

				// Stops when the host is finishing, so no views are touched afterwards.
				if (isFinishing()) return;

				if (adapter.getItemCount() < 0 && refreshRetryCount++ < maxRefreshRetryCount) {
					loadChannelData(true);
				} else {
					if (superRecyclerView != null) {
						superRecyclerView.setRefreshing(false);
					}
					showEmptyState();
				}
			}

			@Override
			protected void onFinish() {
				super.onFinish();
				superRecyclerView.finishRefresh();
			}

			@Override
			protected void onSuccess(HttpResultEntity<NewsListEntity> result) {
				super.onSuccess(result);

				if (isFinishing()) return;

				if (result != null && result.getObject() != null) {
					// Columns are handled whenever a response object exists, even if the rest
					// turns out empty.
					handleColumns(result.getObject().getColumns());

					boolean isContainerEmpty = CollectionUtils.isEmptyList(result.getObject().getContainer());
					boolean isFullColumnsEmpty = CollectionUtils.isEmptyList(result.getObject().getFullcolumns());
					boolean isColumnEmpty = CollectionUtils.isEmptyList(result.getObject().getColumns());
					boolean isBannerEmpty = CollectionUtils.isEmptyList(result.getObject().getBanner());
					boolean isListEmpty = CollectionUtils.isEmptyList(result.getObject().getList());

					// The empty state is shown only when all five parts (columns, banner, full
					// columns, list and containers) are empty.
					if (isColumnEmpty && isBannerEmpty && isFullColumnsEmpty && isListEmpty && isContainerEmpty) {
						showEmptyState();
					} else {
						NewsListEntity newsListEntity = result.getObject();
						// These cursors feed the next loadMore and any later refresh.
						lastNewsId = newsListEntity.getLast_news_id();
						lastAdId = newsListEntity.getLast_ad_id();
						lastUpdateTime = newsListEntity.getLastUpdateTime();
						advertList = newsListEntity.getAdvert();
						// Marking the channel as refreshed makes loadInitialData show only cached
						// data next time.
						getChannel().setRefreshFromServer(true);

						reportFeedExposure(getContext(), newsListEntity.getSessionID(), newsListEntity.getImpressionID(),
								getChannel().getChannel(), 41, newsListEntity.getFeedIDs(), newsListEntity.getRecTags());

						if (superRecyclerView != null && adapter != null) {
							superRecyclerView.setRefreshing(false);
							firstLoad = false;
							superRecyclerView.showRefreshTip(newsListEntity.getList(), adapter.getDataList());
							mergeItemLists(newsListEntity.getList(), newsListEntity.getBanner(), 0);
							NewsListUtils.setChannel(newsListEntity.getList(), getChannel());
							NewsListUtils.setSourceTypeHidingSource(newsListEntity.getList(), 1);
							NewsListUtils.setSourceTypeHidingSource(advertList, 1);
							containerList = result.getObject().getContainer();
							topCount = newsListEntity.getContainer_index();

							// Containers of kind 3, 4 or 7 that have no avatars take the
							// response's float_avatar list.
							for (ContainerEntity container : containerList) {
								if ((container.getKind() == 4 ||
										container.getKind() == 3 ||
										container.getKind() == 7)
										&& CollectionUtils.isEmptyList(container.getAvatars())) {
									container.setAvatars(newsListEntity.getFloat_avatar());
								}
							}

							// Builds the display list from every part of the response together
							// with the rows already in the adapter.
							List<NewsListItemEntity> itemList = buildItemListInternal(
									newsListEntity.getList(), newsListEntity.getBanner(), newsListEntity.getHot_spot(),
									newsListEntity.getColumns(), adapter.getDataList(), advertList, newsListEntity.getFullcolumns(),
									newsListEntity.top_roll, newsListEntity.getSubject_entry_list(),
									newsListEntity.getSuggest_column(), newsListEntity.getColumn_entry_list(), true);

							adapter.setColumnList(newsListEntity.getColumns());
							adapter.setHotNewsList(newsListEntity.getHot_spot());
							adapter.refreshWithBanner(itemList, newsListEntity.getBanner());

							superRecyclerView.setAdapter(adapter);
							// Later refreshes send the stored cursors instead of zeros.
							getChannel().setFirstRefreshFromServer(false);
							showEmptyState();

							if (skinHelper != null && !channel.isSubChannel) {
								BannerSkinColorData skinColorData = null;
								if (!CollectionUtils.isEmptyList(newsListEntity.getBanner())) {
									skinColorData = BannerSkinColorData.fromEntity(newsListEntity.getBanner().get(0));
								}
								skinHelper.bindFragment(skinColorData);
							}

							// The database writes run on a pool thread. The items, banners,
							// columns and hot spots each replace their cached set for this
							// channel.
							ThreadPoolManager.getInstance().execute(new Runnable() {
								@Override
								public void run() {
									DbManager.getInstance().replaceNewsListType0(itemList, getChannel());
									DbManager.getInstance().replaceNewsListType5(newsListEntity.getBanner(), getChannel());
									DbManager.getInstance().replaceNewsListType9(newsListEntity.getColumns(), getChannel());
									DbManager.getInstance().replaceNewsListType12(newsListEntity.getHot_spot(), getChannel());
								}
							});
						}
					}
				}

				// Runs after any success while the host is not finishing, including empty or null
				// results.
				if (superRecyclerView != null) {
					superRecyclerView.setRefreshing(false);
					superRecyclerView.loadMoreComplete();
				}
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Recommend mode 0 hides the delete button, which means the adapter shows reduced info.
		hideDeleteButton = HttpManager.getInstance().getRecommendMode() == 0;
	}

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNewEventMainThread(GuessFavouriteChangeEvent event) {
	}

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNewEventMainThread(TopicEvent event) {
		updateTopicSubscription(event, adapter);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNewEventMainThread(ClickNewsListItemEvent event) {
		// Resets the counter only while it is not -1.
		if (loadMoreCount >= 0) {
			loadMoreCount = 0;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNewEventMainThread(ClickToRefreshInRecommendChannelEvent event) {
		// A tap during a refresh is ignored. Otherwise the list scrolls to the top and then
		// refreshes.
		if (superRecyclerView != null && !superRecyclerView.isRefreshing()) {
			superRecyclerView.scrollToPosition(0);
			loadChannelData(true);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		// Compares the current recommend mode with the stored flag and returns when it has not
		// changed. If it changed before initView created the adapter, only the flag is updated.
		// Otherwise the adapter is cleared and the list reloaded.
		boolean newHideDeleteButton = HttpManager.getInstance().getRecommendMode() == 0;
		if (hideDeleteButton == newHideDeleteButton) return;

		hideDeleteButton = newHideDeleteButton;
		if (adapter == null) return;

		adapter.setShowFullInfo(!hideDeleteButton);
		adapter.dataRefresh(new ArrayList<>());
		loadData();
	}

	@Override
	protected void loadInitialData() {
		// Cached items show first, and a network refresh follows only when the channel has not yet
		// refreshed from the server.
		loadCachedData();
		if (!getChannel().isRefreshFromServer()) {
			loadData();
		}
	}

	@Override
	protected void loadMore() {
		// Unlike a refresh, this request sends no page or ad_id. lastNewsId acts as the cursor and
		// operation_type is 1.
		HashMap<String, Object> params = new HashMap<>();
		params.put("channel_id", getChannel().getChannel_id());
		params.put("channel_type", getChannel().getType());
		params.put("page_size", 16);
		params.put("news_id", lastNewsId);
		params.put("operation_type", 1);
		params.put("lastUpdateTime", lastUpdateTime);
		params.put("list_style", getChannel().getList_style());

		if (superRecyclerView != null) {
			superRecyclerView.showLoadMore();
		}

		HttpManager.getInstance().postData("getList", params, NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {
			@Override
			protected void onFailure(int code, String msg) {
				super.onFailure(code, msg);

				if (isFinishing()) return;

				if (superRecyclerView != null) {
					superRecyclerView.loadMoreComplete();
				}
			}

			@Override
			protected void onFinish() {
				super.onFinish();
			}

			@Override
			protected void onSuccess(HttpResultEntity<NewsListEntity> result) {
				super.onSuccess(result);

				if (isFinishing()) return;

				// A missing result or list only closes the load-more footer, and the cursors stay
				// unchanged.
				if (result != null && result.getObject() != null && result.getObject().getList() != null) {
					NewsListEntity newsListEntity = result.getObject();
					lastNewsId = newsListEntity.getLast_news_id();
					lastAdId = newsListEntity.getLast_ad_id();
					lastUpdateTime = newsListEntity.getLastUpdateTime();

					reportFeedExposure(getContext(), newsListEntity.getSessionID(), newsListEntity.getImpressionID(),
							getChannel().getChannel(), 42, newsListEntity.getFeedIDs(), newsListEntity.getRecTags());

					if (superRecyclerView != null) {
						superRecyclerView.loadMoreComplete();
						mergeItemLists(newsListEntity.getList(), newsListEntity.getBanner(), 1);
						NewsListUtils.setChannel(newsListEntity.getList(), getChannel());
						NewsListUtils.setSourceType(newsListEntity.getList(), 1);

						// The filtered items go in at offset newsItemCount before the count grows.
						// With newsItemCount 16 and 14 kept items, it becomes 30.
						List<NewsListItemEntity> filteredList = filterNewsItems(newsListEntity.getList(), adapter.getDataList());
						insertTopItems(filteredList, newsItemCount);
						newsItemCount += filteredList.size();

						superRecyclerView.getAdapter().dataMore(filteredList);

						ThreadPoolManager.getInstance().execute(new Runnable() {
							@Override
							public void run() {
								DbManager.getInstance().saveChannelNews(filteredList, getChannel());
							}
						});
					}

					// The counter steps 0, 1, 2, 3, 4, and at 4 it is set to -1.
					if (loadMoreCount < maxLoadMoreCount && loadMoreCount >= 0) {
						loadMoreCount++;
					}

					if (loadMoreCount == maxLoadMoreCount) {
						loadMoreCount = -1;
					}

					// An empty page shows the "no more" toast, and the cursors from that response
					// are still stored.
					if (CollectionUtils.isEmptyList(newsListEntity.getList())) {
						ToastUtils.show(getContext(), R.string.no_more, true);
					}
				} else {
					if (superRecyclerView != null) {
						superRecyclerView.loadMoreComplete();
					}
				}
			}
		});
	}

	private void reportFeedExposure(Context context, String sessionId, String impressionId, String channel,
			int recordEvent, List<String> feedIds, List<String> recTags) {

	}
}
