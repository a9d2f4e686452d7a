/*
 * Adapter for the channel news lists, where each row is a NewsListItemEntity. getMyItemViewType
 * picks the row's view type, onCreateViewHolder2 builds a holder for that type, and the holder's
 * own bindData fills it. Rows with a known ownType map to types at or below OWN_TYPE_BASE, and
 * other rows keep their server kind. In this exact class, unknown kinds fall back to a type picked
 * from their content. Fluent setters store display options that the holders read back through
 * adapterRef at bind time, banner, column and hot-news lists are kept beside the rows, and taps
 * open detail pages through NewsDetailHelper, optionally marking the row read.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.community.container.holder.ContainerHolder;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.ClickToRefreshInRecommendChannelEvent;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.activity.HotNewsFor24hActivity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.ColumnImage11Holder;
import cn.pelnevik.www.covermedia.ui.holder.ColumnImage52Holder;
import cn.pelnevik.www.covermedia.ui.holder.ExpandAllTopHolder;
import cn.pelnevik.www.covermedia.ui.holder.FollowRecommendViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.GovHeadViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.ImagesViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.NoImageTopScrollerHolder;
import cn.pelnevik.www.covermedia.ui.holder.SkeletonListHolder;
import cn.pelnevik.www.covermedia.ui.view.AutoVerticalScrollTextView;
import cn.pelnevik.www.covermedia.ui.view.BannerLabelView;
import cn.pelnevik.www.covermedia.ui.view.SingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.ImageFourThree;
import cn.pelnevik.www.covermedia.ui.widget.ImageNormal;
import cn.pelnevik.www.covermedia.ui.widget.ImageOneOne;
import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;
import cn.pelnevik.www.covermedia.ui.widget.LoopRecyclerViewPager;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;
import cn.pelnevik.www.covermedia.ui.widget.TitleInListView;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.ListVideoView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The news list of the channel pages. A row's view type is its kind as the server sends it (0 text
 * only, 1 one picture, 4 video, 15 big picture, 16 topic, 41 three pictures ...); rows the list
 * builds itself (banner, columns, hot spots ...) are told apart by their ownType. Subclasses
 * override one of the create/bind methods and hand unknown types back to this class.
 */
public class NewsListRecyclerAdapter extends BaseSuperRecyclerViewAdapter<NewsListItemEntity> {

    /**
     * Server kinds used directly as view types: getMyItemViewType returns each of these kinds
     * unchanged.
     */
    public static final int TYPE_NO_IMAGE = 0;
    public static final int TYPE_ONE_IMAGE = 1;
    public static final int TYPE_SUBJECT = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_VIDEO = 4;
    public static final int TYPE_REFRESH_HERE = 13;
    public static final int TYPE_BIG_IMAGE = 15;
    public static final int TYPE_TOPIC = 16;
    public static final int TYPE_GUESS_COVER = 20;
    public static final int TYPE_GUESS_TOPIC = 21;
    public static final int TYPE_FOLLOW_RECOMMEND = 30;
    public static final int TYPE_GRID_LEFT = 39;
    public static final int TYPE_GRID_RIGHT = 40;
    public static final int TYPE_IMAGES = 41;
    /**
     * Type of the removed-row notice that markDeleted puts in place; its value is taken from
     * NewsListItemEntity.TYPE_LIVE_MORE.
     */
    public static final int TYPE_DELETED = NewsListItemEntity.TYPE_LIVE_MORE;
    public static final int TYPE_TOP_ROLL = 1051;
    /** Pinned full-width picture rows. */
    public static final int TYPE_FULL_COLUMN = -11002;
    /**
     * These negative kinds lie above OWN_TYPE_BASE, so onItemClick does not take them for
     * list-built rows.
     */
    public static final int TYPE_GOV_HEAD = -11003;
    /** Rows of the governor list: the first one and the others. */
    public static final int TYPE_GOVERNOR_FIRST = -11011;
    public static final int TYPE_GOVERNOR = -11001;
    public static final int TYPE_CONTAINER = -1009;
    public static final int TYPE_SKELETON = -10028;
    /** The small-video channel's grid cells (VideoSmallVideoFragment gives its rows this kind). */
    public static final int TYPE_SMALL_VIDEO = -1022;

    /** Rows built by the list (ownType != 0) get view type OWN_TYPE_BASE - ownType. */
    private static final int OWN_TYPE_BASE = -20000;
    /**
     * A positive ownType puts these below OWN_TYPE_BASE, for example an ownType of 3 gives -20003.
     * onItemClick relies on that to recognise list-built rows.
     */
    public static final int TYPE_BANNER = OWN_TYPE_BASE - NewsListItemEntity.TYPE_BANNER;
    public static final int TYPE_ROLE = OWN_TYPE_BASE - NewsListItemEntity.TYPE_ROLE;
    public static final int TYPE_HOT_SPOT = OWN_TYPE_BASE - NewsListItemEntity.TYPE_HOT_SPOT;
    public static final int TYPE_COLUMN_5_2 = OWN_TYPE_BASE - NewsListItemEntity.TYPE_COLUMN_IMAGE_5_2;
    public static final int TYPE_COLUMN_1_1 = OWN_TYPE_BASE - NewsListItemEntity.TYPE_COLUMN_IMAGE_1_1;
    public static final int TYPE_EXPAND_ALL_TOP = OWN_TYPE_BASE - NewsListItemEntity.TYPE_EXPAND_ALL_TOP;

    /**
     * Milliseconds between banner page turns, used only when there are two or more pictures.
     */
    private static final long BANNER_TURNING_TIME = 4000;

