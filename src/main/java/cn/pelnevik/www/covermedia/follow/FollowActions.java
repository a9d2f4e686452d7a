/*
 * Static helpers for the follow features. Every public follow or cancel action runs through
 * LoginManager.login, and its run callback sends a POST through HttpManager. On a zero status, the
 * change is posted to the default EventBus. The list loaders ask for pages of 15 items and hand
 * back an empty entity instead of null when no list arrives. The remaining methods open detail,
 * topic, user and haoti screens, some also logging a click through CoverRecord, and read or update
 * the professional-account id kept in the login result.
 */
package cn.pelnevik.www.covermedia.follow;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;
import core.app.cloud.help.session.CloudHelpSession;
import app.circle.model.CircleFlagState;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.lib.third.platform.BasePlatform;
import cn.pelnevik.www.covermedia.community.dynamic.detail.DynamicDetailActivity;
import cn.pelnevik.www.covermedia.community.topic.home.TopicHomeActivity;
import cn.pelnevik.www.covermedia.ui.activity.TopicCollectionActivity;
import cn.pelnevik.www.covermedia.community.user.center.UserCenterActivity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.data.entity.FollowTopicEntity;
import cn.pelnevik.www.covermedia.data.entity.HaotiInfoEntity;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.TopicFollowEvent;
import cn.pelnevik.www.covermedia.manager.PageTypeTracker;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.activity.HaotiHomeActivity;
import cn.pelnevik.www.covermedia.ui.widget.DynamicPraiseDialog;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FollowActions {

    // =========================================================
    // 1. 关注/取消关注话题
    // =========================================================
    public static void followTopic(final Context context, final long topicId, final OperateCallback callback) {
        // The request is sent only from the login callback's run. If cancel is taken instead,
        // nothing is sent and the callback is never called. Operate type 0 means follow.
        LoginManager.getInstance().login(context, new LoginCallback() {
            @Override
            public void run() {
                operateTopicFollow(context, topicId, 0, callback);
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Works like followTopic but goes through requestTopicOperate. That method posts the same
     * events on success but shows no failure toast.
     */
    public static void followTopicQuiet(final Context context, final long topicId, final OperateCallback callback) {
        LoginManager.getInstance().login(context, new LoginCallback() {
            @Override
            public void run() {
                requestTopicOperate(context, topicId, 0, callback);
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Operate type 1 sends a cancel, so listeners receive isFollow false.
     */
    public static void cancelTopicFollow(final Context context, final long topicId, final OperateCallback callback) {
        LoginManager.getInstance().login(context, new LoginCallback() {
            @Override
            public void run() {
                operateTopicFollow(context, topicId, 1, callback);
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Quiet cancel: type 1 goes through requestTopicOperate, so a failure reaches only
     * callback.onFailure, with no toast.
     */
    public static void cancelTopicFollowQuiet(final Context context, final long topicId, final OperateCallback callback) {
        LoginManager.getInstance().login(context, new LoginCallback() {
            @Override
            public void run() {
                requestTopicOperate(context, topicId, 1, callback);
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Posts topic_id and operate_type to topic/topicOpe. A zero status calls callback.onSuccess
     * first, then posts a TopicFollowEvent and a CircleFlagState, and credits the score task only
     * for a follow. A non-zero status or a null result shows the matching failure toast but calls
     * neither callback method. A transport failure calls onFailure and also shows the toast.
     */
    private static void operateTopicFollow(final Context context, final long topicId, final int operateType, final OperateCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("topic_id", String.valueOf(topicId));
        params.put("operate_type", String.valueOf(operateType));

        HttpManager.getInstance().postData("topic/topicOpe", params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onSuccess(HttpResultEntity<Object> baseObjectResultEntity) {
                super.onSuccess(baseObjectResultEntity);
                if (baseObjectResultEntity != null && baseObjectResultEntity.getStatus() == 0) {
                    if (callback != null) callback.onSuccess();
                    TopicFollowEvent evt = new TopicFollowEvent();
                    evt.topicId = topicId;
                    evt.isFollow = operateType == 0;
                    EventBus.getDefault().post(evt);

                    // The second event mirrors the first. For topic 42 being followed, position is
                    // 42 and checked is true.
                    CircleFlagState state = new CircleFlagState();
                    state.position = evt.topicId;
                    state.checked = evt.isFollow;
                    EventBus.getDefault().post(state);

                    // Only a follow (type 0) reaches the score task; a cancel leaves it untouched.
                    if (operateType == 0) {
                        ScoreTaskManager.getInstance().onFollowTopic();
                    }
                } else {
                    if (operateType == 0) ToastUtils.showToast(context, R.string.follow_fail);
                    if (operateType == 1) ToastUtils.showToast(context, R.string.cancel_follow_fail);
                }
            }

            @Override
            protected void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (callback != null) callback.onFailure();
                if (operateType == 0) ToastUtils.showToast(context, R.string.follow_fail);
                if (operateType == 1) ToastUtils.showToast(context, R.string.cancel_follow_fail);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Sends the same request as operateTopicFollow and handles success the same way. A non-zero
     * status is ignored without any notice, and a transport failure only reaches
     * callback.onFailure, with no toast.
     */
    private static void requestTopicOperate(final Context context, final long topicId, final int operateType, final OperateCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("topic_id", String.valueOf(topicId));
        params.put("operate_type", String.valueOf(operateType));

        HttpManager.getInstance().postData("topic/topicOpe", params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onSuccess(HttpResultEntity<Object> baseObjectResultEntity) {
                super.onSuccess(baseObjectResultEntity);
                if (baseObjectResultEntity != null && baseObjectResultEntity.getStatus() == 0) {
                    if (callback != null) callback.onSuccess();
                    TopicFollowEvent evt = new TopicFollowEvent();
                    evt.topicId = topicId;
                    evt.isFollow = operateType == 0;
                    EventBus.getDefault().post(evt);

                    CircleFlagState state = new CircleFlagState();
                    state.position = evt.topicId;
                    state.checked = evt.isFollow;
                    EventBus.getDefault().post(state);

                    if (operateType == 0) {
                        ScoreTaskManager.getInstance().onFollowTopic();
                    }
                }
            }

            @Override
            protected void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (callback != null) callback.onFailure();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }

    // =========================================================
    // 2. 关注/取消关注用户
    // =========================================================
    public static void followUser(final Context context, final long accountId, final FansCallback callback) {
        // Type 0 makes requestFollowUser post to user/followUser. The request runs only from the
        // login callback's run.
        LoginManager.getInstance().login(context, new LoginCallback() {
            @Override
            public void run() {
                requestFollowUser(context, accountId, 0, callback);
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Type 1 makes requestFollowUser post to user/cancelFollow.
     */
    public static void cancelUserFollow(final Context context, final long accountId, final FansCallback callback) {
        LoginManager.getInstance().login(context, new LoginCallback() {
            @Override
            public void run() {
                requestFollowUser(context, accountId, 1, callback);
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * ReporterFollowTask serves as the login callback, and type is sent unchanged. In
     * ReporterFollowCallback's toasts, 1 reads as follow and any other value as cancel, unlike the
     * 0-for-follow convention of the topic and user methods here.
     */
    public static void followReporter(Context context, long reporterId, int type) {
        LoginManager.getInstance().login(context, new ReporterFollowTask(reporterId, type, context));
    }

    private static void requestFollowUser(final Context context, final long accountId, final int type, final FansCallback callback) {
        // Without a login, the request is dropped after a toast and the callback receives neither
        // method.
        if (!LoginManager.getInstance().isLoggedIn()) {
            ToastUtils.showToast(context, R.string.text_login_first);
            return;
        }
        // Following yourself is refused locally by comparing the logged-in account id with the
        // target. No request is made and the callback is not called.
        if (LoginManager.getInstance().getLoginResult().getAccount_id() == accountId) {
            ToastUtils.showToast(context, R.string.no_follow_self);
            return;
        }

        // Unlike the topic calls, this map holds boxed values. userId comes from the login result
        // and account_id is the target.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", LoginManager.getInstance().getLoginResult().getUser_id());
        params.put("account_id", accountId);

        // Type 0 posts to user/followUser. Every other value, not just 1, posts to
        // user/cancelFollow.
        String url = type == 0 ? "user/followUser" : "user/cancelFollow";

        HttpManager.getInstance().postData(url, params, FollowFansEntity.class, new HttpCallback<HttpResultEntity<FollowFansEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<FollowFansEntity> listResultEntity) {
                super.onSuccess(listResultEntity);

                // Success needs status 0 and a non-null body. The FansFollowEvent carries the
                // body's followStatus, so listeners get the state the server reports, not one
                // assumed locally.
                if (listResultEntity != null && listResultEntity.getStatus() == 0 && listResultEntity.getObject() != null) {
                    if (callback != null) callback.onSuccess(listResultEntity.getObject());

                    FansFollowEvent event = new FansFollowEvent();
                    event.fansUserId = accountId;
                    event.followStatus = listResultEntity.getObject().getFollowStatus();
                    EventBus.getDefault().post(event);

                    // Score credit is given only for a follow that the server flags with
                    // isAddScore. It uses the same onFollowTopic hook as topic follows.
                    if (type == 0 && listResultEntity.getObject().isAddScore()) {
                        ScoreTaskManager.getInstance().onFollowTopic();
                    }
                } else if (listResultEntity != null && listResultEntity.getStatus() == 486) {
                    // 状态 486：不发事件，不提示
                } else {
                    // For any other failed status, the server's followStatus is still broadcast
                    // when a body is present, before the failure toast. Listeners can then match
                    // the real state even though the action failed.
                    if (listResultEntity != null && listResultEntity.getObject() != null) {
                        FansFollowEvent event = new FansFollowEvent();
                        event.fansUserId = accountId;
                        event.followStatus = listResultEntity.getObject().getFollowStatus();
                        EventBus.getDefault().post(event);
                    }
                    if (type == 0) ToastUtils.showToast(context, R.string.follow_fail);
                    if (type == 1) ToastUtils.showToast(context, R.string.cancel_follow_fail);
                }
            }

            @Override
            protected void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Transport failures reach callback.onFailure. Server-side status failures handled
                // in onSuccess do not.
                if (callback != null) callback.onFailure();
                if (type == 0) ToastUtils.showToast(context, R.string.follow_fail);
                if (type == 1) ToastUtils.showToast(context, R.string.cancel_follow_fail);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                // The finish signal comes from the HTTP callback. The early returns for a missing
                // login or a self-follow never send a request, so they never produce it.
                if (callback instanceof FollowFinishCallback) {
                    ((FollowFinishCallback) callback).onFinish();
                }
            }
        });
    }

    // =========================================================
    // 3. 获取关注/粉丝列表
    // =========================================================
    public static void loadFollowingList(Context context, int pageNum, long accountId, FansListCallback callback) {
        // Following list: type 2, followStatus 1 and kind 2. requestFollowFansList therefore sends
        // relateType 1 and no kind field.
        requestFollowFansList(context, pageNum, accountId, 2, 1, 2, callback);
    }

    /**
     * Fans list: type 1 and followStatus 1. Any kind other than 2 is sent as-is with relateType 2;
     * for example, kind 3 gives relateType 2 and kind 3.
     */
    public static void loadFansList(Context context, int pageNum, long accountId, int kind, FansListCallback callback) {
        requestFollowFansList(context, pageNum, accountId, 1, 1, kind, callback);
    }

    /**
     * Builds a page of 15 for user/followList. An accountId of 0 leaves out account_id. Kind 2
     * maps to relateType 1 with no kind field, and any other kind maps to relateType 2 plus kind.
     * type carries relateKind, and followStatus is sent as given.
     */
    private static void requestFollowFansList(Context context, int pageNum, long accountId, int relateKind, int followStatus, int kind, FansListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("pageSize", 15);
        if (accountId != 0) params.put("account_id", accountId);

        if (kind == 2) {
            params.put("relateType", 1);
        } else {
            params.put("relateType", 2);
            params.put("kind", kind);
        }
        params.put("type", relateKind);
        params.put("followStatus", followStatus);

        HttpManager.getInstance().postData("user/followList", params, FollowFansEntity.class, new HttpCallback<HttpResultEntity<FollowFansEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<FollowFansEntity> baseObjectResultEntity) {
                super.onSuccess(baseObjectResultEntity);
                // The status field is not checked, so any non-empty list is delivered. A null body
                // or an empty list becomes onSuccess with a fresh FollowFansEntity, which leaves
                // onFailure for transport failures only.
                if (baseObjectResultEntity != null && baseObjectResultEntity.getObject() != null && !CollectionUtils.isEmptyList(baseObjectResultEntity.getObject().getList())) {
                    if (callback != null) callback.onSuccess(baseObjectResultEntity.getObject());
                } else {
                    if (callback != null) callback.onSuccess(new FollowFansEntity());
                }
            }

            @Override
            protected void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (callback != null) callback.onFailure();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }

    // =========================================================
    // 4. 获取话题列表
    // =========================================================
    public static void loadFollowTopics(Context context, int pageNum, TopicListCallback callback) {
        // An id of -1 makes requestTopicList send query_type 2 with no account_id.
        requestTopicList(context, pageNum, -1, callback);
    }

    /**
     * Any accountId other than -1 gives query_type 1. An id of 0 leaves out account_id, and any
     * other id sends it.
     */
    public static void loadAccountTopics(Context context, int pageNum, long accountId, TopicListCallback callback) {
        requestTopicList(context, pageNum, accountId, callback);
    }

    /**
     * Search uses the -1 branch, which is the only branch that sends the keyword.
     */
    public static void searchFollowTopics(Context context, int pageNum, String keyword, TopicListCallback callback) {
        requestTopicSearch(context, pageNum, -1, keyword, callback);
    }

    /**
     * Worked cases: accountId -1 sends query_type 2; 0 sends only query_type 1; 7 sends query_type
     * 1 and account_id 7. As with the fans list, any response without a non-empty list becomes
     * onSuccess with an empty FollowTopicEntity.
     */
    private static void requestTopicList(Context context, int pageNum, long accountId, TopicListCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("cur_page", String.valueOf(pageNum));
        params.put("page_size", String.valueOf(15));
        int queryType = 1;
        if (accountId == -1) {
            queryType = 2;
        } else if (accountId != 0) {
            params.put("account_id", String.valueOf(accountId));
        }
        params.put("query_type", String.valueOf(queryType));

        HttpManager.getInstance().postData("topic/topicList", params, FollowTopicEntity.class, new HttpCallback<HttpResultEntity<FollowTopicEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<FollowTopicEntity> baseObjectResultEntity) {
                super.onSuccess(baseObjectResultEntity);
                if (baseObjectResultEntity != null && baseObjectResultEntity.getObject() != null && !CollectionUtils.isEmptyList(baseObjectResultEntity.getObject().getList())) {
                    if (callback != null) callback.onSuccess(baseObjectResultEntity.getObject());
                } else {
                    if (callback != null) callback.onSuccess(new FollowTopicEntity());
                }
            }

            @Override
            protected void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (callback != null) callback.onFailure();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Sends the same request as requestTopicList plus keyword. keyword is added only in the -1
     * branch and only when not empty, so a null or empty keyword sends exactly the request of
     * loadFollowTopics.
     */
    private static void requestTopicSearch(Context context, int pageNum, long accountId, String keyword, TopicListCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("cur_page", String.valueOf(pageNum));
        params.put("page_size", String.valueOf(15));

        int queryType = 1;
        if (accountId == -1) {
            queryType = 2;
            if (!TextUtils.isEmpty(keyword)) params.put("keyword", keyword);
        } else if (accountId != 0) {
            params.put("account_id", String.valueOf(accountId));
        }
        params.put("query_type", String.valueOf(queryType));

        HttpManager.getInstance().postData("topic/topicList", params, FollowTopicEntity.class, new HttpCallback<HttpResultEntity<FollowTopicEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<FollowTopicEntity> baseObjectResultEntity) {
                super.onSuccess(baseObjectResultEntity);
                if (baseObjectResultEntity != null && baseObjectResultEntity.getObject() != null && !CollectionUtils.isEmptyList(baseObjectResultEntity.getObject().getList())) {
                    if (callback != null) callback.onSuccess(baseObjectResultEntity.getObject());
                } else {
                    if (callback != null) callback.onSuccess(new FollowTopicEntity());
                }
            }

            @Override
            protected void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (callback != null) callback.onFailure();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }

    // =========================================================
    // 5. 页面跳转
    // =========================================================
    public static void openDynamicDetail(Context context, long dynamicId) {
        // Starts the detail screen directly with the extra key "danamic_id" as spelled. The other
        // entry points here go through DynamicDetailActivity.invoke instead.
        Intent detailIntent = new Intent(context, DynamicDetailActivity.class);
        detailIntent.putExtra("danamic_id", dynamicId);
        context.startActivity(detailIntent);
    }

    /**
     * Passes true and false for the two flags of the four-argument invoke, which
     * openDynamicDetailWithFlags fills from isSource and isModule.
     */
    public static void openDynamicDetailSimple(Context context, long dynamicId) {
        DynamicDetailActivity.invoke(context, dynamicId, true, false);
    }

    public static void openDynamicDetailWithFlags(Context context, long dynamicId, boolean isSource, boolean isModule, final ChannelEntity channelEntity) {
        DynamicDetailActivity.invoke(context, dynamicId, isSource, isModule);
        // After the launch, the tracker gets a forced type: a current type of 1 stays 1, a current
        // type of 4 becomes 3, and any other type leaves the tracker unchanged.
        if (PageTypeTracker.getInstance().getCurrentType() == 1) {
            PageTypeTracker.getInstance().setForcedType(1);
        } else if (PageTypeTracker.getInstance().getCurrentType() == 4) {
            PageTypeTracker.getInstance().setForcedType(3);
        }

        // The same click record is built in the two methods below: the news tab id and name, the
        // dynamic id, dynamicType 2 and from 1. Channel id and name are added only when a channel
        // is given.
        HashMap<String, Object> own = new HashMap<>();
        own.put("tabId", NewRecordManager.BottomTableMenu.NEWS_TAB.value);
        own.put("tabName", NewRecordManager.BottomTableMenu.NEWS_TAB.name);
        own.put("dynamicId", dynamicId);
        own.put("dynamicType", 2);
        own.put("from", 1);
        if (channelEntity != null) {
            own.put("channelId", channelEntity.getChannel_id());
            own.put("channelName", channelEntity.getChannel());
        }
        CoverRecord.add(NewRecordManager.Action.COMMUNITY_DYNAMIC_ITEM_CLICK.value, NewRecordManager.Where.IMAGE_TEXT_NEWS.value, own);
    }

    /**
     * Launches through the single-id invoke and logs the same click record as
     * openDynamicDetailWithFlags, without touching PageTypeTracker.
     */
    public static void openDynamicDetailWithRecord(Context context, long dynamicId, final ChannelEntity channelEntity) {
        DynamicDetailActivity.invoke(context, dynamicId);

        HashMap<String, Object> own = new HashMap<>();
        own.put("tabId", NewRecordManager.BottomTableMenu.NEWS_TAB.value);
        own.put("tabName", NewRecordManager.BottomTableMenu.NEWS_TAB.name);
        own.put("dynamicId", dynamicId);
        own.put("dynamicType", 2);
        own.put("from", 1);
        if (channelEntity != null) {
            own.put("channelId", channelEntity.getChannel_id());
            own.put("channelName", channelEntity.getChannel());
        }
        CoverRecord.add(NewRecordManager.Action.COMMUNITY_DYNAMIC_ITEM_CLICK.value, NewRecordManager.Where.IMAGE_TEXT_NEWS.value, own);
    }

    /**
     * Passes a source string on to invoke. The logged record does not include the source.
     */
    public static void openDynamicDetailWithSource(Context context, long dynamicId, String source, final ChannelEntity channelEntity) {
        DynamicDetailActivity.invoke(context, dynamicId, source);

        HashMap<String, Object> own = new HashMap<>();
        own.put("tabId", NewRecordManager.BottomTableMenu.NEWS_TAB.value);
        own.put("tabName", NewRecordManager.BottomTableMenu.NEWS_TAB.name);
        own.put("dynamicId", dynamicId);
        own.put("dynamicType", 2);
        own.put("from", 1);
        if (channelEntity != null) {
            own.put("channelId", channelEntity.getChannel_id());
            own.put("channelName", channelEntity.getChannel());
        }
        CoverRecord.add(NewRecordManager.Action.COMMUNITY_DYNAMIC_ITEM_CLICK.value, NewRecordManager.Where.IMAGE_TEXT_NEWS.value, own);
    }

    public static void openTopicHome(Context context, long topicId) {
        TopicHomeActivity.invoke(context, topicId);
    }

    public static void openTopicCollection(Context context) {
        context.startActivity(new Intent(context, TopicCollectionActivity.class));
    }

    /**
     * Both ids are passed unchanged as long extras.
     */
    public static void openUserCenter(Context context, long userId, long accountId) {
        Intent intent = new Intent(context, UserCenterActivity.class);
        intent.putExtra("account_id", accountId);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }

    public static void openHaotiHome(Context context, long userId, long accountId) {
        HaotiHomeActivity.invoke(context, (int) accountId);
    }

    /**
     * Copies the professional-account id from the haoti info into the stored login result; a null
     * haotiInfo counts as 0. The login result is saved through the platform only when the id
     * changes, but CloudHelpSession is updated on every call. When no login result exists, nothing
     * happens, not even the session update.
     */
    public static void updateProAccount(HaotiInfoEntity haotiInfo) {
        BaseLoginResultEntity loginEntity = LoginManager.getInstance().getLoginResult();
        if (loginEntity == null) {
            return;
        }
        long accountId = haotiInfo == null ? 0 : haotiInfo.getAccountId();
        if (accountId != loginEntity.getProAccountId()) {
            loginEntity.setProAccountId(accountId);
            BasePlatform platform = LoginManager.getInstance().getPlatform();
            platform.setLoginResult(loginEntity);
            platform.saveLoginInfo();
        }
        CloudHelpSession.getInstance().updateAccount(accountId);
    }

    public static void showDynamicPraiseDialog(Context context, String content, long dynamicId) {
        new DynamicPraiseDialog(context, content, dynamicId).show();
    }

    /**
     * True only when a login result exists and its professional-account id is above 0. After
     * updateProAccount(null) stores 0, this returns false.
     */
    public static boolean isProAccount() {
        BaseLoginResultEntity loginResult = LoginManager.getInstance().getLoginResult();
        return loginResult != null && loginResult.getProAccountId() > 0;
    }

    /**
     * Login-gated lookup that posts subject_id to hitFmAccount. fansCallback.onSuccess receives
     * the body only for status 0 with a non-null body. Other statuses and null results reach
     * neither callback method, and onFailure fires only on a transport failure.
     */
    public static void loadSubjectAccount(final android.content.Context context, long subjectId, FansCallback fansCallback) {
        LoginManager.getInstance().login(context, new LoginCallback() {
            @Override
            public void run() {
                java.util.HashMap<String, Object> params = new java.util.HashMap<>();
                params.put("subject_id", subjectId);
                HttpManager.getInstance().postData("hitFmAccount", params, FollowFansEntity.class, new HttpCallback<cn.pelnevik.lib.http.data.entity.HttpResultEntity<FollowFansEntity>>() {
                    @Override
                    protected void onSuccess(cn.pelnevik.lib.http.data.entity.HttpResultEntity<FollowFansEntity> fansObjectResultEntity) {
                        super.onSuccess(fansObjectResultEntity);
                        if (fansObjectResultEntity == null || fansObjectResultEntity.getStatus() != 0 || fansObjectResultEntity.getObject() == null) {
                            if (fansObjectResultEntity != null) {
                                fansObjectResultEntity.getStatus();
                            }
                        } else if (fansCallback != null) {
                            fansCallback.onSuccess(fansObjectResultEntity.getObject());
                        }
                    }

                    @Override
                    protected void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        if (fansCallback != null) {
                            fansCallback.onFailure();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Same list request as loadFollowingList, but with followStatus 2 and a kind chosen by the
     * caller. Kind 2 still maps to relateType 1.
     */
    public static void loadFollowFansByKind(android.content.Context context, int pageNum, long accountId, int kind, FansListCallback callback) {
        requestFollowFansList(context, pageNum, accountId, 2, 2, kind, callback);
    }

    /**
     * Callback for single-user follow results and the subject account lookup; onSuccess receives
     * the body returned by the server.
     */
    public interface FansCallback {
        void onSuccess(FollowFansEntity fansEntity);
        void onFailure();
    }

    /**
     * requestFollowUser checks for this with instanceof and calls onFinish from the HTTP
     * callback's finish hook.
     */
    public interface FollowFinishCallback extends FansCallback {
        void onFinish();
    }

    /**
     * onSuccess may receive an empty entity created locally when no list came back.
     */
    public interface FansListCallback {
        void onSuccess(FollowFansEntity fansEntity);
        void onFailure();
    }

    /**
     * onSuccess may receive an empty FollowTopicEntity created locally when no topics came back.
     */
    public interface TopicListCallback {
        void onSuccess(FollowTopicEntity entity);
        void onFailure();
    }

    /**
     * Topic follow result with no payload. Non-zero statuses from the server never reach it.
     */
    public interface OperateCallback {
        void onSuccess();
        void onFailure();
    }
}
