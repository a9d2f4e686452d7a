/*
 * Shows a full-screen red packet overlay on top of the current activity when the server says one
 * is active. checkRedPacket asks the server; when the result allows it, showRedPacket inflates the
 * overlay, wires a two-page pager and adds the overlay to the top activity's content view. The
 * overlay is removed by its close button or by a RedPacketDetailEvent received on the main thread.
 * The constructor registers with EventBus, so release must be called to unregister.
 */
package cn.pelnevik.www.covermedia.action;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.manager.ActivityStack;
import cn.pelnevik.www.covermedia.data.entity.CoverRedPacketEntity;
import cn.pelnevik.www.covermedia.event.RedPacketDetailEvent;
import cn.pelnevik.www.covermedia.ui.fragment.RedPacketGetFragment;
import cn.pelnevik.www.covermedia.ui.fragment.RedPacketShowFragment;
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment;
import cn.pelnevik.www.covermedia.ui.view.JazzyViewPager;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedPacketPopup{

    /**
     * The overlay currently attached, or null when none has been shown or it has been removed.
     */
    private View popupView = null;
    /**
     * Set by checkRedPacket and cleared by release; the event handler acts only while it is
     * non-null.
     */
    private Context appContext = null;

    public RedPacketPopup() {
        EventBus.getDefault().register(this);
    }

    /**
     * Returns the content frame of the activity at the top of the stack, or null if any step in
     * the chain throws.
     */
    private View getRootContentView(){
        try {
            return ActivityStack.getInstance().getTopActivity().getWindow().getDecorView().getRootView().findViewById(android.R.id.content);
        } catch (Exception e){
        }
        return null;
    }

    private int getTopOffset(){
        return 0;
    }

    private void showRedPacket(final Activity activity, final CoverRedPacketEntity redPacketEntity){
        LayoutInflater inflater = LayoutInflater.from(activity);
        popupView = inflater.inflate(R.layout.cover_red_packet_view_layout, null);
        // getTopOffset returns 0, so the overlay starts at the very top of the content view.
        popupView.setPadding(0, getTopOffset(), 0, 0);

        ImageView imgContent = popupView.findViewById(R.id.imageView_bg);
        // Setting a listener makes the background clickable, so taps on it are consumed here
        // instead of reaching the views under the overlay.
        imgContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ImageView btnClose = popupView.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popupView == null){
                    return;
                }
                final View rootView = getRootContentView();
                if(rootView instanceof ViewGroup){
                    // Removes the overlay only while it is still attached, and clears popupView so
                    // a second tap returns early.
                    if(popupView.getParent() != null){
                        ((ViewGroup)rootView).removeView(popupView);
                        popupView = null;
                    }
                }
            }
        });

        final List<BaseRecyclerFragment> fragments = new ArrayList();
        RedPacketShowFragment showFragment = new RedPacketShowFragment();
        showFragment.setPacket(redPacketEntity);

        fragments.add(showFragment);
        fragments.add(new RedPacketGetFragment());

        JazzyViewPager viewPager = popupView.findViewById(R.id.view_pager);
        // The activity must be a FragmentActivity, because the pager is set up with its support
        // fragment manager.
        viewPager.setupPager(((FragmentActivity) activity).getSupportFragmentManager(), fragments);

        final View rootView = getRootContentView();
        if(rootView != null && rootView instanceof  ViewGroup){
            // Adds the overlay sized to fill the content view, and only if it is not already
            // attached.
            if(popupView.getParent() == null){
                ((ViewGroup)rootView).addView(popupView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    public void checkRedPacket(final Activity activity){
        this.appContext = activity.getApplicationContext();

        HttpManager.getInstance().postData("enews/judgeActivity", new HashMap<String, Object>(), CoverRedPacketEntity.class, new HttpCallback<HttpResultEntity<CoverRedPacketEntity>>() {
            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<CoverRedPacketEntity> response) {
                super.onSuccess(response);
                // Shows the overlay only when status is 0, the packet is present and its is_show
                // flag is true; otherwise nothing is shown.
                if (response != null && response.getStatus() == 0 && response.getObject() != null && response.getObject().isIs_show()){
                    showRedPacket(activity, response.getObject());
                }
            }
        });
    }

    public void release(){
        EventBus.getDefault().unregister(this);

        this.appContext = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(RedPacketDetailEvent info){
        if(popupView != null && appContext != null){
            // Removes the overlay from its actual parent rather than looking up the top activity
            // again, so it still works if another activity is now on top.
            final ViewParent rootView = popupView.getParent();
            if(rootView instanceof ViewGroup){
                if(popupView.getParent() != null){
                    ((ViewGroup)rootView).removeView(popupView);
                    popupView = null;
                }
            }
        }
    }
}
