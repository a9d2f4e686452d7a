/*
 * Applies one value to every item of a news list in place; a null or empty list is left alone.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import java.util.List;

public class NewsListUtils {
	public static void setSourceType(List<NewsListItemEntity> items, int sourceType) {
		if(!CollectionUtils.isEmptyList(items)) {
			for(NewsListItemEntity item : items) {
				item.setSourceType(sourceType);
			}
		}
	}
	
	public static void setSourceTypeHidingSource(List<NewsListItemEntity> items, int sourceType) {
		if(!CollectionUtils.isEmptyList(items)) {
			for(NewsListItemEntity item : items) {
				item.setSourceType(sourceType);
				// Also clears showSource on each item.
				item.showSource = false;
			}
		}
	}
	
	public static void setChannel(List<NewsListItemEntity> items, ChannelEntity channel) {
		if(!CollectionUtils.isEmptyList(items)) {
			for(NewsListItemEntity item : items) {
				// Every item receives the same ChannelEntity instance.
				item.setChannelEntity(channel);
			}
		}
	}
}
