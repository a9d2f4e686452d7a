/*
 * Opens news detail screens and calls the detail, comment and ad endpoints of the server. The
 * static open methods pass a list item through buildDetailIntent, which picks the target activity
 * and extras from the item's flag. A one-second throttle, kept in static timestamps, then decides
 * whether the activity starts. The instance methods, reached through the lazily created singleton,
 * build parameter maps and post them through HttpManager; some pass the caller's callback straight
 * through, while others supply their own that turns the reply into an EventBus event. Fetched
 * details are stored as JSON in a 4 MB DiskLruCache keyed by "cache" plus the news id, and the
 * write, read and remove methods each open and close that cache themselves.
 */
package cn.pelnevik.www.covermedia.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.data.entity.CommentPraiseEvent;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicInfo;
import cn.pelnevik.www.covermedia.data.entity.NewAdListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.PraiseEntity;
import cn.pelnevik.www.covermedia.data.entity.RelatedNewsList;
import cn.pelnevik.www.covermedia.data.entity.RelatedVideoNewsResponse;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.CommentEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.ui.activity.AudioSubjectActivity;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.EventActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsSubjectActivity;
import cn.pelnevik.www.covermedia.ui.activity.SubjectActivity;
import cn.pelnevik.www.covermedia.ui.activity.VideoDetailActivity;
import cn.pelnevik.lib.common.manager.GsonHolder;
import cn.pelnevik.www.covermedia.util.DiskLruCache;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class NewsDetailHelper {
    /**
     * Time in milliseconds of the last launch made through startDetailActivity or
     * startDetailActivities, and also checked by openDetailWithContainer. All three share it, so
     * any launch within 1000 ms of the previous one is dropped. Being static, it spans every
     * caller in the process.
     */
    private static long lastDetailOpenTime;
    /**
     * Separate throttle stamp used only by openDetailAutoPlay, so an auto-play launch neither
     * blocks nor is blocked by the ordinary detail launches.
     */
    private static long lastAutoPlayOpenTime;

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates INSTANCE, only on the
     * first getInstance call, and class initialization runs that creation once even under
     * concurrent calls.
     */
    private static final class SingletonHolder {
        private static final NewsDetailHelper INSTANCE = new NewsDetailHelper();
    }

    private NewsDetailHelper() {
    }

    public static NewsDetailHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Starts NewsDetailActivity directly from a bare id, wrapped in a new list item with the fixed
     * second argument 10003; unlike the other open methods it skips both flag routing and the
     * throttle.
     */
    public static void openNewsDetail(Context context, long news_id) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("data", new NewsListItemEntity(news_id, 10003));
        context.startActivity(intent);
    }

    /**
     * Maps the item's flag to the Intent that opens it. Returns null when nothing should be
     * started: for flag 28 with an empty link URL, or for flag 41, which opens its target itself;
     * every caller stops on that null. Example: flag 13 goes to NewsSubjectActivity with kind,
     * item and from extras, while an unlisted flag such as 0 falls to default and reaches
     * NewsDetailActivity under the "data" extra.
     */
    private static Intent buildDetailIntent(Context context, NewsListItemEntity newsListItemEntity, boolean needNewTask, DetailFromWhereEntity fromWhere) {
        Intent intent = null;
        switch (newsListItemEntity.getFlag()) {
            default:
                intent = new Intent(context, NewsDetailActivity.class);
                intent.putExtra("data",newsListItemEntity);
                break;
            // Flags 15, 13 and 5 use the same three bundle_ extras as flag 18 and flags 30 and 36
            // below; only the target activity differs.
            case 15:
            case 13:
            case 5:
                intent = new Intent(context, NewsSubjectActivity.class);
                intent.putExtra("bundle_news_kind", newsListItemEntity.getKind());
                intent.putExtra("bundle_news_item", newsListItemEntity);
                intent.putExtra("bundle_from", newsListItemEntity.getFromForTopicAndCover());
                break;
            case 18://事件
                intent = new Intent(context, EventActivity.class);
                intent.putExtra("bundle_news_kind", newsListItemEntity.getKind());
                intent.putExtra("bundle_news_item", newsListItemEntity);
                intent.putExtra("bundle_from", newsListItemEntity.getFromForTopicAndCover());
                break;
            // Opens the URL carried by the item's plista object in the web container.
            case 26:
                intent = new Intent(context, NewActiveContainerActivity.class);
                intent.putExtra("URL", newsListItemEntity.getPlista().getUrl());
                break;
            case 28:
                // Returns before any intent is created, so a link item without a URL opens
                // nothing.
                if(TextUtils.isEmpty(newsListItemEntity.getLinkUrl())) return null;
                intent = new Intent(context, NewActiveContainerActivity.class);
                intent.putExtra("URL", newsListItemEntity.getLinkUrl());
                intent.putExtra("from", 1);
                break;
            // Builds a fresh item from only the news id (with 10003) and copies over
            // bottomTableMenu and the source channel, so the detail screen receives this reduced
            // item instead of the original.
            case 31:
                NewsListItemEntity newsListItemEntity1 = new NewsListItemEntity(newsListItemEntity.getNews_id(),10003);
                newsListItemEntity1.bottomTableMenu = newsListItemEntity.bottomTableMenu;
                newsListItemEntity1.setFromChannelEntity(newsListItemEntity.getFromChannelEntity());
                intent = new Intent(context, NewsDetailActivity.class);
                intent.putExtra("data",newsListItemEntity1);
                break;
            case 32://有声专题
                intent = new Intent(context, AudioSubjectActivity.class);
                // This branch sets FLAG_ACTIVITY_NEW_TASK regardless of needNewTask; setFlags
                // replaces any flags already on the intent.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("subject_type", 1);//有声专题
                intent.putExtra("subject_id",newsListItemEntity.getNews_id());//专题id
                break;
            case 34 :
                intent = new Intent(context, NewActiveContainerActivity.class);
                intent.putExtra("URL", newsListItemEntity.external_url);
                break;
            case 30:
            case 36:
                intent = new Intent(context, SubjectActivity.class);
                intent.putExtra("bundle_news_kind", newsListItemEntity.getKind());
                intent.putExtra("bundle_news_item", newsListItemEntity);
                intent.putExtra("bundle_from", newsListItemEntity.getFromForTopicAndCover());
                break;
            case 41://话题
                // Opens the topic home with a zero first id and the item's account id, then
                // returns null, so the caller starts nothing and the new-task step below is
                // skipped.
                FollowActions.openHaotiHome(context,0L,newsListItemEntity.getAccount_id());
                return null;
            case 42:
                // Label 10 swaps in a new DetailFromWhereEntity(108). Otherwise the caller's
                // fromWhere is filled in and changed in place, so here it has to be non-null.
                if (newsListItemEntity.getLabel() == 10) {
                    fromWhere = new DetailFromWhereEntity(108);
                }
                // Channel source, in order: the item's own channel entity, then its from-channel
                // entity, then the bare channel id and type fields on the item. The chosen pair is
                // written to both channel and from.
                ChannelEntity channelEntity = newsListItemEntity.getChannelEntity();
                if (channelEntity == null) channelEntity = newsListItemEntity.getFromChannelEntity();
                if (channelEntity == null) {
                    fromWhere.setChannel(newsListItemEntity.getChannel_id(), newsListItemEntity.getChannel_type());
                    fromWhere.setFrom(newsListItemEntity.getChannel_id(), newsListItemEntity.getChannel_type());
                } else {
                    fromWhere.setChannel(channelEntity.getChannel_id(), channelEntity.getType());
                    fromWhere.setFrom(channelEntity.getChannel_id(), channelEntity.getType());
                }
                // Copies the item's origin fields into fromWhere, because getVideoDetailIntent
                // receives only the video detail and fromWhere, not the item.
                fromWhere.recodeChannelEntity = newsListItemEntity.getFromChannelEntity();
                fromWhere.recodeFrom = newsListItemEntity.recodeFrom;
                fromWhere.bottomTableMenu = newsListItemEntity.bottomTableMenu;
                fromWhere.where = newsListItemEntity.where;
                intent = VideoDetailActivity.getVideoDetailIntent(context, newsListItemEntity.getVideo_detail(), fromWhere);
                break;
        }
        // Applied after the switch, so it replaces whatever flags the chosen branch set; branches
        // that returned null never reach it.
        if (needNewTask) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Drops the launch when the previous one was less than a second ago. Example: last launch at
     * 5000 ms and a call at 5600 ms gives 6000 > 5600, so nothing starts; a call at 6000 ms fails
     * the check and the launch goes ahead.
     */
    private static void startDetailActivity(Context context, Intent intent, int flag) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (lastDetailOpenTime + 1000 > currentTimeMillis) {
            LogUtils.d("valid open detail, too close");
            return;
        }
        context.startActivity(intent);
        // The fade transition applies only for flag 10000 with an Activity context, since
        // overridePendingTransition exists only on Activity.
        if (flag == 10000 && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
        // Stamped only after a real start, so a dropped launch does not extend the one-second
        // window.
        lastDetailOpenTime = currentTimeMillis;
    }

    /**
     * Same path as openDetailWithFlag without the new-task flag, but also passes the item's
     * position as the data_idx extra.
     */
    public static void openDetailAtIndex(Context context, NewsListItemEntity newsListItemEntity, int dataIdx, DetailFromWhereEntity fromWhere) {
        if (null == context || null == newsListItemEntity) {
            LogUtils.d("NewsListItemEntity is null or Context is null");
            return;
        }

        // Cleared before the intent is built, so the item handed to the detail screen carries no
        // saved layout-manager state.
        newsListItemEntity.setLayoutManagerParcelable(null);

        Intent intent = buildDetailIntent(context, newsListItemEntity, false, fromWhere);
        if (null == intent) return;
        intent.putExtra("data_idx", dataIdx);

        startDetailActivity(context, intent, newsListItemEntity.getFlag());
    }

    public static void openDetailDefault(Context context, NewsListItemEntity newsListItemEntity, DetailFromWhereEntity fromWhere) {
        openDetailWithFlag(context, newsListItemEntity, false, fromWhere);
    }

    /**
     * Passing needNewTask as true is what a caller needs when starting from a non-Activity
     * context, since Android requires FLAG_ACTIVITY_NEW_TASK there.
     */
    public static void openDetailWithFlag(Context context, NewsListItemEntity newsListItemEntity, boolean needNewTask, DetailFromWhereEntity fromWhere) {
        if (null == context || null == newsListItemEntity) {
            LogUtils.d("NewsListItemEntity is null or Context is null");
            return;
        }

        newsListItemEntity.setLayoutManagerParcelable(null);

        Intent intent = buildDetailIntent(context, newsListItemEntity, needNewTask, fromWhere);
        if (null == intent) return;

        startDetailActivity(context, intent, newsListItemEntity.getFlag());
    }

    /**
     * Array counterpart of startDetailActivity; because it uses the same lastDetailOpenTime,
     * single and stacked launches throttle each other.
     */
    private static void startDetailActivities(Context context, Intent[] intents, int flag) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (lastDetailOpenTime + 1000 > currentTimeMillis) {
            LogUtils.d("valid open detail, too close");
            return;
        }

        // startActivities stacks the intents in order, so the last one is shown on top of the
        // earlier ones.
        context.startActivities(intents);
        if (flag == 10000 && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
        lastDetailOpenTime = currentTimeMillis;
    }

    /**
     * Puts ContainerActivity beneath the detail screen, so leaving the detail returns to the
     * container. The time check runs here before the null checks and again inside
     * startDetailActivities.
     */
    public static void openDetailWithContainer(Context context, NewsListItemEntity newsListItemEntity, boolean needNewTask, DetailFromWhereEntity fromWhere) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (lastDetailOpenTime + 1000 > currentTimeMillis) {
            LogUtils.d("valid open detail, too close");
            return;
        }

        if (null == context || null == newsListItemEntity) {
            LogUtils.d("NewsListItemEntity is null or Context is null");
            return;
        }

        newsListItemEntity.setLayoutManagerParcelable(null);

        Intent[] intents = new Intent[2];
        intents[0] = new Intent(context, ContainerActivity.class);
        // The new-task flag sits on the first intent of the stack, which lets the whole stack
        // start in a new task.
        intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intents[1] = buildDetailIntent(context, newsListItemEntity, needNewTask, fromWhere);
        // When the item opens nothing, the container is not launched either.
        if (null == intents[1]) return;

        startDetailActivities(context, intents, newsListItemEntity.getFlag());
    }

    /**
     * Auto-play variant with its own stamp, lastAutoPlayOpenTime, and the data_auto_play extra set
     * to false; it never reads or writes lastDetailOpenTime. Unlike openDetailWithContainer, the
     * null check comes before the time check.
     */
    public static void openDetailAutoPlay(Context context, NewsListItemEntity newsListItemEntity, DetailFromWhereEntity fromWhere) {
        if (null == context || null == newsListItemEntity) {
            LogUtils.d("NewsListItemEntity is null or Context is null");
            return;
        }

        final long currentTimeMillis = System.currentTimeMillis();
        if (lastAutoPlayOpenTime + 1000 > currentTimeMillis) {
            LogUtils.d("valid open detail, too close");
            return;
        }

        newsListItemEntity.setLayoutManagerParcelable(null);

        Intent intent = buildDetailIntent(context, newsListItemEntity, false, fromWhere);
        if (null == intent) return;
        intent.putExtra("data_auto_play", false);

        context.startActivity(intent);
        if (newsListItemEntity.getFlag() == 10000 && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
        // Stamped only after a launch, as in startDetailActivity.
        lastAutoPlayOpenTime = currentTimeMillis;
    }

    /**
     * Posts a comment or reply to the reply endpoint. relate_id goes out as reply_id, the
     * relate_type argument as first_id, and type as relate_type. type also picks the key for the
     * target id: 5 gives topic_id, 2 gives event_id, and any other value gives news_id. Example:
     * type 2 with news_id 77 sends event_id=77 and relate_type=2.
     */
    public void sendCommentWithType(long news_id, String content, long relate_id, long reply_user_id, long relate_type,
                                   CommentSendCallback callback, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("reply_id", relate_id);
        params.put("first_id", relate_type);
        params.put("reply_user_id", reply_user_id);
        params.put("relate_type", type);
        switch (type) {
            case 5:
                params.put("topic_id", news_id);
                break;
            case 2:
                params.put("event_id", news_id);
                break;
            default:
                params.put("news_id", news_id);
                break;
        }
        HttpManager.getInstance().postData("reply", params, Comment.class, callback);
    }
    /**
     * Default handler for comment posts. A transport failure shows an error toast. On a server
     * reply, status 0 counts the comment toward the score task, and any other status toasts the
     * server's message. commentId is set by the second constructor and stays 0 with the first.
     */
    public static class CommentSendCallback extends HttpCallback<HttpResultEntity<Comment>> {
        public long commentId;

        public CommentSendCallback() {
        }

        public CommentSendCallback(long commentId) {
            this.commentId = commentId;
        }

        @Override
        protected void onFailure(int status_code, String msg) {
            // Falls back to a fixed failure text when the server supplies none.
            if (TextUtils.isEmpty(msg)) msg = "评论发送失败！";
            ToastUtils.showErrorToast(FMApplication.getAppContext(), msg);
        }

        @Override
        protected void onSuccess(HttpResultEntity<Comment> entity) {
            // A null entity produces neither toast nor score update.
            if (entity != null) {
                if (entity.getStatus() == 0) {
                    ScoreTaskManager.getInstance().onComment();
                } else {
                    ToastUtils.showToast(FMApplication.getAppContext(), entity.getMessage());
                }
            }
        }
    }

    /**
     * Top-level reply with no target comment: it sends only content, relate_type and the id under
     * the key chosen by type, with the same mapping as sendCommentWithType.
     */
    public void sendNewsReplyWithType(long news_id, String content, CommentSendCallback callback, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("relate_type", type);
        switch (type) {
            case 5:
                params.put("topic_id", news_id);
                break;
            case 2:
                params.put("event_id", news_id);
                break;
            default:
                params.put("news_id", news_id);
                break;
        }
        HttpManager.getInstance().postData("reply", params, Comment.class, callback);
    }
    /**
     * Fixes type to 5, so news_id is sent as topic_id.
     */
    public void sendComment(long news_id, String content, long relate_id, long reply_user_id, long relate_type,
                            CommentSendCallback callback) {
        sendCommentWithType(news_id, content, relate_id, reply_user_id, relate_type, callback, 5);
    }

    /**
     * Also fixes type to 5, so the id goes out as topic_id.
     */
    public void sendReply(long news_id, String content, CommentSendCallback callback) {
        sendNewsReplyWithType(news_id, content, callback, 5);
    }

    /**
     * Only the undo=false path sends a request; with undo true the method returns first and the
     * callback is never called. relate_type is optional: its first value is sent only when present
     * and positive, and any further values are ignored.
     */
    public void praiseReply(long reply_id, boolean undo, HttpCallback callback, int... relate_type) {
        if (undo) {
            //'取消点赞
            return;
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("reply_id", reply_id);
            // undo is always false on this path.
            params.put("undo", undo);
            if (relate_type.length > 0 && relate_type[0] > 0) {
                params.put("relate_type", relate_type[0]);
            }
            HttpManager.getInstance().postData("praiseReply", params, PraiseEntity.class, callback);
        }
    }

    /**
     * Praises a comment with a built-in callback. On status 0 with a non-null object, it posts a
     * CommentPraiseEvent with code 100, or 101 when undo is set, plus the comment id and the new
     * praise count. Failures go only to the base handler.
     */
    public void praiseComment(final long commentId, final boolean undo, int ... relate_type) {
        praiseReply(commentId, undo, new HttpCallback<HttpResultEntity<PraiseEntity>>() {
            @Override
            protected void onFailure(int status_code, String msg) {
                super.onFailure(status_code, msg);
            }

            @Override
            protected void onSuccess(HttpResultEntity<PraiseEntity> entity) {
                if (entity == null || entity.getObject() == null) return;
                if (entity.getStatus() == 0) {
                    EventBus.getDefault().post(new CommentPraiseEvent(undo ? 101 : 100,
                            commentId, entity.getObject().getPraise_count()
                    ));
                }
            }
        }, relate_type);
    }

    /**
     * Writes the detail on a pool thread, so the caller returns at once. The cache is opened in
     * the web directory with version 0, one value per entry and a 4 MB limit, the same arguments
     * the read and remove methods use, and it is closed again after each write.
     */
    public void cacheNewsDetail(NewsDetail newsDetail) {
        if (newsDetail == null) return;
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final DiskLruCache mDiskCache = DiskLruCache.open(
                            FileUtils.getWebDir(FMApplication.getAppContext()), 0, 1, 1024 * 1024 * 4);// 4M
                    // The key is "cache" followed by the news id, so id 123 gives cache123, the
                    // same form readCachedNewsDetail looks up.
                    DiskLruCache.Editor editor = mDiskCache.edit("cache" + newsDetail.news_id);
                    String content_json = GsonHolder.getGson().toJson(newsDetail);
                    OutputStream outputStream = editor.newOutputStream(0);
                    outputStream.write(content_json.getBytes("UTF-8"));
                    // The stream is closed before commit so all bytes are written when the entry
                    // is committed.
                    outputStream.close();
                    editor.commit();
                    mDiskCache.flush();
                    mDiskCache.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Deletes a reply by id with a callback that defers to the base handler in both cases; nothing
     * is posted on EventBus and the caller learns nothing of the result.
     */
    public void deleteReply(long reply_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("reply_id", reply_id);
        HttpManager.getInstance().postData("delReply", params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onFailure(int status_code, String msg) {
                super.onFailure(status_code, msg);
            }

            @Override
            protected void onSuccess(HttpResultEntity<Object> entity) {
                super.onSuccess(entity);
            }
        });
    }

    /**
     * Requests ads for the detail page with the fixed place id FM_SP_ARD; recodeFrom goes out as
     * channel_type and where as ad_type.
     */
    public void requestAdList(long news_id, long from_channel_id, int recodeFrom, int where, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("place_id", "FM_SP_ARD");
        params.put("channel_id", from_channel_id);
        params.put("channel_type", recodeFrom);
        params.put("news_id", news_id);
        params.put("ad_type", where);
        HttpManager.getInstance().postData("advert", params, NewAdListEntity.class, callback);
    }

    /**
     * Fetches audio replies for a news item; reply_id and page_size are passed through as given,
     * type is sent as relate_type, and the caller's callback receives a parsed CommentList.
     */
    public void requestCoverAudioReplyList(long news_id, long reply_id, int page_size, HttpCallback callback, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("news_id", news_id);
        params.put("reply_id", reply_id);
        params.put("page_size", page_size);
        params.put("relate_type", type);
        HttpManager.getInstance().postData("getCoverAudioReplyList", params, CommentList.class, callback);
    }

    /**
     * Returns the cached detail parsed from JSON, or null when there is no entry or any Exception
     * or Error occurs. Because Error is caught too, even an out-of-memory failure while parsing
     * ends in null rather than a crash.
     */
    public NewsDetail readCachedNewsDetail(String news_id) {
        try {
            final DiskLruCache mDiskCache = DiskLruCache.open(
                    FileUtils.getWebDir(FMApplication.getAppContext()), 0, 1, 1024 * 1024 * 4);// 4M
            DiskLruCache.Snapshot snapshot = mDiskCache.get("cache" + news_id);
            mDiskCache.close();
            if (snapshot != null) {
                String content_json = snapshot.getString(0);
                return GsonHolder.getGson().fromJson(content_json, NewsDetail.class);
            }
        }catch (Exception e){
            LogUtils.logException(e);
        }catch (Error e){
            LogUtils.logError(e);
        }

        return null;
    }

    /**
     * No callback and relate_type 0, so the result arrives as a CommentEvent on EventBus through
     * CommentListCallback, with no commentType sent.
     */
    public void requestReplyList(long news_id, long reply_id, int page_size) {
        requestReplyListWithType(news_id, reply_id, page_size, null, 0);
    }

    /**
     * Uses the caller's callback; relate_type 0 means no commentType parameter is sent.
     */
    public void requestReplyListWithCallback(long news_id, long reply_id, int page_size, HttpCallback callback) {
        requestReplyListWithType(news_id, reply_id, page_size, callback, 0);
    }

    /**
     * The same id goes out as both news_id and dynamic_id. commentType is added only when
     * relate_type is above 0. With a null callback, a CommentListCallback tagged with news_id
     * reports the result through EventBus.
     */
    public void requestReplyListWithType(long news_id, long reply_id, int page_size, HttpCallback callback, int relate_type) {
        Map<String, Object> params = new HashMap<>();
        params.put("news_id", news_id);
        params.put("dynamic_id",news_id);
        params.put("reply_id", reply_id);
        params.put("page_size", page_size);
        if (relate_type > 0) {
            params.put("commentType", relate_type);
        }
        if (callback == null) {
            callback = new CommentListCallback(news_id);
        }
        HttpManager.getInstance().postData("getReplyList", params, CommentList.class, callback);
    }

    /**
     * Dynamic variant that sends dynamic_id only and always commentType 0, with the same
     * getReplyList endpoint and EventBus fallback as requestReplyListWithType.
     */
    public void requestDynamicReplyList(long dynamicId, long reply_id, int page_size, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("dynamic_id", dynamicId);
        params.put("reply_id", reply_id);
        params.put("page_size", page_size);
        params.put("commentType",0);
        if (callback == null) {
            callback = new CommentListCallback(dynamicId);
        }
        HttpManager.getInstance().postData("getReplyList", params, CommentList.class, callback);
    }

    /**
     * Fetches a dynamic entry through getDynamic, sending its id under the news_id key and
     * recodeFrom as channel_type.
     */
    public void requestDynamicInfo(long dynamic_id, long channel_id, int recodeFrom, HttpCallback<HttpResultEntity<DynamicInfo> > callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("news_id", dynamic_id);
        params.put("channel_id", channel_id);
        params.put("channel_type", recodeFrom);
        HttpManager.getInstance().postData("getDynamic", params, DynamicInfo.class, callback);
    }

    /**
     * Same request with refreshBroadcast false.
     */
    public void requestNewsDetailDefault(NewsListItemEntity newsListItemEntity, final Context context, long... timestamp) {
        requestNewsDetail(newsListItemEntity, context, false, timestamp);
    }

    /**
     * Loads a detail and reports it only through EventBus as a NewsDetailEvent: code 6 with data
     * on status 0, and code 5 with a message otherwise. timestamp is sent only when exactly one
     * value is given, so passing two sends none. Channel id and type are added only when the item
     * has a source channel.
     */
    public void requestNewsDetail(NewsListItemEntity newsListItemEntity, final Context context, final boolean refreshBroadcast, long... timestamp) {
        Map<String, Object> params = new HashMap<>();
        params.put("news_id", newsListItemEntity.getNews_id());
        if (timestamp != null && timestamp.length == 1) {
            params.put("timestamp", timestamp[0]);
        }
        if (newsListItemEntity.getFromChannelEntity() != null) {
            params.put("channel_id", newsListItemEntity.getFromChannelEntity().getChannel_id());
            params.put("channel_type", newsListItemEntity.getFromChannelEntity().getType());
        }
        HttpManager.getInstance().postData("getDetail", params, NewsDetail.class, new HttpCallback<HttpResultEntity<NewsDetail>>() {
            @Override
            protected void onFailure(int status_code, String msg) {
                super.onFailure(status_code, msg);
                LogUtils.e("kestrel", "NewsDetailEvent data : failure");
                NewsDetailEvent event = new NewsDetailEvent();
                event.refreshBroadcast = refreshBroadcast;
                event.event_code = 5;
                // An empty failure message is replaced by a string resource, so this event always
                // carries text.
                event.msg = TextUtils.isEmpty(msg) ? context.getString(cn.pelnevik.lib.record.R.string.http_server_die) : msg;
                event.status_code = status_code;
                EventBus.getDefault().post(event);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<NewsDetail> entity) {
                LogUtils.e("kestrel", "NewsDetailEvent data : " + entity.getData()+"  status + "+entity.getStatus());
                NewsDetailEvent event = new NewsDetailEvent();
                event.refreshBroadcast = refreshBroadcast;
                if (entity.getStatus() == 0) {
                    event.event_code = 6;
                    event.data = entity.getObject();
                    // Each successful load also rewrites the disk copy in the background, so
                    // readCachedNewsDetail later returns the newest fetched version.
                    NewsDetailHelper.getInstance().cacheNewsDetail(event.data);
                } else {
                    event.event_code = 5;
                    event.msg = entity.getMessage();
                }
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Passes the caller's callback straight through; no EventBus event is posted.
     */
    public void requestRelatedNews(long news_id, HttpCallback<HttpResultEntity<RelatedNewsList> > callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("news_id", news_id);
        HttpManager.getInstance().postData("getRelatedNews", params, RelatedNewsList.class, callback);
    }

    /**
     * Same news_id parameter, but posted to video/recommend and parsed as
     * RelatedVideoNewsResponse.
     */
    public void requestRelatedVideoNews(final long news_id, HttpCallback<HttpResultEntity<RelatedVideoNewsResponse> > callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("news_id", news_id);
        HttpManager.getInstance().postData("video/recommend", params, RelatedVideoNewsResponse.class, callback);
    }

    /**
     * Same news_id parameter, posted to getRelateVideoList and parsed as RelatedNewsList.
     */
    public void requestRelateVideoList(final long news_id, HttpCallback<HttpResultEntity<RelatedNewsList>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("news_id", news_id);
        HttpManager.getInstance().postData("getRelateVideoList", params, RelatedNewsList.class, callback);
    }

    /**
     * Removes the cached entry for the id; any Exception or Error is logged and goes no further.
     */
    public void removeCachedNewsDetail(String news_id) {
        try {
            final DiskLruCache mDiskCache = DiskLruCache.open(
                    FileUtils.getWebDir(FMApplication.getAppContext()), 0, 1, 1024 * 1024 * 4);// 4M
            mDiskCache.remove("cache" + news_id);
            mDiskCache.close();
        } catch (Exception e) {
            LogUtils.logException(e);
        }catch (Error e){
            LogUtils.logError(e);
        }
    }

    /**
     * Turns a reply-list response into a CommentEvent on EventBus. news_id is set only on success
     * events; failure events leave it unset.
     */
    public static class CommentListCallback extends HttpCallback<HttpResultEntity<CommentList>> {
        private long news_id;

        public CommentListCallback(long news_id) {
            this.news_id = news_id;
        }

        @Override
        protected void onFailure(int status_code, String msg) {
            // Transport failure gives code 5 with the raw message, which is not replaced when
            // empty, unlike in requestNewsDetail.
            BaseEvent event = new CommentEvent();
            event.event_code = 5;
            event.msg = msg;
            event.status_code = status_code;
            EventBus.getDefault().post(event);
        }

        @Override
        protected void onSuccess(HttpResultEntity<CommentList> entity) {
            CommentEvent event = new CommentEvent();
            // A server reply with a non-zero status is reported the same way as a failure: code 5
            // with the server's message.
            if (entity.getStatus() == 0) {
                event.news_id = news_id;
                event.event_code = 6;
                event.data = entity.getObject();
            } else {
                event.event_code = 5;
                event.msg = entity.getMessage();
            }
            EventBus.getDefault().post(event);
        }
    }
}
