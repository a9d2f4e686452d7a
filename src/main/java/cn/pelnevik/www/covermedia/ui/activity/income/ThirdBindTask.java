/*
 * Wraps the bind request for one open id in a Runnable so MyIncomeMainActivity can post it with
 * runOnUiThread. The call is tied to the activity's lifecycle, and ThirdBindCallback handles the
 * answer.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import app.download.http.HttpManager;

import java.util.HashMap;
import java.util.Map;

class ThirdBindTask implements Runnable {
    final MyIncomeMainActivity activity;
    final String thirdId;
    ThirdBindTask(MyIncomeMainActivity activity, String thirdId) {
        this.activity = activity;
        this.thirdId = thirdId;
    }

    @Override
    public void run() {

        Map<String, Object> params = new HashMap<>();
        params.put("third_id", thirdId);
        params.put("relate_type", 0);

        HttpManager.getInstance().postDataWithLifecycle(activity, "/thirdBind", params, Object.class, new ThirdBindCallback(this));
    }
}
