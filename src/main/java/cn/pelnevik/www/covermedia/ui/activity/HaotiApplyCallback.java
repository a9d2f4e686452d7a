/*
 * Login callback for the public-topic row: when login completes, run opens the apply screen from
 * the settings activity, and cancel does nothing.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import core.app.base.account.callback.LoginCallback;

import cn.pelnevik.www.covermedia.ui.activity.haoti.apply.HaotiApplyActivity;

class HaotiApplyCallback implements LoginCallback {

    final SetActivity activity;

    HaotiApplyCallback(SetActivity activity) {this.activity = activity;}

    @Override
    public void cancel() {

    }

    @Override
    public void run() {
        HaotiApplyActivity.invoke(activity);
    }
}
