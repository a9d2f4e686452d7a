/*
 * Handles the server reply to a praise toggle. On a successful reply it flips the item's local
 * praise flag, stores the server's count and shows a toast; a new praise also gets a +1 tooltip
 * and two EventBus events. When the adapter's newsItem flag is 4 it also posts a video event, then
 * refreshes the holder's praise view. Nothing changes if the tooltip is null, the reply or its
 * object is null, or the status is nonzero.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import app.download.http.HttpCallback;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.PraiseEntity;
import cn.pelnevik.www.covermedia.event.CurrentVideoEvent;
import cn.pelnevik.www.covermedia.event.PraiseFinishEvent;
import cn.pelnevik.www.covermedia.event.PraiseStateChangeEvent;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;

class PraiseCallback extends HttpCallback<HttpResultEntity<PraiseEntity>> {

    final NewsDetailRecyclerViewAdapter.ShareHolder.PraiseAction action;

    PraiseCallback(NewsDetailRecyclerViewAdapter.ShareHolder.PraiseAction action) {
        this.action = action;
    }

    @Override
    protected void onSuccess(HttpResultEntity<PraiseEntity> information) {
        // Returns before touching the item when the tooltip is null, so the local praise state
        // stays unchanged in that case.
        if (action.holder.adapter.tooltip == null){
            return;
        }
        if (information != null && information.getObject() != null && information.getStatus() == 0) {
            PraiseEntity praiseEntity = information.getObject();
            // The flag is flipped locally rather than read from the response; only the count comes
            // from praiseEntity.
            action.item.dynamicInfo.is_praise = !action.item.dynamicInfo.is_praise;
            action.item.dynamicInfo.praise_count = praiseEntity.getPraise_count();
            if (action.item.dynamicInfo.is_praise) {
                action.holder.adapter.tooltip.setText(" +1");
                action.holder.adapter.tooltip.show(action.holder.mPraiseStatusIv);
                ToastUtils.showToast(FMApplication.e(), FMApplication.e().getString(R.string.thumb_success));
                EventBus.getDefault().post(new PraiseFinishEvent(action.item.news_id, true));
                EventBus.getDefault().post(new PraiseStateChangeEvent(action.item.news_id, 0, true, action.item.dynamicInfo.praise_count));
            } else {
                ToastUtils.showToast(FMApplication.e(), FMApplication.e().getString(R.string.unthumb_success));
            }
            if (action.holder.adapter.newsItem.getFlag() == 4) {
                //当前播放的是视频对象，刷新播放状态
                if (action.item.dynamicInfo.is_praise) {
                    // The event code depends only on the new praise flag: 8 when the item is now
                    // praised, 9 when it is not.
                    EventBus.getDefault().post(new CurrentVideoEvent(8, action.item.news_id, -1001));
                } else {
                    EventBus.getDefault().post(new CurrentVideoEvent(9, action.item.news_id, -1001));
                }
            }
            action.holder.updatePraiseView(action.item.dynamicInfo.praise_count, action.item.dynamicInfo.is_praise);
        }
    }

}
