/*
 * Screen for one account's cloud help square. invoke stores the account id as an extra, initParams
 * reads it back into userId, and initViews uses that id for the list fragment (source 0) and for
 * the publish button. userId has to be read before initViews runs, since both the fragment and the
 * button's handler take it from the field.
 */
package cn.pelnevik.module.velsator.user.square;

import cn.pelnevik.lib.views.activities.BaseActivity2;

import android.content.Context;
import android.content.Intent;

import velsator.module.generated.res.VelsatorIdRes;
import velsator.module.generated.res.VelsatorLayoutRes;

import com.bingtuan.android.app.R;

import app.module.base.service.registry.CustomDataRegistry;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.module.velsator.common.list.VelsaTorListFragment;
import cn.pelnevik.module.velsator.invokeHandler.ACloudHelperInvokeHandler;

/**
 * Cloud help square of one account (list source 0 for that account), with an entry to ask that
 * account for help.
 */
public class VelsaTorSquareActivity extends BaseActivity2 {
    private static final String ARG_USER_ID = "arg_user_id";

    /**
     * Account whose square is shown; set in initParams and read in initViews.
     */
    private long userId;

    public static void invoke(Context context, long userId) {
        Intent intent = new Intent(context, VelsaTorSquareActivity.class);
        intent.putExtra(ARG_USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Without the extra, userId is 0, and that 0 then reaches both the list fragment and the
        // publish call.
        userId = getIntent().getLongExtra(ARG_USER_ID, 0);
    }

    @Override
    protected int getLayoutResId() {
        return VelsatorLayoutRes.velsator_activity_user_square;
    }

    @Override
    protected void initViews() {
        super.initViews();
        CoverToolBarLayout toolbar = findViewById(VelsatorIdRes.velsator_my_toolbar);
        toolbar.setMyTitle(getString(R.string.velsator_user_sqaure));
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The publish page is opened for this account, so the new entry is addressed to it.
        findViewById(VelsatorIdRes.velsator_iv_cloud_help_publish).setOnClickListener(v ->
                CustomDataRegistry.get(ACloudHelperInvokeHandler.class).goVelsaTorPublishPage(this, userId, null, false, 0, false));
        // The list is added only on first creation; after recreation the FragmentManager already
        // holds it under the content id, and adding again would stack a second list.
        if (getSupportFragmentManager().findFragmentById(VelsatorIdRes.velsator_fl_cloud_help_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(VelsatorIdRes.velsator_fl_cloud_help_content, VelsaTorListFragment.newInstanceForAccount(0, userId))
                    .commit();
        }
    }
}
