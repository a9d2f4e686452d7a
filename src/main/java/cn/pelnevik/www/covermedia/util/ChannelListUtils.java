/*
 * Requests the user's channel list from the server and turns channel data into flat lists of typed
 * items. fetchMyChannels sends the device's position and county to "getMyChannels" and lets a
 * ChannelListCallback handle the ChannelListEntity reply. A preference flag records whether new
 * channels exist. The two converters set each ChannelEntity's item type in place and return new
 * lists holding those same objects.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.lib.common.manager.PreferenceUtils;

import android.content.Context;

import app.location.store.LocationHelper;
import app.download.http.HttpManager;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewSuggestChannelEntity;
import cn.pelnevik.www.covermedia.ui.adapter.ChannelListCallback;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChannelListUtils {
	public static void fetchMyChannels(Context context) {
		fetchMyChannels(context, new ChannelListCallback(context));
	}
	
	public static void fetchMyChannels(Context context, ChannelListCallback cb) {
		// A null callback makes the call a no-op, so no request is sent.
		if (cb == null) { return; }
		HashMap<String, Object> map = new HashMap<>();
        map.put("position", LocationHelper.getPosition(context));
        map.put("county", LocationHelper.getCounty(context));
        HttpManager.getInstance().postData("getMyChannels", map, ChannelListEntity.class, cb);
	}
	
	/**
	 * After a sign-out: fetches the channel list again, now for the signed-out user.
	 */
	public static void reset(Context context) {
		fetchMyChannels(context);
	}
	
	public static boolean hasNewChannelFlag(Context context) {
		return PreferenceUtils.getBoolean(context, context.getString(R.string.preference_new_channel), false);
	}
	
	public static void setNewChannelFlag(Context context, boolean hasNewChannel) {
		PreferenceUtils.putBoolean(context, context.getString(R.string.preference_new_channel), hasNewChannel);
	}
	
	public static List<ChannelEntity> toMyChannelItems(List<ChannelEntity> channels) {
		List<ChannelEntity> items = new ArrayList<>();
		
		if (!CollectionUtils.isEmptyList(channels)) {
			// The loop walks a copy, but each element is the caller's object, so item type and
			// swipe flag change on the input channels too.
			List<ChannelEntity> data = new ArrayList<>(channels);
			for (ChannelEntity channel : data) {
				channel.setItemType(ChannelEntity.ITEM_CHANNEL_SUBSCRIBED);
				// Attribute 1 leaves the swipe flag as it was; any other value enables swipe.
				if (channel.getAttribute() != 1) {
					channel.setSwipeEnabled(true);
				}
				items.add(channel);
			}
		}
		
		return items;
	}
	
	public static List<ChannelEntity> toSuggestChannelItems(List<NewSuggestChannelEntity> suggestChannels) {
		List<ChannelEntity> items = new ArrayList<>();
		if (!CollectionUtils.isEmptyList(suggestChannels)) {
			List<NewSuggestChannelEntity> data = new ArrayList<>(suggestChannels);
			// Output order: one label item, then for each group its header, its non-null
			// second-level channels and, for a more-city group, a more-city item. Two groups with
			// 3 and 0 children, the second a more-city group, give 1+1+3+1+1 = 7 items. An empty
			// or null input gives an empty list with no label.
			items.add(ChannelEntity.instanceOfUnSubscribedChannelLabelItem());
			for (NewSuggestChannelEntity item : data) {
				ChannelEntity group = ChannelEntity.instanceOfGroupChannelItem(item.getChannel());
				items.add(group);
				if (item.getSecond_channels() != null) {
					for (ChannelEntity channel : item.getSecond_channels()) {
						if (channel != null) {
							channel.setItemType(ChannelEntity.ITEM_CHANNEL_UNSUBSCRIBED);
							channel.setGroupChannelName(item.getChannel());
							items.add(channel);
						}
					}
				}
				if (item.isMoreCityItem()) {
					group.setCanEmpty(true);//设置为分组可直接为空,不必有二级频道
					items.add(ChannelEntity.instanceOfMoreCityItem());
				}
			}
		}
		return items;
	}
}
