/*
 * Plugs this app's item view, detail navigation, analytics record and look settings into the
 * shared advise view factory. Each override calls the base implementation first and then adds or
 * replaces behaviour. Type 1 items and non-1 rank rows get AdviseCommentItemView, and a click on a
 * related news opens the app's news detail page. Publishing records a tab-load event, and
 * updateCustomData overwrites config fields after the base has filled them.
 */
package cn.pelnevik.www.covermedia.advise;

import android.content.Context;
import android.view.ViewGroup;

import advise.view.AdviseRuleConfig;
import advise.view.AdviseViewFactoryImpl;
import app.base.holder.BaseViewHolder;

import cn.pelnevik.business.advise.data.AdviseTypeEntity;
import cn.pelnevik.business.advise.data.NewsAdviseInfoEntity;
import cn.pelnevik.business.advise.holder.AdviseItemHolder;
import cn.pelnevik.business.advise.holder.AdviseTypeHolder;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.AdVideoEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.record.NewRecordManager;

import com.bingtuan.android.app.R;

import java.util.HashMap;

public class AdviseHolderFactory extends AdviseViewFactoryImpl {
    @Override
    public BaseViewHolder createItemViewHolder(Context context, ViewGroup parent, int viewType) {

        // Only type 1 gets the custom view; every other type falls back to the base holders.
        if (viewType == 1) {
            return new AdviseItemHolder(new AdviseCommentItemView(context));
        }

        return super.createItemViewHolder(context, parent, viewType);
    }

    @Override
    public BaseViewHolder createRankViewHolder(Context context, ViewGroup parent, int viewType) {
        // The test is the reverse of createItemViewHolder: every rank type except 1 gets an
        // AdviseTypeHolder wrapping the custom view, and type 1 goes to the base.
        if (viewType != 1) {
            return new AdviseTypeHolder(new AdviseCommentItemView(context));
        }

        return super.createRankViewHolder(context, parent, viewType);
    }

    @Override
    public void onAdviseClicked(Context context, NewsAdviseInfoEntity entity, int position) {
        super.onAdviseClicked(context, entity, position);

        // position indexes the entity's relevance_news list, so it must lie inside that list's
        // bounds.
        NewsAdviseInfoEntity.RelevanceNews relevanceNews = entity.getRelevance_news().get(position);

        NewsListItemEntity newsEntity = new NewsListItemEntity();
        newsEntity.setNews_id(relevanceNews.getNews_id());
        newsEntity.setExternal_link_url(relevanceNews.getExternal_url());
        newsEntity.setFlag(relevanceNews.getFlag());
        // Flag 4 entries also carry an AdVideoEntity built from the same id and flag, so the
        // detail page receives video details; other flags go without one.
        if (relevanceNews.getFlag() == 4) {
            AdVideoEntity adVideoEntity = new AdVideoEntity(relevanceNews.getNews_id(), relevanceNews.getFlag());
            newsEntity.setVideo_detail(adVideoEntity);
        }
        DetailFromWhereEntity from = new DetailFromWhereEntity(0);
        NewsDetailHelper.openDetailDefault(context, newsEntity, from);
    }

    @Override
    public void publishAdvise(Context context, AdviseTypeEntity juvenataBeanEntity, int position) {
        super.publishAdvise(context, juvenataBeanEntity, position);

        // Records a TOP_TAB_LOAD event under the APP location; position 0 fills tabId and tabName
        // from the news tab, and any other position fills them from the politics tab.
        HashMap map = new HashMap<>();
        map.put("buttonId", NewRecordManager.noValue);
        map.put("tabId", position == 0 ? NewRecordManager.BottomTableMenu.NEWS_TAB.value : NewRecordManager.BottomTableMenu.POLITICS_TAB.name);
        map.put("tabName", position == 0 ? NewRecordManager.BottomTableMenu.NEWS_TAB.value : NewRecordManager.BottomTableMenu.POLITICS_TAB.name);
        CoverRecord.add(NewRecordManager.Action.TOP_TAB_LOAD.value, NewRecordManager.Where.APP.value, map);
    }

    @Override
    public void updateCustomData(AdviseRuleConfig config) {
        super.updateCustomData(config);

        // Runs after super, so these values overwrite what the base config set; adviseTypes is
        // narrowed to the single type 1, and both publish icons use the same image.
        config.setMainColor(R.color.color_main_default);
        config.setDefaultAvatar(R.mipmap.ic_avatar_default_in_profile);
        config.enabled = false;
        config.publishIconRes = R.mipmap.politics_publish_icon;
        config.secondPublishIconRes = R.mipmap.politics_publish_icon;
        config.titleRes = R.string.news_politics;
        config.myAdviseTitleRes = R.string.my_advise;
        config.adviseTypes = new int[]{1};

        config.emptyImageRes = R.mipmap.my_politics_no_datas;

    }
}
