/*
 * Adapts the shared VelsaTor list fragment to the management tabs, identified by the inherited
 * from value passed in through newInstance2. For from 2, 3 or 4, loadData asks the view model for
 * the list of tab 0, 1 or 2 and passes pendingFirstLoad, which handleBundle seeds and loadData
 * then sets to true. Event bus handlers keep each tab in step with changes made elsewhere: some
 * patch the adapter in place (adding or deleting replies, changing display or top state) while
 * others turn on the refresh spinner and reload.
 */
package cn.pelnevik.module.velsator.management.list;

import android.os.Bundle;

import cn.pelnevik.module.velsator.common.list.VelsaTorListFragment;
import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity;
import cn.pelnevik.module.cloudhelp.sdk.event.AddVelsaTorReplyEvent;
import cn.pelnevik.module.cloudhelp.sdk.event.ChangeDisplayVelsaTorEvent;
import cn.pelnevik.module.cloudhelp.sdk.event.VelsaTorToggleEvent;
import cn.pelnevik.module.cloudhelp.sdk.event.DeleteVelsaTorReplyEvent;

import org.greenrobot.eventbus.Subscribe;

public class VelsaTorReplyListFragment extends VelsaTorListFragment {

    /**
     * After handleBundle it is false for from 3 and 4 and true otherwise; the first loadData call
     * passes that value and sets it to true for all later calls.
     */
    private boolean pendingFirstLoad = false;

    /**
     * Maps from to the list tab index, e.g. 3 gives 1, 4 gives 2, and 2 or any other value gives
     * 0.
     */
    private int getTabIndex() {
        switch (from) {
            case 3:
                return 1;
            case 4:
                return 2;
            default:
                return 0;
        }
    }

    public static VelsaTorReplyListFragment newInstance2(int from) {
        Bundle bundle = new Bundle();
        bundle.putInt("arg_from", from);
        VelsaTorReplyListFragment fragment = new VelsaTorReplyListFragment();
        // Arguments are attached before the fragment is added, as setArguments requires.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData(boolean refresh) {
        if (from == 2 || from == 3 || from == 4) {
            viewModel.loadVelsaTorList(getTabIndex(), refresh, pendingFirstLoad);
            pendingFirstLoad = true;
        }else{
            // Any other from value uses the parent's loading.
            super.loadData(refresh);
        }
    }

    @Override
    public void handleBundle(Bundle bundle) {
        super.handleBundle(bundle);
        // Placed after super.handleBundle so it reads from as that call leaves it.
        pendingFirstLoad = from != 4 && from != 3;
    }

    @Subscribe
    public void onAddReplyEvent(AddVelsaTorReplyEvent addEvent){
        // Events are ignored until both the refresh layout and the adapter exist.
        if (swipeRefreshLayout != null && adapter != null) {
            switch (from) {
                case 2:
                    // Tab from 2 reloads only for events whose from is also 2.
                    if (addEvent.from != 2) {
                        return;
                    }
                    swipeRefreshLayout.setRefreshing(true);
                    reloadData();
                    break;
                case 3:
                case 4:
                    VelsaTorInfoEntity.ReplyInfo replyInfo = addEvent.replyInfo;
                    if (replyInfo != null) {
                        // With reply info, tab 3 ignores events whose from is 2 and tab 4 accepts
                        // them; e.g. an event with from 2 and a reply is inserted on tab 4 only.
                        // Without reply info both tabs fall through to a full reload.
                        if (addEvent.from == 2 && from != 4) {
                            return;
                        }
                        adapter.addReply(addEvent.velsaTorId, replyInfo);
                        return;
                    }
                    swipeRefreshLayout.setRefreshing(true);
                    reloadData();
                    break;
            }
        }
    }

    @Subscribe
    public void onDeleteReplyEvent(DeleteVelsaTorReplyEvent deleteEvent){
        if (swipeRefreshLayout != null && adapter != null) {
            switch (from) {
                // Only tabs 3 and 4 remove the reply in place; tab 2 ignores deletions.
                case 3:
                case 4:
                    adapter.deleteReply(deleteEvent.velsaTorId, deleteEvent.replyId);
                    break;
            }
        }
    }

    @Subscribe
    public void onDisplayChangeEvent(ChangeDisplayVelsaTorEvent changeEvent) {
        // Tabs 2 and 3 patch the display state in place, while tab 4 reloads its whole list.
        switch (from) {
            case 2:
            case 3:
                if (adapter != null) {
                    adapter.changeDisplay(changeEvent.clueHelpId, changeEvent.target);
                }
                break;
            case 4:
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(true);
                    reloadData();
                }
                break;
        }
    }

    @Subscribe
    public void onTopChangedEvent(VelsaTorToggleEvent changeEvent) {
        // Only tab 4 reacts: it patches the top state at once, then reloads when the refresh
        // layout exists.
        if(adapter != null && from == 4) {
            adapter.changeTop(changeEvent.velsaTorId, changeEvent.selected);
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(true);
                reloadData();
            }
        }
    }
}
