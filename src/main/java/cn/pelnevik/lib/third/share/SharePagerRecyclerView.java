/*
 * Lays share options out in horizontal, swipeable pages, with a dot indicator underneath. setItems
 * splits the list into pages of rows × columns. The outer RecyclerView, snapped by a
 * PagerSnapHelper, holds one page per item, and each page hosts a grid backed by a new
 * ShareMenuAdapter. Scroll events update currentPage, which DotAdapter reads to mark the selected
 * dot. Item clicks reach the ItemClickListener that was set when a page was bound.
 */
package cn.pelnevik.lib.third.share;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.config.DrawableIds;
import cover.app.third.res.IdResources;
import app.config.LayoutIds;
import com.app.lib.share.listener.ShareActionListener;
import cn.pelnevik.lib.common.utils.ScreenUtils;

import cn.pelnevik.lib.common.utils.DensityUtils;
import cn.pelnevik.lib.third.data.ShareOption;

import java.util.List;

public class SharePagerRecyclerView extends FrameLayout {

    /**
     * Maps page index 0 to pageCount-1 to that page's options. Both adapters take their item count
     * from its size.
     */
    private SparseArray<List<ShareOption>> pageItems;

    private RecyclerView pagerView;

    private RecyclerView dotsView;

    private PageAdapter pageAdapter;

    private DotAdapter dotAdapter;

    private SnapHelper snapHelper;

    private int currentPage = 0;

    private ShareActionListener actionListener;

    /**
     * rows only bounds the page size in setItems. columns also sets the grid's span count.
     */
    private int rows = 2;

    private int columns = 4;

    private PageChangeListener pageListener;

    private ItemClickListener itemClickListener;

    public interface ItemClickListener {

        void onItemClick(View v);
    }

    public interface PageChangeListener {

        void onScrollStateChanged(RecyclerView recyclerView, int state);

        void onPageSelected(int pagePosition);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    public SharePagerRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SharePagerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pageItems = new SparseArray<>();
        initViews();
    }

    private void initViews() {
        // Inflating with attach set to true adds the layout to this view, so the lookups below
        // search this view's children.
        View v = LayoutInflater.from(getContext()).inflate(LayoutIds.sharePagerView, this, true);
        pagerView = v.findViewById(IdResources.pageList);
        dotsView = v.findViewById(IdResources.indicatorList);
        pagerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        pageAdapter = new PageAdapter();
        pagerView.setAdapter(pageAdapter);
        snapHelper = new PagerSnapHelper();
        // The snap helper settles scrolling on one whole page, which is the view findSnapView
        // returns below.
        snapHelper.attachToRecyclerView(pagerView);
        dotsView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        dotAdapter = new DotAdapter();
        dotsView.setAdapter(dotAdapter);
        pagerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                View view = snapHelper.findSnapView(layoutManager);
                // If no page is snapped, or there is no layout manager, page 0 is assumed.
                int pagePosition = view != null && layoutManager != null ? layoutManager.getPosition(view):0;
                if (pageListener != null) {
                    pageListener.onScrollStateChanged(recyclerView, newState);
                    // The page counts as changed only once scrolling stops on a different page,
                    // and only while a listener is set.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && currentPage != pagePosition) {
                        currentPage = pagePosition;
                        pageListener.onPageSelected(pagePosition);
                        // Rebinding every dot makes the selected state follow the new currentPage.
                        dotAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (pageListener != null) {
                    pageListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
    }

    public void setPageListener(PageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setItems(List<ShareOption> shareOptions,int rows,int columns,ShareActionListener actionListener) {
        this.actionListener = actionListener;
        this.rows = rows;
        this.columns = columns;
        int total = shareOptions.size();
        int pageCount;
        // rows and columns must be positive. With a page size of 0 and any items, the modulo
        // throws. Example: 2×4 gives 8, and 11 options give 11 / 8 + 1 = 2 pages holding 8 and 3
        // items. Eight or fewer options, including none, give one page.
        int pageSize = rows * columns;
        if (total > pageSize) {
            if (total % pageSize == 0) {
                pageCount = total / pageSize;
            } else {
                pageCount = (total / pageSize) + 1;
            }
        } else {
            pageCount = 1;
        }
        pageItems.clear();
        if (pageCount == 1) {
            // Pages are cleared before being put, so entries from an earlier call with more pages
            // do not count toward getItemCount.
            pageItems.put(0, shareOptions);
        } else {
            for (int i = 0; i < pageCount; i++) {
                // subList returns views of the caller's list, so it must not be structurally
                // changed while these pages are in use.
                pageItems.put(i, shareOptions.subList(i * pageSize, Math.min(total, (i + 1) * pageSize)));
            }
        }
        // A new item set always starts on the first page, and the dots are reset to match.
        if (pagerView.getLayoutManager() != null) {
            pagerView.getLayoutManager().scrollToPosition(0);
            currentPage = 0;
        }
        pageAdapter.notifyDataSetChanged();
        dotAdapter.notifyDataSetChanged();
        // INVISIBLE keeps the dot row's space, so the layout height does not change with the page
        // count.
        dotsView.setVisibility(pageCount == 1 ? INVISIBLE : VISIBLE);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageHolder> {

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getContext()).inflate(LayoutIds.sharePage,parent,false);
            return new PageHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            // Each page is as wide as the screen, so exactly one page fills the snapped position.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ScreenUtils.getScreenWidth(getContext()),ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.recyclerView.setLayoutParams(layoutParams);
            holder.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),columns));
            // A new adapter is made on every bind, capturing the itemClickListener held at that
            // moment.
            ShareMenuAdapter menuAdapter = new ShareMenuAdapter(getContext(),pageItems.get(position), itemClickListener);
            holder.recyclerView.setAdapter(menuAdapter);
        }

        @Override
        public int getItemCount() {
            return pageItems.size();
        }

        class PageHolder extends RecyclerView.ViewHolder {

            private RecyclerView recyclerView;

            public PageHolder(@NonNull View itemView) {
                super(itemView);
                recyclerView = itemView.findViewById(IdResources.pageGrid);
            }
        }
    }

    class DotAdapter extends RecyclerView.Adapter<DotAdapter.DotHolder> {

        @NonNull
        @Override
        public DotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each dot is a plain View styled in onBindViewHolder.
            View v = new View(getContext());
            return new DotHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull DotHolder holder, int position) {
            // Each dot is 5dp square with 3dp margins on the left and right.
            RecyclerView.LayoutParams marginLayoutParams = new RecyclerView.LayoutParams((int) DensityUtils.dpToPx(5,getContext()), (int) DensityUtils.dpToPx(5,getContext()));
            marginLayoutParams.setMargins((int) DensityUtils.dpToPx(3,getContext()),0, (int)DensityUtils.dpToPx(3,getContext()) ,0);
            holder.itemView.setBackgroundResource(DrawableIds.indicatorDot);
            holder.itemView.setLayoutParams(marginLayoutParams);
            // Only the dot whose position equals currentPage is marked selected.
            holder.itemView.setSelected(currentPage == position);
        }

        @Override
        public int getItemCount() {
            return pageItems.size();
        }

        class DotHolder extends RecyclerView.ViewHolder {
            public DotHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
