/*
 * Shows two tappable views. One sends the user to account management if the current account is
 * already a pro account, and to the certification form otherwise. The other opens an intro web
 * page in a container activity. A VelsaTorLoginEvent delivered on the main thread finishes the
 * screen, so a bind completed on the certification form also takes this entry point off the stack.
 */
package cn.pelnevik.www.covermedia.ui.activity.haoti.apply;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.module.velsator.invokeHandler.ACloudHelperInvokeHandler;
import cn.pelnevik.module.cloudhelp.sdk.event.VelsaTorLoginEvent;
import cn.pelnevik.www.covermedia.core.config.ServerUrls;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.module.base.service.registry.CustomDataRegistry;

/**
 * Entry screen for applying: one tile leads to certification of an existing account, the other to
 * an introduction page. It closes itself once a VelsaTorLoginEvent arrives.
 */
public class HaotiApplyActivity extends BaseActivity {

    /**
     * Adds no extras, so the screen always opens in the same state.
     */
    public static void invoke(Context context) {
        final Intent intent = new Intent(context, HaotiApplyActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.img_haoti_certification)
    View mImgCertification;
    @BindView(R.id.img_haoti_register)
    View mImgRegister;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_haoti_apply;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The pro-account check runs on each tap, not once at setup, so a bind finished while this
        // screen stays open is already reflected.
        mImgCertification.setOnClickListener(v -> {
            // an already bound account goes straight to the management page
            if (FollowActions.isProAccount()) {
                CustomDataRegistry.get(ACloudHelperInvokeHandler.class).goVelsaTorManagement(this);
            } else {
                HaotiCertificationSubmitActivity.invoke(this);
            }
        });
        mImgRegister.setOnClickListener(v -> {
            // The container reads the page address from the URL extra; here it is the WAP base
            // joined with a fixed page name.
            final Intent predicate = new Intent(this, NewActiveContainerActivity.class);
            predicate.putExtra("URL", ServerUrls.WAP_BASE_URL + "intro_rongmeihao.html");
            startActivity(predicate);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaotiLoginEvent(VelsaTorLoginEvent event) {
        finish();
    }

}