    /**
     * Share callback given at construction and handed out through getShareCallback.
     */
    protected ShareCallback shareHelper;
    private ChannelEntity channelEntity;
    /**
     * Defaults to the news-list origin and goes with every detail page opened from the list,
     * including banner and inner-list taps.
     */
    private DetailFromWhereEntity detailFromWhere = new DetailFromWhereEntity(DetailFromWhereEntity.FROM_NEWS_LIST);
    /**
     * Off by default, so pictures come from img_url unless a page opts in.
     */
    private boolean useLoadUrl;
    private boolean showFullInfo = true;
    private boolean showBottomInfo = true;
    private boolean showPraiseCount;
    /**
     * On by default: a tapped row is marked read and redrawn before its detail opens.
     */
    private boolean markReadOnClick = true;
    private boolean from24hHotList;
    /**
     * where, recordFrom and bottomTableMenu are only stored and returned here, for pages and
     * holders to read.
     */
    private NewRecordManager.Where where;
    private int recordFrom;
    private NewRecordManager.BottomTableMenu bottomTableMenu;
    /**
     * Passed to FollowRecommendViewHolder when the holder is created, so a later change does not
     * reach holders already built.
     */
    private SharpChangeListener sharpListener;
    private ExpandListener expandListener;
    private boolean showHeader = true;
    private boolean showFooter = true;
    private boolean showDivider = true;
    private boolean compactStyle;
    private Fragment fragment;

    /**
     * Never null: each of these three starts empty, and its setter turns null into a new empty
     * list, so readers need no null check.
     */
    private List<NewsListItemEntity> bannerList = new ArrayList<>();
    private List<NewsListItemEntity> columnList = new ArrayList<>();
    private List<NewsListItemEntity> hotNewsList = new ArrayList<>();

    public NewsListRecyclerAdapter(SuperRecyclerView superRecyclerView, ShareCallback shareCallback) {
        super(superRecyclerView);
        this.shareHelper = shareCallback;
    }

    // ---- settings ----

    public NewsListRecyclerAdapter setChannel(ChannelEntity channelEntity) {
        // The channel is passed on to HotNewsFor24hActivity when a hot spot is tapped.
        this.channelEntity = channelEntity;
        return this;
    }

    public ChannelEntity getChannelEntity() {
        return channelEntity;
    }

    /**
     * Every setDetailFrom and setFromWhere overload ends up here.
     */
    public NewsListRecyclerAdapter setDetailFromWhere(DetailFromWhereEntity detailFromWhere) {
        this.detailFromWhere = detailFromWhere;
        return this;
    }

    public NewsListRecyclerAdapter setDetailFrom(DetailFromWhereEntity detailFromWhere) {
        return setDetailFromWhere(detailFromWhere);
    }

    /**
     * Wraps a bare origin code in a new DetailFromWhereEntity.
     */
    public NewsListRecyclerAdapter setDetailFrom(int from) {
        return setDetailFromWhere(new DetailFromWhereEntity(from));
    }

    public void setFromWhere(DetailFromWhereEntity detailFromWhere) {
        setDetailFromWhere(detailFromWhere);
    }

    public DetailFromWhereEntity getDetailFromWhere() {
        return detailFromWhere;
    }

    /**
     * Pictures come from load_url instead of img_url.
     */
    public NewsListRecyclerAdapter setUseLoadUrl(boolean useLoadUrl) {
        this.useLoadUrl = useLoadUrl;
        return this;
    }

    /**
     * Whether the info line under a row shows all of source, time and counts.
     */
    public NewsListRecyclerAdapter setShowFullInfo(boolean showFullInfo) {
        this.showFullInfo = showFullInfo;
        return this;
    }

    public boolean isShowFullInfo() {
        return showFullInfo;
    }

    /**
     * Whether rows show the info line (source, time ...) at all.
     */
    public NewsListRecyclerAdapter setShowBottomInfo(boolean showBottomInfo) {
        this.showBottomInfo = showBottomInfo;
        return this;
    }

    public boolean isShowBottomInfo() {
        return showBottomInfo;
    }

    /**
     * Whether the info line shows the like count.
     */
    public NewsListRecyclerAdapter setShowPraiseCount(boolean showPraiseCount) {
        this.showPraiseCount = showPraiseCount;
        return this;
    }

    public boolean isShowPraiseCount() {
        return showPraiseCount;
    }

    /**
     * Whether a tapped row is marked read (drawn dimmed).
     */
    public NewsListRecyclerAdapter setMarkReadOnClick(boolean markReadOnClick) {
        this.markReadOnClick = markReadOnClick;
        return this;
    }

    public void setFrom24hHotList(boolean from24hHotList) {
        this.from24hHotList = from24hHotList;
    }

    public boolean isFrom24hHotList() {
        return from24hHotList;
    }

    public void setWhere(NewRecordManager.Where where) {
        this.where = where;
    }

    public NewRecordManager.Where getWhere() {
        return where;
    }

    public void setRecordFrom(int recordFrom) {
        this.recordFrom = recordFrom;
    }

    public int getRecordFrom() {
        return recordFrom;
    }

    public void setBottomTableMenu(NewRecordManager.BottomTableMenu bottomTableMenu) {
        this.bottomTableMenu = bottomTableMenu;
    }

    public NewRecordManager.BottomTableMenu getBottomTableMenu() {
        return bottomTableMenu;
    }

    public void setSharpListener(SharpChangeListener sharpListener) {
        this.sharpListener = sharpListener;
    }

    /**
     * Among the holders defined here, RefreshHereHolder calls it after scrolling to the top.
     */
    public void setExpandListener(ExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    public ExpandListener getExpandListener() {
        return expandListener;
    }

    public ShareCallback getShareCallback() {
        return shareHelper;
    }

    /**
     * Whether a refreshed page shows its banner header.
     */
    public NewsListRecyclerAdapter setShowHeader(boolean showHeader) {
        // Only refreshWithBanner reads this flag, so turning it off does not clear a banner list
        // that is already stored.
        this.showHeader = showHeader;
        return this;
    }

    /**
     * Whether the load-more row is shown at the end of the list.
     */
    public NewsListRecyclerAdapter setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        return this;
    }

