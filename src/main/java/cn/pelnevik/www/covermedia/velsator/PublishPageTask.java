/*
 * Passed by the channel fragment to LoginManager.requireLogin when the publish button is clicked.
 * Its run method opens the publish page for the fragment's context, then records a float-ball
 * click event tagged with the politics tab and button id 9.
 */
package cn.pelnevik.www.covermedia.velsator;

import app.module.base.service.registry.CustomDataRegistry;
import core.app.base.account.callback.LoginCallback;

import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.module.velsator.invokeHandler.ACloudHelperInvokeHandler;
import cn.pelnevik.www.covermedia.record.NewRecordManager;

import java.util.HashMap;
import java.util.Map;

class PublishPageTask implements LoginCallback {
    final VelsaTorChannelFragment fragment;

    PublishPageTask(VelsaTorChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void run() {
        // Navigation comes before recording, and the context is read from the fragment at run time
        // rather than at construction.
        CustomDataRegistry.get(ACloudHelperInvokeHandler.class).goVelsaTorPublishPage(fragment.getContext(), 0L, null, true, 0, false);
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("tabId", NewRecordManager.BottomTableMenu.POLITICS_TAB.value);
        eventMap.put("tabName", NewRecordManager.BottomTableMenu.POLITICS_TAB.name);
        eventMap.put("buttonId", 9);
        CoverRecord.add(NewRecordManager.Action.CLICK_FLOAT_BALL.value, NewRecordManager.Where.APP.value, eventMap);
    }
}
