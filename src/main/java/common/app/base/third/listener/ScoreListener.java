package common.app.base.third.listener;

import android.content.Context;

/**
 * Told after a successful share so the share can earn points.
 */
public interface ScoreListener {
    /**
     * @param type      the kind of content shared
     * @param shareData what was shared, such as its link
     */
    void onShareScore(Context context, int type, String shareData);
}
