/*
 * Builds the news-detail page as one RecyclerView whose rows are NewsDetailEntity objects, each
 * tagged with an integer kind that is also its view type and picks an inner holder class in
 * onCreateViewHolder. Callers supply page parts piecemeal (body, subscription, subject, topic,
 * reporters, ads, related news, comments), and most setters either find an existing row of that
 * kind with findKindIndex or ask computeInsertIndex for the slot the kind belongs in, then edit
 * dataList in place. Most edits change dataList at once but post the matching notify call through
 * ThreadPoolManager.postToMainThread. Comment rows depend on lastCommentSize from the previous
 * load, and relatedLoaded lets related or recommended news be placed once until clearData.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import app.download.http.HttpManager;
import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.business.common.gallery.ui.ImageGalleryActivity;
import cn.pelnevik.lib.business_feedback.utils.ArticleReportUtil;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicInfo;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.data.entity.NewAdEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.data.entity.NewsDetailEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.PraiseEntity;
import cn.pelnevik.www.covermedia.data.entity.RelatedNewsList;
import cn.pelnevik.www.covermedia.data.entity.TopicInfo;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.event.CommentOthersEvent;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.activity.NewFlashAdActivity;
import cn.pelnevik.www.covermedia.ui.activity.SubChannelActivity;
import cn.pelnevik.www.covermedia.ui.reporter.entity.ReporterEntity;
import cn.pelnevik.www.covermedia.ui.reporter.view.NewsDetailReporterView;
import cn.pelnevik.www.covermedia.ui.view.RigistrationView;
import cn.pelnevik.www.covermedia.ui.view.SubscribeViewHolder;
import cn.pelnevik.www.covermedia.ui.view.TopicInteractView;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.CoverDialog;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;
import cn.pelnevik.www.covermedia.ui.widget.TitleTextView;
import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;
import cn.pelnevik.www.covermedia.ui.widget.popup.FloatingTextPopup;
import cn.pelnevik.www.covermedia.ui.widget.webview.FullscreenWebChromeClient;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.util.ImageUrlUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;
import cn.pelnevik.www.covermedia.util.TextSizeUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * RecyclerView adapter for news detail.
 */
public class NewsDetailRecyclerViewAdapter extends RecyclerView.Adapter<NewsDetailRecyclerViewAdapter.NewsDetailHolder> {

    /**
     * Floating "+1" popup; each ShareHolder constructor builds a new one and stores it here, so
     * the field holds the popup of the most recently created share row.
     */
    FloatingTextPopup tooltip;
    /**
     * Last holder created for kind 1022 in onCreateViewHolder; refreshReporterView forwards to it
     * and returns false while it is still null.
     */
    private DetailReporterInfoListHolder reporterHolder;
    Context context;
    List<NewsDetailEntity> dataList;
    private boolean commentEnabled = false;
    /**
     * List item the page was opened from; isNormalArticle reads its flag, and the registration row
     * and the comment-delete event use its news id rather than the row's.
     */
    NewsListItemEntity newsItem;
    private OnMoreClickListener listener;
    /**
     * Top-level comment count from the previous setComments or appendComments call, compared with
     * a new page to choose between pruning, appending and overwriting rows; addComment also
     * increments it and treats 0 as meaning the row under the header is a placeholder.
     */
    private long lastCommentSize = 0;
    /**
     * Set after the first non-empty related or recommended list is placed; both setters return
     * early while it is true, and within this class only clearData resets it.
     */
    private boolean relatedLoaded = false;

    /**
     * Id stamped onto a related-news item as recodeRelativeNewsId when that item is tapped, just
     * before it is opened.
     */
    private long relativeNewsId = 0;
    ViewGroup parent;
    /**
     * The data list starts empty and is filled by dataRefresh or the per-part setters; context is
     * used for inflation, resources and starting activities.
     */
    public NewsDetailRecyclerViewAdapter(Context context, boolean commentEnabled, NewsListItemEntity newsItem,
                                         OnMoreClickListener listener, ViewGroup parent) {
        this.context = context;
        dataList = new ArrayList<>();
        this.commentEnabled = commentEnabled;
        this.newsItem = newsItem;
        this.listener = listener;
        this.parent = parent;
    }


    // 插入专题
    private void addSubject(NewsDetail detail, DynamicInfo data) {
        // Places a 1019 subject row built from data and tagged with the detail's news id,
        // replacing an existing one in place or inserting it where computeInsertIndex says;
        // nothing happens without a subject.
        if (data == null || data.subject == null) {
            return;
        }

        int position = findKindIndex(1019);
        NewsDetailEntity entity = new NewsDetailEntity(1019, data);
        entity.news_id = detail.news_id;
        // A match at position 0 is treated as missing, so in that case a second row would be
        // inserted instead of replacing it.
        if (position > 0) {
            //替换专题内容
            replaceEntity(position, entity);
            refreshItem(position);
        } else {
            int insertPosition = computeInsertIndex(1019);
            insertEntity(insertPosition, entity);
        }
    }

    // 插入评论
    private void insertCommentList(CommentList data, int currentIndex) {
        // Writes comments into rows starting at currentIndex, overwriting existing rows while the
        // comment index is below the remaining row count and inserting after that; an empty list
        // turns the row at currentIndex into the no-comments placeholder (1013).
        if (CollectionUtils.isEmptyList(data.list)) {
            replaceEntity(currentIndex, new NewsDetailEntity(1013));
        } else {
            // computeInsertIndex(1014) returns dataList.size(), so this is the number of rows from
            // currentIndex to the end, e.g. 12 rows with currentIndex 9 gives 3; it is compared
            // with the comment index i below, not with a row position.
            int firstCommentSize = computeInsertIndex(1014) - currentIndex;
            for (int i = 0; i < data.size(); i++) {
                Comment c = data.get(i);
                if (c == null) {
                    continue;
                }
                // Row just below the top-level comment; its replies are written from here and the
                // next comment starts where they stop.
                int insetPoint = currentIndex + 1;
                if (i < firstCommentSize) {
                    // 替换
                    replaceEntity(currentIndex, new NewsDetailEntity(1007, c));
                    // Overwrite path: the following row's entity is given this comment, then one
                    // 1015 row per reply overwrites rows from insetPoint onward; when no following
                    // row exists, the replies are not written at all.
                    NewsDetailEntity d = getEntity(insetPoint);
                    if (d != null) {
                        d.comment = c;
                        if (!CollectionUtils.isEmptyList(c.second_list)) {
                            for (Comment sc : d.comment.second_list) {
                                replaceEntity(insetPoint, new NewsDetailEntity(1015, sc));
                                insetPoint++;
                            }
                        }
                    }
                } else {
                    // Insert path: the top-level row goes in at currentIndex and its replies are
                    // inserted after it in order, so a comment with 2 replies occupies
                    // currentIndex to currentIndex + 2.
                    insertEntity(currentIndex, new NewsDetailEntity(1007, c));
                    if (!CollectionUtils.isEmptyList(c.second_list)) {
                        for (Comment sc : c.second_list) {
                            insertEntity(insetPoint, new NewsDetailEntity(1015, sc));
                            insetPoint++;
                        }
                    }
                }
                // Without replies insetPoint is currentIndex + 1, so the next comment lands on the
                // following row.
                currentIndex = insetPoint;
            }
        }
    }


