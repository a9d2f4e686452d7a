/*
 * Shows a news item's pinned stories. The first entry of topList sits in a fixed row, and any
 * later entries rotate through a ViewSwitcher one title at a time. bindData picks which rows are
 * visible. When the rotating list has changed, it resets the switcher and shows the first rotating
 * title. scrollToNext then reposts itself on the shared Handler, so titles advance every few
 * seconds. startAutoScroll and stopAutoScroll let the owner resume or cancel that timer. onClick
 * opens the story stored as a tag on the tapped row.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.List;

/**
 * Description:无封面置顶滚动显示holder
 * <p>
 */
public class NoImageTopScrollerHolder extends NewsListViewHolder {

    @BindView(R.id.ll_fixed_layout)
    ViewGroup fixedLayout;
    @BindView(R.id.tv_fixed_content)
    TextView tvFixedContent;
    @BindView(R.id.ll_scroll_layout)
    ViewGroup scrollLayout;
    @BindView(R.id.view_switcher)
    ViewSwitcher viewSwitcher;

    /**
     * Holds the entries of topList after the first one. It is kept between binds so that binding
     * an identical list does not restart the rotation.
     */
    private List<NewsListItemEntity> topNewsList;

    /**
     * Running count of titles shown. scrollToNext takes it modulo the list size, so with 3 entries
     * the counts 0, 1, 2, 3 pick items 0, 1, 2, 0. It keeps counting when the list changes.
     */
    private int position;

    private Handler handler;

    private Runnable scrollRunnable;

    {
        // The no-argument Handler attaches to the looper of the thread that builds the holder, so
        // posted scrolls run on that thread.
        handler = new Handler();
        // 定时滚动到下一条
        scrollRunnable = () -> {
            scrollToNext(true,false);
        };
    }

    protected NoImageTopScrollerHolder() {
        super(null, null);
    }

    public NoImageTopScrollerHolder(View itemView, NewsListRecyclerAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bindData(Context context, NewsListItemEntity newsEntity, int position) {
        super.bindData(context, newsEntity, position);
        List<NewsListItemEntity> topList = newsEntity.topList;
        // A null or empty topList hides the fixed row; control then falls through to the end,
        // which hides the scroller too.
        if(topList == null || topList.size() == 0){
            fixedLayout.setVisibility(View.GONE);
        }else if(topList.size() == 1){
            fixedLayout.setVisibility(View.VISIBLE);
            NewsListItemEntity topNews = newsEntity.topList.get(0);
            tvFixedContent.setText(topNews.getNews_title());
            // The tag holds the entity so that onClick can open it.
            fixedLayout.setTag(topNews);
        }else{
            fixedLayout.setVisibility(View.VISIBLE);
            NewsListItemEntity topNews = newsEntity.topList.get(0);
            tvFixedContent.setText(topNews.getNews_title());
            fixedLayout.setTag(topNews);

            scrollLayout.setVisibility(View.VISIBLE);
            try {
                // subList is a view of topList starting at index 1. For example, 4 pinned entries
                // give 3 rotating items.
                List<NewsListItemEntity> updateList = newsEntity.topList.subList(1, newsEntity.topList.size());
                // If the list holds the same items in the same order as at the last bind, the
                // running rotation is kept instead of restarting.
                if(!CollectionUtils.isEmptyList(topNewsList) && topNewsList.equals(updateList)){
                    return;
                }else{
                    topNewsList = updateList;
                    // setFactory adds two new child views, and a ViewSwitcher allows only two
                    // children, so the old ones must be removed first.
                    viewSwitcher.removeAllViews();
                    viewSwitcher.setFactory(() -> LayoutInflater.from(context).inflate(R.layout.stick_news_scroll_item, null));
                    // A single rotating entry is shown once, with no timer.
                    boolean canScrollAfter = topNewsList.size()>1;
                    // Any pending scroll from the previous list is cancelled before the first new
                    // title is shown.
                    stopAutoScroll();
                    scrollToNext(canScrollAfter,true);
                    //添加动画
                    if(canScrollAfter) {
                        viewSwitcher.setInAnimation(itemView.getContext(), R.anim.text_switcher_in_ani);
                        viewSwitcher.setOutAnimation(itemView.getContext(), R.anim.text_switcher_out_ani);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning here keeps the scroller visible; only the empty and single-entry cases
            // reach the GONE below.
            return;
        }
        scrollLayout.setVisibility(View.GONE);
    }

    /**
     * Both rows open the detail page with DetailFromWhereEntity(1). The fixed row reads its own
     * tag, while the scroll row reads the tag that scrollToNext put on the switcher's current
     * view. A row without an entity tag does nothing.
     */
    @SingleClick
    @OnClick({R.id.ll_fixed_layout,R.id.ll_scroll_layout})
    void onClick(View view) {
        if(view.getId() == R.id.ll_fixed_layout){
            if(view.getTag() instanceof NewsListItemEntity) {
                DetailFromWhereEntity entity = new DetailFromWhereEntity(1);
                NewsDetailHelper.openDetailDefault(itemView.getContext(), (NewsListItemEntity) view.getTag(), entity);
            }
        }else if(view.getId() == R.id.ll_scroll_layout){
            if(viewSwitcher.getCurrentView().getTag() instanceof NewsListItemEntity) {
                DetailFromWhereEntity entity = new DetailFromWhereEntity(1);
                NewsDetailHelper.openDetailDefault(itemView.getContext(), (NewsListItemEntity) viewSwitcher.getCurrentView().getTag(), entity);
            }
        }
    }

    /**
     * Fills the switcher's hidden view with the next title and flips to it. If canScroll is set,
     * it reposts scrollRunnable: 2 s after the first show and 3 s after later ones. The runnable
     * passes true, so the chain continues until stopAutoScroll removes it. Requires a non-empty
     * topNewsList, because a size of 0 would divide by zero in the modulo.
     */
    private void scrollToNext(boolean canScroll,boolean firstShow) {
        NewsListItemEntity scrollItem = topNewsList.get((position++) % topNewsList.size());
        TextView titleView = viewSwitcher.getNextView().findViewById(R.id.tv_scrll_item);
        titleView.setText(scrollItem.getNews_title());
        viewSwitcher.showNext();
        // The tag is set after showNext so that it lands on the view now on screen, which is the
        // one onClick reads.
        viewSwitcher.getCurrentView().setTag(scrollItem);
        if(canScroll)
            handler.postDelayed(scrollRunnable, firstShow? 2 * 1000 : 3 * 1000);
    }

    /**
     * Runs only when more than one rotating title exists. Removing any queued runnable first
     * prevents a double post, which would advance the titles twice per period.
     */
    public void startAutoScroll() {
        if(!CollectionUtils.isEmptyList(topNewsList) && topNewsList.size() > 1) {
            stopAutoScroll();
            handler.postDelayed(scrollRunnable, 2 * 1000);
        }
    }

    /**
     * Does nothing until a rotating list has been bound.
     */
    public void stopAutoScroll() {
        if(!CollectionUtils.isEmptyList(topNewsList)) {
            if(handler != null)
                handler.removeCallbacks(scrollRunnable);
        }
    }

}
