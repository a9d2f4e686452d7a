/*
 * Shows a paged news list for one subject and category, taking the ids, the title and the channel
 * info from the launching Intent. initParams builds the state, and initViews sets up the list
 * video player, the adapter and the refresh/load-more listener, then starts the first refresh.
 * dataRefresh and dataMore both post to getCategoryNews. Each successful response replaces
 * mCategoryListEntity, so later requests take their ids and last news id from the latest response.
 * Both methods share mPage: a refresh resets it and a load-more advances it.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.fuction.player.ctrl.ControllerBuilder;
import cn.pelnevik.fuction.player.ctrl.ListPlayerController;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.data.entity.CategoryListEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.ThemeAttrUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;

public class CategoryActivity extends BaseActivity {
  /**
   * Intent extra keys read in initParams: subject and category ids as longs, the name as a String,
   * the channel id as a long and the channel type as an int.
   */
  public static final String BUNDLE_SUBJECT_ID = "subject_id";
  public static final String BUNDLE_CATEGORY_ID = "category_id";
  public static final String BUNDLE_CATEGORY_NAME = "category_name";
  public static final String BUNDLE_CHANNEL_ID = "channel_id";
  public static final String BUNDLE_CHANNEL_TYPE = "channel_type";

  @BindView(R.id.list)
  SuperRecyclerView mRecyclerView;
  @BindView(R.id.toolbar)
  CoverToolBarLayout mToolbar;

  CategoryListEntity mCategoryListEntity;

  NewsListRecyclerAdapter mAdapter;
  private final int PAGE_SIZE = 15; // 请求条目数量
  /**
   * Next page for dataMore. It is 2 after a refresh that returned items, otherwise 1, and grows by
   * one with each load-more that returns a non-empty list.
   */
  private int mPage = 1;
  private long mLastNewsId = 0; // 上次请求加载更多的最后一条的新闻id

  ChannelEntity channel;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_category;
  }

  @Override
  protected void initParams() {
    super.initParams();
    mCategoryListEntity = new CategoryListEntity();
    // A missing subject or category id reads as -1, which makes dataRefresh and dataMore return
    // without sending a request.
    mCategoryListEntity.setSubject_id(getIntent().getLongExtra(BUNDLE_SUBJECT_ID, -1));
    mCategoryListEntity.setCategory_id(getIntent().getLongExtra(BUNDLE_CATEGORY_ID, -1));
    mCategoryListEntity.setCategory_name(getIntent().getStringExtra(BUNDLE_CATEGORY_NAME));

    channel = new ChannelEntity();
    // A missing channel id defaults to 0 and a missing channel type to -1. The channel is handed
    // to the adapter in initViews.
    channel.setChannel_id(getIntent().getLongExtra(BUNDLE_CHANNEL_ID, 0));
    channel.setType(getIntent().getIntExtra(BUNDLE_CHANNEL_TYPE, -1));
  }

  @Override
  protected void initViews() {
    super.initViews();
    // Attaches a list player controller to the inner RecyclerView. 1/3f is float division, so the
    // ratio is about 0.33 rather than the integer 0.
    ControllerBuilder.newBuilder()
      .setControllerClass(ListPlayerController.class)
      .setEnableListAutoPlay(true)
      .setAutoPlayNext(false)
      .setKeepPlayingOnScroll(true)
      .setPlayerResId(R.id.list_video_player)
      .setRecyclerView(mRecyclerView.getRecyclerView())
      .setPlayerContainerId(1)
      .setMinVisibleRatio(1/3f)
      .buildForActivity(this);

    // Shows the Intent's name at once; a successful refresh later replaces it with the name from
    // the response.
    mToolbar.setMyTitle(mCategoryListEntity.getCategory_name());
    mAdapter = new NewsListRecyclerAdapter(mRecyclerView, null);
    mAdapter.setChannel(channel);
    mAdapter.setShowFullInfo(false);
    DetailFromWhereEntity whereEntity = new DetailFromWhereEntity(107, mCategoryListEntity.getSubject_id(), 5);
    whereEntity.setCategoryId(mCategoryListEntity.getCategory_id());
    mAdapter.setFromWhere(whereEntity);
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
      @Override
      public void onLoadMore() {
        dataMore();
      }

      @Override
      public void onRefresh() {
        dataRefresh();
      }
    });

    dataRefresh();
  }

  @Override
  public void onThemeChange() {
    super.onThemeChange();

    if (mToolbar != null) {
      mToolbar.applyTheme();
    }

    if (mRecyclerView != null) {
      // The refresh spinner background switches between the night and day colors. Existing rows
      // are then rebound so they pick up the new theme.
      if (ThemeUtils.isNightMode(this)) {
        mRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
      } else {
        mRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
      }

      mRecyclerView.setBackgroundColor(ThemeAttrUtils.getColor(this, R.attr.g3));
      if (mRecyclerView.getAdapter() != null) {
        mRecyclerView.getAdapter().notifyDataSetChanged();
      }
    }
  }

  private void dataMore() {
    // Same guard as dataRefresh: a negative id, the Intent default, skips the request.
    if (mCategoryListEntity.getCategory_id() < 0 || mCategoryListEntity.getSubject_id() < 0) return;

    HashMap<String, Object> map = new HashMap<>();
    map.put("subject_id", mCategoryListEntity.getSubject_id());
    map.put("category_id", mCategoryListEntity.getCategory_id());
    map.put("page", mPage);
    map.put("page_size", PAGE_SIZE);
    // Read from the most recently stored response, so it follows the last loaded page.
    map.put("news_id", mCategoryListEntity.getLast_news_id());
    if (mRecyclerView != null) {
      mRecyclerView.showLoadingMore();
    }
    HttpManager.getInstance().postData("getCategoryNews",
      map,
      CategoryListEntity.class,
      new HttpCallback<HttpResultEntity<CategoryListEntity>>() {
        @Override
        protected void onFailure(int statusCode, String message) {
          super.onFailure(statusCode, message);
          // Responses that arrive while the activity is finishing are dropped, so no views are
          // touched.
          if (isFinishing()) return;
          if (mRecyclerView != null) {
            mRecyclerView.finishLoading();
          }
        }

        @Override
        protected void onFinish() {
          super.onFinish();
        }

        @Override
        protected void onSuccess(HttpResultEntity<CategoryListEntity> entity) {
          super.onSuccess(entity);
          if (isFinishing()) return;
          if (mRecyclerView != null) {
            mRecyclerView.finishLoading();
          }
          if (entity != null && entity.getObject() != null) {
            // Replaces the stored entity, so the next request uses the ids and the last news id
            // the server returned.
            mCategoryListEntity = entity.getObject();
            mAdapter.dataMore(mCategoryListEntity.getList());
            // An empty page leaves mPage unchanged, so the next load-more asks for the same page
            // again. For example, mPage 3 with no items stays 3.
            if (!CollectionUtils.isEmptyList(mCategoryListEntity.getList())) {
              mPage += 1;
            }
          } else {
            // A null body or null object is shown to the user as no more items.
            ToastUtils.showToast(CategoryActivity.this, R.string.no_more, true);
          }
        }
      });
  }

  private void dataRefresh() {
    if (mCategoryListEntity.getCategory_id() < 0 || mCategoryListEntity.getSubject_id() < 0) return;
    // Matched by notifyCtrlStart in this request's onFinish.
    notifyCtrlStop();

    HashMap<String, Object> map = new HashMap<>();
    map.put("subject_id", mCategoryListEntity.getSubject_id());
    map.put("category_id", mCategoryListEntity.getCategory_id());
    // A refresh always asks for the first page. mPage is reset when the response arrives.
    map.put("page", 1);
    map.put("page_size", PAGE_SIZE);
    // 0 is sent instead of a stored last id, since a refresh starts the list over.
    map.put("news_id", 0);
    HttpManager.getInstance().postData("getCategoryNews",
      map,
      CategoryListEntity.class,
      new HttpCallback<HttpResultEntity<CategoryListEntity>>() {
        @Override
        protected void onFailure(int statusCode, String message) {
          super.onFailure(statusCode, message);
        }

        @Override
        protected void onFinish() {
          super.onFinish();
          notifyCtrlStart();
        }

        @Override
        protected void onSuccess(HttpResultEntity<CategoryListEntity> entity) {
          super.onSuccess(entity);
          if (isFinishing()) return;
          if (entity != null && entity.getObject() != null) {
            mCategoryListEntity = entity.getObject();
            mToolbar.setMyTitle(mCategoryListEntity.getCategory_name());
            mAdapter.dataRefresh(mCategoryListEntity.getList());
            // Reset, then bumped: a non-empty first page leaves mPage at 2 for the next load-more,
            // and an empty one leaves it at 1.
            mPage = 1;
            if (!CollectionUtils.isEmptyList(mCategoryListEntity.getList())) {
              mPage += 1;
            }
          }
        }
      });
  }
}
