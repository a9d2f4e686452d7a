/*
 * Base activity whose onCreate registers it on the default EventBus, then calls initParams, then
 * initLayout, which sets and binds the layout and calls initViews; onDestroy unregisters it.
 * Subclasses supply the layout id and override the hooks.
 */
package app.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.pelnevik.lib.common.data.event.EmptyEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Holds the runtime class's simple name, so a subclass instance gets its own name rather than
     * BaseActivity2.
     */
    public final String simpleName = getClass().getSimpleName();
    protected int layoutResId = 0;

    protected void initParams() {

    }

    ;

    protected void initViews() {

    }

    ;

    protected abstract int getLayoutResId();

    protected void initLayout() {
        this.layoutResId = getLayoutResId();
        // With a layout id of 0 there is no content view and no ButterKnife binding, yet initViews
        // still runs, so it must not rely on bound views then.
        if (layoutResId != 0) {
            setContentView(layoutResId);
            ButterKnife.bind(this);
        }
        initViews();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initParams();
        initLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EmptyEvent event) {

    }
}
