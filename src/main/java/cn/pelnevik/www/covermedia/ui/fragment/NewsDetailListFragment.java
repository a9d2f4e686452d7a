/*
 * Builds the news detail list for this screen from newsDetail: an optional first entry when
 * img_top is non-empty, then two more entries, all sharing the same newsDetail. The base class's
 * scroll listeners are replaced by one that does nothing. The ad, reply-count and comment-event
 * hooks are emptied, so those callbacks change nothing here. The frag_robot_detail layout is used.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.NewsDetailEntity;
import cn.pelnevik.www.covermedia.event.CommentEvent;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsDetailListFragment extends GenericDetailFragment {
    @Override
    protected void initRecyclerView(){
        super.initRecyclerView();
        // Clearing first removes whatever listeners the base initRecyclerView attached, so the
        // empty listener below is the only one and scrolling triggers nothing.
        mNewsDetailListView.clearOnScrollListeners();
        mNewsDetailListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
    }


    @Override
    protected void onAdLoaded() {
    }

    @Override
    protected void refreshComments(){
        super.refreshComments();
    }

    @Override
    protected void refreshDataList(){
        List<NewsDetailEntity> newsDetailEntityList = new ArrayList<>();
        // The first entry is added only when img_top has text, so the list holds two or three
        // entries; with an empty img_top it is just the 1000 and 1002 entries.
        if (!TextUtils.isEmpty(newsDetail.img_top))  newsDetailEntityList.add(new NewsDetailEntity(1016, newsDetail));
        newsDetailEntityList.add(new NewsDetailEntity(1000, newsDetail));
        newsDetailEntityList.add(new NewsDetailEntity(1002, newsDetail));

        // The adapter gets a fresh list on every call, and notifyDataSetChanged redraws all rows.
        adapter.dataRefresh(newsDetailEntityList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_robot_detail;
    }

    @Override
    protected void notifyReplyCount() {
    }

    /**
     * EventBus still delivers CommentEvent posts on the main thread, but this empty override
     * discards them.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentEvent event) {
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentModifyEvent event) {

    }
}
