/*
 * Adapts the news list adapter for search results. It adds a section divider to the list, tags
 * detail screens opened from here with DetailFromWhereEntity(4), and handles four extra view types
 * with its own holders. Types 33 and 34 share CoverSearchHolder, 35 uses TopicNewViewHolder and 38
 * uses FollowUserViewHolder; the topic and user rows get keyword. Every other type is created and
 * bound by the parent, and its NewsListViewHolder also gets bindExtra with keyword. Clicks record
 * a search-result event, tagged with type, before the parent handles them.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.decoration2.SectionDividerDecoration2;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.holder.CoverSearchHolder;
import cn.pelnevik.www.covermedia.ui.holder.FollowUserViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.TopicNewViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 搜索结果列表adapter
 */
public class SearchResultAdapter extends NewsListRecyclerAdapter {

    private String keyword;
    private String type;
    public SearchResultAdapter(SuperRecyclerView rv, BaseActivity mActivity) {
        super(rv, mActivity);
        // rv may be null; the divider is added only when it isn't.
        if(rv != null){
            rv.setItemDecoration(new SectionDividerDecoration2(mActivity));
        }
        DetailFromWhereEntity detailFromWhereEntity = new DetailFromWhereEntity(4);
        setDetailFromWhere(detailFromWhereEntity);
    }

    public void clearList() {
        // 清空数据
        setDataList(new ArrayList<NewsListItemEntity>());
        notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * @description: type 用于点击事件埋点
     * @param type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 視圖綁定
     *
     * @param viewHolder
     * @param position
     */
    @Override
    public void onBindItemHolder(ButterKnifeViewHolder viewHolder, int position) {
        NewsListItemEntity entity = getDataList().get(position);
        int viewType = getMyItemViewType(position);
        // This switch and the one in onCreateItemHolder must list the same types, or a holder from
        // one branch reaches a cast for another and fails.
        switch (viewType) {
            case 33:
            case 34:
                CoverSearchHolder coverHolder = (CoverSearchHolder) viewHolder;
                coverHolder.bind(getContext(), entity);
                break;
            case 38:
                FollowUserViewHolder userViewHolder = (FollowUserViewHolder) viewHolder;
                userViewHolder.bind(entity, keyword);
                break;
            case 35:
                /*相关话题列表*/
                ((TopicNewViewHolder) viewHolder).bind(entity, keyword);
                break;
            default:
                super.onBindItemHolder(viewHolder, position);
                // For default types the parent's holder is cast to NewsListViewHolder, so each
                // type the parent creates has to be one.
                NewsListViewHolder listViewHolder = (NewsListViewHolder) viewHolder;
                listViewHolder.bindExtra(getContext(), entity, keyword);
                break;
        }
    }

    /**
     * 創建布局
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public ButterKnifeViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 33:
            case 34:
                return new CoverSearchHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_search_cover_layout, parent, false));
            case 38:
                View userView = LayoutInflater.from(getContext())
                        .inflate(R.layout.item_my_follow_user, parent, false);
                return new FollowUserViewHolder(userView);
            case 35:
                /*相关话题view holder*/
                View topicNewView = LayoutInflater.from(getContext())
                        .inflate(R.layout.search_topic_item, parent, false);
                return new TopicNewViewHolder(topicNewView);
            default:
                return super.onCreateItemHolder(parent, viewType);
        }
    }

    /**
     * 點擊事件處理
     *
     * @param v
     * @param position
     */
    @Override
    public void onItemClick(View v, int position) {
        // Any exception, from recording or from the parent's click handling, is caught and
        // ignored, so a failing click simply does nothing.
        try {
            // Positions outside the data return early, and nothing is recorded for them.
            if (!hasDataFromListByIndex(position)) {
                return;
            }
            NewsListItemEntity entity = getDataList().get(position);
            /*打点*/
            HashMap extra = new HashMap<>();
            extra.put("newsId",entity.getNews_id());
            extra.put("flag",entity.getFlag());
            // An unset type is recorded as "综合".
            extra.put("type",type==null?"综合":type);
            CoverRecord.add(NewRecordManager.Action.SEARCH_RESULT_CLICK.value, NewRecordManager.Where.APP.value,extra);
            int flag = entity.getFlag();
            // For flag 18, the entity's subject_id is wrapped in an EventInListEntity and set as
            // its event_today before the parent handles the click, which changes the list item
            // itself.
            if (entity.getFlag() == 18) {
                EventInListEntity eventEntity = new EventInListEntity();
                eventEntity.setId(entity.getSubject_id());
                entity.setEvent_today(eventEntity);
            }
            super.onItemClick(v, position);
        } catch (Exception e) {
        }
    }
}
