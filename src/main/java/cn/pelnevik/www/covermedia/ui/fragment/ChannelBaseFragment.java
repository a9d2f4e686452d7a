/*
 * Base for channel pages that carries a ChannelEntity plus record tab, place and source values
 * read from the fragment arguments. onCreate fills these from the arguments, handleBundle restores
 * the channel from saved state only if nothing has set it yet, and onSaveInstanceState writes it
 * back under the same key. getChannel creates an empty entity on first access, so neither the
 * saved value nor callers ever see null.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;

import cn.pelnevik.fuction.player.ctrl.page.PageLifecycle;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.SuspensionEvent;
import cn.pelnevik.www.covermedia.record.NewRecordManager;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class ChannelBaseFragment extends BaseRecyclerFragment {
    protected ChannelEntity channel;
    protected long startTime;
    protected int recordFrom = 0;
    protected NewRecordManager.BottomTableMenu recordTab = null;
    protected NewRecordManager.Where recordWhere = null;

    @Override
    public void handleBundle(Bundle savedInstanceState) {
        super.handleBundle(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.getSerializable("bundle_channel_entity") != null) {
                // Keeps a channel already taken from arguments or setChannel instead of
                // overwriting it with the saved copy.
                if (channel == null) {
                    setChannel((ChannelEntity) savedInstanceState.getSerializable("bundle_channel_entity"));
                }
            }
        }
    }

    public List<PageLifecycle> getNavigationItems() {
        // Returns the inherited list itself, so changes made by the caller affect this fragment.
        return this.pageLifecycles;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("bundle_channel_entity", getChannel());
    }

    public ChannelEntity getChannel() {
        if (channel == null) {
            channel = new ChannelEntity();
        }
        return channel;
    }

    protected void postSuspensionEvent() {
        // Only a page the user can currently see posts the event.
        if (!getUserVisibleHint()) {
            return;
        }
        BaseEvent event = new SuspensionEvent();
        event.event_code = 1;
        EventBus.getDefault().post(event);
    }

    public void markStartTime() {
        startTime = System.currentTimeMillis();
    }

    public void onBecomeVisible() {

    }

    public void setChannel(ChannelEntity channel) {
        this.channel = channel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable channel = bundle.getSerializable("EXTRA_CHANNEL_DATA");
            // The instanceof checks mean that a missing key or a value of another type leaves the
            // field at its default instead of throwing.
            if (channel instanceof ChannelEntity) {
                this.channel = (ChannelEntity) channel;
            }
            Serializable tab = bundle.getSerializable("EXTRA_RECODE_TAB");
            if (tab instanceof NewRecordManager.BottomTableMenu) {
                recordTab = (NewRecordManager.BottomTableMenu) tab;
            }

            Serializable where = bundle.getSerializable("EXTRA_RECODE_WHERE");
            if (where instanceof NewRecordManager.Where) {
                recordWhere = (NewRecordManager.Where) where;
            }
            // Falls back to 0 when the key is absent, matching the field's initial value.
            recordFrom = bundle.getInt("EXTRA_RECODE_FROM", 0);
        }
    }
}
