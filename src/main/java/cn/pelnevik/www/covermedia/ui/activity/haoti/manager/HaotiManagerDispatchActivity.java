/*
 * Screen offering three media-management actions: log out, open the publish centre and open the
 * VelsaTor management list. The ViewBinding class binds its three views, and initViews then gives
 * each view its own listener class. The logout entry is shown only while CloudHelpSession reports
 * the user online.
 */
package cn.pelnevik.www.covermedia.ui.activity.haoti.manager;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;

import com.bingtuan.android.app.R;

import core.app.cloud.help.session.CloudHelpSession;

/**
 *<pre>
 *     desc   : 媒体后台管理 页面模块分发
 *</pre>
 */
public class HaotiManagerDispatchActivity extends BaseActivity {

    @BindView(R.id.logout)
    View logoutView;

    @BindView(R.id.publishNews)
    View publishNewsView;

    @BindView(R.id.cloudManager)
    View cloudManagerView;

    /**
     * Plain start; the intent carries no extras or flags.
     */
    public static void invoke(Context context) {
        Intent starter = new Intent(context, HaotiManagerDispatchActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_haoti_manager_dispatch;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Read only when initViews runs, so this class does not re-evaluate the logout view's
        // visibility later.
        boolean isHaotiLogin = CloudHelpSession.getInstance().isOnline();
        logoutView.setVisibility(isHaotiLogin ? View.VISIBLE : View.GONE);

        logoutView.setOnClickListener(new HaotiManagerDispatchActivity$1(this));

        publishNewsView.setOnClickListener(new HaotiManagerDispatchActivity$2(this));

        cloudManagerView.setOnClickListener(new HaotiManagerDispatchActivity$3(this));
    }
}