    /**
     * Removes itemCount + 1 rows starting at position, i.e. a top-level comment plus its itemCount
     * replies: removeRange(8, 2) drops rows 10, 9 and 8 in that order.
     */
    private void removeRange(int position, int itemCount) {
        if (itemCount >= 0) {
            // Removing from the highest index down keeps the lower indices valid while the loop
            // runs.
            for (int i = itemCount; i >= 0; i--) {
                dataList.remove(position + i);
            }
        }
        final int start = position;
        final int count = itemCount;
        // The list has already shrunk; only the range notification is deferred, covering the same
        // count + 1 rows starting at the original position.
        ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                notifyItemRangeRemoved(start, count + 1);
            }
        });
    }

    /**
     * Swaps the entity at position and posts a change notification; an out-of-range position,
     * including -1 from a failed lookup, is silently ignored.
     */
    private void replaceEntity(int position, NewsDetailEntity d) {
        if (position >= 0 && position < dataList.size()) {
            dataList.set(position, d);
            refreshItem(position);
        }
    }
    /**
     * Posts notifyItemChanged through postToMainThread instead of calling it directly, like the
     * other edit helpers' notifications.
     */
    private void refreshItem(final int position) {
        ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                 notifyItemChanged(position);
            }
        });
    }
    /**
     * Inserts one row and posts a one-item insert notification; negative positions are skipped.
     */
    private void insertEntity(final int position, NewsDetailEntity d) {
        if (position >= 0) {
            try {
                dataList.add(position, d);
                ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemRangeInserted(position, 1);
                    }
                });
            } catch (Exception e) {
                // A position past the end makes List.add throw IndexOutOfBoundsException, which
                // lands here, so neither the row nor its notification is added.
                e.printStackTrace();
            }
        }
    }
    // 插入数据（不捕获异常）
    private void insertEntityDirect(final int position, NewsDetailEntity d) {
        // Same as insertEntity without the try/catch, so an out-of-range position throws to the
        // caller.
        if (position >= 0) {
            dataList.add(position, d);
            ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyItemRangeInserted(position, 1);
                }
            });
        }
    }

    /**
     * Bounds-checked read that gives null for any index outside 0 to size - 1.
     */
    private NewsDetailEntity getEntity(int position) {
        if (position < dataList.size() && position >=  0) {
            return dataList.get(position);
        } else {
            return null;
        }
    }

    // 寻找某类型的位置
    private int findKindIndex(int kind) {
        // Linear scan for the first row of the given kind, -1 when there is none; many callers
        // test index > 0 and so treat a row at 0 as absent.
        int index = 0;
        for (NewsDetailEntity d : dataList) {
            if (d.kind == kind) {
                return index;
            }
            index++;
        }
        return -1;
    }
    // 找到kind应该插入的位置
    private int computeInsertIndex(int kind) {
        // Finds the slot for a new row by locating the kind that should sit just above it; each
        // case falls through to the next case when its anchor is missing. The resulting
        // top-to-bottom order is 1016, 1000, 1020, 1002, 1022, 1003, 1001, 1019, 1011, 1012, 1021,
        // 1004 with its 1005/1017 items, 1010, 1006; 1013 and 1014 go to the end, and kinds
        // without a case get 0.
        int index = -1;
        switch(kind) {
            // Example: with rows [1000, 1002, 1003], asking for 1006 finds no 1010, 1004, 1021,
            // 1012, 1011, 1019 or 1001, then finds 1003 at index 2 and returns 3.
            case 1006:
                index = findKindIndex(1010);
                if (index > 0) {
                    return index + 1;
                }
            case 1010:
                index = findKindIndex(1004);
                if (index > 0) {
                    // After the related-news header, the loop skips its item rows (1005 or 1017)
                    // so the new row goes below the whole block: header at 3 with items at 4 and 5
                    // gives 6.
                    int pos = index;
                    pos++;
                    while (pos < dataList.size() && (
                            (getItemViewType(pos) == 1005)
                                    || (getItemViewType(pos) == 1017))) {
                        pos ++;
                    }
                    return pos;
                }
            case 1004:
                index = findKindIndex(1021);
                if (index > 0) {
                    return index + 1;
                }
            case 1021:
                index = findKindIndex(1012);
                if (index > 0) {
                    return index + 1;
                }
            case 1012:
                index = findKindIndex(1011);
                if (index > 0) {
                    return index + 1;
                }
            case 1011:
                index = findKindIndex(1019);
                if (index > 0) {
                    return index + 1;
                }
            case 1019:
                index = findKindIndex(1001);
                if (index > 0) {
                    return index + 1;
                }
            case 1001:
                index = findKindIndex(1003);
                if (index > 0) {
                    return index + 1;
                }
            case 1003:
                index = findKindIndex(1022);
                if (index > 0) {
                    return index + 1;
                }
            case 1022:
                index = findKindIndex(1002);
                if (index > 0) {
                    return index + 1;
                }
            case 1002:
                index = findKindIndex(1020);
                if (index > 0) {
                    return index + 1;
                }
            case 1020:
                index = findKindIndex(1000);
                // This anchor accepts index 0 as well, so a title row at the very top still
                // counts.
                if (index >= 0) {
                    return index + 1;
                }
            // The chain ends at the banner: if no earlier anchor was found, the result is the row
            // just under a 1016 row, or 0 without one.
            case 1000:
                index = findKindIndex(1016);
                break;
            // The no-comments placeholder and the more-comments row are appended at the end of the
            // list.
            case 1013:
            case 1014:
                return dataList.size();
        }
        // index is still -1 for kinds that have no case here, and for 1000 when there is no
        // banner; both give 0.
        return index >= 0 ? index + 1 : 0;
    }

    /**
     * Scans from the end for the last top-level comment row (1007); -1 when there is none.
     */
    private int findLastCommentIndex() {
        int index = -1;
        for (int i = dataList.size() -1; i >= 0; i--) {
            if (dataList.get(i).kind == 1007) {
                index = i;
                break;
            }
        }
        return index;
    }

    //  刷新评论
    public void setComments(CommentList data, boolean hasMore) {
        // Merges a freshly loaded comment page into the rows below the comment header, choosing a
        // strategy from whether a placeholder exists, whether the page is empty and how its
        // top-level count compares with lastCommentSize, then adds or removes the trailing more
        // row and records the new count; a null page changes nothing, not even lastCommentSize.
        if (data == null) {
            return;
        }

        // With a placeholder present, the page is walked backwards: the last comment replaces the
        // placeholder and each earlier one is inserted at the same index, pushing later ones down.
        // For [A, B, C] at index 10 this gives C, then B C, then A B C. Replies inside second_list
        // are not expanded on this path.
        int index = findKindIndex(1013);
        if (index > 0) {
            for (int i = data.size() - 1; i >= 0; i --) {
                if (data.get(i) != null) {
                    Comment c = data.get(i);
                    if (i == data.size() - 1) {
                        replaceEntity(index, c.isFirstComment() ? new NewsDetailEntity(1007, c) :
                                new NewsDetailEntity(1015, c));
                    } else {
                        insertEntity(index, c.isFirstComment() ? new NewsDetailEntity(1007, c)
                                : new NewsDetailEntity(1015, c));
                    }
                }
            }
        } else {
            // Without a placeholder, the comment header (1006) is found or created from a string
            // resource, and insertIndex then points at the first row below it.
            int insertIndex = findKindIndex(1006);
            if (insertIndex < 0) {
                insertIndex = computeInsertIndex(1006);
                insertEntity(insertIndex, new NewsDetailEntity(1006, context.getString(R.string.lastest_comment)));
            }
            insertIndex ++;
            // An empty page turns the first row under the header into the placeholder, overwriting
            // whatever sits there, or appends one if the header is last.
            if (data.size() <= 0) {
                if (insertIndex < dataList.size()) {
                    replaceEntity(insertIndex, new NewsDetailEntity(1013));
                } else {
                    insertEntity(insertIndex, new NewsDetailEntity(1013));
                }

            } else if (lastCommentSize > data.getFirstSize()) {

                // Fewer top-level comments than last time and no further pages: rows whose comment
                // is missing from the page are removed with their replies, and rows still present
                // get their comment swapped for the page's copy, refreshed when that copy is
                // marked reply_deleted.
                if (!hasMore) {
                    // 不存在更多，移除更新中没有的评论（可能被删除了）
                    for (; insertIndex < dataList.size(); insertIndex++) {
                        NewsDetailEntity d = dataList.get(insertIndex);
                        if ((d != null) && (d.comment != null)) {
                            if (!data.contains(d.comment)) {
                                // 计算相关的二级评论列表, 进行移除
                                removeRange(insertIndex, CollectionUtils.isEmptyList(d.comment.second_list) ? 0
                                        : d.comment.second_list.size());
                            } else {
                                d.comment = data.get(d.comment.reply_id);
                                if (d.comment != null && d.comment.reply_deleted) {
                                    refreshItem(insertIndex);
                                }
                            }
                        }
                    }

                } else {
                    // 插入评论
                    insertCommentList(data, insertIndex);
                }

            } else if (lastCommentSize < data.getFirstSize() && insertIndex == dataList.size()) {
                // 列表末尾依次插入评论
                for (Comment c : data.list) {
                    // Reached when the page grew and the header is the last row: comments are
                    // appended in order, a top-level one followed by one 1015 row per reply and a
                    // reply entry as a single 1015 row, e.g. A with replies a1 and a2 then B gives
                    // A, a1, a2, B.
                    if (c.isFirstComment()) {
                        insertEntity(insertIndex, new NewsDetailEntity(1007, c));
                        insertIndex += 1;
                        if (!CollectionUtils.isEmptyList(c.second_list)) {
                            for (Comment secondComment : c.second_list) {
                                insertEntity(insertIndex, new NewsDetailEntity(1015, secondComment));
                                insertIndex += 1;
                            }
                        }
                    } else {
                        insertEntity(insertIndex, new NewsDetailEntity(1015, c));
                        insertIndex += 1;
                    }
                }
            } else {
                // 插入评论
                insertCommentList(data, insertIndex);
            }
        }

        // Keeps the trailing 1014 row in step with hasMore: it is appended when more pages exist
        // and no such row is present yet.
        int moreIndex = findKindIndex(1014);
        // 更多评论
        if (hasMore) {
            if (moreIndex < 0) {
                insertEntity(computeInsertIndex(1014), new NewsDetailEntity(1014));
            }
        } else {
            if (moreIndex > 0) {
                // removeRange(size - 1, 0) removes exactly one row, the last one, which is where
                // computeInsertIndex places the more row.
                removeRange(dataList.size() - 1, 0);
            }
        }
        // Stored for the next call's comparison, including 0 for an empty page.
        lastCommentSize = data.getFirstSize();
    }

    /**
     * Same merging rules as setComments, but several inserts go through insertEntityDirect, so a
     * bad position there throws instead of being logged; placeholder replacements,
     * insertCommentList and the top-level rows of the append-at-end branch still use replaceEntity
     * and insertEntity.
     */
    public void appendComments(CommentList data, boolean hasMore) {
        if (data == null) {
            return;
        }

        int index = findKindIndex(1013);
        if (index > 0) {
            for (int i = data.size() - 1; i >= 0; i --) {
                if (data.get(i) != null) {
                    Comment c = data.get(i);
                    if (i == data.size() - 1) {
                        replaceEntity(index, c.isFirstComment() ? new NewsDetailEntity(1007, c) :
                                new NewsDetailEntity(1015, c));
                    } else {
                        insertEntityDirect(index, c.isFirstComment() ? new NewsDetailEntity(1007, c)
                                : new NewsDetailEntity(1015, c));
                    }
                }
            }
        } else {
            int insertIndex = findKindIndex(1006);
            if (insertIndex < 0) {
                insertIndex = computeInsertIndex(1006);
                insertEntityDirect(insertIndex, new NewsDetailEntity(1006, context.getString(R.string.lastest_comment)));
            }
            insertIndex ++;
            if (data.size() <= 0) {
                if (insertIndex < dataList.size()) {
                    replaceEntity(insertIndex, new NewsDetailEntity(1013));
                } else {
                    insertEntityDirect(insertIndex, new NewsDetailEntity(1013));
                }

            } else if (lastCommentSize > data.getFirstSize()) {

                if (!hasMore) {
                    // 不存在更多，移除更新中没有的评论（可能被删除了）
                    for (; insertIndex < dataList.size(); insertIndex++) {
                        NewsDetailEntity d = dataList.get(insertIndex);
                        if ((d != null) && (d.comment != null)) {
                            if (!data.contains(d.comment)) {
                                // 计算相关的二级评论列表, 进行移除
                                removeRange(insertIndex, CollectionUtils.isEmptyList(d.comment.second_list) ? 0
                                        : d.comment.second_list.size());
                            } else {
                                d.comment = data.get(d.comment.reply_id);
                                if (d.comment != null && d.comment.reply_deleted) {
                                    refreshItem(insertIndex);
                                }
                            }
                        }
                    }

                } else {
                    // 插入评论
                    insertCommentList(data, insertIndex);
                }

            } else if (lastCommentSize < data.getFirstSize() && insertIndex == dataList.size()) {
                // 列表末尾依次插入评论
                for (Comment c : data.list) {
                    if (c.isFirstComment()) {
                        // Top-level rows here use the catching insertEntity while their replies
                        // use insertEntityDirect.
                        insertEntity(insertIndex, new NewsDetailEntity(1007, c));
                        insertIndex += 1;
                        if (!CollectionUtils.isEmptyList(c.second_list)) {
                            for (Comment secondComment : c.second_list) {
                                insertEntityDirect(insertIndex, new NewsDetailEntity(1015, secondComment));
                                insertIndex += 1;
                            }
                        }
                    } else {
                        insertEntityDirect(insertIndex, new NewsDetailEntity(1015, c));
                        insertIndex += 1;
                    }
                }
            } else {
                // 插入评论
                insertCommentList(data, insertIndex);
            }
        }

        int moreIndex = findKindIndex(1014);
        // 更多评论
        if (hasMore) {
            if (moreIndex < 0) {
                insertEntityDirect(computeInsertIndex(1014), new NewsDetailEntity(1014));
            }
        } else {
            if (moreIndex > 0) {
                removeRange(dataList.size() - 1, 0);
            }
        }
        lastCommentSize = data.getFirstSize();
    }

    // 更新点赞
    public void updatePraise(boolean is_praise, long replyId, int praise_count) {
        // Updates the praise flag and count on every row whose comment has this reply_id and
        // refreshes each match; the loop does not stop at the first hit.
        int index = 0;
        for (NewsDetailEntity d : dataList) {
            if (d.comment != null) {
                if (d.comment.reply_id == replyId) {
                    d.comment.is_praise = is_praise;
                    d.comment.praise_count = praise_count;
                    refreshItem(index);
                }
            }
            index ++;
        }
    }

    // 更新记者
    public boolean refreshReporterView(int reporterId) {
        // Returns false for id -1 or when no reporter holder has been created yet; otherwise the
        // holder's own result.
        if (reporterId != -1 && reporterHolder != null) {
            return reporterHolder.refreshReporter(reporterId);
        }
        return false;
    }

    // 设置正文详情
    public void setDetail(NewsDetail d, DynamicInfo info) {
        // Writes the body detail into the 1003 row, replacing or inserting it, then refreshes the
        // title row with the same detail and lets the dynamic info add or update the subscription,
        // subject, topic and reporter rows.
        int index = findKindIndex(1003);
        NewsDetailEntity nde = new NewsDetailEntity(1003, d);
        nde.dynamicInfo = info;
        if (index > 0) {
            replaceEntity(index, nde);
            refreshItem(index);
        } else {
            index = computeInsertIndex(1003);
            insertEntity(index, nde);
        }

        // The title row is only replaced here, never inserted, and a match at index 0 counts.
        int headIndex = findKindIndex(1000);
        NewsDetailEntity nde2 = new NewsDetailEntity(1000, d);
        nde2.dynamicInfo = info;
        if (headIndex >= 0) {
            replaceEntity(headIndex, nde2);
        }
        // Each of these returns early when info is null, so a detail without dynamic info leaves
        // those rows untouched.
        updateSubscribe(info);
        addSubject(d, info);
        addTopic(d, info);
        addReporters(d, info);
    }

    // 设置相关新闻
    public void setRelatedNews(RelatedNewsList data) {
        // Adds a related-news header and one 1017 row per item beneath it; a null or empty list is
        // ignored without setting relatedLoaded, and after one successful call this method and
        // setRecommendNews do nothing until clearData.
        if (data == null || CollectionUtils.isEmptyList(data.list)) {
            return;
        }

        if (relatedLoaded) {
            return;
        }

        // An existing header is reused; new items then go straight under it, ahead of any items
        // already there.
        int index = findKindIndex(1004);
        if (index < 0) {
            index = computeInsertIndex(1004);
            insertEntity(index, new NewsDetailEntity(1004, "相关新闻"));
        }

        if (data.size() > 0) {
            int i = 0;
            // i is incremented before inserting, so items land at index + 1, index + 2 and so on,
            // in list order.
            for (NewsListItemEntity item : data.list) {
                NewsDetailEntity nde = new NewsDetailEntity(1017, item);
                i++;
                insertEntity(index + i, nde);
            }
        }

        relatedLoaded = true;
    }

    // 设置相关推荐
    public void setRecommendNews(RelatedNewsList data) {
        // Same as setRelatedNews, but with a different header title and kind 1005 for items, which
        // onCreateViewHolder inflates with a different layout.
        if (data == null || CollectionUtils.isEmptyList(data.list)) {
            return;
        }
        if (relatedLoaded) {
            return;
        }

        int index = findKindIndex(1004);
        if (index < 0) {
            index = computeInsertIndex(1004);
            insertEntity(index, new NewsDetailEntity(1004, "相关推荐"));
        }

        int i = 0;
        for (NewsListItemEntity item : data.list) {
            NewsDetailEntity nde = new NewsDetailEntity(1005, item);
            i++;
            insertEntity(index + i, nde);
        }

        relatedLoaded = true;
    }

    // 增加相关记者
    public void addReporters(NewsDetail d, DynamicInfo data) {
        // Requires a non-empty reporter list; the 1022 row carries the whole dynamic info plus d's
        // news id, so d must not be null.
        if (data == null) {
            return;
        }
        if (CollectionUtils.isEmptyList(data.reporters)) {
            return;
        }

        int index = findKindIndex(1022);
        NewsDetailEntity nde = new NewsDetailEntity(1022, data);
        nde.news_id = d.news_id;
        if (index > 0) {
            replaceEntity(index, nde);
            refreshItem(index);
        } else {
            index = computeInsertIndex(1022);
            insertEntity(index, nde);
        }
    }

    // 增加医疗相关的注册信息
    public void addRegistration(NewsDetail.Medical data) {
        // An existing registration row is only refreshed and keeps the medical data it was created
        // with; the new data is used only when a row is inserted.
        if (data == null) {
            return;
        }

        int index = findKindIndex(1012);
        if (index > 0) {
            refreshItem(index);
        } else {
            int insertIndex = computeInsertIndex(1012);
            insertEntity(insertIndex, new NewsDetailEntity(1012, data));
        }
    }

    // 增加频道
    public void setChannel(ChannelEntity data) {
        // An existing channel row only has its title set to the channel name; otherwise a new row
        // is built from the entity.
        if (data == null) {
            return;
        }

        int index = findKindIndex(1010);
        if (index > 0) {
            NewsDetailEntity nde = dataList.get(index);
            nde.title = data.channel;
            refreshItem(index);
        } else {
            int insertIndex = computeInsertIndex(1010);
            insertEntity(insertIndex, new NewsDetailEntity(1010, data));
        }
    }

    public void updateSubscribe(DynamicInfo data) {
        // Does nothing unless the info carries event or subscription data.
        if (data == null) {
            return;
        }
        if (data.event_info != null || data.sub_info != null) {
            int index = findKindIndex(1001);
            // 专题类型为 10 时只刷新标题区域
            if (data.sub_info != null && data.sub_info.getSubject_type() == 10) {
                // Subject type 10 pushes the info into the title row and returns without creating
                // or touching the subscription row.
                updateDynamicInfo(data);
                return;
            }
            // An existing subscription row keeps its own info object; the stored sub_info is
            // checked first, then the stored event_info, and the subscribed flag is copied from
            // the matching field of data before the row is refreshed.
            if (index > 0) {
                if (dataList.get(index).dynamicInfo != null) {
                    if (dataList.get(index).dynamicInfo.sub_info != null) {
                        dataList.get(index).dynamicInfo.sub_info.setSubscribed(
                                data.sub_info.isSubscribed()
                        );
                    } else if (dataList.get(index).dynamicInfo.event_info != null) {
                        dataList.get(index).dynamicInfo.event_info.setSubscribed(
                                data.event_info.isSubscribed()
                        );
                    }
                    refreshItem(index);
                }
            } else {
                int insertIndex = computeInsertIndex(1001);
                insertEntity(insertIndex, new NewsDetailEntity(1001, data));
            }

            // The title row also receives the new info so its subscription header matches.
            updateDynamicInfo(data);
        }
    }
    public void addTopic(NewsDetail d, DynamicInfo data) {
        if (data == null) {
            return;
        }

        // Only info carrying topic_info creates or replaces the 1021 row.
        if (data.topic_info != null) {
            int index = findKindIndex(1021);
            NewsDetailEntity nde = new NewsDetailEntity(1021, data);
            nde.news_id = d.news_id;
            if (index > 0) {
                replaceEntity(index, nde);
                // This notify is called directly, in addition to the one replaceEntity has already
                // posted.
                notifyItemChanged(index);
            } else {
                index = computeInsertIndex(1021);
                insertEntity(index, nde);
            }
        }
    }

    // 绑定对应 holder
    @Override
    public void onBindViewHolder(NewsDetailHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // Positions at or past the end of dataList are skipped, so the holder keeps its previous
        // content.
        if (position < dataList.size()) {
            holder.bind(dataList.get(position), position);
        }

    }

    @Override
    public NewsDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps each kind to its holder and layout. Layouts are inflated with a null root, which
        // drops their root layout params, and NewsDetailHolder sets new params on each item view.
        // Kinds 1004 and 1006 share TitleHolder, and 1005 and 1017 share RelativeNewsHolder with
        // different layouts.
        switch(viewType) {
            case 1001:
                return new SubscribeHolder(LayoutInflater.from(context).inflate(R.layout.vw_subscribe_module, null));
            case 1002:
                return new ContentDetailHolder(LayoutInflater.from(context).inflate(R.layout.vw_news_detail_webview, null));
            case 1003:
                return new ShareHolder(LayoutInflater.from(context).inflate(R.layout.vw_detail_praise_and_so_on, null));
            case 1004:
                return new TitleHolder(new TitleTextView(context), 1);
            case 1005:
                return new RelativeNewsHolder(LayoutInflater.from(context).inflate(R.layout.item_new_one_image, null));
            case 1006:
                return new TitleHolder(new TitleTextView(context), 2);
            case 1007:
                return new CommentHolder(LayoutInflater.from(context).inflate(R.layout.vw_item_news_comment, null));
            case 1010:
                return new SubChannelHolder(LayoutInflater.from(context).inflate(R.layout.vw_sub_channel_layout, null));
            case 1011:
                return new AdHolder(LayoutInflater.from(context).inflate(R.layout.vw_ads, null));
            case 1012:
                return new RegistrationHolder(LayoutInflater.from(context).inflate(R.layout.vw_registration_layout, null));
            case 1013:
                return new EmptyMessageHolder(new EmptyMessageView(context));
            case 1014:
                return new MoreCommentsHolder(LayoutInflater.from(context).inflate(R.layout.vw_item_news_comment_more, null));
            case 1015:
                return new SecondCommentHolder(LayoutInflater.from(context).inflate(R.layout.vw_sub_item_news_comment, null));
            case 1016:
                return new BannerHolder(LayoutInflater.from(context).inflate(R.layout.vw_detail_banner, null));
            case 1017:
                return new RelativeNewsHolder(LayoutInflater.from(context).inflate(R.layout.vw_series_news, null));
            case 1018:
                return new QMTitleHolder(LayoutInflater.from(context).inflate(R.layout.vw_news_qm_detail_title, null));
            case 1019:
                return new NewsSubjectHolder(LayoutInflater.from(context).inflate(R.layout.vw_sub_item_news_subject, null));
            case 1020:
                return new NewsChannelHolder(LayoutInflater.from(context).inflate(R.layout.vw_sub_item_news_channel, null));
            case 1021:
                TopicInteractView topicInteractView = new TopicInteractView(context);
                return new TopicHolder(topicInteractView);
            case 1022:
                // The reporter list is inflated against parent, and its holder is kept in
                // reporterHolder so refreshReporterView can reach it.
                reporterHolder = new DetailReporterInfoListHolder(LayoutInflater.from(context).inflate(R.layout.vw_detail_reporter_list, parent, false));
                return reporterHolder;
        }
        // Any kind without a case, including 1000 and the -1 given for null rows, gets the news
        // title holder.
        return new NewsTitleHolder(LayoutInflater.from(context).inflate(R.layout.vw_news_detail_title, null));
    }

    @Override
    public void onViewAttachedToWindow(NewsDetailHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    public void updateDynamicInfo(DynamicInfo data) {
        // Puts new dynamic info on the title row (index 0 allowed) and refreshes it; without a
        // title row nothing happens.
        int index = findKindIndex(1000);
        if (index >= 0) {
            NewsDetailEntity nde = getEntity(index);
            if (nde == null) {
                return;
            }
            nde.dynamicInfo = data;
            refreshItem(index);
        }
    }

    // 记录相关新闻触发来源
    public void setRelativeNewsId(long id) {
        this.relativeNewsId = id;
    }

    // 刷新内容
    public void refreshContent() {
        // Rebinds the body web-view row; a body row at index 0 is ignored.
        int index = findKindIndex(1002);
        if (index > 0) {
            refreshItem(index);
        }
    }

    public void dataRefresh(List<NewsDetailEntity> data) {
        // Into an empty list the rows are added as given; otherwise they overwrite by position and
        // extra ones are appended, while rows past data.size() stay. Example: 5 current rows and 3
        // new ones leave the new 3 followed by old rows 3 and 4. A full data-set change is posted
        // in both cases.
        if (CollectionUtils.isEmptyList(dataList)) {
            dataList.addAll(0, data);
            ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                  notifyDataSetChanged();
                }
            });
        } else {
            for (int i = 0; i < data.size(); i++) {
                if (i < dataList.size()) {
                    dataList.set(i, data.get(i));
                }else {
                    dataList.add(data.get(i));
                }
            }
            ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }

    public List<NewsDetailEntity> getDataList() {
        // Returns the adapter's own list object; changes made through it are not announced to the
        // RecyclerView.
        return dataList;
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        } else {
            return dataList.size();
        }
    }
    @Override
    public int getItemViewType(int position) {

        // The entity's kind is the view type; a negative position or a null entry gives -1, which
        // onCreateViewHolder maps to the title holder.
        if (position < 0) {
            return -1;
        }
        if (dataList.get(position) == null) {
            return -1;
        }
        return dataList.get(position).kind;
    }

    public void addComment(Comment c) {
        // index is the row right below the comment header, or 0 when there is no header, since
        // findKindIndex then gives -1.
        int index = findKindIndex(1006) + 1;
        // 未更新前评论列表为空
        if (lastCommentSize == 0) {
            // With no comments loaded that row is the placeholder, and it is overwritten by the
            // new comment as a 1007 row whether or not the comment is a reply.
            replaceEntity(index, new NewsDetailEntity(1007, c));
            lastCommentSize ++;
        } else {
            if (c.isFirstComment()) {
                insertEntity(index, new NewsDetailEntity(1007, c));
                lastCommentSize ++;
                // Once the count passes 20, the bottom-most top-level comment row and its replies
                // are removed, so adding the 21st drops one from the end.
                if (lastCommentSize > 20) {
                    // 移除最后一条评论及其对应的二级评论
                    int lastCommentIndex = findLastCommentIndex();
                    NewsDetailEntity nde = dataList.get(lastCommentIndex);
                    removeRange(lastCommentIndex, CollectionUtils.isEmptyList(nde.comment.second_list) ? 0 : nde.comment.second_list.size());
                }
            } else {
                // A reply is placed after its parent plus the parent's existing replies. The
                // offset is counted from the row after the parent.
                int i = 0;
                // Example: a parent at row 8 whose second_list holds 2 entries puts the reply at 8
                // + 1 + 2 = 11; when no parent row matches first_id, the reply is not shown.
                for (NewsDetailEntity nde : dataList) {
                    if ((nde.comment != null) && (nde.comment.reply_id == c.first_id)) {
                        insertEntity(i + 1 + (CollectionUtils.isEmptyList(nde.comment.second_list) ? 0 : nde.comment.second_list.size()),
                                new NewsDetailEntity(1015, c));
                        break;
                    }
                    i ++;
                }
            }
        }

    }

    /**
     * 清空条目
     */
    public void clearData() {
        // Empties the live list without posting a notification, so the caller must notify;
        // relatedLoaded is reset so related or recommended news can be placed again.
        getDataList().clear();
        relatedLoaded = false; // 重置标记
    }


    public void removeComment(Comment c) {

        // First takes the comment out of the reply list of any top-level row holding it, then
        // removes the first row whose own reply_id matches, together with as many following rows
        // as that comment still lists replies.
        int i = 0;
        for (NewsDetailEntity nde : dataList) {
            if (nde.comment != null) {

                // Pruning happens before a row's own match check, so a row's reply count already
                // reflects the removal when its range is computed.
                if (nde.comment.isFirstComment() && !CollectionUtils.isEmptyList(nde.comment.second_list)) {
                    for (int j = 0; j < nde.comment.second_list.size(); j++) {
                        if (nde.comment.second_list.get(j).reply_id == c.reply_id) {

                            nde.comment.second_list.remove(j);
                        }
                    }
                }

                if (nde.comment.reply_id == c.reply_id) {
                    // 删除
                    removeRange(i, CollectionUtils.isEmptyList(nde.comment.second_list) ? 0 : nde.comment.second_list.size());
                    break;
                }
            }
            i += 1;
        }
    }

    public int findCommentTitleIndex() {
        // Returns the first comment-header row; without one it falls back to the last row index,
        // which is -1 for an empty list.
        int index = getDataList().size() - 1;
        if (!CollectionUtils.isEmptyList(getDataList())) {
            for (int i = 0; i < getDataList().size(); i++) {
                if (getItemViewType(i) == 1006) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    // 获取索引
    public int getKindIndex(int kind) {
        // Public wrapper for findKindIndex; -1 when the kind is absent.
        return findKindIndex(kind);
    }

    public boolean isNormalArticle() {
        // False for items with flag 4 or marked VR; newsItem must not be null here.
        return (newsItem.getFlag() != 4 && !newsItem.isVr());
    }

    // 增加广告
    public void addAd(NewAdEntity adInfo) {
         // An ad row that already exists is only refreshed with its old entity; the new ad is used
         // only when the row is inserted.
         if (adInfo == null) {
             return;
         }

         int index = findKindIndex(1011);
         if (index > 0){
             refreshItem(index);
         } else {
             int insertIndex = computeInsertIndex(1011);
             NewsDetailEntity adEntity = new NewsDetailEntity(1011, adInfo);
             insertEntity(insertIndex, adEntity);
         }
    }


    /**
     * Invoked by the more-comments row when it is tapped.
     */
    public interface OnMoreClickListener {
        void onMoreClick();
    }

    // 二级评论
    class SecondCommentHolder extends CommentHolder {
        /**
         * Bound to the same layout id as CommentHolder's mLayout and used to give replies their
         * own background colour.
         */
        @BindView(cn.pelnevik.lib.record.R.id.layout)
        View mContainer;
        SecondCommentHolder(View itemView) {
            super(itemView);
        }


        @Override
        public void bind(NewsDetailEntity detail, int position) {
            // Binds as a normal comment, then hides the avatar and prefixes the text with a fixed
            // reply marker and the replied-to user's nickname.
            if (detail == null || detail.comment == null) {
                return;
            }
            super.bind(detail, position);
            mAvatar.setVisibility(View.GONE);
            mContent.setText("回复@" + detail.comment.reply_nickname + ":" + detail.comment.content);
            mContainer.setBackgroundColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.g8));
        }
    }

    // 无评论
    private class EmptyMessageHolder extends NewsDetailHolder {

        EmptyMessageHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(NewsDetailEntity detail, int position) {
            // The item view is the EmptyMessageView itself; its width is forced to match the list
            // whether or not params already exist.
            EmptyMessageView view = (EmptyMessageView)itemView;
            if (view.getLayoutParams() != null) {
                view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(params);
            }
            view.setEmptyHint(itemView.getContext().getString(R.string.empty_comment));
            view.setEmptyImageIcon(R.mipmap.comment_empty);
            view.setEmptyViewHasRetryBtn(false);
            view.setEmptyViewTitle("");
        }
    }

    // 订阅模块
    private class SubscribeHolder extends NewsDetailHolder {

        /**
         * Helper cached in the item view's tag, so a view that already carries one reuses it.
         */
        SubscribeViewHolder subscribeView;

        SubscribeHolder(View itemView) {
            super(itemView);
            subscribeView = (SubscribeViewHolder) itemView.getTag();
            if (subscribeView == null) {
                subscribeView = new SubscribeViewHolder(itemView);
                itemView.setTag(subscribeView);
            }
        }

        @Override
        public void bind(NewsDetailEntity entity, int position) {
            DynamicInfo info = entity.dynamicInfo;
            // Event info takes precedence over subscription info and is wrapped in a list item
            // with flag 18 for the shared subscribe view; with neither, the view keeps its
            // previous content.
            if (info.event_info != null) {
                NewsListItemEntity item = new NewsListItemEntity();
                item.setFlag(18);
                item.setEvent_today(info.event_info);
                subscribeView.bind(itemView.getContext(), item);
            } else if (info.sub_info != null) {
                subscribeView.bind(itemView.getContext(), info.sub_info);
            }
        }
    }

    // 点赞
    class ShareHolder extends NewsDetailHolder {
        final NewsDetailRecyclerViewAdapter adapter = NewsDetailRecyclerViewAdapter.this;

        @BindView(R.id.rl_praise)
        RelativeLayout mPraiseLayout;
        @BindView(R.id.praise_icon_iv)
        ImageView mPraiseStatusIv;
        @BindView(R.id.praise_tips_tv)
        TextView mPraiseTv;
        @BindView(R.id.has_news_btn)
        ImageView mBreakNewsBtn;
        @BindView(R.id.layout_thumb_circle)
        LinearLayout mThumbCircle;

        @BindView(R.id.praise_tips_iv)
        TextView mPraiseTipsIv;

        ShareHolder(View itemView) {
            super(itemView);
            // The popup builder needs an Activity, so the item view's context must be one; the
            // popup is shown as soon as the holder is built and stored in the adapter's tooltip
            // field.
            tooltip = new FloatingTextPopup.Builder((Activity) itemView.getContext())
                    .textColor(Color.RED).textSize(context.getResources().getDimensionPixelSize(R.dimen.trans_font_size))
                    .offsetY(0 - context.getResources().getDimensionPixelSize(R.dimen.trans_y_offset))
                    .text("+1")
                    .build();
            tooltip.show();

        }
        @OnClick(R.id.btn_feedback)
        public void goCluePub() {
            // Opens the feedback route only after login succeeds; a cancelled login does nothing.
            if (itemView == null || itemView.getContext() == null) {
                return;
            }
            LoginManager.getInstance().requireLogin(itemView.getContext(), new LoginCallback() {
                @Override
                public void run() {
                    ARouter.getInstance().build("/advise/new").navigation();
                }

                @Override
                public void cancel() {
                }
            });
        }
        // 有无爆料
        @Override
        public void bind(NewsDetailEntity entity, int position) {
            // Needs dynamic info; without it the row keeps whatever it showed before.
            if (entity == null || entity.dynamicInfo == null) {
                return;
            }
            // 爆料
            if (entity.dynamicInfo.news_brokenews_switch > 0) {
                // The break-news button is shown only when the switch value is positive.
                mBreakNewsBtn.setVisibility(View.VISIBLE);
            } else {
                mBreakNewsBtn.setVisibility(View.GONE);
            }

            mPraiseLayout.setVisibility(entity.no_likes ? View.GONE : View.VISIBLE);

            // A fresh click action is built per bind; once praised, the circle loses its listener
            // so it cannot be tapped again.
            PraiseAction praiseAction = new PraiseAction(this, entity);
            if (entity.dynamicInfo.is_praise) {
                mThumbCircle.setOnClickListener(null);
            } else {
                mThumbCircle.setOnClickListener(praiseAction);
            }

            updatePraiseView(entity.dynamicInfo.praise_count, entity.dynamicInfo.is_praise);
        }

        // 更新点赞
        final void updatePraiseView(int praiseCount, boolean isPraised) {
            // Counts above 999 show a capped resource string, so 1000 shows that string; 0 or less
            // hides the number; anything else is shown as is.
            boolean isMax = praiseCount > 999;
            if (isMax) {
                mPraiseTv.setText(itemView.getContext().getString(R.string.thumb_max_num));
                mPraiseTv.setVisibility(View.VISIBLE);
            } else if (praiseCount <= 0){
                mPraiseTv.setText("0");
                mPraiseTv.setVisibility(View.GONE);
            } else {
                mPraiseTv.setText(String.valueOf(praiseCount));
                mPraiseTv.setVisibility(View.VISIBLE);
            }

            // In the praised state the icon and count lose their click listeners; in the unpraised
            // branch existing listeners are left alone.
            if (isPraised) {
                mPraiseStatusIv.setOnClickListener(null);
                mPraiseTv.setOnClickListener(null);
                mPraiseTv.setTextColor(Color.parseColor("#F84B4B"));
                mPraiseStatusIv.setImageResource(R.mipmap.ic_news_detail_thumbed);
            } else {
                mPraiseTv.setTextColor(Color.parseColor("#666666"));
                mPraiseStatusIv.setImageResource(R.mipmap.ic_news_detail_unthumb);
            }
            // The circle background is the same in both states.
            mThumbCircle.setBackgroundResource(R.drawable.new_detail_unthumb_bg);
        }

        class PraiseAction implements View.OnClickListener {

            final ShareHolder holder;
            final NewsDetailEntity item;

            PraiseAction(ShareHolder holder, NewsDetailEntity item) {
                this.holder = holder;
                this.item = item;
            }

            @Override
            public void onClick(View view) {
                // Ignores taps without dynamic info or on an already praised article, and stops
                // when checkLogin reports no login.
                if (item == null || item.dynamicInfo == null || item.dynamicInfo.is_praise) {
                    return;
                }
                if (!LoginManager.getInstance().checkLogin(view.getContext())) {
                    return;
                }
                // The change is applied locally before the request. submitPraise is passed a callback
                // that ignores the answer, so the UI is not rolled back if the request fails.
                item.dynamicInfo.is_praise = true;
                item.dynamicInfo.praise_count = item.dynamicInfo.praise_count + 1;
                holder.updatePraiseView(item.dynamicInfo.praise_count, true);
                holder.mThumbCircle.setOnClickListener(null);
                holder.submitPraise(item.news_id, false, new HttpCallback<HttpResultEntity<PraiseEntity>>() {});
            }
        }

        public void submitPraise(long newsId, boolean undo, HttpCallback callback) {
            // Sends the praise request with the article id and the undo flag; PraiseAction passes
            // undo = false.
            HashMap<String, Object> map = new HashMap<>();
            map.put("news_id", newsId);
            map.put("undo", undo);
            HttpManager.getInstance().postData("praise", map, PraiseEntity.class, callback);
        }
    }

    class AdHolder extends NewsDetailHolder {

        @BindView(com.bingtuan.android.app.R.id.title)
        TextView title;
        @BindView(R.id.ads_image)
        ImageView image;

        AdHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(NewsDetailEntity entity, int position) {
            // The click listener is replaced on each bind; only ads of type 2 with a non-empty
            // advert URL open the ad activity, and other taps do nothing.
            final NewAdEntity ad = entity.adInfo;
            title.setTextColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.b1));
            title.setText(ad.getTitle());
            ImageLoader.getInstance().loadRoundedSized(itemView.getContext(), ad.getImgUrl(), image
                    , cn.pelnevik.lib.record.R.mipmap.default_image_19_5, cn.pelnevik.lib.record.R.mipmap.default_image_19_5);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ad.getType() == 2) {
                        if (TextUtils.isEmpty(ad.getAdvertUrl())){
                            return;
                        }
                        Intent intent = new Intent(itemView.getContext(), NewFlashAdActivity.class);
                        intent.putExtra("URL", ad.getAdvertUrl());
                        intent.putExtra("title", ad.getTitle());
                        intent.putExtra("bundle_ad", ad);
                        itemView.getContext().startActivity(intent);
                    }
                }
            });
        }
    }

    // 医疗挂号
    private class RegistrationHolder extends NewsDetailHolder {

        RigistrationView registrationView;

        RegistrationHolder(View itemView) {
            super(itemView);
            // Same tag cache as SubscribeHolder, plus setFrom(1) on each construction.
            registrationView = (RigistrationView) itemView.getTag();
            if (registrationView == null) {
                registrationView = new RigistrationView(itemView.getContext(), itemView);
                itemView.setTag(registrationView);
            }
            registrationView.setFrom(1);
        }

        @Override
        public void bind(NewsDetailEntity entity, int position) {
            // Uses the row's medical entry, but the news id of the adapter's newsItem.
            registrationView.bindData(itemView.getContext(), entity.medical.url, entity.medical.img_url, entity.medical.third_config);
            registrationView.setNewsId(newsItem.getNews_id());
        }
    }
    class SubChannelHolder extends NewsDetailHolder {
        @BindView(com.bingtuan.android.app.R.id.text)
        TextView mTextView;

        SubChannelHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(NewsDetailEntity entity, int position) {
            // Uses the first secondary channel, so the list must not be empty.
            final ChannelEntity channel = entity.second_channels.get(0);
            mTextView.setTextColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.b3));
            SpannableStringBuilder style = new SpannableStringBuilder(context.getString(
                    R.string.text_more_sub_channel_news_in_detail, channel.getChannel()));
            ForegroundColorSpan fcs = new ForegroundColorSpan(ThemeUtils.getThemeColor(context, R.attr.r5));
            // Colour and bold cover characters 2 up to 4 + name length, e.g. indices 2 to 6 for a
            // three-character name; the formatted text must reach that end or setSpan throws.
            style.setSpan(fcs, 2, 4 + channel.getChannel().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new StyleSpan(Typeface.BOLD), 2, 4 + channel.getChannel().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            mTextView.setText(style);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, SubChannelActivity.class);
                    intent.putExtra("bundle_channel_entity", channel);
                    context.startActivity(intent);
                }
            });
        }
    }
    // 更多评论
    private class MoreCommentsHolder extends NewsDetailHolder {

        MoreCommentsHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(NewsDetailEntity detail, int position) {
            // Text colour follows the night-mode check; a tap asks the listener to load more
            // comments.
            final TextView text = (TextView) itemView.findViewById(com.bingtuan.android.app.R.id.content);
            text.setTextColor(cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(itemView.getContext()) ?
                    itemView.getContext().getResources().getColor(cn.pelnevik.lib.record.R.color.b2_night) :
                    itemView.getContext().getResources().getColor(cn.pelnevik.lib.record.R.color.b2_day));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onMoreClick();
                }
            });
        }
    }

    // 标题栏
    private class TitleHolder extends NewsDetailHolder {

        /**
         * Stored title type, 1 for related news and 2 for comments; bind applies the same style
         * for both.
         */
        private int type;

        TitleHolder(View itemView, int type) {
            super(itemView);
            this.type = type;
        }

        @Override
        public void bind(NewsDetailEntity detail, int position) {
            TitleTextView titleView = (TitleTextView) itemView;
            titleView.setTitle(detail.title);
            titleView.setTextAlign(20);
            titleView.setTextColor(Color.parseColor("#333333"));
            titleView.setTextSizeSp(17);
            titleView.setLogo(context.getResources().getDrawable(R.drawable.comment_title_left_drawable));
        }
    }

    class RelativeNewsHolder extends NewsDetailHolder {


        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.play_iv)
        ImageView videoTag;
        @BindView(R.id.textView_title)
        TextView textViewTitle;
        @BindView(R.id.iv_tag)
        TagImageView tagIv;
        @BindView(R.id.rl)
        NewsInfoAtBottom boxInfo;
        @BindView(R.id.view_effect)
        View viewEffect;
        @BindView(R.id.imageView_crop)
        ImageViewCrop imageViewCrop;

        RelativeNewsHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(NewsDetailEntity entity, int position) {
            // Serves both 1005 and 1017 rows, whose layouts share these view ids.
            final NewsListItemEntity news = entity.relatedNews;

            textViewTitle.setText(news.getNews_title());

            tagIv.setTagType(news.getLabel());
            //底部
            boxInfo.setInRelative(true);
            boxInfo.bindItem(news, false);

            //已读未读
            if (news.isRead() == 1) {
                // isRead() == 1 dims the title colour.
                textViewTitle.setTextColor(ThemeUtils.getThemeColor(context, R.attr.b4));
            } else {
                textViewTitle.setTextColor(ThemeUtils.getThemeColor(context, R.attr.b1));
            }

            // 底部操作栏重置
            boxInfo.reset();
            if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(context)) {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            } else {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            }
            //加载图片
            if (TextUtils.isEmpty(news.getImg_url())) {
                imageView.setImageResource(cn.pelnevik.lib.record.R.mipmap.default_image_4_3);
            } else {
                ImageLoader.getInstance().loadRoundedSized(context, news.getImg_url(), imageView, cn.pelnevik.lib.record.R.mipmap.default_image_4_3, cn.pelnevik.lib.record.R.mipmap.default_image_4_3);
            }
            // Flag 31 shows the audio icon and takes precedence over has_video; otherwise the play
            // icon appears only for video items.
            if (news.getFlag() == 31) {
                // 音频
                videoTag.setImageResource(R.mipmap.ic_audio_in_list);
                videoTag.setVisibility(View.VISIBLE);
            } else if (!news.isHas_video()) {
                videoTag.setVisibility(View.GONE);
            } else {
                videoTag.setImageResource(R.mipmap.ic_media_play_in_list);
                videoTag.setVisibility(View.VISIBLE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Before opening, the item is stamped with the source article id and the
                    // related-list origin for record keeping.
                    news.recodeRelativeNewsId = relativeNewsId;
                    news.where = NewRecordManager.Where.RELATIVE_NEWS_LIST;
                    news.recodeFrom = 5;
                    NewsDetailHelper.openDetailDefault(itemView.getContext(), news, new DetailFromWhereEntity(6));
                }
            });
        }
    }

    class CommentHolder extends NewsDetailHolder {

        @BindView(cn.pelnevik.lib.record.R.id.layout)
        View mLayout;
        @BindView(R.id.avatar)
        ImageView mAvatar;

        @BindView(com.bingtuan.android.app.R.id.content)
        TextView mContent;

        @BindView(R.id.nickname)
        TextView mNickname;

        @BindView(com.bingtuan.android.app.R.id.time)
        TextView mTime;

        @BindView(R.id.thumb_comment)
        TextView thumbComent;

        @BindView(R.id.label_iv)
        ImageView lableIv;

        @BindView(R.id.delete)
        TextView delete;


        CommentHolder(View itemView) {
            super(itemView);
        }

        @OnClick({R.id.tv_comment_username, R.id.tv_comment_avatar, R.id.avatar})
        public void goUserCenter() {
            // getAdapterPosition can be -1 during a layout change; the tap is then ignored.
            int position = getAdapterPosition();
            if (position < 0) {
                return;
            }
            // The comment is read from dataList at the current adapter position, not from the
            // value captured at bind time.
            Comment c = dataList.get(position).comment;
            if (c != null) {
                FollowActions.openUserCenter(itemView.getContext(), c.getUser_id(), 0L);
            }
        }
        @Override
        public void bind(NewsDetailEntity entity, int position) {
            // Rebinds every view and replaces the listeners on each bind, so the listeners act on
            // the comment of the latest bind.
            if (entity == null || entity.comment == null) {
                return;
            }

            Comment item = entity.comment;
            mAvatar.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithSizeNoAnimation(context, item.avatar, mAvatar,
                    R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act);
            mContent.setText(item.content);
            mContent.setTextColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.b2));
            // setOnClickListener replaces the listener ButterKnife attached for R.id.avatar, so
            // after a bind avatar taps go through openUserProfile instead of goUserCenter; both
            // open the same user centre.
            mAvatar.setOnClickListener(v -> {
                openUserProfile(item, v);
            });
            mNickname.setTextColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.b3));
            mNickname.setText(item.nickname);
            mTime.setTextColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.b4));
            mTime.setText(TimeUtils.formatTimeAgo(item.happen_time));
            updateThumbIcon(item.is_praise, context);
            // A formatted count of "0" is shown as empty text.
            String text = NumberFormatUtils.formatCountString("" + item.praise_count);
            if (text != null && text.trim().equals("0")) {
                text = "";
            }
            thumbComent.setText(text);
            thumbComent.setVisibility(item.no_likes ? View.GONE : View.VISIBLE);

            // Delete is visible only to the logged-in author of a comment not yet marked deleted;
            // getUserInfo is reached only when logged in.
            if (!LoginManager.getInstance().isLoggedIn() ||
                    (LoginManager.getInstance().getUserInfo().getUser_id() != item.user_id) ||
                    item.reply_deleted) {
                delete.setVisibility(View.GONE);
            } else {
                delete.setVisibility(View.VISIBLE);
            }
            if (lableIv != null) {
                if (item.getLabel_kind() > 0) {
                    lableIv.setVisibility(View.VISIBLE);
                } else {
                    lableIv.setVisibility(View.GONE);
                }
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Tapping a comment starts a reply: deleted comments and logged-out users stop
                    // here, replying to yourself shows a toast, and otherwise a CommentOthersEvent
                    // carrying the comment is posted on EventBus.
                    if (item.reply_deleted) {
                        return;
                    }
                    if (!LoginManager.getInstance().checkLogin(itemView.getContext())) {
                        return;
                    }
                    if (LoginManager.getInstance().isLoggedIn() && (item.user_id ==
                            LoginManager.getInstance().getUserInfo().getUser_id())) {
                        ToastUtils.showToast(itemView.getContext(), itemView.getContext().getString(R.string.can_not_reply_self));
                        return;
                    }
                    BaseEvent event = new CommentOthersEvent();
                    event.data = item;
                    EventBus.getDefault().post(event);
                }
            });
            thumbComent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Praise is one-way here: deleted, local or already praised comments ignore
                    // the tap.
                    if (item.reply_deleted) {
                        return;
                    }

                    if (item.local) {
                        return;
                    }
                    if (item.is_praise) {
                        return;
                    }
                    // is_praise was false at this point, so it flips to true and the count rises
                    // by one, e.g. 4 becomes 5.
                    item.is_praise = !item.is_praise;
                    item.praise_count = item.is_praise ? item.praise_count + 1 : item.praise_count - 1;
                    if (item.praise_count > 0) {
                        thumbComent.setText(NumberFormatUtils.formatCountAsString(item.praise_count));
                    } else {
                        thumbComent.setText("");
                    }
                    updateThumbIcon(item.is_praise, itemView.getContext());

                    // The second argument is !is_praise, which is false after the flip.
                    NewsDetailHelper.getInstance().praiseComment(item.reply_id, !item.is_praise, item.relate_type);
                    thumbComent.clearAnimation();
                    thumbComent.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_collect));
                }
            });

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Local comments cannot be deleted from here.
                    if (item.local) {
                        return;
                    }
                    // Confirming calls deleteReply and posts a CommentModifyEvent of type
                    // DEL_COMMENT with the adapter's news id and this comment.
                    final CoverDialog dialog = new CoverDialog(itemView.getContext(), true);
                    dialog.setTitleText(itemView.getContext().getString(R.string.delete_comment));
                    dialog.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NewsDetailHelper.getInstance().deleteReply(item.reply_id);
                            EventBus.getDefault().post(new CommentModifyEvent(newsItem.getNews_id(), 0, item, CommentModifyEvent.DEL_COMMENT));
                            LogUtils.e("jdoe", "send del comment from news detail fragment");
                        }
                    });
                    dialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.hideConfirmButton();
                        }
                    });
                    dialog.show();
                }
            });

            // A long press opens the report popup; returning true consumes it, so the click
            // listener does not also fire.
            itemView.setOnLongClickListener(e -> showReportMenu(entity, e));
        }

        private boolean showReportMenu(NewsDetailEntity entity, View e) {
            // Reports by the comment's reply_id with type 2 and anchors the popup on the text; its
            // reply action replays a tap on the row, taking the reply path above.
            ArticleReportUtil.showReportPop(itemView.getContext(), entity.comment.reply_id, 2,
                    new ArticleReportUtil.ActionListener() {
                        @Override
                        public View getLocationView() {
                            return mContent;
                        }

                        @Override
                        public void onReplyClick() {
                            itemView.performClick();
                        }

                        @Override
                        public boolean showReplyBtn() {
                            return true;
                        }
                    });
            return true;
        }

        private void openUserProfile(Comment item, View v) {
            FollowActions.openUserCenter(itemView.getContext(), item.getUser_id(), 0L);
        }

        void updateThumbIcon(boolean isPraised, Context context) {

            if (isPraised) {
                // Puts the thumb icon to the right of the count; the praised state uses a
                // highlight colour.
                thumbComent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_news_detail_thumbed_min, 0);
                thumbComent.setTextColor(context.getResources().getColor(R.color.colorKeyWord));
            } else {
                thumbComent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_news_detail_unthumb_min, 0);
                thumbComent.setTextColor(Color.parseColor("#333333"));
            }
        }

    }

    // 正文
    class ContentDetailHolder extends NewsDetailHolder {

        @BindView(R.id.webview)
        CoverWebView mContent;

        ContentDetailHolder(View itemView) {
            super(itemView);
        }

        /**
         * Gallery URLs from the latest bind, shared by the image click listener and
         * openImageGallery.
         */
        String[] imageUrls;
        @Override
        public void bind(NewsDetailEntity entity, int position) {

            if (entity == null) {
                return;
            }
            mContent.setBackgroundColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.g3));
            mContent.setWebChromeClient(new FullscreenWebChromeClient());
            // Flag 14 loads an external page with DOM storage and the database API enabled,
            // falling back to a fixed URL when external_url is empty; the text-size setting below
            // is not applied on this path.
            if (entity.flag == 14) {
                mContent.getSettings().setDomStorageEnabled(true); // 启用
                mContent.getSettings().setDatabaseEnabled(true);
                mContent.loadUrl(TextUtils.isEmpty(entity.external_url) ? "http://news-portal.example" : entity.external_url);
            } else {

                // An empty body is replaced by placeholder text, and the entity keeps that text.
                if (TextUtils.isEmpty(entity.content)) {
                    entity.content = "无效正文内容";
                }

                // The HTML prefix is the html_style attribute resolved against the current theme;
                // the body and closing tags are appended to it.
                TypedValue tv = new TypedValue();
                Resources.Theme theme = itemView.getContext().getTheme();
                theme.resolveAttribute(R.attr.html_style, tv, true);

                StringBuffer htmlBuffer = new StringBuffer(tv.coerceToString())
                        .append(entity.content)
                        .append("</div></body>");
                mContent.loadDataWithBaseURL("file:///android_res/", htmlBuffer.toString(), "text/html", "utf-8", null);

                if (!TextUtils.isEmpty(entity.imgs_url)) {
                    // imgs_url is a ';'-separated list, and each entry is rewritten by
                    // resizeImageUrl with size 3.
                    imageUrls = entity.imgs_url.split(";");
                    if (imageUrls.length > 0) {
                        for (int index = 0; index < imageUrls.length; index++) {

                            imageUrls[index] = ImageUrlUtils.resizeImageUrl(imageUrls[index], 3);

                        }
                    }
                }
                // Image taps report a position; positions outside the URL array are ignored.
                mContent.setListener(new CoverWebView.ImageItemListener() {
                    @Override
                    public void onClick(int position) {
                        if ((imageUrls != null) && (position < imageUrls.length)) {
                            ContentDetailHolder.this.openImageGallery(itemView.getContext(), position);
                        }
                    }
                });

                // The stored text-size setting maps 1 to SMALLER and 3 to LARGER; any other value
                // uses NORMAL.
                int textSize = TextSizeUtil.getTextSize(itemView.getContext());
                if (textSize == 1) {
                    mContent.setTextSize(WebSettings.TextSize.SMALLER);
                } else if (textSize == 3) {
                    mContent.setTextSize(WebSettings.TextSize.LARGER);
                } else {
                    mContent.setTextSize(WebSettings.TextSize.NORMAL);
                }
            }
        }

        void openImageGallery(Context context, int position) {
            // Passes the whole URL array and the tapped index to the gallery.
            Intent intent = new Intent(context, ImageGalleryActivity.class);
            intent.putExtra("DATA", imageUrls);
            intent.putExtra("POS", position);
            context.startActivity(intent);
        }


    }

    class BannerHolder extends NewsDetailHolder {
        @BindView(com.bingtuan.android.app.R.id.image)
        BigSingleImageView mImage;

        BannerHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(NewsDetailEntity entity, int position) {
            // Loads img_top with the same default image as placeholder and error image.
            ImageLoader.getInstance().loadSized(context, entity.img_top, mImage, cn.pelnevik.lib.record.R.mipmap.default_image_16_9, cn.pelnevik.lib.record.R.mipmap.default_image_16_9);
        }
    }
    // 标题，类型
    class NewsTitleHolder extends NewsDetailHolder {

        @BindView(R.id.news_title)
        CustomBoldTextView mNewsTitleTv;

        @BindView(R.id.happen_time)
        TextView mHappenTime;

        @BindView(R.id.sub_channel)
        ImageView mSubChlStatusIV;

        @BindView(R.id.source)
        TextView mSourceTv;

        // 专题
        @BindView(R.id.haoti_layout)
        RelativeLayout mHaotiLayout;
        @BindView(R.id.haoti_avatar)
        ImageView mHaotiAvatar;
        @BindView(R.id.haoti_name)
        TextView mHaotiName;
        @BindView(R.id.haoti_time)
        TextView mHaotiTime;

        @BindView(R.id.btn_subscribe)
        ImageView mHaotiSubscribe;

        @BindView(R.id.source_layout) LinearLayout mSourceLayout;

        NewsDetailEntity entity;

        NewsTitleHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(final NewsDetailEntity detail, int position) {
            entity = detail;
            mNewsTitleTv.setTextColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.b1));
            mNewsTitleTv.setText(detail.news_title);

            // The button toggles following of the subscription account; on success the icon
            // follows the returned follow status and the local flag is updated, and failures
            // change nothing. It reads detail.dynamicInfo.sub_info, which the layout shows only
            // when present.
            mHaotiSubscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!detail.dynamicInfo.sub_info.isSubscribed()) {
                        FollowActions.followUser(itemView.getContext(), detail.dynamicInfo.sub_info.getAccount_id(),
                                new FollowActions.FansCallback() {
                                    @Override
                                    public void onSuccess(FollowFansEntity entity) {
                                        mHaotiSubscribe.setImageResource(entity.getFollowStatus() == 1 ?
                                                R.mipmap.ic_haoti_subscribed : R.mipmap.ic_haoti_subscribe);
                                        detail.dynamicInfo.sub_info.setSubscribed(true);
                                    }

                                    @Override
                                    public void onFailure() {

                                    }
                                });
                    } else {
                        FollowActions.cancelUserFollow(itemView.getContext(), detail.dynamicInfo.sub_info.getAccount_id(),
                                new FollowActions.FansCallback() {
                                    @Override
                                    public void onSuccess(FollowFansEntity entity) {
                                        mHaotiSubscribe.setImageResource(entity.getFollowStatus() == 1 ?
                                                R.mipmap.ic_haoti_subscribed : R.mipmap.ic_haoti_subscribe);
                                        detail.dynamicInfo.sub_info.setSubscribed(false);
                                    }

                                    @Override
                                    public void onFailure() {

                                    }
                                });
                    }
                }
            });

            if (!CollectionUtils.isEmptyList(detail.second_channels)) {
                if (TextUtils.isEmpty(detail.second_channels.get(0).channel) || !detail.hasSubchlUnderTitle()) {
                    mSubChlStatusIV.setVisibility(View.GONE);
                } else {
                    mSubChlStatusIV.setVisibility(View.VISIBLE);
                }
            }
            mSourceTv.setTextColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.b3));
            mHappenTime.setTextColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.b3));

            mSourceTv.setText(TextUtils.isEmpty(detail.source) ? "" : detail.source);

            mSourceTv.setClickable(false);
            mHappenTime.setText(TimeUtils.formatWithPattern(detail.happen_time, "yyyy-MM-dd HH:mm"));

            mSubChlStatusIV.setVisibility(View.GONE);

            // With subscription info the account header replaces the plain source line; otherwise
            // the source and time line is shown.
            if (detail.dynamicInfo != null && detail.dynamicInfo.sub_info != null) {
                mHaotiLayout.setVisibility(View.VISIBLE);
                mSourceLayout.setVisibility(View.GONE);
                ImageLoader.getInstance().loadWithSizeNoAnimation(itemView.getContext(), detail.dynamicInfo.sub_info.getHead_img(),
                        mHaotiAvatar, R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act);
                mHaotiSubscribe.setImageResource(detail.dynamicInfo.sub_info.isSubscribed()?
                        R.mipmap.ic_haoti_subscribed : R.mipmap.ic_haoti_subscribe);
                mHaotiAvatar.setClickable(true);
                mHaotiAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 跳转到专题号
                        FollowActions.openHaotiHome(itemView.getContext(), 0L, detail.dynamicInfo.sub_info.getAccount_id());
                    }
                });
                mHaotiName.setText(detail.dynamicInfo.sub_info.getSubject_name());
                mHaotiTime.setText(TimeUtils.formatWithPattern(detail.happen_time, "yyyy-MM-dd HH:mm"));
            } else {
                mHaotiLayout.setVisibility(View.GONE);
                mSourceLayout.setVisibility(View.VISIBLE);

                mSubChlStatusIV.setVisibility(View.GONE);

                // 时间被省略时取消权重，完整显示
                mHappenTime.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posted because the TextView has no Layout until it is measured; if its
                        // last line is ellipsized, the time gets WRAP_CONTENT with weight 0 so it
                        // takes its full width.
                        if (mHappenTime != null && mHappenTime.getLayout() != null) {
                            int ellipsisCount = mHappenTime.getLayout().getLineCount() > 0 ?
                                    mHappenTime.getLayout().getEllipsisCount(mHappenTime.getLayout().getLineCount() - 1) : 0;
                            if (ellipsisCount > 0) {
                                mHappenTime.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                            ViewGroup.LayoutParams.WRAP_CONTENT, 0));
                            }
                        }
                    }
                });
            }
        }

    }

    // qm title
    protected class QMTitleHolder extends NewsDetailHolder {

        @BindView(R.id.banner)
        ImageView mBannerImage;

        @BindView(R.id.news_title)
        TextView mNewsTitleTV;

        @BindView(R.id.author_time)
        TextView mAuthotTimeTv;

        @BindView(R.id.abstract_layout)
        ViewStub mAbstractContainer;

        QMTitleHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(NewsDetailEntity entity, int position) {
            // The author and time line joins the author and formatted date between slashes.
            ImageLoader.getInstance().loadSized(context, entity.img_top, mBannerImage, cn.pelnevik.lib.record.R.mipmap.default_image_2_1, cn.pelnevik.lib.record.R.mipmap.default_image_2_1);
            mNewsTitleTV.setTextColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.b1));
            mNewsTitleTV.setText(entity.news_title);
            mAuthotTimeTv.setTextColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.b4));
            mAuthotTimeTv.setText("/ "+ entity.author + " /    " + TimeUtils.formatDate(entity.happen_time));
            // A ViewStub can only be inflated once, so a rebind reuses the inflated layout.
            if (!TextUtils.isEmpty(entity.brief)) {
                // Inflating removes the stub from its parent, so on later binds getParent() is
                // null and the brief view is looked up in itemView.
                View mAbstractLayout = mAbstractContainer.getParent() != null ? mAbstractContainer.inflate() : itemView;
                TextView mAbstractTv = (TextView) mAbstractLayout.findViewById(R.id.brief);
                mAbstractTv.setText(entity.brief);
                mAbstractTv.setTextColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.b3));
            }
        }
    }


    class TopicHolder extends NewsDetailHolder {

        TopicHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(final NewsDetailEntity detail, int position) {
            // Binds the topic view with the detail's topic info; the click listener set with it
            // does nothing on topic taps.
            if (detail == null || detail.dynamicInfo == null || detail.dynamicInfo.topic_info == null) {
                return;
            }
            ((TopicInteractView)itemView).setClickTopicListener(new TopicInteractView.TopicClickListener() {
                @Override
                public void onTopicClick(TopicInfo item) {

                }
            });
            ((TopicInteractView)itemView).bindData(detail.dynamicInfo.topic_info, true);
        }
    }

    // 所属频道
    class NewsChannelHolder extends NewsDetailHolder {
        private View rootView;

        @BindView(R.id.line_top) View lineTop;
        @BindView(R.id.line_bottom) View lineBottom;
        @BindView(R.id.txt_channel) TextView mChannelView;

        /**
         * Span that styles the channel name in theme colour r2 without underline; its onClick is
         * empty, and taps are handled by goChannel on the whole TextView.
         */
        private class ChannelClickSpan extends  ClickableSpan {
            private Context context;
            private long channelId;
            public ChannelClickSpan(Context context, long channelId) {

                this.context = context;
                this.channelId = channelId;
            }

            @Override
            public void onClick(View view) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ThemeUtils.getThemeColor(context, R.attr.r2));
                ds.setUnderlineText(false);
            }
        }

        private NewsListItemEntity channelInfo;

        NewsChannelHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }

        private SpannableString buildChannelSpan(Context context, String content, long channelId, String keyword) {
            // Attaches the span to the first occurrence of keyword; an empty keyword returns the
            // plain text, and a keyword that does not occur gives indexOf -1, which setSpan
            // rejects.
            SpannableString highlight = new SpannableString(content);
            if (TextUtils.isEmpty(keyword)) {
                return highlight;
            }
            int index = highlight.toString().indexOf(keyword);
            highlight.setSpan(new ChannelClickSpan(context, channelId), index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return highlight;
        }
        @OnClick(R.id.txt_channel)
        public void goChannel() {
            // Builds a channel entity from the values kept at bind time and opens the channel
            // page; before any bind with an owner it does nothing.
            if (channelInfo == null) {
                return;
            }
            ChannelEntity entity = new ChannelEntity(
                    channelInfo.getChannel_id(), channelInfo.getChannel_name(), channelInfo.getChannel_type());
            Intent intent = new Intent(context, SubChannelActivity.class);
            intent.putExtra("bundle_channel_entity", entity);
            context.startActivity(intent);
        }

        @Override
        public void bind(NewsDetailEntity entity, int position) {
            if (entity == null || entity.owner == null) {
                return;
            }

            // Channel details come from the row's owner field; the shown text is a formatted
            // string containing the channel name, and the name itself carries the span.
            channelInfo = new NewsListItemEntity();
            channelInfo.setNews_id(entity.news_id);
            channelInfo.setChannel_id(entity.owner.channelId);
            channelInfo.setChannel_name(entity.owner.channelName);
            channelInfo.setChannel_type(entity.owner.channelType);
            lineTop.setBackgroundColor(ThemeUtils.getThemeColor(rootView.getContext(), R.attr.g2));
            lineBottom.setBackgroundColor(ThemeUtils.getThemeColor(rootView.getContext(), R.attr.g2));
            mChannelView.setTextColor(ThemeUtils.getThemeColor(rootView.getContext(), R.attr.b3));
            mChannelView.setText(buildChannelSpan(rootView.getContext(),
                    rootView.getContext().getString(R.string.txt_news_detail_channel, channelInfo.getChannel_name()),
                    channelInfo.getChannel_id(),
                    channelInfo.getChannel_name()));
        }
    }

    // 所属专题
    class NewsSubjectHolder extends NewsDetailHolder {
        private View rootView;

        @BindView(R.id.item_bg)
        ConstraintLayout mItemBg;

        @BindView(R.id.imageView)
        ImageView mSubjectImage;

        @BindView(R.id.textView_title)
        TextView mSubjectTitle;

        @BindView(R.id.txt_subject_belong)
        TextView mSubjectBelong;

        private NewsListItemEntity subjectInfo;

        NewsSubjectHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }

        @Override
        public void bind(final NewsDetailEntity detail, int position) {

            if (detail == null || detail.dynamicInfo == null || detail.dynamicInfo.subject == null) {
                return;
            }
            // The subject item from dynamic info is modified in place: its news id is set and its
            // optimized image URL is derived from the big image with resizeImageUrl size 2.
            subjectInfo = detail.dynamicInfo.subject;
            subjectInfo.setNews_id(detail.news_id);
            subjectInfo.setImg_url_opt(ImageUrlUtils.resizeImageUrl(detail.dynamicInfo.subject.getBig_img(), 2));
            ImageLoader.getInstance().loadRoundedWithRadius(mSubjectImage.getContext(),
                    detail.dynamicInfo.subject.getImg_url_opt(), mSubjectImage, R.color.colorLineHorizontalDayMode,
                    R.color.colorLineHorizontalDayMode, (int)DensityUtils2.dpToPx(3.0F));
            mSubjectTitle.setText(detail.dynamicInfo.subject.getSubject_name());
            mSubjectBelong.setTextColor(ThemeUtils.getThemeColor(rootView.getContext(), R.attr.b1));
            mSubjectTitle.setTextColor(ThemeUtils.getThemeColor(rootView.getContext(), R.attr.b1));
        }

        @OnClick(R.id.imageView)
        public void onItemClick() {
            // Opens the subject as a detail page with from value 10000 and origin 8; does nothing
            // before a successful bind.
            if (subjectInfo == null) {
                return;
            }
            subjectInfo.setFrom(10000);
            NewsDetailHelper.openDetailDefault(rootView.getContext(), subjectInfo,
                    new DetailFromWhereEntity(8));
        }
    }

    abstract class NewsDetailHolder extends RecyclerView.ViewHolder {
        NewsDetailHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the subclass's @BindView fields here, before subclass constructor
            // bodies and field initializers run; an initializer on a bound field would overwrite
            // its binding, so bound fields must have none.
            ButterKnife.bind(this, itemView);
            // Replaces whatever layout params the inflated view had, so each row spans the list
            // width and wraps its height, including views inflated without a root.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public abstract void bind(NewsDetailEntity detail, int position);
    }

    protected class DetailReporterInfoListHolder extends NewsDetailHolder {

        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        /**
         * Reporter list of the last bind, indexed in step with the container's children.
         */
        private List<ReporterEntity> reporters;

        DetailReporterInfoListHolder(View itemView) {

            super(itemView);
        }

        @Override
        public void bind(NewsDetailEntity entity, int position) {
            // Child views are rebuilt on each bind. A single reporter spans the screen width minus
            // 30dp; with several, each card is 302dp wide. The first card gets a 15dp start
            // margin, the last or only card a 15dp end margin and the others 8dp, so three cards
            // get start 15/0/0 and end 8/8/15.
            llContainer.removeAllViews();
            reporters = entity.dynamicInfo.reporters;
            for (int i = 0; i < reporters.size(); i++) {
                ReporterEntity reporterInfo = reporters.get(i);
                NewsDetailReporterView ndrv = new NewsDetailReporterView(llContainer.getContext());
                ndrv.bindData(reporterInfo);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (reporters.size() == 1 ? Resources.getSystem().getDisplayMetrics().widthPixels - DensityUtils2.dpToPx(30.0F) : DensityUtils2.dpToPx(302.0F)), ViewGroup.LayoutParams.MATCH_PARENT);
                params.setMarginStart((int) DensityUtils2.dpToPx(i == 0 ? 15.0F : 0.0F));
                params.setMarginEnd((int) DensityUtils2.dpToPx(reporters.size() == 1 || reporters.size() == i + 1 ? 15.0F : 8.0F));
                llContainer.addView(ndrv, params);

            }
        }

        public boolean refreshReporter(int id) {
            // id is used as a child index into both the container and the reporter list; any
            // exception, such as an index out of range or no bind yet, yields false.
            if (llContainer == null || id == -1) {
                return false;
            }
            try {
                NewsDetailReporterView view = (NewsDetailReporterView) llContainer.getChildAt(id);
                ReporterEntity info = reporters.get(id);
                view.updateFollowState(info);
                return true;
            } catch (Exception e) {
                return false;
            }

        }
    }

}