    /**
     * Whether rows show their bottom line (view_effect).
     */
    public NewsListRecyclerAdapter setShowDivider(boolean showDivider) {
        // BaseContentViewHolder reads this on each bind to show or hide its viewEffect line.
        this.showDivider = showDivider;
        return this;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    /**
     * Compact rows keep their titles to one line.
     */
    public NewsListRecyclerAdapter setCompactStyle(boolean compactStyle) {
        // BaseContentViewHolder turns this into one title line instead of two.
        this.compactStyle = compactStyle;
        return this;
    }

    public boolean isCompactStyle() {
        return compactStyle;
    }

    @Override
    public void showLoadMore() {
        // With the footer off the call is dropped, so this path appends no load-more row.
        if (showFooter) {
            super.showLoadMore();
        }
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    /**
     * Gives the list's empty view a retry button that runs onRetry.
     */
    public void setOnRetryListener(final Runnable onRetry) {
        // get() can yield null, and then there is no list to set up.
        SuperRecyclerView list = getSuperRecyclerView().get();
        if (list == null) {
            return;
        }
        // Passing null removes both the retry button and its listener.
        list.setEmptyViewHasRetryBtn(onRetry != null);
        list.setRetryButtonListener(onRetry == null ? null : v -> onRetry.run());
    }

    // ---- header data ----

    public void setBannerList(List<NewsListItemEntity> bannerList) {
        this.bannerList = bannerList != null ? bannerList : new ArrayList<NewsListItemEntity>();
    }

    public List<NewsListItemEntity> getBannerList() {
        return bannerList;
    }

    public void setColumnList(List<NewsListItemEntity> columnList) {
        this.columnList = columnList != null ? columnList : new ArrayList<NewsListItemEntity>();
    }

    public List<NewsListItemEntity> getColumnList() {
        return columnList;
    }

    /**
     * Stored for pages and holders; HotNewsViewHolder itself reads its spots from the row's own
     * hot-spot list.
     */
    public void setHotNewsList(List<NewsListItemEntity> hotNewsList) {
        this.hotNewsList = hotNewsList != null ? hotNewsList : new ArrayList<NewsListItemEntity>();
    }

    public List<NewsListItemEntity> getHotNewsList() {
        return hotNewsList;
    }

    /**
     * Shows a refreshed page together with its banner pictures.
     */
    public void refreshWithBanner(List<NewsListItemEntity> list, List<NewsListItemEntity> banners, boolean scrollToTop) {
        // The banner list is replaced before dataRefresh, so a banner row bound during the refresh
        // already sees it. With the header off it becomes empty, and BannerHolder then hides its
        // container.
        setBannerList(showHeader ? banners : null);
        dataRefresh(list, scrollToTop);
    }

    /**
     * Keeps the current scroll position.
     */
    public void refreshWithBanner(List<NewsListItemEntity> list, List<NewsListItemEntity> banners) {
        refreshWithBanner(list, banners, false);
    }

    /**
     * Positions of the subject rows, whose inner lists the page scrolls into view.
     */
    public List<Integer> getCoverPositions() {
        return positionsOfType(TYPE_SUBJECT);
    }

    /**
     * Positions of the topic rows.
     */
    public List<Integer> getTopicPositions() {
        return positionsOfType(TYPE_TOPIC);
    }

    /**
     * Scans every row and compares getItemViewType, so the result matches the types the list
     * shows. Null rows are skipped before their type is asked for.
     */
    private List<Integer> positionsOfType(int viewType) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < getDataList().size(); i++) {
            if (getDataList().get(i) != null && getItemViewType(i) == viewType) {
                positions.add(i);
            }
        }
        return positions;
    }

    /**
     * True while the load-more row is shown.
     */
    public boolean isLoading() {
        // The load-more row is stored as a null entry at the end. For example [a, b, null] is
        // loading, while [a, b] and an empty list are not.
        List<NewsListItemEntity> list = getDataList();
        return !list.isEmpty() && list.get(list.size() - 1) == null;
    }

    /**
     * Picture of a row: load_url when the list asks for it, else img_url.
     */
    protected String getCoverUrl(NewsListItemEntity item) {
        // load_url wins only when the option is on and it is non-empty. Otherwise img_url is used,
        // even when it is empty too.
        if (useLoadUrl && !TextUtils.isEmpty(item.getLoad_url())) {
            return item.getLoad_url();
        }
        return item.getImg_url();
    }

    // ---- view types ----

    @Override
    public int getMyItemViewType(int position) {
        // ownType is checked before kind, so a list-built row keeps its own holder whatever kind
        // it carries. For example a row whose ownType is NewsListItemEntity.TYPE_BANNER gets
        // OWN_TYPE_BASE minus that value, which equals the TYPE_BANNER constant here. The row at
        // position must be non-null.
        NewsListItemEntity item = getDataList().get(position);
        switch (item.getOwnType()) {
            case NewsListItemEntity.TYPE_BANNER:
            case NewsListItemEntity.TYPE_ROLE:
            case NewsListItemEntity.TYPE_HOT_SPOT:
            case NewsListItemEntity.TYPE_COLUMN_IMAGE_5_2:
            case NewsListItemEntity.TYPE_COLUMN_IMAGE_1_1:
            case NewsListItemEntity.TYPE_EXPAND_ALL_TOP:
                return OWN_TYPE_BASE - item.getOwnType();
            default:
                break;
        }
        switch (item.getKind()) {
            case TYPE_NO_IMAGE:
            case TYPE_ONE_IMAGE:
            case TYPE_SUBJECT:
            case TYPE_AUDIO:
            case TYPE_VIDEO:
            case TYPE_REFRESH_HERE:
            case TYPE_BIG_IMAGE:
            case TYPE_TOPIC:
            case TYPE_GUESS_COVER:
            case TYPE_GUESS_TOPIC:
            case TYPE_GOV_HEAD:
            case TYPE_GOVERNOR_FIRST:
            case TYPE_GOVERNOR:
            case TYPE_FOLLOW_RECOMMEND:
            case TYPE_GRID_LEFT:
            case TYPE_GRID_RIGHT:
            case TYPE_IMAGES:
            case TYPE_DELETED:
            case TYPE_TOP_ROLL:
            case TYPE_FULL_COLUMN:
            case TYPE_CONTAINER:
            case TYPE_SKELETON:
            case TYPE_SMALL_VIDEO:
                // Each kind listed here has its own case in onCreateViewHolder2; TYPE_NO_IMAGE is
                // served by the default case.
                return item.getKind();
            default:
                // a subclass builds its own kinds (headers, empty rows ...) from their kind; the base shows others by content
                return getClass() == NewsListRecyclerAdapter.class ? typeByContent(item) : item.getKind();
        }
    }

