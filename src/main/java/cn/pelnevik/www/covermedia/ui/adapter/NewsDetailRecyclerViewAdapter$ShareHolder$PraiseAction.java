/*
 * Handles clicks on the praise control of a news detail share row: an unpraised entity gets a
 * praise record keyed by its news id, then a praise submission through the holder with a callback
 * wrapping this action.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.www.covermedia.data.entity.NewsDetailEntity;
import cn.pelnevik.www.covermedia.record.NewRecordManager;

import java.util.HashMap;

class NewsDetailRecyclerViewAdapter$ShareHolder$PraiseAction implements View.OnClickListener {
    final NewsDetailRecyclerViewAdapter.ShareHolder holder;
    final NewsDetailEntity entity;

    NewsDetailRecyclerViewAdapter$ShareHolder$PraiseAction(NewsDetailRecyclerViewAdapter.ShareHolder holder, NewsDetailEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // Already praised: the click is ignored, so no record or repeat submission happens.
        if(entity.dynamicInfo.is_praise){
            return;
        }else{
            HashMap map = new HashMap<>();
            map.put("newsId", entity.news_id);
            CoverRecord.add(NewRecordManager.Action.TEXT_IMAGE_NEWS_PRAISE.value, NewRecordManager.Where.IMAGE_TEXT_NEWS.value, map);
            // is_praise is always false at this point, since true returned above.
            holder.submitPraise(entity.news_id, entity.dynamicInfo.is_praise, new NewsDetailRecyclerViewAdapter$ShareHolder$PraiseAction$PraiseCallback(this));
        }
    }
}
