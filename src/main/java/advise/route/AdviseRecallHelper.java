/*
 * Sends a recall request for one advise entry and reports the outcome through a two-method
 * callback. recall posts the entry id to the "brokeNews/recall" endpoint and shows a status view
 * on the context before the request. It hides that view again in onFinish, then hands either the
 * returned status or an error message to the caller.
 */
package advise.route;

import android.content.Context;
import android.text.TextUtils;

import advise.view.CommonStringIds;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.business.advise.data.AdviseCancelEntity;
import cn.pelnevik.business.advise.data.NewsAdviseInfoEntity;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;

import java.util.HashMap;

public class AdviseRecallHelper {

    public static void recall(final Context context, NewsAdviseInfoEntity infoEntity,
                              final RecallCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        // The id is sent in its decimal string form, and infoEntity must be non-null or this line
        // throws.
        params.put("id", String.valueOf(infoEntity.getId()));

        StatusViewManager.getInstance().showDefaultEmpty(context);
        HttpManager.getInstance().postData("brokeNews/recall", params, AdviseCancelEntity.class, new HttpCallback<HttpResultEntity<AdviseCancelEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<AdviseCancelEntity> ret) {
                super.onSuccess(ret);

                // A success that carries no payload object, or a call with no callback, reports
                // nothing.
                if (ret.getObject() != null && callback != null) {
                    callback.onStatus(ret.getObject().getStatus());
                }
            }

            @Override
            protected void onFailure(int code, String error) {
                super.onFailure(code, error);
                if (callback != null) {
                    // A null or empty server message is replaced by the shared default error
                    // string, so onError never receives empty text.
                    if (TextUtils.isEmpty(error)) {
                        error = context.getResources().getString(CommonStringIds.defaultError);
                    }
                    callback.onError(error);
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();

                StatusViewManager.getInstance().hideCurrent(context);
            }
        });
    }

    public interface RecallCallback {
        void onStatus(int status);

        void onError(String error);
    }

}
