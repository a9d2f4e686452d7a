/*
 * Turns the fragment's view grey when a GreyChangeEvent arrives. It registers on the default
 * EventBus when its view is created and unregisters when the view is destroyed, so events reach it
 * only while a view exists. The handler runs on the main thread.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pelnevik.www.covermedia.event.GreyChangeEvent;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GreyModeFragment<T> extends BaseRecyclerFragment {
    public WebSocketDetailFragment detailFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(GreyChangeEvent event) {
        if (getView() != null) {
            GrayscaleUtils.applyGrayscale(getView(), true);
        }
    }
}
