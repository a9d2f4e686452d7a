/*
 * Sends a request for one news item to the "bookLive" endpoint. When the caller passes no
 * callback, a do-nothing one is substituted, so postData always receives a listener.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import java.util.HashMap;

public class BookLiveUtils {
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void postBookLive(Context context, long newsId, boolean undo, Class entityClass, HttpCallback callback) {
		HashMap<String, Object> map = new HashMap<>();
		// Both values go as request parameters; entityClass decides how HttpManager parses the
		// reply.
		map.put("news_id", newsId);
		map.put("undo", undo);
		HttpCallback listener = callback;
		if (callback == null) {
			listener = new HttpCallback<HttpResultEntity<Object>>() {
				@Override
				protected void onSuccess(HttpResultEntity<Object> baseEntity) {}
				@Override
				protected void onFailure(int code, String message) {}
			};
		}
		HttpManager.getInstance().postData("bookLive", map, entityClass, listener);
	}
}
