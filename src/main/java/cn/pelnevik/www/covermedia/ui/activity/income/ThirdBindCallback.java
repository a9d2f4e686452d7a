/*
 * Handles the /thirdBind response on behalf of ThirdBindTask and drives MyIncomeMainActivity
 * afterwards. Status 0 stores the bound id and chooses the confirm, limit or cannot-withdraw
 * dialog from mCanCashAmount and mUnCash; any other status, or a failed request, shows the
 * withdraw-failed dialog.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import app.download.http.HttpCallback;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

class ThirdBindCallback extends HttpCallback<HttpResultEntity<Object> > {

    final ThirdBindTask task;

    ThirdBindCallback(ThirdBindTask task) {
        this.task = task;
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> entity) {
        task.activity.hideProgressView();


        // Only status 0 means the bind succeeded; other statuses also log the server message under
        // the activity's TAG.
        if(entity.getStatus()==0) {

            task.activity.mThirdId = task.thirdId;

                if (task.activity.mCanCashAmount == task.activity.mUnCash) {
                    task.activity.showWithdrawConfirmDialog(task.activity.mCanCashAmount);
                } else if (task.activity.mCanCashAmount > 0) {
                    task.activity.showWithdrawLimitDialog(task.activity.mCanCashAmount);
                } else {
                    task.activity.showCannotWithdrawDialog();
                }
        } else {
            task.activity.showWithDrawFailedTipsDialog();
            LogUtils.log(MyIncomeMainActivity.TAG,"绑定失败原因="+entity.getMessage());
        }
    }

    @Override
    protected void onFailure(int errorCode, String msg) {

        task.activity.hideProgressView();
        task.activity.showWithDrawFailedTipsDialog();
    }

    /**
     * onFinish is left empty, so the progress view is hidden only in onSuccess and onFailure.
     */
    @Override
    public void onFinish() {

    }
}
