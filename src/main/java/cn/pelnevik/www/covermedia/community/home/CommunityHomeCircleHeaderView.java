/*
 * Shows a two-tab header of circles, joined ("my") and recommended, as a horizontally paged list
 * with dot indicators and an empty-state message. setData cuts each incoming list into pages of
 * six and stores them in myLists and recommendLists. refresh then re-runs switchType for the
 * current tab, which hands that tab's page list to a shared CircleRowAdapter and restyles both
 * tabs. Tab clicks call switchType without forcing, so tapping the active tab does nothing. Dots
 * are recomputed through a posted runnable, both after each data swap and whenever a swipe
 * settles.
 */
package cn.pelnevik.www.covermedia.community.home;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.module.community.circle.entity.CircleItemEntity;
import cn.pelnevik.module.community.circle.entity.CircleSquareEntity;
import cn.pelnevik.www.covermedia.community.home.circle.CircleRowAdapter;

import com.bingtuan.android.app.R;

import app.module.base.service.registry.CustomDataRegistry;
import app.circle.module.CircleNavigator;

import java.util.ArrayList;
import java.util.List;

public class CommunityHomeCircleHeaderView extends ConstraintLayout {

    /**
     * The ordinal is passed to the navigator in onMoreClick, so MY sends 0 and RECOMMEND sends 1;
     * reordering these constants changes what is sent.
     */
    enum CircleType {
        MY,
        RECOMMEND,
    }

    private TextView recommendTab;

    private TextView myTab;

    /**
     * Starts on the recommended tab and is kept across setData calls, so new data appears on
     * whichever tab was last chosen.
     */
    private CircleType type = CircleType.RECOMMEND;

    /**
     * Each inner list is one swipeable page of at most six circles, and at most three pages are
     * kept; refilled on every setData.
     */
    private final List<List<CircleItemEntity>> recommendLists = new ArrayList<>();

    private final List<List<CircleItemEntity>> myLists = new ArrayList<>();

    private TextView moreButton;

    private ImageView recommendIndicator;

    private ImageView myIndicator;

    private Group emptyGroup;

    private TextView emptyText;

    private RecyclerView circleList;

    private CommunityHomeCircleIndicatorView indicatorView;

