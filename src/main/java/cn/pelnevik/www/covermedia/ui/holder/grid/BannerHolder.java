package cn.pelnevik.www.covermedia.ui.holder.grid;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * 焦点轮播图
 */
public class BannerHolder extends BaseGridHolder {

    /**
     * Page view for one banner slide, typed to NewsListItemEntity.
     */
    public class BannerItemNewsHolderView implements Holder<NewsListItemEntity> {

    }

}
