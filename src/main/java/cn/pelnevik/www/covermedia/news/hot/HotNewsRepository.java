/*
 * Builds the page parameters for the 24-hour hot-news request and returns its reply as an RxJava
 * Observable of the parsed result.
 */
package cn.pelnevik.www.covermedia.news.hot;

import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.HotNewsFor24hEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public class HotNewsRepository implements HotNewsSource {

    @Override
    public Observable<HttpResultEntity<HotNewsFor24hEntity>> fetchHotNews(
            int pageSize, long lastNewsId, boolean hasLastNews) {
        // lastNewsId and hasLastNews mark where the next page starts. pageSize sets how many items
        // the server is asked for.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_size", pageSize);
        params.put("last_news_id", lastNewsId);
        params.put("has_last_news", hasLastNews);
        // Sends form parameters to getHotNews and parses the reply into HttpResultEntity holding
        // HotNewsFor24hEntity.
        return HttpManager.getInstance()
                .postFormRequest("getHotNews", params)
                .parseAs(HotNewsFor24hEntity.class);
    }
}
