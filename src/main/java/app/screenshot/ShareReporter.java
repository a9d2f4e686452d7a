/*
 * Reports a forwarded news item to the server's "forward" endpoint, mapping the share platform to
 * a numeric id.
 */
package app.screenshot;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.platform.BasePlatform;
import cn.pelnevik.lib.third.platform.PlatformDD;
import cn.pelnevik.lib.third.platform.PlatformQQ;
import cn.pelnevik.lib.third.platform.PlatformWX;
import cn.pelnevik.lib.third.platform.PlatformWeibo;

import java.util.HashMap;

public class ShareReporter {
    public static void reportShare(SocialShareEntity entity, BasePlatform platform) {
        int platformId;
        // Nothing is sent for a null entity, a news_id of -1, or when needReportForward is false.
        if (entity != null && entity.news_id != -1 && entity.needReportForward) {
            if (platform instanceof PlatformWX) {
                platformId = 1;
            } else {
                // WX maps to 1, Weibo to 2, QQ to 3 and DD to 4; any other platform, including
                // null, sends 0.
                platformId = platform instanceof PlatformWeibo ? 2 : platform instanceof PlatformQQ ? 3 : platform instanceof PlatformDD ? 4 : 0;
            }
            reportForward(entity.news_id, platformId);
        }
    }

    public static void reportForward(long newsId, int platform) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("news_id", Long.valueOf(newsId));
        params.put("platform", Integer.valueOf(platform));
        // The response is parsed as Object and handled by an empty anonymous HttpCallback, which
        // adds no handling of its own.
        HttpManager.getInstance().postData("forward", params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
        });
    }
}
