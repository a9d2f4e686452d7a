/*
 * Renders one news clue as a card. bind() stores the entity and the collapsed flag, then runs
 * three steps in order: bindBaseInfo fills the header, status badge, withdraw and re-edit actions,
 * content, cover and media counts; bindRelevanceNews rebuilds the related-article rows;
 * bindReplies rebuilds the reply rows. Clicks on the card and on article rows, and confirmation in
 * the withdraw dialog, are forwarded to an optional ClueItemActionListener with the bound entity.
 * Re-edit opens the publish screen directly. initView runs in every constructor and must finish
 * before bind, because it inflates the layout and fills the fields that every bind step reads.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.activity.PaiKePublishActivity;
import cn.pelnevik.www.covermedia.data.entity.NewsClueInfoEntity;
import cn.pelnevik.www.covermedia.ui.widget.ClueCancelDialog;
import cn.pelnevik.www.covermedia.util.ImageUrlUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

import com.bingtuan.android.app.R;

import java.util.List;

public class ClueItemView extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.tv_clue_date)
    TextView clueDateView;
    @BindView(R.id.iv_clue_action)
    ImageView clueActionView;
    @BindView(R.id.tv_clue_withdraw)
    TextView withDrawView;
    @BindView(R.id.image_clue_image)
    ImageView clueImage;
    @BindView(R.id.tv_clue_content)
    TextView clueContentView;
    @BindView(R.id.tv_clue_video_size)
    TextView clueVideoSize;
    @BindView(R.id.tv_clue_audio_size)
    TextView clueAudioSize;
    @BindView(R.id.tv_clue_image_size)
    TextView clueImageSize;
    @BindView(R.id.tv_clue_reedit)
    TextView clueReEdit;
    @BindView(R.id.tv_clue_art)
    TextView clueArt;
    @BindView(R.id.tv_clue_reply)
    TextView clueReply;
    @BindView(R.id.v_clue_reply_divider)
    View clueReplyDividerView;
    @BindView(R.id.v_clue_art_divider)
    View clueArtDividerView;
    @BindView(R.id.ll_clue_art)
    LinearLayout clueArtLayout;
    @BindView(R.id.ll_clue_reply)
    LinearLayout clueReplyLayout;
    /**
     * Entity from the last non-null bind; it stays null until then, so a card click before any
     * bind passes null to the listener.
     */
    protected NewsClueInfoEntity data;
    /**
     * Optional, and every path that calls it checks for null first.
     */
    private ClueItemActionListener actionListener;
    /**
     * Only read and written through isHasShow and setHasShow; nothing else in this class uses it.
     */
    private boolean hasShow;
    /**
     * Starts as true and is replaced on each bind; it sets the content line limit and whether the
     * reply section can appear at all.
     */
    private boolean contentCollapsed = true;
    /**
     * Created once in initView and reused across every bind of this view.
     */
    private ClueCancelDialog cancelDialog;

    public ClueItemView(Context context) {
        this(context, null);
    }

    public ClueItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout is inflated and bound exactly once per instance.
     */
    public ClueItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    // Maps the clue status code to its badge icon; 0 means no badge
    private int getStatusIcon(int status) {
        switch (status) {
            case NewsClueInfoEntity.STATUS_WAIT:
                return R.mipmap.ic_clue_status_wait;
            case NewsClueInfoEntity.STATUS_ADOPTED:
                return R.mipmap.ic_clue_status_adopted;
            case NewsClueInfoEntity.STATUS_NOT_ADOPT:
                return R.mipmap.ic_clue_status_not_adopt;
            case NewsClueInfoEntity.STATUS_CANCELED:
                return R.mipmap.ic_clue_status_cancel;
            case NewsClueInfoEntity.STATUS_APPROVALING: {
                return R.mipmap.ic_clue_status_approvaling;
            }
        }
        // Any status code not listed above, including unknown ones, reaches this return.
        return 0;
    }

    /**
     * Reads the data field when the dialog is confirmed, so it reports whichever entity is bound
     * at that moment.
     */
    private void notifyCancel(View view) {
        if (actionListener != null) {
            actionListener.onCancelClick(data);
        }
    }

    /**
     * position is the row's index in getRelevance_news(), captured for each row in
     * bindRelevanceNews.
     */
    private void notifyArticleClick(int position, View view) {
        if (actionListener != null) {
            actionListener.onArticleClick(data, position);
        }
    }

    private void showCancelDialog(View view) {
        // Repeated taps on withdraw while the dialog is already up do not call show() again.
        if (!cancelDialog.isShowing()) {
            cancelDialog.show();
        }
    }

    private void startPublishActivity(View view) {
        // Opens the publish screen with the bound entity and does not go through the listener.
        PaiKePublishActivity.Companion.start(getContext(), this.data);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Registered on the whole card in initView.
        if (actionListener != null) {
            actionListener.onItemClick(data);
        }
    }

    private void bindRelevanceNews() {
        // countItems treats a null list as empty, so a null list and an empty list both take the
        // else branch and hide the section.
        if (countItems(data.getRelevance_news()) > 0) {
            clueArtLayout.setVisibility(VISIBLE);
            clueArtDividerView.setVisibility(VISIBLE);
            clueArt.setVisibility(VISIBLE);
            // bind can run again on the same view, so rows from the previous entity are removed
            // before new ones are added.
            clueArtLayout.removeAllViews();
            for (int i = 0, size = data.getRelevance_news().size(); i < size; i++) {
                // Copied into a per-iteration local so the click lambda captures this row's index
                // and not the loop variable.
                int position = i;
                TextView textView = new TextView(getContext());
                textView.setText(data.getRelevance_news().get(i).getNews_title());
                textView.setTextColor(getResources().getColor(cn.pelnevik.lib.record.R.color.b2_day));
                textView.setTextSize(14);
                textView.setMaxLines(1);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.cor_main));
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setCompoundDrawablePadding(14);
                // Puts the red dot at the start side of each article row.
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_clue_red_dot, 0, 0, 0);
                textView.setOnClickListener(v -> notifyArticleClick(position, v));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.bottomMargin = (int) DensityUtils2.dipToPx(6);
                clueArtLayout.addView(textView, lp);
            }
        } else {
            clueArtLayout.setVisibility(GONE);
            clueArtDividerView.setVisibility(GONE);
            clueArt.setVisibility(GONE);
        }
    }

    private void bindReplies() {
        // Replies appear only when the content is collapsed and at least one reply exists;
        // expanded mode always hides the section.
        if (contentCollapsed && countItems(data.getReplies()) > 0) {
            clueReply.setVisibility(VISIBLE);
            clueReplyDividerView.setVisibility(VISIBLE);
            clueReplyLayout.setVisibility(VISIBLE);
            clueReplyLayout.removeAllViews();

            // Puts a red dot at the end of the reply header and calls onTipClick during binding,
            // not on a tap.
            if (data.isHas_new_reply()) {
                clueReply.setCompoundDrawablePadding(14);

                clueReply.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_clue_red_dot, 0);
                if (actionListener != null) {
                    actionListener.onTipClick(data);
                }
                // Only mark the reply as read once the whole item has been on screen
                if (isFullyVisible()) {
                    // If the item is not fully visible, the flag stays set, so the next bind shows
                    // the dot and calls onTipClick again.
                    data.setHas_new_reply(false);
                }
            } else {
                // Clears the end drawable so a view rebound from a flagged entity does not keep
                // the dot.
                clueReply.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            // Each reply adds two rows, a time row and then a content row, so the layout holds
            // twice as many children as there are replies.
            for (final NewsClueInfoEntity.ReplyInfo reply : data.getReplies()) {
                TextView replyTime = new TextView(getContext());
                replyTime.setText(TimeUtils.formatTime(reply.getReply_time()));
                replyTime.setTextColor(getResources().getColor(R.color.cor_main));
                replyTime.setTextSize(12);
                replyTime.setMaxLines(1);
                replyTime.setEllipsize(TextUtils.TruncateAt.END);
                replyTime.setGravity(Gravity.CENTER_VERTICAL);
                replyTime.setCompoundDrawablePadding(14);
                replyTime.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_clue_red_dot, 0, 0, 0);
                LinearLayout.LayoutParams replyTimeLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                replyTimeLp.bottomMargin = (int) DensityUtils2.dipToPx(7);
                clueReplyLayout.addView(replyTime, replyTimeLp);

                TextView replyContent = new TextView(getContext());
                // Each carriage return becomes a newline, so "a\r\nb" renders as "a", a blank
                // line, then "b".
                replyContent.setText(reply.getReply_content().replace('\r', '\n'));
                replyContent.setTextColor(getResources().getColor(cn.pelnevik.lib.record.R.color.b1_day));
                replyContent.setTextSize(14);
                replyContent.setGravity(Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams replyContentLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                replyContentLp.bottomMargin = (int) DensityUtils2.dipToPx(14);
                replyContentLp.leftMargin = (int) DensityUtils2.dipToPx(7);
                clueReplyLayout.addView(replyContent, replyContentLp);

            }

        } else {
            clueReply.setVisibility(GONE);
            clueReplyDividerView.setVisibility(GONE);
            clueReplyLayout.setVisibility(GONE);
        }
    }

    /**
     * Takes a raw List so one helper can count any of the entity's lists.
     */
    protected int countItems(List list) {
        return list == null ? 0 : list.size();
    }

    protected void initView(Context context) {
        // Sets its own params as LinearLayout.LayoutParams: full width and wrap-content height.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflated with a null root, so the XML root's layout params are ignored and the explicit
        // params on the next line apply instead.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_clue_baseinfo_layout, null, false);
        addView(rootView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Fills the @BindView fields from rootView; each bind step depends on this having run.
        ButterKnife.bind(this, rootView);
        // Makes the whole card clickable and routes taps to onClick.
        setOnClickListener(this);
        cancelDialog = new ClueCancelDialog(context);
        // The dialog's confirm button leads to notifyCancel.
        cancelDialog.setConfirmClickListener(v -> notifyCancel(v));
    }

    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    // True when the view is entirely on screen, starting at its top edge
    public boolean isFullyVisible() {
        Rect rect = new Rect();
        // Fills rect with the part of this view that is visible, in the view's own coordinates.
        getLocalVisibleRect(rect);
        // With a height of 200, a visible rect from 0 to 200 passes; clipping 30 px off the top
        // gives top 30 and fails; clipping the bottom makes the span less than 200 and fails.
        return Math.abs(rect.bottom - rect.top) >= getHeight() && rect.top == 0;
    }

    public ClueItemActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(ClueItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public NewsClueInfoEntity getData() {
        return data;
    }

    public void bind(NewsClueInfoEntity item, boolean contentCollapsed) {
        // A null item is ignored, so the view keeps showing whatever it showed before.
        if (item == null) {
            return;
        }
        this.data = item;
        // Must be set before bindBaseInfo and bindReplies, which both read it.
        this.contentCollapsed = contentCollapsed;
        bindBaseInfo();
        bindRelevanceNews();
        bindReplies();
    }

    protected void bindBaseInfo() {
        clueDateView.setText(TimeUtils.formatTime(data.getCreate_time()));
        int icon = getStatusIcon(data.getStatus());
        // A result of 0 from getStatusIcon hides the badge.
        if (icon == 0) {
            clueActionView.setVisibility(GONE);
        } else {
            clueActionView.setVisibility(VISIBLE);
            clueActionView.setImageResource(icon);
            // The status badge consumes clicks without any action
            clueActionView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {

                }
            });
        }
        // Withdraw is offered only in the waiting status.
        if (data.getStatus() == NewsClueInfoEntity.STATUS_WAIT) {
            withDrawView.setVisibility(View.VISIBLE);
            withDrawView.setOnClickListener(v -> showCancelDialog(v));
        } else {
            withDrawView.setVisibility(View.GONE);
        }
        // Collapsed content shows at most 2 lines and ends with an ellipsis; expanded content has
        // no line limit.
        if (contentCollapsed) {
            clueContentView.setMaxLines(2);
            clueContentView.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            clueContentView.setMaxLines(Integer.MAX_VALUE);
        }
        clueContentView.setText(data.getContent());
        int videoSize = countItems(data.getVideos());
        int imageSize = countItems(data.getPics());
        int audioSize = countItems(data.getAudios());
        // The cover is chosen by priority: the first video's frame, then the first picture, then
        // the audio icon, then the text default. For example, 0 videos and 3 pictures choose the
        // first picture's URL.
        Object coverImage = videoSize > 0 ? ImageUrlUtils.resizeVideoFrameUrl(data.getVideos().get(0).getUrl(), 1) :
                (imageSize > 0 ? ImageUrlUtils.resizeImageUrl(data.getPics().get(0).getUrl(), 1) :
                        (audioSize > 0 ? R.mipmap.ic_media_list_audio_icon : R.mipmap.ic_clue_txt_default));
        ImageLoader.getInstance().loadRoundedWithRadius(getContext(), coverImage, clueImage, R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list, 0);

        if (videoSize > 0) {
            clueVideoSize.setVisibility(VISIBLE);
            // A count of 2 shows "2"; when there are none, the text is cleared as well as hidden.
            clueVideoSize.setText(videoSize + "");
        } else {
            clueVideoSize.setVisibility(GONE);
            clueVideoSize.setText("");
        }

        clueImageSize.setVisibility(imageSize > 0 ? VISIBLE : GONE);
        if (imageSize > 0) {
            clueImageSize.setText(imageSize + "");
        } else {
            clueImageSize.setText("");
        }
        clueAudioSize.setVisibility(audioSize > 0 ? VISIBLE : GONE);
        if (audioSize > 0) {
            clueAudioSize.setText(audioSize + "");
        } else {
            clueAudioSize.setText("");
        }
        // Re-edit is visible only for the not-adopted and canceled statuses.
        clueReEdit.setVisibility(data.getStatus() == NewsClueInfoEntity.STATUS_NOT_ADOPT ||
                data.getStatus() == NewsClueInfoEntity.STATUS_CANCELED ? VISIBLE : GONE);
        // The listener is set on every bind, but a GONE view receives no taps.
        clueReEdit.setOnClickListener(v -> startPublishActivity(v));
    }

    /**
     * All four callbacks receive the currently bound entity.
     */
    public interface ClueItemActionListener {
        void onItemClick(NewsClueInfoEntity entity);

        /**
         * position indexes into the entity's getRelevance_news() list.
         */
        void onArticleClick(NewsClueInfoEntity entity, int position);

        void onCancelClick(NewsClueInfoEntity entity);

        /**
         * Called from bindReplies while a new reply is flagged, not from a tap.
         */
        void onTipClick(NewsClueInfoEntity entity);
    }
}
