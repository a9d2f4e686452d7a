/*
 * Reports user actions that can earn points to the server and shows the matching feedback. Each
 * public on* method maps its action to a ScoreAction id and passes through submitAction to
 * requestScore, which sends a form request only when the user is logged in. The reply arrives on
 * the main thread at a callback that posts a ScoreTaskEvent and shows either the server's score
 * message or a fixed confirmation. Both toast helpers post onto a handler bound to the main
 * looper. Exceptions from the public entry points are printed and not rethrown.
 */
package cn.pelnevik.www.covermedia.manager;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import core.app.base.user.login.LoginManager;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.ScoreTaskEntity;
import cn.pelnevik.www.covermedia.event.ScoreTaskEvent;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.greenrobot.eventbus.EventBus;

public class ScoreTaskManager {

    /**
     * Created lazily on the first getInstance call and shared afterwards.
     */
    private static ScoreTaskManager instance;

    /**
     * Bound to the main looper, so toasts posted through it run on the UI thread whichever thread
     * the caller or the reply is on.
     */
    private Handler handler;

    private ScoreTaskManager(){
        handler=new Handler(Looper.getMainLooper());
    }

    public static ScoreTaskManager getInstance() {
        // Double-checked: the outer test skips locking once the instance exists, and the inner
        // test inside the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (ScoreTaskManager.class){
                if (instance == null) {
                    instance = new ScoreTaskManager();
                }
            }
        }
        return instance;
    }

    /**
     *  签到
     */
    public void onCheckIn() {
        try {
            submitAction(ScoreAction.CHECK_IN.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  查看新闻详情
     */
    public void onNewsDetail() {
        try {
            submitAction(ScoreAction.NEWS_DETAIL.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  查看视频详情
     */
    public void onVideoDetail() {
        try {
            submitAction(ScoreAction.VIDEO_DETAIL.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  查看直播详情
     */
    public void onLiveDetail() {
        try {
            submitAction(ScoreAction.LIVE_DETAIL.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  查看音频详情
     */
    public void onAudioDetail() {
        try {
            submitAction(ScoreAction.AUDIO_DETAIL.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  分享
     */
    public void onShare() {
        try {
            submitAction(ScoreAction.SHARE.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  邀请
     */
    public void onInviteOp(String code) {
        try {
            // The invite code travels as the extra parameter and ends up under "inviteCode" in
            // requestScore.
            submitActionWithParam(ScoreAction.INVIT_OP.getValue(),code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  评论
     */
    public void onComment() {
        try {
            submitAction(ScoreAction.COMMENT.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  收藏
     */
    public void onCollect() {
        try {
            submitAction(ScoreAction.COLLECT.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  绑定手机号
     */
    public void onBindPhone(boolean register) {
        try {
            // The parameter is the string "register" or "bind"; "register" also suppresses the
            // server's score toast on success.
            submitActionWithParam(ScoreAction.BIND_PHONE.getValue(),register? "register":"bind");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  关注话题
     */
    public void onFollowTopic() {
        try {
            submitAction(ScoreAction.FOLLOW_TOPIC.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  添加话题
     */
    public void onAddTopic() {
        try {
            submitAction(ScoreAction.ADD_TOPIC.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  加入圈子
     */
    public void onJoinCircle() {
        try {
            submitAction(ScoreAction.JOIN_CIRCLE.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  链接分享
     */
    public void onLinkShare(String type) {
        try {
            submitActionWithParam(ScoreAction.LINK_SHARE.getValue(),type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  发布提问
     */
    public void onPublishQuestion() {
        try {
            submitAction(ScoreAction.PUBLISH_QUESTION.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  发布回答
     */
    public void onPublishAnswer() {
        try {
            submitAction(ScoreAction.PUBLISH_ANSWER.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets a caller supply its own callback instead of the built-in toast handling, and sends no
     * extra parameter. When the user is not logged in no request is made, the callback is never
     * called, and the fixed confirmation for actionId is shown instead.
     */
    public void requestAction(int actionId, HttpCallback<HttpResultEntity<ScoreTaskEntity>> callback) {
        try {
            requestScore(actionId,"",callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Actions without an extra value pass an empty string as the parameter.
     */
    private void submitAction(final int actionId) {
        submitActionWithParam(actionId,"");
    }

    private void submitActionWithParam(final int actionId, final String param) {
        requestScore(actionId, param, new HttpCallback<HttpResultEntity<ScoreTaskEntity>>() {
            @Override
            protected void onFailure(int code, String message) {
                showSuccessToast(actionId);
            }

            @Override
            protected void onSuccess(HttpResultEntity<ScoreTaskEntity> data) {
                // Status 0 is the only case that posts the event and may show the server message.
                // Any other status falls back to the fixed confirmation.
                if (data.getStatus() == 0) {
                    ScoreTaskEntity response = data.getData();
                    // Posted before any toast, so subscribers learn the score result even when the
                    // toast is suppressed below.
                    EventBus.getDefault().post(new ScoreTaskEvent(response, actionId));

                    if (!TextUtils.isEmpty(data.getMessage())) {
                        // For a phone binding made during registration, the server message is
                        // dropped and no toast is shown at all. A plain bind shows the message.
                        if (actionId == ScoreAction.BIND_PHONE.getValue() && param.equals("register")){
                            return;
                        }
                        showScoreToast(data.getMessage());
                    } else {
                        showSuccessToast(actionId);
                    }
                } else {
                    showSuccessToast(actionId);
                }
            }
        });
    }

    /**
     * Builds the form for setUserOperationScore from actionId, plus the extra parameter for two
     * actions. The request runs on the io scheduler and delivers to the callback on the Android
     * main thread.
     */
    private void requestScore(int actionId, String param, HttpCallback<HttpResultEntity<ScoreTaskEntity>> callback){

        if (LoginManager.getInstance().isLogin()) {
            Map<String, Object> params = new HashMap<>();
            params.put("actionId", actionId);
            // Example: onInviteOp("abc") sends actionId 3 together with inviteCode abc.
            if (actionId == ScoreAction.INVIT_OP.getValue()) {
                params.put("inviteCode", param);
            } else if (actionId == ScoreAction.LINK_SHARE.getValue()) {
                // For link sharing, the numeric id is replaced under the same key by the type
                // string given to onLinkShare, so the server receives that string as actionId.
                params.put("actionId", param);
            }
            HttpManager.getInstance().postFormRequest("setUserOperationScore"
            , params)
                .parseAs(ScoreTaskEntity.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);
        } else {
            // Logged-out users get only the fixed confirmation.
            showSuccessToast(actionId);
        }

    }


    /**
     * Only comment, collect, bind phone, share, link share, invite, question and answer have a
     * message here. Check-in, the detail views, and the topic and circle actions show nothing.
     * Questions and answers use showTip with a review notice instead of a plain toast.
     */
    private void showSuccessToast(int actionId) {

        handler.post(new Runnable() {
            @Override
            public void run() {

                if (actionId == ScoreAction.COMMENT.getValue()) {
                    ToastUtils.showToast(FMApplication.getInstance(), "评论成功！");
                } else if (actionId == ScoreAction.COLLECT.getValue()) {
                    ToastUtils.showToast(FMApplication.getInstance(), "收藏成功");
                } else if (actionId == ScoreAction.BIND_PHONE.getValue()) {
                    ToastUtils.showToast(FMApplication.getInstance(), "绑定成功！");
                } else if (actionId == ScoreAction.SHARE.getValue() ||
                        actionId == ScoreAction.LINK_SHARE.getValue()) {
                    ToastUtils.showToast(FMApplication.getInstance(), "分享成功！");
                } else if (actionId == ScoreAction.INVIT_OP.getValue()) {
                    ToastUtils.showToast(FMApplication.getInstance(), "邀请成功！");
                } else if (actionId == ScoreAction.PUBLISH_QUESTION.getValue()) {
                    ToastUtils.showTip(FMApplication.getInstance(), "提问成功，内容正在加速审核中");
                } else if (actionId == ScoreAction.PUBLISH_ANSWER.getValue()) {
                    ToastUtils.showTip(FMApplication.getInstance(), "回答成功，内容正在加速审核中");
                }
            }
        });

    }

    private void showScoreToast(String msg) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Shows the server message as a short toast and decorates its text view
                    // through the callback.
                    ToastUtils.showToastWithCallback(FMApplication.getInstance().getApplicationContext(), msg, Toast.LENGTH_SHORT, new Function3<Toast, View, TextView, Unit>() {
                        @Override
                        public Unit invoke(Toast toast, View view, TextView textView) {
                            // The icon sits left of the text with a 10 dp gap. Its bounds use the
                            // intrinsic width but the minimum height, and the custom font is
                            // applied only when the icon loads.
                            Drawable drawable = ResourcesCompat.getDrawable(FMApplication.getInstance().getResources(),R.mipmap.ic_score_task_toast,null);
                            if (drawable != null){
                                drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getMinimumHeight());
                                textView.setCompoundDrawables(drawable,null,null,null);
                                textView.setCompoundDrawablePadding((int) DensityUtils2.dp2px(10.0F));
                                textView.setTypeface(ResourcesCompat.getFont(FMApplication.getInstance(), R.font.custom_font));
                            }
                            return null;
                        }
                    });
                } catch (Exception e) {
                    // Errors while building the toast are printed and not rethrown out of the
                    // main-thread runnable.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Ids sent to the server as actionId. Both the request and the toast branches compare them by
     * value, so each must stay unique.
     */
    private enum ScoreAction {
        BIND_PHONE(1),
        CHECK_IN(2), INVIT_OP(3),
        NEWS_DETAIL(4), VIDEO_DETAIL(5), LIVE_DETAIL(6), AUDIO_DETAIL(7),
        SHARE(8), COMMENT(9), COLLECT(10), LINK_SHARE(11),
        FOLLOW_TOPIC(100), ADD_TOPIC(101),
        JOIN_CIRCLE(108),
        PUBLISH_QUESTION(109), PUBLISH_ANSWER(110);

        private int value;

        ScoreAction(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
