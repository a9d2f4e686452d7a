/*
 * Adds only a launcher to the app's publish flow: invoke puts the account id under the extra the
 * parent activity reads, and everything after start-up runs in PublishVelsaTorActivity.
 */
package cn.pelnevik.module.velsator.user.publish;

import android.content.Context;
import android.content.Intent;

import cn.pelnevik.www.covermedia.velsator.PublishVelsaTorActivity;

/**
 * The module's own publish page: the app's publish flow, addressed to the given account. The
 * account can still be changed in the flow's choose step.
 */
public class VelsaTorUserPublishActivity extends PublishVelsaTorActivity {

    /**
     * Same extra that PublishVelsaTorActivity reads the target account from.
     */
    private static final String ARG_ACCOUNT_ID = "arg_account_id";

    /**
     * The id is passed through as given; nothing here checks it.
     */
    public static void invoke(Context context, long accountId) {
        Intent intent = new Intent(context, VelsaTorUserPublishActivity.class);
        intent.putExtra(ARG_ACCOUNT_ID, accountId);
        context.startActivity(intent);
    }
}
