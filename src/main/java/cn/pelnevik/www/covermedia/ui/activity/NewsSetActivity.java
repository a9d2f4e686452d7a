/*
 * Hosts one NewsSetFragment, built from an optional long push id taken from the launching intent.
 * When a NewsDetailChannelEvent arrives on the main thread, it saves the event's channel id under
 * the "bundle_channel_id" preference key, opens ContainerActivity and finishes itself.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;

import cn.pelnevik.www.covermedia.event.NewsDetailChannelEvent;
import cn.pelnevik.www.covermedia.ui.fragment.NewsSetFragment;
import cn.pelnevik.lib.common.manager.PreferenceUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsSetActivity extends BaseActivity {

    public static final String PARAM_PUSH_ID = "push_id";

    public static final long DEFAULT_PUSH_ID = -1;

    /**
     * Falls back to -1 both when there is no intent and when the extra is missing, so the fragment
     * always receives a value.
     */
    private long getPushId(Intent intent) {
        if (null == intent) {
            return DEFAULT_PUSH_ID;
        }
        return intent.getLongExtra(PARAM_PUSH_ID, DEFAULT_PUSH_ID);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news_set;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // After recreation the fragment manager restores the fragment on its own, so a new one is
        // added only while the container is empty; without this check every recreation would stack
        // another copy.
        if (getSupportFragmentManager().findFragmentById(cn.pelnevik.lib.record.R.id.container) == null) {
            NewsSetFragment newsSetFragment = NewsSetFragment.newInstance(getPushId(getIntent()));
            getSupportFragmentManager().beginTransaction().add(cn.pelnevik.lib.record.R.id.container, newsSetFragment).commit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(NewsDetailChannelEvent newsDetailChannelEvent) {

        // The channel id is stored before ContainerActivity is started, so the value is already
        // saved when that screen opens; finish() then drops this screen from the back stack.
        PreferenceUtils.put(this, "bundle_channel_id", newsDetailChannelEvent.channelId);
        Intent intent = new Intent(this, ContainerActivity.class);
        startActivity(intent);
        finish();
    }
}
