/*
 * Groups a channel's hot news, followed news, recommended accounts and a main news list, together
 * with a long last_news_id and a public show_hit_rank flag. Only recommends is protected against
 * null; the other lists are returned as stored.
 */
package cn.pelnevik.www.covermedia.data.entity.haoti;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import java.util.ArrayList;
import java.util.List;

public class HaotiChannelEntity {

	private List<NewsListItemEntity> hotNews;
	private List<NewsListItemEntity> followNews;
	private List<HaotiAccountItemEntity> recommends;

	private long last_news_id;
	private List<NewsListItemEntity> list;

	/**
	 * Public flag that is read directly, with no accessor.
	 */
	public boolean show_hit_rank;

	public List<NewsListItemEntity> getFollowNews() {
		return followNews;
	}

	public void setFollowNews(List<NewsListItemEntity> followNews) {
		this.followNews = followNews;
	}

	public List<NewsListItemEntity> getHotNews() {
		return hotNews;
	}

	public void setHotNews(List<NewsListItemEntity> hotNews) {
		this.hotNews = hotNews;
	}

	public List<HaotiAccountItemEntity> getRecommends() {
		// Creates an empty list on the first call when none was set and keeps it for later calls,
		// so callers can iterate over it or add to it without a null check.
		if (recommends == null) recommends = new ArrayList<HaotiAccountItemEntity>();
		return recommends;
	}

	public void setRecommends(List<HaotiAccountItemEntity> recommends) {
		this.recommends = recommends;
	}

	public long getLast_news_id() {
		return last_news_id;
	}

	public void setLast_news_id(long last_news_id) {
		this.last_news_id = last_news_id;
	}

	public List<NewsListItemEntity> getList() {
		return list;
	}

	public void setList(List<NewsListItemEntity> list) {
		this.list = list;
	}

}
