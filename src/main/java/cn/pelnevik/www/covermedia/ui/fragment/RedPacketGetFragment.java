/*
 * Displays the result of a red-packet claim. A `RedPacketGetEvent`, such as the one
 * `RedPacketShowFragment` posts, arrives on the main thread and switches the fail and success
 * layouts, filling in the packet info on success. Tapping the detail image opens
 * `UserMessageActivity` on page 3 and posts a `RedPacketDetailEvent`. The fragment is registered
 * on the default EventBus from `onCreate` until `onDestroy`.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.event.RedPacketDetailEvent;
import cn.pelnevik.www.covermedia.event.RedPacketGetEvent;
import cn.pelnevik.www.covermedia.ui.activity.UserMessageActivity;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedPacketGetFragment extends BaseRecyclerFragment{

    @BindView(R.id.layout_fail)
    RelativeLayout mLayoutFail;

    @BindView(R.id.layout_success)
    RelativeLayout mLayoutSuccess;

    @BindView(R.id.textView_packet_info)
    TextView mPacketInfo;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cover_red_packet_get;
    }

    @OnClick(R.id.img_go_detail)
    public void goUserNotification(){
        Intent intent = new Intent(getContext(), UserMessageActivity.class);
        // Page 3 is the page index `UserMessageActivity` is asked to open.
        intent.putExtra("default_page", 3);
        getContext().startActivity(intent);
        EventBus.getDefault().post(new RedPacketDetailEvent());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(RedPacketGetEvent event) {
        // On failure, only the visibility is switched; the info text keeps whatever it showed
        // before.
        if (event.isSuccess){
            mLayoutFail.setVisibility(View.GONE);
            mLayoutSuccess.setVisibility(View.VISIBLE);
            mPacketInfo.setText(event.packetInfo);
        }else {
            mLayoutFail.setVisibility(View.VISIBLE);
            mLayoutSuccess.setVisibility(View.GONE);
        }
    }

}
