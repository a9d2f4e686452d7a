/*
 * Source of paged 24-hour hot news as an Observable of the parsed HTTP result.
 */
package cn.pelnevik.www.covermedia.news.hot;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.HotNewsFor24hEntity;

import io.reactivex.Observable;

public interface HotNewsSource {
    Observable<HttpResultEntity<HotNewsFor24hEntity>> fetchHotNews(
            int pageSize, long lastNewsId, boolean hasLastNews);
}