    public CommunityHomeCircleHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityHomeCircleHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CommunityHomeCircleHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflates into this view itself, so every findViewById below depends on this running
        // first.
        inflate(context, R.layout.community_homepage_circle_header_view, this);
        recommendTab = findViewById(R.id.tv_circle_recommended);
        myTab = findViewById(R.id.tv_circle_my);
        moreButton = findViewById(R.id.tv_more_circle);
        recommendIndicator = findViewById(R.id.img_recommend_indicator);
        myIndicator = findViewById(R.id.img_my_indicator);
        emptyGroup = findViewById(R.id.group_circle_empty);
        emptyText = findViewById(R.id.tv_circle_empty);
        circleList = findViewById(R.id.rv_circle);
        indicatorView = findViewById(R.id.indicator_circle);
        bindClicks();
    }

    /**
     * Applies the selected or unselected size, colour and font to a tab. The indicator only moves
     * between VISIBLE and INVISIBLE, so one already set to GONE stays hidden.
     */
    private void styleTab(TextView tab, ImageView indicator, boolean selected) {
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(selected ? R.dimen.size_community_circle_type_selected : R.dimen.size_community_circle_type_unselected));
        tab.setTextColor(getResources().getColor(selected ? R.color.color_community_circle_type_selected : R.color.color_community_circle_type_unselected));
        tab.setTypeface(ResourcesCompat.getFont(getContext(), selected ? R.font.custom_font_bold : R.font.custom_font));
        if (indicator.getVisibility() != View.GONE) {
            indicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Returns early when the tab is unchanged unless force is set; refresh forces it so fresh data
     * is reapplied to the same tab.
     */
    private void switchType(CircleType newType, boolean force) {
        if (!force && type == newType) {
            return;
        }
        this.type = newType;
        CircleRowAdapter adapter = (CircleRowAdapter) circleList.getAdapter();
        // Adapter, horizontal layout manager, snap helper and scroll listener are created once on
        // first use; later calls reuse them and only rewind to the first page.
        if (adapter == null) {
            adapter = new CircleRowAdapter(getContext(), 2);
            circleList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            circleList.setAdapter(adapter);
            // Snapping makes each swipe settle on a single page, which the idle-state listener
            // below then reports to the dots.
            new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(circleList);
            circleList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Only a settled list updates the dots, not every intermediate scroll frame.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        return;
                    }
                    postIndicatorUpdate(recyclerView);
                }
            });
        } else {
            final RecyclerView.LayoutManager layoutManager = circleList.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPosition(0);
            }
        }
        final boolean myCircles = CircleType.MY == type;
        adapter.refreshDataList(myCircles ? myLists : recommendLists);
        postIndicatorUpdate(circleList);
        emptyText.setText(myCircles ? R.string.community_home_circle_subscribe_empty : R.string.community_home_circle_recommend_empty);
        // Empty message and list are mutually exclusive; the dots are also hidden when there is at
        // most one page of data.
        emptyGroup.setVisibility(adapter.getDataCount() > 0 ? View.GONE : View.VISIBLE);
        circleList.setVisibility(adapter.getDataCount() > 0 ? View.VISIBLE : View.GONE);
        indicatorView.setVisibility(adapter.getDataCount() <= 1 ? View.GONE : View.VISIBLE);
        styleTab(recommendTab, recommendIndicator, !myCircles);
        styleTab(myTab, myIndicator, myCircles);
    }

    /**
     * Appends up to three pages of six items each; a null or empty source adds nothing. For 14
     * items, 14 / 6 = 2 with remainder 2, giving three pages of 6, 6 and 2. For 20 items the count
     * of 4 is capped at 3, so only the first 18 items are shown.
     */
    private void splitIntoPages(List<List<CircleItemEntity>> pages, List<CircleItemEntity> sourceList) {
        if (CollectionUtils.isEmpty(sourceList)) {
            return;
        }
        int pageSize = sourceList.size() / 6;
        if (sourceList.size() % 6 != 0) {
            ++pageSize;
        }
        pageSize = pageSize > 3 ? 3 : pageSize;

        for (int index = 0; index < pageSize; ++index) {
            int fromPos = index * 6;
            int endPos = Math.min(fromPos + 6, sourceList.size());
            // subList is only a view of the source, so each page is copied into its own list.
            pages.add(new ArrayList<>(sourceList.subList(fromPos, endPos)));
        }
    }

    private void bindClicks() {
        recommendTab.setOnClickListener(this::onRecommendClick);
        myTab.setOnClickListener(this::onMyClick);
        moreButton.setOnClickListener(this::onMoreClick);
    }

    private void onRecommendClick(View v) {
        switchType(CircleType.RECOMMEND, false);
    }

    private void onMyClick(View v) {
        switchType(CircleType.MY, false);
    }

    private void onMoreClick(View v) {
        CustomDataRegistry.get(CircleNavigator.class).openTopic(getContext(), type.ordinal());
    }

    private void updateIndicatorPosted(RecyclerView recyclerView) {
        updateIndicator(recyclerView);
    }

    /**
     * Posted rather than run directly, so the update happens after the pending layout and the
     * layout manager reports positions for the data just set.
     */
    private void postIndicatorUpdate(RecyclerView recyclerView) {
        recyclerView.post(() -> updateIndicatorPosted(recyclerView));
    }

    private void updateIndicator(RecyclerView recyclerView) {
        if (indicatorView == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // -1 means no page is completely visible, for example while empty or mid-layout; this
        // falls back to the first dot.
        int cur = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (cur < 0) {
            cur = 0;
        }
        if (recyclerView.getAdapter() instanceof CircleRowAdapter) {
            CircleRowAdapter adapter = (CircleRowAdapter) recyclerView.getAdapter();
            indicatorView.updateDots(adapter.getDataCount(), cur);
        }
    }

    /**
     * Both lists are cleared first. A null entity, or one whose two lists are both empty,
     * therefore leaves nothing behind and hides the whole header. Otherwise both tabs are rebuilt
     * and the current tab is redrawn.
     */
    public final void setData(CircleSquareEntity circleSquareEntity) {
        recommendLists.clear();
        myLists.clear();
        updateTabIndicators();
        if (circleSquareEntity != null
        && (CollectionUtils.isNotEmpty(circleSquareEntity.getList()) || CollectionUtils.isNotEmpty(circleSquareEntity.getRecommendList()))) {
            splitIntoPages(myLists, circleSquareEntity.getList());
            splitIntoPages(recommendLists, circleSquareEntity.getRecommendList());
            setVisibility(VISIBLE);
            refresh();
        } else {
            setVisibility(GONE);
        }
    }

    public void refresh() {
        switchType(type, true);
    }

    /**
     * Shows the "my" underline only for the MY type; switchType later restyles both tabs
     * completely.
     */
    public void updateTabIndicators() {
        myTab.setVisibility(View.VISIBLE);
        myIndicator.setVisibility(CircleType.MY == type ? View.VISIBLE : View.INVISIBLE);
    }

}
