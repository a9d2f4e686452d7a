/*
 * Shows a red-packet image and claims the coupon when it is tapped. A tap first passes
 * `LoginManager.checkLogin`; only its `run` callback, not `cancel`, posts the packet's activity id
 * to "enews/getCoupon". Each response is turned into a `RedPacketGetEvent` on the default
 * EventBus, carrying the coupon name on success. Responses that arrive after `isFinishing()`
 * reports true post nothing. `setPacket` must be called before any tap, because `loadCoupon` reads
 * the packet.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.CoverRedPacketEntity;
import cn.pelnevik.www.covermedia.event.RedPacketGetEvent;

import com.bingtuan.android.app.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RedPacketShowFragment extends BaseRecyclerFragment{

    @BindView(R.id.imageView_showPacket)
    ImageView mImageRedPacket;
    CoverRedPacketEntity packet;

    private void loadCoupon(){
        HashMap<String, Object> params = new HashMap<>();
        // A null packet, because `setPacket` was never called, makes this line throw
        // `NullPointerException`.
        params.put("activity_id",packet.getActivity_id());
        HttpManager.getInstance().postData("enews/getCoupon", params, CoverRedPacketEntity.class
            , new HttpCallback<HttpResultEntity<CoverRedPacketEntity>>() {
                @Override
                protected void onFailure(int code, String message) {
                    super.onFailure(code, message);
                    if (isFinishing()) return;
                    postResult(null,false);
                }

                @Override
                protected void onFinish() {
                    super.onFinish();
                }

                @Override
                protected void onSuccess(HttpResultEntity<CoverRedPacketEntity> httpResultEntity) {
                    super.onSuccess(httpResultEntity);
                    if (isFinishing()) return;
                    boolean isSuccess = true;
                    // Success requires a non-null result, status 0 and a non-null object; any
                    // other response posts a failure with no coupon.
                    if (null == httpResultEntity || httpResultEntity.getStatus() != 0 || httpResultEntity.getObject()==null) {
                        isSuccess=false;
                        postResult(null,isSuccess);
                    }else {
                        postResult(httpResultEntity.getObject(),isSuccess);
                    }
                }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cover_red_packet_show;
    }

    public void setPacket(CoverRedPacketEntity packet){
        this.packet=packet;
    }

    private void postResult(CoverRedPacketEntity coupon,boolean isSuccess){
        RedPacketGetEvent event =new RedPacketGetEvent();
        event.isSuccess=isSuccess;
        if (coupon!=null) {
            // The event's packet info is set only when a coupon is given, so failure events leave
            // it unset.
            event.packetInfo = coupon.getName();
        }
        EventBus.getDefault().post(event);
    }

    @OnClick(R.id.imageView_showPacket)
    public void onRedPacketClick(){
        LoginManager.getInstance().checkLogin(getContext(), new LoginCallback() {
            @Override
            public void run() {
                loadCoupon();
            }
            @Override
            public void cancel() {

            }
        });
    }

}
