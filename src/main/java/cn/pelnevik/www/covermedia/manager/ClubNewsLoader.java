/*
 * Requests the newest club message, stores its id and title in the preferences, then posts
 * CoverClubEvent. Subscribers that read those preferences always see the new values. Nothing is
 * stored or posted when the request fails, the status is not 0, or the message has no id, so the
 * previously stored message stays in place.
 */
package cn.pelnevik.www.covermedia.manager;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ClubMessageEntity;
import cn.pelnevik.www.covermedia.event.CoverClubEvent;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Fetches the newest Cover Club message ("getClubMessage"), keeps its id and title in the
 * preferences (preference_club_news_id / preference_club_news_title) and posts a
 * {@link CoverClubEvent} so the "mine" page can show it; the page compares the id with
 * preference_club_click_id to decide on the red dot.
 */
public final class ClubNewsLoader {

    /**
     * Private, so the class is used only through its static method.
     */
    private ClubNewsLoader() {
    }

    public static void loadClubNews(Context context) {
        if (context == null) {
            return;
        }
        // Only the application context is kept by the callback, so a screen passed in here is not
        // held while the request runs.
        final Context appContext = context.getApplicationContext();
        HttpManager.getInstance().postData("getClubMessage", new HashMap<String, Object>(), ClubMessageEntity.class,
                new HttpCallback<HttpResultEntity<ClubMessageEntity>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<ClubMessageEntity> data) {
                        super.onSuccess(data);
                        // Status 0 and a non-empty id are both required, so an error reply or an
                        // empty message cannot overwrite the stored message.
                        if (data == null || data.getStatus() != 0 || data.getObject() == null
                                || TextUtils.isEmpty(data.getObject().getId())) {
                            return;
                        }
                        ClubMessageEntity message = data.getObject();
                        // Both preferences are written before the event is posted, so a subscriber
                        // that reads them on the event sees this message.
                        PreferenceUtils.putString(appContext, appContext.getString(R.string.preference_club_news_id), message.getId());
                        PreferenceUtils.putString(appContext, appContext.getString(R.string.preference_club_news_title), message.getActivityTitle());
                        EventBus.getDefault().post(new CoverClubEvent());
                    }
                });
    }
}