    /**
     * A row of unknown kind is shown by what it carries: video, three or more pictures, one
     * picture, or text only.
     */
    private int typeByContent(NewsListItemEntity item) {
        // Checks run from video down to text, and the first match wins, so a video flag beats any
        // pictures. For example 3 pictures plus an img_url give TYPE_IMAGES, 2 pictures plus an
        // img_url give TYPE_ONE_IMAGE, and no pictures with an empty img_url give TYPE_NO_IMAGE.
        if (item.isHas_video() || item.getFlag() == 4) {
            return TYPE_VIDEO;
        }
        if (item.getImg_list() != null && item.getImg_list().size() >= 3) {
            return TYPE_IMAGES;
        }
        if (!TextUtils.isEmpty(item.getImg_url())) {
            return TYPE_ONE_IMAGE;
        }
        return TYPE_NO_IMAGE;
    }

    // ---- create ----

    @Override
    public ButterKnifeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Each link of this chain is public and only passes on to the next, ending in
        // onCreateViewHolder2. A subclass may override any link, and an override that does not
        // call super cuts off the links after it.
        return createMyViewHolder(parent, viewType);
    }

    public ButterKnifeViewHolder createMyViewHolder(ViewGroup parent, int viewType) {
        return onMyCreateViewHolder(parent, viewType);
    }

    public ButterKnifeViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    public ButterKnifeViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder2(parent, viewType);
    }

    public ButterKnifeViewHolder onCreateViewHolder2(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type without a case, including a subclass's own kind that reaches here, falls to the
        // text-only holder.
        switch (viewType) {
            case TYPE_ONE_IMAGE:
                return new OneImageHolder(inflater.inflate(R.layout.item_new_one_image, parent, false), this);
            case TYPE_SUBJECT:
                return new SubjectHolder(inflater.inflate(R.layout.item_new_subject, parent, false), this);
            case TYPE_AUDIO:
                return new SingleAudioHolder(inflater.inflate(R.layout.item_audio_one_image, parent, false), this);
            case TYPE_VIDEO:
                return new VideoListHolder(inflater.inflate(R.layout.item_new_big_single_video, parent, false), this);
            case TYPE_REFRESH_HERE:
                return new RefreshHereHolder(inflater.inflate(R.layout.item_refresh, parent, false), this);
            case TYPE_BIG_IMAGE:
                return new BigOneImageHolder(inflater.inflate(R.layout.item_new_big_single_image, parent, false), this);
            case TYPE_TOPIC:
                return new TopicHolder(inflater.inflate(R.layout.item_new_topic, parent, false), this);
            case TYPE_GUESS_COVER:
            // Both guess kinds share one layout and one holder.
            case TYPE_GUESS_TOPIC:
                return new GuessFavouriteHolder(inflater.inflate(R.layout.item_new_guess, parent, false), this);
            case TYPE_GOV_HEAD:
                return new GovHeadViewHolder(inflater.inflate(R.layout.item_gov_head_layout, parent, false), this);
            case TYPE_GOVERNOR_FIRST:
            // The first governor row and the others share one layout and one holder.
            case TYPE_GOVERNOR:
                return new GovernorHolder(inflater.inflate(R.layout.item_list_gover_news, parent, false), this);
            case TYPE_FOLLOW_RECOMMEND:
                return new FollowRecommendViewHolder(inflater.inflate(R.layout.item_new_follow_recommend, parent, false), this, sharpListener);
            case TYPE_GRID_LEFT:
            case TYPE_GRID_RIGHT:
                return new DoubleGridViewHolder(inflater.inflate(R.layout.double_grid_item_layout, parent, false), this);
            case TYPE_IMAGES:
                return new ImagesViewHolder(inflater.inflate(R.layout.item_news_images, parent, false), this);
            case TYPE_DELETED:
                return new DeleteHolder(inflater.inflate(R.layout.item_new_delete, parent, false), this);
            case TYPE_TOP_ROLL:
                return new NoImageTopScrollerHolder(inflater.inflate(R.layout.item_no_image_top_scroller_layout, parent, false), this);
            case TYPE_FULL_COLUMN:
                return new FullColumnsHolder(inflater.inflate(R.layout.item_new_full_columns, parent, false), this);
            case TYPE_CONTAINER:
                return new ContainerHolder(inflater.inflate(R.layout.item_new_container, parent, false), this);
            case TYPE_SKELETON:
                return new SkeletonListHolder(inflater.inflate(R.layout.list_item_news_skeleton_layout, parent, false), this);
            case TYPE_BANNER:
                return new BannerHolder(inflater.inflate(R.layout.item_banner, parent, false), this);
            case TYPE_ROLE:
                return new RoleHolder(inflater.inflate(R.layout.item_rechoose_role, parent, false), this);
            case TYPE_HOT_SPOT:
                return new HotNewsViewHolder(inflater.inflate(R.layout.item_hot_news_24h, parent, false), this);
            // Both column types inflate the same layout and differ only in their holder class.
            case TYPE_COLUMN_5_2:
                return new ColumnImage52Holder(inflater.inflate(R.layout.item_new_column_list, parent, false), this);
            case TYPE_COLUMN_1_1:
                return new ColumnImage11Holder(inflater.inflate(R.layout.item_new_column_list, parent, false), this);
            case TYPE_EXPAND_ALL_TOP:
                return new ExpandAllTopHolder(inflater.inflate(R.layout.item_expand_all_top, parent, false), this);
            case TYPE_SMALL_VIDEO:
                return new VideoSmallVideoHolder(inflater.inflate(R.layout.view_small_video_item, parent, false), this);
            case TYPE_NO_IMAGE:
            default:
                return new NoImageHolder(inflater.inflate(R.layout.item_new_no_image, parent, false), this);
        }
    }

    // ---- bind ----

    @Override
    public void onBindItemViewHolder(ButterKnifeViewHolder holder, int position) {
        // Same pass-through chain as on the create side, ending in onBindViewHolder2.
        bindMyViewHolder(holder, position);
    }

    public void bindMyViewHolder(ButterKnifeViewHolder holder, int position) {
        onMyBindViewHolder(holder, position);
    }

    public void onMyBindViewHolder(ButterKnifeViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    public void onBindItemHolder(ButterKnifeViewHolder holder, int position) {
        onBindViewHolder2(holder, position);
    }

    public void onBindViewHolder2(ButterKnifeViewHolder holder, int position) {
        // Only NewsListViewHolder subclasses are bound here; any other holder a subclass creates
        // must be bound in that subclass's override.
        if (holder instanceof NewsListViewHolder) {
            ((NewsListViewHolder) holder).bindData(getContext(), getDataList().get(position), position);
        }
    }

    // ---- clicks ----

    /**
     * Opens the row's detail page; rows the list builds itself handle their own taps.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Positions for which hasDataFromListByIndex reports no data are ignored.
        if (!hasDataFromListByIndex(position)) {
            return;
        }
        NewsListItemEntity item = getDataList().get(position);
        int viewType = getItemViewType(position);
        // Rows the list builds itself (banner, columns ...) handle their own taps.
        if (viewType <= OWN_TYPE_BASE || viewType == TYPE_SKELETON || viewType == TYPE_DELETED) {
            return;
        }
        // All other rows open their detail page through openDetail.
        openDetail(view.getContext(), item, position);
    }

    protected void openDetail(Context context, NewsListItemEntity item, int position) {
        if (markReadOnClick) {
            // Read rows are drawn dimmed from now on.
            item.setIsRead(1);
            // position is -1 when openDetail(item) finds no matching row; the item is still marked
            // read, but no row is redrawn.
            if (position >= 0) {
                notifyItemChanged(position);
            }
        }
        // The detail opens whether or not marking is on.
        NewsDetailHelper.openDetailDefault(context, item, detailFromWhere);
    }

    public void openDetail(NewsListItemEntity item) {
        // indexOf uses equals, so if an entry appears twice the first position is the one marked
        // and redrawn.
        int position = getDataList().indexOf(item);
        openDetail(getContext(), item, position);
    }

    /**
     * Replaces the row with the "removed" notice (the user chose not to see it).
     */
    public void markDeleted(int position) {
        if (!hasDataFromListByIndex(position)) {
            return;
        }
        // The row is replaced in place, not removed, so later rows keep their positions and only
        // this one is redrawn.
        getDataList().set(position, NewsListItemEntity.newDeleteInstance(getDataList().get(position)));
        notifyItemChanged(position);
    }

    private void loadCover(ImageView imageView, String url) {
        ImageLoader.getInstance().loadImage(imageView.getContext(), url, imageView);
    }

    // ---- callbacks ----

    /**
     * Told when a follow action in a row starts (false) and ends (true), so the page can hold its
     * own follow sync meanwhile.
     */
    public interface SharpChangeListener {
        void onSharpChanged(boolean b);
    }

    /**
     * The "expand all" row was tapped.
     */
    public interface ExpandListener {
        void onExpand();
    }

    // ---- holders ----

    /**
     * Title, tag, info line and the optional play mark of every text/picture row.
     */
    public static class BaseContentViewHolder extends NewsListViewHolder {
        public TextView textViewTitle;
        public View itemBg;
        public NewsInfoAtBottom boxInfo;
        public View viewEffect;
        public ImageView playIv;
        public TextView timeLengthTv;
        public TagImageView tagIv;

        public BaseContentViewHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindData(Context context, NewsListItemEntity item, int position) {
            super.bindData(context, item, position);
            textViewTitle.setText(item.getNews_title());
            // A read row has its title dimmed.
            textViewTitle.setAlpha(item.isRead() == 1 ? 0.6f : 1f);
            // adapterRef.get() may yield null, and then defaults apply: two title lines, divider
            // shown, info line shown with source, and no like count.
            NewsListRecyclerAdapter adapter = adapterRef.get();
            textViewTitle.setMaxLines(adapter != null && adapter.isCompactStyle() ? 1 : 2);
            viewEffect.setVisibility(adapter == null || adapter.isShowDivider() ? View.VISIBLE : View.GONE);
            // boxInfo, tagIv, playIv and timeLengthTv are each null-checked before use, while
            // textViewTitle and viewEffect are used directly, so every layout bound here must
            // provide those two.
            if (boxInfo != null) {
                boolean showInfo = adapter == null || adapter.isShowBottomInfo();
                boxInfo.setVisibility(showInfo ? View.VISIBLE : View.GONE);
                boxInfo.setShowSource(adapter == null || adapter.isShowFullInfo());
                boxInfo.setShowPraiseCount(adapter != null && adapter.isShowPraiseCount());
                boxInfo.bindItem(item, false);
            }
            if (tagIv != null) {
                tagIv.setTagType(item.getLabel());
            }
            // Same video test as typeByContent and the banner pages: has_video, or a flag equal to
            // 4.
            boolean video = item.isHas_video() || item.getFlag() == 4;
            if (playIv != null) {
                playIv.setVisibility(video ? View.VISIBLE : View.GONE);
            }
            if (timeLengthTv != null) {
                // The duration shows only for videos with a positive length. The text is set even
                // when hidden, so a recycled row never keeps an earlier value.
                timeLengthTv.setVisibility(video && item.getVideo_time() > 0 ? View.VISIBLE : View.GONE);
                timeLengthTv.setText(TimeUtils.formatDuration(item.getVideo_time()));
            }
        }

        protected void loadImage(ImageView imageView, NewsListItemEntity item) {
            NewsListRecyclerAdapter adapter = adapterRef.get();
            // Without the adapter the picture falls back to img_url and the load_url option is
            // ignored.
            String url = adapter != null ? adapter.getCoverUrl(item) : item.getImg_url();
            ImageLoader.getInstance().loadImage(imageView.getContext(), url, imageView);
        }
    }

    public static class NoImageHolder extends BaseContentViewHolder {
        public NoImageHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }
    }

    public static class OneImageHolder extends BaseContentViewHolder {
        public ImageView imageView;
        public ImageViewCrop imageViewCrop;

        public OneImageHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindData(Context context, NewsListItemEntity item, int position) {
            super.bindData(context, item, position);
            loadImage(imageView, item);
        }
    }

    public static class BigOneImageHolder extends BaseContentViewHolder {
        public BigSingleImageView imageView;
        public ImageView imageViewLive;
        public View videoCardView;
        public ListVideoView videoView;

        public BigOneImageHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindData(Context context, NewsListItemEntity item, int position) {
            super.bindData(context, item, position);
            // The 16:9 picture is preferred; img_url is used only when img_169 is empty.
            String url = !TextUtils.isEmpty(item.getImg_169()) ? item.getImg_169() : item.getImg_url();
            ImageLoader.getInstance().loadImage(context, url, imageView);
            imageViewLive.setVisibility(item.isLive() ? View.VISIBLE : View.GONE);
            // The picture stands for the video; the inline player is not used in the list.
            videoCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Big video row: the cover picture with the play mark and duration; a tap opens the video.
     */
    public static class VideoListHolder extends BaseContentViewHolder {
        public ListVideoView videoView;

        public VideoListHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindData(Context context, NewsListItemEntity item, int position) {
            super.bindData(context, item, position);
            // The cover is loaded into the player's thumb_image_view child, which is looked up
            // again on each bind.
            loadImage(videoView.findViewById(R.id.thumb_image_view), item);
        }
    }

    public static class ActiveImageHolder extends BaseContentViewHolder {
        public BigSingleImageView imageView;

        public ActiveImageHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindData(Context context, NewsListItemEntity item, int position) {
            super.bindData(context, item, position);
            loadImage(imageView, item);
        }
    }

    /**
     * "You read up to here, tap to refresh" divider row.
     */
    public static class RefreshHereHolder extends NewsListViewHolder {
        public RefreshHereHolder(View itemView, final NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Scrolls to the top, then calls the expand listener, then posts
                    // ClickToRefreshInRecommendChannelEvent on the default EventBus. The event
                    // goes out even when the adapter is gone.
                    NewsListRecyclerAdapter owner = adapterRef.get();
                    SuperRecyclerView list = owner != null ? owner.getSuperRecyclerView().get() : null;
                    if (list != null) {
                        list.scrollToPosition(0);
                    }
                    if (owner != null && owner.getExpandListener() != null) {
                        owner.getExpandListener().onExpand();
                    }
                    EventBus.getDefault().post(new ClickToRefreshInRecommendChannelEvent());
                }
            });
        }
    }

    /**
     * Row of the governor list: picture and title.
     */
    public static class GovernorHolder extends NewsListViewHolder {
        private final ImageView newsImageView;
        private final TextView textViewTitle;

        public GovernorHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
            // The views are looked up once here, so bindData does no lookups.
            newsImageView = itemView.findViewById(R.id.news_image_view);
            textViewTitle = itemView.findViewById(R.id.textView_title);
        }

        @Override
        public void bindData(Context context, NewsListItemEntity item, int position) {
            // Binds only the title and the picture, with no read dimming, divider or info line.
            textViewTitle.setText(item.getNews_title());
            ImageLoader.getInstance().loadImage(context, item.getImg_url(), newsImageView);
        }
    }

    public static class DeleteHolder extends NewsListViewHolder {
        public TextView textViewConfirm;

        public DeleteHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }
    }

    public static class LoadAllHolder extends NewsListViewHolder {
        public RelativeLayout mItemBg;

        public LoadAllHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }
    }

    public static class RoleHolder extends NewsListViewHolder {
        public View itemBg;
        public View viewEffect;

        public RoleHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }
    }

    /**
     * Titles of the hot spots, scrolling up one after another; a tap opens the 24-hour hot news
     * with the shown spot on top.
     */
    public static class HotNewsViewHolder extends NewsListViewHolder {
        /**
         * Milliseconds each hot-spot title stays before the next one scrolls in.
         */
        private static final long SWITCH_TIME = 3000;

        public AutoVerticalScrollTextView titleScrollTv;
        private final List<NewsListItemEntity> spots = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();
        private int current;
        /**
         * Moves to the next title, wrapping to the first after the last, and reschedules itself.
         * It stops once there are fewer than two titles or the view is detached. With 3 titles the
         * index runs 0, 1, 2, 0 and so on, every 3 seconds.
         */
        private final Runnable switchRunnable = new Runnable() {
            @Override
            public void run() {
                if (titles.size() > 1 && titleScrollTv.isAttachedToWindow()) {
                    current = (current + 1) % titles.size();
                    titleScrollTv.setText(titles.get(current));
                    titleScrollTv.postDelayed(this, SWITCH_TIME);
                }
            }
        };

        public HotNewsViewHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
            itemView.setOnClickListener(v -> {
                NewsListRecyclerAdapter list = adapterRef.get();
                // current indexes spots and titles alike, since bindData fills both together. The
                // size check covers an empty list.
                if (list != null && current < spots.size()) {
                    HotNewsFor24hActivity.invoke(v.getContext(), spots.get(current).getNews_id(), list.getChannelEntity());
                }
            });
        }

        @Override
        public void bindData(Context context, NewsListItemEntity item, int position) {
            // Cancels a switch queued by an earlier bind before the lists are reset, so a recycled
            // holder neither runs two cycles nor reads the old list.
            titleScrollTv.removeCallbacks(switchRunnable);
            spots.clear();
            titles.clear();
            current = 0;
            if (item.getHotSpotList() != null) {
                spots.addAll(item.getHotSpotList());
                for (NewsListItemEntity spot : spots) {
                    titles.add(spot.getNews_title());
                }
            }
            // The first title shows at once. The switch is queued even for a single title, and
            // then it stops on its first run.
            titleScrollTv.setCurrentText(titles.isEmpty() ? "" : titles.get(0));
            titleScrollTv.postDelayed(switchRunnable, SWITCH_TIME);
        }
    }

    /**
     * A news row with its picture in front.
     */
    public static class FullColumnsHolder extends NewsListViewHolder {
        public ImageView imageView;
        private NewsListItemEntity item;

        public FullColumnsHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindData(Context context, NewsListItemEntity item, int position) {
            // The item is kept for onImageViewClick, which opens it with the adapter's detail
            // origin.
            this.item = item;
            ImageLoader.getInstance().loadImage(context, item.getImg_url(), imageView);
        }

        public void onImageViewClick() {
            NewsListRecyclerAdapter adapter = adapterRef.get();
            if (adapter != null && item != null) {
                NewsDetailHelper.openDetailDefault(itemView.getContext(), item, adapter.getDetailFromWhere());
            }
        }
    }

    /**
     * Banner of pictures that turn by themselves.
     */
    public static class BannerHolder extends NewsListViewHolder {
        public ConvenientBanner banner;
        public ConstraintLayout mContainer;

        public BannerHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindData(Context context, NewsListItemEntity item, int position) {
            final NewsListRecyclerAdapter adapter = adapterRef.get();
            // The pictures come from the adapter's banner list, not from this row's item; the row
            // only marks where the banner sits.
            List<NewsListItemEntity> pictures = adapter != null ? adapter.getBannerList() : null;
            // An empty or absent list hides the container but keeps the row.
            if (CollectionUtils.isEmptyList(pictures)) {
                mContainer.setVisibility(View.GONE);
                return;
            }
            mContainer.setVisibility(View.VISIBLE);
            banner.setPages(new CBViewHolderCreator<BannerItemNewsHolderView>() {
                @Override
                public BannerItemNewsHolderView createHolder() {
                    // Each page holder gets the adapter so that its taps carry the adapter's
                    // detail origin.
                    return new BannerItemNewsHolderView(adapter);
                }
            }, pictures);
            // A single picture neither loops nor turns. With two or more, the pages turn every
            // BANNER_TURNING_TIME milliseconds.
            banner.setCanLoop(pictures.size() > 1);
            if (pictures.size() > 1) {
                banner.startTurning(BANNER_TURNING_TIME);
            }
        }

        public static class BannerItemNewsHolderView implements Holder<NewsListItemEntity> {
            public RelativeLayout container;
            public ImageView imageInBanner;
            public TextView textViewTitle;
            public BannerLabelView bannerLabelView;
            public ImageView playIv;
            private final NewsListRecyclerAdapter adapter;

            public BannerItemNewsHolderView(NewsListRecyclerAdapter adapter) {
                this.adapter = adapter;
            }

            @Override
            public View createView(Context context) {
                // No parent is given, so layout parameters declared on the XML root are not
                // applied by this inflate.
                View view = LayoutInflater.from(context).inflate(R.layout.banner_item_news, null);
                container = view.findViewById(R.id.container);
                imageInBanner = view.findViewById(R.id.imageView);
                textViewTitle = view.findViewById(R.id.textView_title);
                bannerLabelView = view.findViewById(R.id.imageView_label);
                playIv = view.findViewById(R.id.play_iv);
                return view;
            }

            @Override
            public void UpdateUI(final Context context, int position, final NewsListItemEntity data) {
                // The 16:9 picture is preferred over img_url, as in the big-picture row.
                String url = !TextUtils.isEmpty(data.getImg_169()) ? data.getImg_169() : data.getImg_url();
                ImageLoader.getInstance().loadImage(context, url, imageInBanner);
                textViewTitle.setText(data.getNews_title());
                playIv.setVisibility(data.isHas_video() || data.getFlag() == 4 ? View.VISIBLE : View.GONE);
                // The listener is set again on every update, so a tap always opens the entry
                // currently shown on that page.
                imageInBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewsDetailHelper.openDetailDefault(context, data, adapter.getDetailFromWhere());
                    }
                });
            }
        }
    }

    /**
     * Topic row: the topic name and cover with its news in a horizontal list.
     */
    public static class TopicHolder extends NewsListViewHolder {
        public TextView txtSubject;
        public TextView txtSubjectName;
        public RecyclerView recyclerView;
        public View viewEffect;
        public View itemBg;
        public ImageView topicIcon;
        public ImageView line;
        public ConstraintLayout mLayoutTopicCover;
        public SingleImageView mImageTopicCover;
        public TextView more;

        public TopicHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
            if (recyclerView != null) {
                // The horizontal layout manager is set once per holder, and bindData only swaps
                // the inner adapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            }
        }

        @Override
        public void bindData(Context context, NewsListItemEntity item, int position) {
            txtSubject.setText(item.getNews_title());
            txtSubjectName.setText(item.getSubject_name());
            if (!TextUtils.isEmpty(item.getBig_img())) {
                mLayoutTopicCover.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(context, item.getBig_img(), mImageTopicCover);
            } else {
                mLayoutTopicCover.setVisibility(View.GONE);
            }
            List<NewsListItemEntity> news = item.getSubject_list();
            recyclerView.setVisibility(CollectionUtils.isEmptyList(news) ? View.GONE : View.VISIBLE);
            // A new inner adapter is made on every bind. SubjectNewsAdapter turns a null list into
            // an empty one, so the hidden list still has a valid adapter.
            recyclerView.setAdapter(new SubjectNewsAdapter(news, adapterRef.get()));
        }
    }

    /**
     * Subject (专题) row; laid out like the topic row.
     */
    public static class SubjectHolder extends TopicHolder {
        /**
         * Binds exactly as TopicHolder does; only the inflated layout differs.
         */
        public SubjectHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }
    }

    /**
     * News inside a topic or subject row.
     */
    static class SubjectNewsAdapter extends RecyclerView.Adapter<SubjectItemViewHolder> {
        private final List<NewsListItemEntity> news;
        private final NewsListRecyclerAdapter owner;

        SubjectNewsAdapter(List<NewsListItemEntity> news, NewsListRecyclerAdapter owner) {
            // A null list becomes empty, so getItemCount returns 0 rather than failing.
            this.news = news != null ? news : new ArrayList<NewsListItemEntity>();
            this.owner = owner;
        }

        @Override
        public SubjectItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SubjectItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_subject_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(SubjectItemViewHolder holder, int position) {
            final NewsListItemEntity item = news.get(position);
            holder.newsTitle.setText(item.getNews_title());
            ImageLoader.getInstance().loadImage(holder.itemView.getContext(), item.getImg_url(), holder.imageView);
            // Only the first entry shows the top label.
            holder.mLabelTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without an owner adapter, the default news-list origin is used.
                    NewsDetailHelper.openDetailDefault(v.getContext(), item,
                            owner != null ? owner.getDetailFromWhere() : new DetailFromWhereEntity(DetailFromWhereEntity.FROM_NEWS_LIST));
                }
            });
        }

        @Override
        public int getItemCount() {
            return news.size();
        }
    }

    public static class SubjectItemViewHolder extends ButterKnifeViewHolder {
        public LinearLayout itemBg;
        public ImageView imageView;
        public TextView newsTitle;
        public ImageView mLabelTop;

        public SubjectItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * "Guess you like" row: recommended news turning in a pager.
     */
    public static class GuessFavouriteHolder extends NewsListViewHolder {
        public LoopRecyclerViewPager recyclerView;
        public View viewEffect;
        public View itemBg;
        public TextView textViewLabel;
        public LinearLayout headerView;

        public GuessFavouriteHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        @Override
        public void bindData(Context context, NewsListItemEntity item, int position) {
            List<NewsListItemEntity> news = item.getGuess_list();
            // With no guesses the whole row is hidden; the inner adapter is still set with an
            // empty list.
            itemView.setVisibility(CollectionUtils.isEmptyList(news) ? View.GONE : View.VISIBLE);
            recyclerView.setAdapter(new SubjectNewsAdapter(news, adapterRef.get()));
        }
    }

    public static class MySubscriptionHolder extends NewsListViewHolder {
        public RecyclerView recyclerView;
        public View viewEffect;
        public View itemBg;
        public TextView textViewLabel;
        public RelativeLayout headerView;

        public MySubscriptionHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }
    }

    /**
     * Half-width card of the two-column lists.
     */
    public static class DoubleGridViewHolder extends NewsListViewHolder {
        public TextView timeLongTv;
        public TextView title;
        public LinearLayout itemLl;
        public TagImageView labelIv;
        public NewsInfoAtBottom mInfoAtBottom;
        public TextView thumbTv;
        public ImageFourThree bgImage;
        public FrameLayout parentFl;
        public CardView cardView;

        public DoubleGridViewHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindData(Context context, NewsListItemEntity item, int position) {
            title.setText(item.getNews_title());
            // The 4:3 picture is preferred; img_url is used only when img_43 is empty.
            String url = !TextUtils.isEmpty(item.getImg_43()) ? item.getImg_43() : item.getImg_url();
            ImageLoader.getInstance().loadImage(context, url, bgImage);
            labelIv.setTagType(item.getLabel());
            // The duration shows only for a positive video length, and the text is set regardless
            // so recycled cards stay current.
            timeLongTv.setVisibility(item.getVideo_time() > 0 ? View.VISIBLE : View.GONE);
            timeLongTv.setText(TimeUtils.formatDuration(item.getVideo_time()));
            thumbTv.setText(NumberFormatUtils.formatCount(item.getPraise_count()));
            mInfoAtBottom.bindItem(item, false);
        }
    }

    public static class EventHolder extends NewsListViewHolder {
        public ImageNormal mImageView;
        public TitleInListView mTitleView;
        public TextView mCityTV;
        public TextView mMonthTV;
        public TextView mNumTV;
        public ViewGroup mBg;
        public ImageOneOne mBgImg;
        public TextView mTitleLongView;

        public EventHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }
    }

    public static class PlistaHolder extends NewsListViewHolder {
        public BigSingleImageView imageView;
        public ImageView imageViewLive;
        public TextView mTxtTitle;
        public TextView mTxtSource;
        public LinearLayout itemBg;
        public View viewEffect;

        public PlistaHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        public void onDeleteClick() {
            NewsListRecyclerAdapter adapter = adapterRef.get();
            if (adapter != null) {
                // Replaces this row with the removed notice at the holder's current adapter
                // position.
                adapter.markDeleted(getAdapterPosition());
            }
        }
    }

    /**
     * Audio row: cover, title and length; the cover and the text both open the item.
     */
    public static class SingleAudioHolder extends NewsListViewHolder {
        public ImageView imageView;
        public ImageViewCrop imageViewCrop;
        public TextView mAudioDuration;
        public TextView mAudioTitle;
        public RelativeLayout itemBg;
        public View viewEffect;

        public SingleAudioHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindData(Context context, NewsListItemEntity item, int position) {
            mAudioTitle.setText(item.getNews_title());
            mAudioDuration.setText(TimeUtils.formatDuration(item.getAudio_time()));
            ImageLoader.getInstance().loadImage(context, item.getImg_url(), imageView);
        }

        public void onImageClick() {
            // Cover and text taps both go through the adapter's onItemClick, so its position check
            // and its read marking apply here as for row taps.
            onGoDetailClick();
        }

        public void onGoDetailClick() {
            NewsListRecyclerAdapter adapter = adapterRef.get();
            if (adapter != null) {
                adapter.onItemClick(itemView, getAdapterPosition());
            }
        }
    }

    public static class AudioSubjectHolder extends NewsListViewHolder {
        public ImageView imageView;
        public ImageViewCrop imageViewCrop;
        public TextView mAudioPlayCount;
        public TextView mLastAudio;
        public TextView textViewTitle;
        public RelativeLayout itemBg;
        public View viewEffect;

        public AudioSubjectHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        public void onImageClick() {
            NewsListRecyclerAdapter adapter = adapterRef.get();
            if (adapter != null) {
                // Uses the adapter's onItemClick with the holder's current position, as a tap on
                // the row would.
                adapter.onItemClick(itemView, getAdapterPosition());
            }
        }
    }

    public static class BigCardSubjectHolder extends NewsListViewHolder {
        public SingleImageView iv_big;
        public AppCompatTextView tv_context_one;
        public AppCompatTextView tv_context_two;
        public Group group1;
        public Group group2;

        public BigCardSubjectHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }
    }

    public static class ShortVideoHolder extends NewsListViewHolder {
        public TextView textViewTitle;

        public ShortVideoHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }
    }

    public static class VideoRecommendedHolder extends NewsListViewHolder {
        public AppCompatImageView imageBg;
        public AppCompatImageView imageParse;
        public LinearLayout praiseLayout;
        public LinearLayout messageLayout;
        public LinearLayout shareLayout;
        public TextView tvTitle;
        public TextView tvTime;
        public TextView tvPraiseNum;
        public TextView tvMessageNum;
        public ListVideoView videoView;

        public VideoRecommendedHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }
    }

    public static class VideoSmallVideoHolder extends NewsListViewHolder {
        public ImageView imageBg;
        public TextView tvTitle;

        public VideoSmallVideoHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindData(Context context, NewsListItemEntity item, int position) {
            tvTitle.setText(item.getNews_title());
            // The picture goes through getCoverUrl, so the load_url option applies to these grid
            // cells.
            ImageLoader.getInstance().loadImage(context, adapterRef.get().getCoverUrl(item), imageBg);
        }
    }
}
