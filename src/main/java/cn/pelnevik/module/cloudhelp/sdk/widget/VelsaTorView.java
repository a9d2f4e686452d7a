/*
 * Renders one cloud-help post item from a bound VelsaTorInfoEntity and a VelsaTorDisplayConfig,
 * using a chain of render methods that each show, hide or fill one section: status, open and
 * anonymous badges, title, author, content, media, location, event details, replies, related news,
 * action bar and praise. bind stores the entity, config, list position and viewer account id in
 * fields that every render method and click handler reads later, so bind must run before any of
 * them. User actions are forwarded to a VelsaTorActionListener, and bind creates a default
 * VelsaTorActionPresenter only when none is set yet. Praise is handled here directly: it posts to
 * the server, then updates the counter only if the view still shows the same entity.
 */
package cn.pelnevik.module.cloudhelp.sdk.widget;

import cn.pelnevik.module.velsator.sdk.widget.VelsaTorActionPresenter;
import cn.pelnevik.module.velsator.sdk.widget.VelsaTorDisplayConfig;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import app.module.base.service.registry.CustomDataRegistry;
import core.app.module.cloudhelp.CloudhelpColorRes;
import core.app.module.cloudhelp.CloudhelpDrawableRes;
import app.core.cloudhelp.res.CloudhelpIdRes;
import core.app.component.cloudhelp.CloudhelpLayoutRes;
import core.app.component.cloudhelp.CloudhelpStringRes;
import app.cover.velsator.module.ImageIds;
import cn.pelnevik.lib.common.utils.ToastUtils;
import core.app.component.cloudhelp.data.CloudHelpRequestBuilder;
import core.app.module.cloudhelp.ui.adapter.CloudHelpGridAdapter;
import cn.pelnevik.www.covermedia.channel.span.CenteredImageSpan;
import app.velsator.util.UrlUtil;

import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.lib.common.utils.DensityUtils;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.transform.TipPopup;
import cn.pelnevik.lib.views.view.ImageGridView;
import cn.pelnevik.module.velsator.invokeHandler.ACloudHelperInvokeHandler;
import cn.pelnevik.module.velsator.sdk.dialog.VelsaTorCancelDialog;
import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity;
import cn.pelnevik.module.velsator.sdk.entity.VelsaTorPraiseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 云帮忙列表项，展示图文视频帖子，过程帖及回复，以及用户相关操作入口
 */
public class VelsaTorView extends RelativeLayout implements View.OnClickListener {

    @BindView(3110)
    ImageView tvAnonymousView;

    @BindView(3080)
    ImageView clueActionView;

    @BindView(3072)
    ImageView imgClueProcessing;

    @BindView(3696)
    TextView tvPraiseCount;

    @BindView(3954)
    TextView tvHelpWithdraw;

    @BindView(3953)
    TextView tvHelpReedit;

    @BindView(3695)
    ImageView ivPraiseImg;

    @BindView(3114)
    TextView tvNameView;

    @BindView(3081)
    ImageView ivHeadView;

    /**
     * Root of the item; bind registers this view as its click listener, so a tap anywhere not
     * handled by a child ends in onItemClick.
     */
    @BindView(3055)
    ConstraintLayout clueItemLayout;

    @BindView(3067)
    ImageGridView clueMediaGridView;

    /**
     * Holds displaySwitch; shown only when config.showContent is set.
     */
    @BindView(3091)
    LinearLayout displayLayout;

    /**
     * Praise button area; its visibility and click listener are set by renderPraise on every bind.
     */
    @BindView(3436)
    LinearLayout praiseLayout;

    @BindView(3111)
    TextView clueContentView;

    @BindView(3092)
    LinearLayout llClueLocationLayout;

    @BindView(3112)
    TextView clueDateView;

    /**
     * Cleared and refilled with reply rows on every bind that has replies, so rows never pile up
     * when a recycled view is rebound.
     */
    @BindView(3095)
    LinearLayout llReplyLayout;

    @BindView(3118)
    TextView tvTitle;

    @BindView(3093)
    LinearLayout haotiActionLayout;

    @BindView(3100)
    SwitchCompat displaySwitch;

    @BindView(3122)
    TextView haotiActionReply;

    @BindView(3123)
    TextView haotiActionTop;

    @BindView(3084)
    ImageView ivLocationIconView;

    @BindView(3113)
    TextView tvClueLocationView;

    /**
     * Cleared and refilled with related-news rows on every bind.
     */
    @BindView(3094)
    LinearLayout llRelateNewsLayout;

    @BindView(3115)
    ImageView tvOpenView;

    /**
     * Multi-line text block built by renderEventDetails.
     */
    @BindView(3219)
    TextView event_details;

    /**
     * Separator above the item, hidden for the first list position.
     */
    @BindView(3899)
    View topDivider;

    /**
     * Receives every user action; bind fills it with a default presenter when it is still null.
     */
    private VelsaTorActionListener actionListener;

    /**
     * Entity currently shown; replaced on every bind, and compared by reference in the praise
     * callback to detect that the view was rebound meanwhile.
     */
    private VelsaTorInfoEntity helpInfo;
    /**
     * Viewer's account id from bind; renderReplies compares it with the post's target account.
     */
    private long accountId;
    /**
     * List position from bind; read only to decide whether the top divider is shown.
     */
    private int position;
    /**
     * Re-entry guard: set while onDisplaySwitchChanged reverts the switch itself, so the change
     * event that revert fires is ignored.
     */
    private boolean switchSyncing = false;
    /**
     * Red "+1" popup shown over the praise icon after a successful praise.
     */
    private TipPopup praiseTip;

    /**
     * Display flags for the current bind; each render method reads its own flags from here.
     */
    private VelsaTorDisplayConfig config;

    /**
     * Delegates with a default style attribute of 0.
     */
    public VelsaTorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the view tree once: sets its own size, inflates the item layout, binds the annotated
     * fields and prepares the praise popup. The context is cast to Activity for the popup, so a
     * non-Activity context throws ClassCastException here.
     */
    public VelsaTorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);


        // Inflated with no parent, so the layout's root params are dropped and explicit
        // match-width, wrap-height params are given to addView instead.
        View contentView = LayoutInflater.from(getContext()).inflate(CloudhelpLayoutRes.velsaTorView, null, false);
        layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(contentView, layoutParams);
        // Fills every @BindView field from the inflated content; all render methods depend on this
        // having run.
        ButterKnife.bind(this, contentView);

        // Popup text size is 12sp converted to pixels for the current screen, and the offset is
        // -10dp in pixels.
        praiseTip = new TipPopup.Builder((Activity) getContext())
                .setTextColor(Color.RED)
                .setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getContext().getResources().getDisplayMetrics()))
                .setOffset((int) -DensityUtils.dpToPx(10f, getContext()))
                .setText("+1")
                .build();
        praiseTip.init();
    }

    /**
     * Asks for confirmation before deleting a reply; only the confirm button leads to deleteReply,
     * while cancel has no action.
     */
    private void showDeleteReplyDialog(final VelsaTorInfoEntity.ReplyInfo reply, View view) {
        DialogToastUtils.showConfirmDialog(getContext(), getContext().getString(CloudhelpStringRes.deleteReplyConfirm), "", getContext().getString(CloudhelpStringRes.confirm), (v -> deleteReply(reply, v)), getContext().getString(CloudhelpStringRes.cancel), null);
    }

    /**
     * Forwards the tapped index and the size of the reply's merged picture-and-video list, so the
     * listener can page through that reply's media.
     */
    private void onReplyMediaClick(VelsaTorInfoEntity.ReplyInfo reply, List<VelsaTorInfoEntity.UrlInfo> medias, AdapterView<?> parent, View view, int position, long id) {
        if (actionListener != null) {
            actionListener.onReplyMediaItemClick(helpInfo, reply, view, medias.size(), position);
        }
    }

    /**
     * userId is 0 when the reply had no reply_user, as set in renderReplies.
     */
    private void onReplyUserClick(long userId, View view) {
        if (actionListener != null) {
            actionListener.onUserClick(userId);
        }
    }

    /**
     * The stored link is passed through ensureHttpPrefix before the invoke handler opens it.
     */
    private void openReplyLink(VelsaTorInfoEntity.ReplyInfo reply, View view) {
        ACloudHelperInvokeHandler invokeHandler = CustomDataRegistry.get(ACloudHelperInvokeHandler.class);
        invokeHandler.gotoLinkPage(getContext(), UrlUtil.ensureHttpPrefix(reply.reply_link));
    }

    /**
     * Only the reply id is passed on; the listener does the deletion and any refresh.
     */
    private void deleteReply(VelsaTorInfoEntity.ReplyInfo reply, View v) {
        if (actionListener != null) {
            actionListener.onReplyDelete(helpInfo, reply.id);
        }
    }

    /**
     * Rebuilds the related-news rows and shows at most config.layoutStyle of them; for example
     * layoutStyle 2 with 5 news items gives 2 rows, and a null or empty list hides the container.
     */
    private void renderRelateNews() {
        llRelateNewsLayout.removeAllViews();
        if (helpInfo.relevance_news != null && helpInfo.relevance_news.size() > 0) {
            llRelateNewsLayout.setVisibility(VISIBLE);
            List<VelsaTorInfoEntity.RelevanceNews> newsList = helpInfo.relevance_news;
            int itemCount = Math.min(config.layoutStyle, newsList.size());
            // The handler and its custom data are fetched once before the loop and shared by every
            // row.
            ACloudHelperInvokeHandler invokeHandler = CustomDataRegistry.get(ACloudHelperInvokeHandler.class);
            CloudHelpRequestBuilder builder = invokeHandler.getCustomData();
            for (int i = 0; i < itemCount; i++) {
                View relateContentView = LayoutInflater.from(llRelateNewsLayout.getContext()).inflate(CloudhelpLayoutRes.relateNewsItem, llRelateNewsLayout, false);
                Group dividerLayout = relateContentView.findViewById(CloudhelpIdRes.relateNewsDivider);
                ImageView fileImage = relateContentView.findViewById(CloudhelpIdRes.relateNewsImage);
                ImageView fileType = relateContentView.findViewById(CloudhelpIdRes.relateNewsType);
                TextView titleView = relateContentView.findViewById(CloudhelpIdRes.relateNewsTitle);
                View clickView = relateContentView.findViewById(CloudhelpIdRes.relateNewsClick);

                // Only the first row shows its divider group.
                dividerLayout.setVisibility(i == 0 ? VISIBLE : GONE);
                VelsaTorInfoEntity.RelevanceNews news = helpInfo.relevance_news.get(i);
                titleView.setText(news.news_title);

                // The cover image gets 4dp rounded corners, with the same placeholder for loading
                // and for failure.
                ImageLoader.getInstance().loadRoundedWithRadius(fileImage.getContext(), news.img_url, fileImage, builder.imagePlaceholder(), builder.imagePlaceholder(), (int) DensityUtils.dpToPx(4f, fileImage.getContext()));

                //音频
                if (invokeHandler.isRelateNewsAudio(news.flag)) {
                    // Audio news shows the icon in builder.pageId, video news the icon in
                    // builder.ownerType, and any other flag hides the type badge.
                    fileType.setImageResource(builder.pageId);
                    fileType.setVisibility(VISIBLE);
                } else if (invokeHandler.isRelateNewsVideo(news.flag)) {
                    fileType.setImageResource(builder.ownerType);
                    fileType.setVisibility(VISIBLE);
                } else {
                    fileType.setVisibility(GONE);
                }

                // The loop index is copied into a final local so the click lambda can capture it.
                int pos = i;
                clickView.setOnClickListener((v -> onRelateNewsClick(pos, v)));

                llRelateNewsLayout.addView(relateContentView);
            }
        } else {
            llRelateNewsLayout.setVisibility(GONE);
        }
    }

    /**
     * When config.showTime is set, shows avatar and name, using the placeholder when the avatar
     * URL is empty; otherwise hides both views.
     */
    private void renderAuthor() {
        if (config.showTime) {
            CloudHelpRequestBuilder clueRequest = CustomDataRegistry.get(ACloudHelperInvokeHandler.class).getCustomData();
            int placeHolderResId = clueRequest.avatarPlaceholder();
            if (TextUtils.isEmpty(helpInfo.avatar)) {
                ivHeadView.setImageResource(placeHolderResId);
            } else {
                ImageLoader.getInstance().loadWithSizeNoAnimation(getContext(), helpInfo.avatar,
                        ivHeadView, placeHolderResId, placeHolderResId);
            }
            tvNameView.setText(helpInfo.relate_name);

            // When anonymous equals 0, head, name and date open the author through
            // onHeadViewClick; for any other value their listeners are removed.
            boolean isAnonymous = helpInfo.anonymous == 0;

            ivHeadView.setVisibility(View.VISIBLE);
            tvNameView.setVisibility(View.VISIBLE);
            if (isAnonymous) {
                View.OnClickListener clickListener = this::onHeadViewClick;
                ivHeadView.setOnClickListener(clickListener);
                tvNameView.setOnClickListener(clickListener);
                clueDateView.setOnClickListener(clickListener);
            } else {
                ivHeadView.setOnClickListener(null);
                // setOnClickListener makes a view clickable, so clearing the listener alone would
                // leave these views taking taps; setClickable(false) undoes that for recycled
                // views.
                ivHeadView.setClickable(false);
                tvNameView.setOnClickListener(null);
                tvNameView.setClickable(false);
                clueDateView.setOnClickListener(null);
                clueDateView.setClickable(false);
            }
        } else {
            ivHeadView.setVisibility(View.GONE);
            tvNameView.setVisibility(View.GONE);
        }
    }

    private void renderTitle() {
        // Line limit and text size come from config; setTextSize(float) reads the value as sp.
        tvTitle.setMaxLines(config.maxLines);
        tvTitle.setTextSize(config.textSize);
        tvTitle.setText(helpInfo.title);
    }

    private void renderContent() {
        // config.spacingLevel sets the content's line limit.
        clueContentView.setMaxLines(config.spacingLevel);

        // A pinned post (top not 0) gets the pin icon before its text, but only when
        // config.showActions is set.
        if (helpInfo.top != 0 && config.showActions) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), CloudhelpDrawableRes.topIcon);
            if (drawable == null) {
                // If the drawable can't be loaded, plain text is shown without the icon.
                clueContentView.setText(helpInfo.content);
            } else {
                // ImageSpan draws the drawable within its bounds, and a fresh drawable has zero
                // bounds, so without this the icon would not be drawn.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                //一个图标占位符，一个空格占位符
                final int imagePosition = 0;
                final int spanLength = 1;

                // The text starts with one space at index 0, which the image span replaces with
                // the icon, then two spaces of gap; for content "abc" the icon is index 0, the gap
                // indices 1-2 and "abc" indices 3-5.
                SpannableStringBuilder spanBuilder = new SpannableStringBuilder().append(" ").append("  ").append(helpInfo.content);
                spanBuilder.setSpan(new CenteredImageSpan(drawable), imagePosition, imagePosition + spanLength,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                clueContentView.setText(spanBuilder);
            }
        } else {
            clueContentView.setText(helpInfo.content);
        }
    }

    private void renderDisplaySwitch() {
        // The listener is removed first so that setting the switch from the entity's data doesn't
        // fire onDisplaySwitchChanged as if the user had tapped it.
        displaySwitch.setOnCheckedChangeListener(null);
        if (config.showContent) {
            // Checked when the entity's show flag is not 0.
            displaySwitch.setChecked(helpInfo.show != 0);
            displaySwitch.setOnCheckedChangeListener((v, c) -> onDisplaySwitchChanged(v, c));
            displayLayout.setVisibility(VISIBLE);
        } else {
            displayLayout.setVisibility(GONE);
        }
    }

    private void renderEventDetails() {
        // With config.showEmpty off the block is hidden and nothing is built.
        if (!config.showEmpty) {
            event_details.setVisibility(GONE);
            return;
        }

        event_details.setVisibility(VISIBLE);
        StringBuilder stringBuilder = new StringBuilder();
        // Stays empty for an event type none of the cases match, so that line shows only its
        // label.
        String eventTypeResText = "";
        switch (helpInfo.eventType) {
            case VelsaTorInfoEntity.EVENT_TYPE_CONSULT:
                //咨询
                eventTypeResText = "咨询";
                break;
            case VelsaTorInfoEntity.EVENT_TYPE_SUGGESTION:
                //建议
                eventTypeResText = "建议";
                break;
            case VelsaTorInfoEntity.EVENT_TYPE_COMPLAIN:
                //投诉
                eventTypeResText = "投诉";
                break;
            case VelsaTorInfoEntity.EVENT_TYPE_HELP:
                //求助
                eventTypeResText = "求助";
                break;
            case VelsaTorInfoEntity.EVENT_TYPE_COMPLAINT:
                //举报
                eventTypeResText = "举报";
                break;
            case VelsaTorInfoEntity.EVENT_TYPE_PRAISE:
                //表扬
                eventTypeResText = "表扬";
                break;
        }
        stringBuilder.append("事件类型：" + eventTypeResText + "\n");
        // The town is added after the city only when it differs, e.g. city A with town B gives
        // "A、B", and A with A gives "A". eventPosCity must not be null, since equals is called on
        // it.
        stringBuilder.append("事发区域：" + helpInfo.eventPosCity + (helpInfo.eventPosCity.equals(helpInfo.eventPosTown) ? "" : ("、" + helpInfo.eventPosTown)) + "\n");
        // Any open value other than STATUS_OPEN shows as not public.
        stringBuilder.append("属性：" + (helpInfo.open == VelsaTorInfoEntity.STATUS_OPEN ? "公开" : "不公开") + "\n");
        // Any problem type other than PROBLEM_TYPE_INDIVIDUAL shows as enterprise.
        stringBuilder.append("问题类型：" + (helpInfo.problemType == VelsaTorInfoEntity.PROBLEM_TYPE_INDIVIDUAL ? "个人" : "企业") + "\n");
        stringBuilder.append("用户名：" + helpInfo.relate_name + "\n");
        stringBuilder.append("真实姓名：" + helpInfo.real_name + "\n");
        stringBuilder.append("联系电话：" + helpInfo.phone);
        event_details.setText(stringBuilder.toString());

    }

    @SuppressLint("SwitchIntDef")
    private void renderHaotiActions() {
        // The bar is hidden only when both the reply action and the top action are switched off.
        if (!config.showShare && !config.showReport) {
            haotiActionLayout.setVisibility(GONE);
        } else {
            haotiActionLayout.setVisibility(VISIBLE);

            if (config.showShare) {
                // The reply button shows the plain reply text when there are no replies and the
                // "more" text otherwise.
                if (ListUtils.isNullOrEmpty(helpInfo.replies)) {
                    haotiActionReply.setText(CloudhelpStringRes.replyAction);
                } else {
                    haotiActionReply.setText(CloudhelpStringRes.replyMore);
                }
                haotiActionReply.setOnClickListener(this::onReplyButtonClick);
                haotiActionReply.setVisibility(VISIBLE);
            } else {
                haotiActionReply.setVisibility(GONE);
            }

            if (config.showReport) {
                // Shows "cancel top" for a pinned post and "set top" otherwise; a tap first asks
                // for confirmation in showTopDialog.
                haotiActionTop.setText(helpInfo.top != 0 ? CloudhelpStringRes.cancelTop : CloudhelpStringRes.setTop);
                haotiActionTop.setOnClickListener(v -> showTopDialog(v));
                haotiActionTop.setVisibility(VISIBLE);
            } else {
                haotiActionTop.setVisibility(GONE);
            }
        }
    }

    private void renderLocation() {
        // Hidden when there is no position text or config.showLikes is off.
        if (TextUtils.isEmpty(helpInfo.position) || !config.showLikes) {
            llClueLocationLayout.setVisibility(GONE);
        } else {
            llClueLocationLayout.setVisibility(VISIBLE);
            ivLocationIconView.setVisibility(VISIBLE);
            tvClueLocationView.setVisibility(VISIBLE);

            tvClueLocationView.setText(helpInfo.position);
        }
    }

    private void renderMedia() {
        // Builds a new list with pictures first and videos after, so with 2 pictures and 1 video
        // the video is grid index 2.
        List<VelsaTorInfoEntity.UrlInfo> urlInfoList = new ArrayList<>();
        if (helpInfo.pics != null) {
            urlInfoList.addAll(helpInfo.pics);
        }
        if (helpInfo.videos != null) {
            for (VelsaTorInfoEntity.UrlInfo url : helpInfo.videos) {
                //补充必要信息
                url.isVideo = true;
                url.publishTime = helpInfo.create_time;
                urlInfoList.add(url);
            }
        }

        if (urlInfoList.size() > 0) {
            clueMediaGridView.setVisibility(VISIBLE);
            // A new adapter is set on every bind, with config.paddingLevel passed through.
            clueMediaGridView.setAdapter(new CloudHelpGridAdapter(getContext().getApplicationContext(), urlInfoList, config.paddingLevel));
            // The click passes the merged list's size and the tapped index.
            clueMediaGridView.setOnItemClickListener((p, v, pi, i) -> onMediaItemClick(urlInfoList, p, v, pi, i));
            clueMediaGridView.setOnTouchInvalidPositionListener((motionEvent) -> false);
        } else {
            clueMediaGridView.setVisibility(GONE);
        }
    }

    private void renderOpenState() {
        // Gated by config.showAvatar; STATUS_NOT_OPEN shows the private icon and any other open
        // value the public one.
        if (config.showAvatar) {
            if (helpInfo.open == VelsaTorInfoEntity.STATUS_NOT_OPEN) {
                tvOpenView.setImageResource(CloudhelpDrawableRes.statusPrivate);
            } else {
                tvOpenView.setImageResource(CloudhelpDrawableRes.statusPublic);
            }
            tvOpenView.setVisibility(View.VISIBLE);

            // The anonymous badge is shown for any anonymous value other than 0.
            if (helpInfo.anonymous != 0) {
                tvAnonymousView.setVisibility(View.VISIBLE);
            } else {
                tvAnonymousView.setVisibility(View.GONE);
            }
        } else {
            tvOpenView.setVisibility(View.GONE);
            tvAnonymousView.setVisibility(View.GONE);
        }
    }

    private void renderProcessingState(OnClickListener listener) {
        // With config.showNames on, the status icon maps 0 to submitted, 1 and 2 to processing, 3
        // to returned, and hides itself for any other status.
        if (config.showNames) {
            imgClueProcessing.setVisibility(VISIBLE);
            switch (helpInfo.status) {
                case 0:
                    imgClueProcessing.setImageResource(CloudhelpDrawableRes.statusSubmitted);
                    break;
                case 1:
                case 2:
                    imgClueProcessing.setImageResource(CloudhelpDrawableRes.statusProcessing);
                    break;
                case 3:
                    imgClueProcessing.setImageResource(CloudhelpDrawableRes.statusReturned);
                    break;
                default:
                    //其他不显示
                    imgClueProcessing.setVisibility(View.GONE);
                    break;
            }
            // Withdraw is offered only in compact layout for status 0; its tap runs the listener
            // from bind, which opens the cancel dialog.
            if (config.compactLayout && helpInfo.status == 0) {
                //状态图标不显示业务
                imgClueProcessing.setOnClickListener(null);
                tvHelpWithdraw.setVisibility(View.VISIBLE);
                tvHelpWithdraw.setOnClickListener(listener);
            } else {
                tvHelpWithdraw.setVisibility(View.GONE);
            }
            // Re-edit is offered only in compact layout for status 3 and opens the publish page
            // with this post.
            if (config.compactLayout && helpInfo.status == 3) {
                imgClueProcessing.setOnClickListener(null);
                tvHelpReedit.setVisibility(View.VISIBLE);
                tvHelpReedit.setOnClickListener(v -> reedit(v));
            } else {
                tvHelpReedit.setVisibility(View.GONE);
            }
            // In every visible case the status icon ends up with no listener and is not clickable.
            imgClueProcessing.setOnClickListener(null);
            imgClueProcessing.setClickable(false);
        } else {
            imgClueProcessing.setVisibility(View.GONE);
        }
    }

    private void renderReplies() {
        // A null or empty reply list hides the whole reply area.
        if (helpInfo.replies != null && helpInfo.replies.size() > 0) {

            llReplyLayout.setVisibility(View.VISIBLE);
            llReplyLayout.removeAllViews();

            List<VelsaTorInfoEntity.ReplyInfo> replyList = helpInfo.replies;
            // At most config.columns replies are shown; for example columns 3 with 5 replies shows
            // the first 3.
            int replyCount = Math.min(config.columns, replyList.size());

            CloudHelpRequestBuilder clueRequest = CustomDataRegistry.get(ACloudHelperInvokeHandler.class).getCustomData();
            int placeHolderResId = clueRequest.avatarPlaceholder();

            int replyLayout = CloudhelpLayoutRes.replyItem;
            for (int i = 0; i < replyCount; i++) {
                final VelsaTorInfoEntity.ReplyInfo reply = helpInfo.replies.get(i);

                // If a reply has no reply_user, name and avatar stay null and the user id stays 0,
                // which leads to the placeholder avatar and a user click with id 0.
                String nickName = null, avatarUrl = null;
                long userId = 0;
                if (reply.reply_user != null) {
                    avatarUrl = reply.reply_user.avatar_url;
                    nickName = reply.reply_user.name;
                    userId = reply.reply_user.id;
                }

                List<VelsaTorInfoEntity.UrlInfo> mediaInfoList = new ArrayList<>();
                if (!ListUtils.isNullOrEmpty(reply.pics)) {
                    mediaInfoList.addAll(reply.pics);
                }

                // Reply videos are marked in place like the post's videos and get the post's
                // create time, not the reply's time.
                if (!ListUtils.isNullOrEmpty(reply.videos)) {
                    for (VelsaTorInfoEntity.UrlInfo url : reply.videos) {
                        //补充必要信息
                        url.isVideo = true;
                        url.publishTime = helpInfo.create_time;
                        mediaInfoList.add(url);
                    }
                }

                // Inflated against llReplyLayout for layout params but not attached, since the row
                // is added explicitly once filled in.
                View replayView = LayoutInflater.from(llRelateNewsLayout.getContext()).inflate(replyLayout, llReplyLayout, false);

                ImageView avatar = replayView.findViewById(CloudhelpIdRes.replyAvatar);
                TextView name = replayView.findViewById(CloudhelpIdRes.replyName);
                TextView tag = replayView.findViewById(CloudhelpIdRes.replyTag);
                TextView time = replayView.findViewById(CloudhelpIdRes.replyTime);
                TextView content = replayView.findViewById(CloudhelpIdRes.replyContent);
                TextView link = replayView.findViewById(CloudhelpIdRes.replyLink);
                TextView link_desc = replayView.findViewById(CloudhelpIdRes.replyLinkDesc);
                LinearLayout linkLayout = replayView.findViewById(CloudhelpIdRes.replyLinkLayout);
                TextView see_detail = replayView.findViewById(CloudhelpIdRes.replyDelete);
                ImageView blockLabel = replayView.findViewById(CloudhelpIdRes.replyBlockLabel);
                ImageGridView imageGrid = replayView.findViewById(CloudhelpIdRes.replyMediaGrid);

                if (TextUtils.isEmpty(avatarUrl)) {
                    avatar.setImageResource(placeHolderResId);
                } else {
                    ImageLoader.getInstance().loadWithSizeNoAnimation(avatar.getContext(), avatarUrl,
                            avatar, placeHolderResId, placeHolderResId);
                }
                name.setText(nickName);
                // The tag label follows config.showTags.
                tag.setVisibility(config.showTags ? VISIBLE : GONE);
                ACloudHelperInvokeHandler invokeHandler = CustomDataRegistry.get(ACloudHelperInvokeHandler.class);
                time.setText(invokeHandler.formatVelsaTorTime(reply.reply_time));

                content.setText(reply.reply_content);
                // Reply text line limit comes from config.iconLevel.
                content.setMaxLines(config.iconLevel);
                // A reply with is_disable equal to 1 gets the greyed text color; the link
                // description and link below follow the same rule.
                if (reply.is_disable == 1) {
                    content.setTextColor(ContextCompat.getColor(getContext(), CloudhelpColorRes.disabledText));
                } else {
                    content.setTextColor(ContextCompat.getColor(getContext(), CloudhelpColorRes.replyText));
                }

                // The description text is set only when present; its visibility is decided further
                // down.
                if (!TextUtils.isEmpty(reply.reply_link_desc)) {
                    link_desc.setText(reply.reply_link_desc);
                    if (reply.is_disable == 1) {
                        link_desc.setTextColor(ContextCompat.getColor(getContext(), CloudhelpColorRes.disabledText));
                    } else {
                        link_desc.setTextColor(ContextCompat.getColor(getContext(), CloudhelpColorRes.replyText));
                    }
                }

                if (!TextUtils.isEmpty(reply.reply_link)) {
                    if (reply.is_disable == 1) {
                        link.setTextColor(ContextCompat.getColor(getContext(), CloudhelpColorRes.disabledText));
                    } else {
                        link.setTextColor(ContextCompat.getColor(getContext(), CloudhelpColorRes.linkText));
                    }
                    // Underlines the link text.
                    link.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    link.setText(reply.reply_link);
                    link.setOnClickListener((v) -> openReplyLink(reply, v));
                }

                // The link block is hidden for a disabled reply or when both description and link
                // are empty.
                if (reply.is_disable == 1) {
                    linkLayout.setVisibility(GONE);
                } else if (TextUtils.isEmpty(reply.reply_link_desc) && TextUtils.isEmpty(reply.reply_link)) {
                    linkLayout.setVisibility(GONE);
                } else {
                    linkLayout.setVisibility(VISIBLE);
                }
                link_desc.setVisibility(TextUtils.isEmpty(reply.reply_link_desc) ? GONE : VISIBLE);
                link.setVisibility(TextUtils.isEmpty(reply.reply_link) ? GONE : VISIBLE);

                // The delete entry appears only on replies that aren't disabled and only when
                // config.showTop is set; it asks for confirmation first.
                if (reply.is_disable == 0 && config.showTop) {
                    see_detail.setVisibility(VISIBLE);
                    see_detail.setOnClickListener((v) -> showDeleteReplyDialog(reply, v));
                } else {
                    see_detail.setVisibility(GONE);
                }

                name.requestLayout();

                // Media is normally hidden for a disabled reply even if it has pictures or videos.
                imageGrid.setVisibility(!ListUtils.isNullOrEmpty(mediaInfoList) && reply.is_disable != 1 ? VISIBLE : GONE);
                imageGrid.setAdapter(new CloudHelpGridAdapter(getContext().getApplicationContext(), mediaInfoList, config.marginLevel));
                List<VelsaTorInfoEntity.UrlInfo> finalMediaInfoList = mediaInfoList;
                // The click passes the reply and its own merged media list, not the post's media.
                imageGrid.setOnItemClickListener((p, v, pi, itemId) -> onReplyMediaClick(reply, finalMediaInfoList, p, v, pi, itemId));
                imageGrid.setOnTouchInvalidPositionListener((motionEvent) -> false);

                // The post's target account, or any viewer when config.showDivider is set, sees
                // disabled replies in full: the blocked label, their media and their links. For
                // example a disabled reply with 2 pictures, hidden above, shows its grid and the
                // label here.
                if (accountId == helpInfo.target_accountId || config.showDivider) {
                    blockLabel.setVisibility(reply.is_disable == 1 ? VISIBLE : GONE);
                    imageGrid.setVisibility(ListUtils.isNullOrEmpty(mediaInfoList) ? GONE : VISIBLE);
                    linkLayout.setVisibility((TextUtils.isEmpty(reply.reply_link_desc) && TextUtils.isEmpty(reply.reply_link)) ? GONE : VISIBLE);
                }


                // Copied into a final local so the click lambda can capture it.
                long finalUserId = userId;
                OnClickListener replyClick = (v) -> onReplyUserClick(finalUserId, v);
                avatar.setOnClickListener(replyClick);
                name.setOnClickListener(replyClick);

                llReplyLayout.addView(replayView);
            }
        } else {
            llReplyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows latestCommitTime when it is positive, otherwise update_time, formatted by the invoke
     * handler.
     */
    private void renderDate() {
        //发布时间处理
        clueDateView.setText(
                CustomDataRegistry.get(ACloudHelperInvokeHandler.class)
                        .formatVelsaTorTime(helpInfo.latestCommitTime > 0 ? helpInfo.latestCommitTime : helpInfo.update_time));
    }

    private void renderTopBadge() {
        // The pin badge is shown only for a pinned post with config.showReplyCount set.
        if (helpInfo.top != 0 && config.showReplyCount) {
            clueActionView.setVisibility(VISIBLE);
            clueActionView.setImageResource(CloudhelpDrawableRes.topIcon);
        } else {
            clueActionView.setVisibility(GONE);
        }
    }

    /**
     * Counts above 999 show the max-count string, 1 to 999 show the number (e.g. 5 shows "5"), and
     * 0 or less hides the count. Red text and the selected icon mark a praised post.
     */
    private void updatePraise(int praiseCount, boolean isPraised, boolean showPopup) {
        if (praiseCount > 999) {
            tvPraiseCount.setText(getContext().getString(CloudhelpStringRes.praiseCountMax));
            tvPraiseCount.setVisibility(VISIBLE);
        } else if (praiseCount > 0) {
            tvPraiseCount.setText(String.valueOf(praiseCount));
            tvPraiseCount.setVisibility(VISIBLE);
        } else {
            tvPraiseCount.setText("0");
            tvPraiseCount.setVisibility(GONE);
        }
        if (isPraised) {
            tvPraiseCount.setTextColor(Color.parseColor("#F84B4B"));
            ivPraiseImg.setImageResource(CloudhelpDrawableRes.praiseSelected);
        } else {
            tvPraiseCount.setTextColor(Color.parseColor("#666666"));
            ivPraiseImg.setImageResource(CloudhelpDrawableRes.praiseNormal);
        }
        praiseLayout.setBackgroundResource(ImageIds.imageLoading);

        // showPopup is true only on the network success path, so a normal bind refreshes the
        // counter without popup or toast.
        if (showPopup) {
            if (isPraised) {
                praiseTip.setText(" +1");
                praiseTip.show(ivPraiseImg);
                DialogToastUtils.showTipToast(getContext(), getContext().getString(CloudhelpStringRes.praiseSuccess));
            } else {
                DialogToastUtils.showTipToast(getContext(), getContext().getString(CloudhelpStringRes.praiseCanceled));
            }
        }
    }

    private void confirmCancel(VelsaTorInfoEntity help, View view) {
        if (actionListener != null) {
            actionListener.onCancelConfirmed(help);
        }
    }

    /**
     * A new dialog is created per tap; its confirm callback goes to confirmCancel with the entity
     * captured at bind time.
     */
    private void showCancelDialog(VelsaTorInfoEntity help, View view) {
        VelsaTorCancelDialog dialog = new VelsaTorCancelDialog(getContext());
        dialog.setCancelListener((v) -> confirmCancel(help, v));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * The index within the shown rows is also the index in relevance_news, since rows are built
     * from the start of the list.
     */
    private void onRelateNewsClick(int pos, View view) {
        actionListener.onRelateNewsItemClick(helpInfo, pos);
    }

    private void onHeadViewClick(View view) {
        if (actionListener == null) {
            return;
        }
        actionListener.onHeadClick(helpInfo);
    }

    /**
     * The switch is put straight back to its old state and moves only when a later bind reads the
     * entity's show flag. Turning it on for a post that is not open only shows a toast; otherwise
     * the listener gets the requested state.
     */
    private void onDisplaySwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (switchSyncing) {
            return;
        }
        switchSyncing = true;
        // This setChecked fires the change listener again, which returns early because
        // switchSyncing is true.
        displaySwitch.setChecked(!isChecked);
        switchSyncing = false;

        if (helpInfo.open == VelsaTorInfoEntity.STATUS_NOT_OPEN && isChecked) {
            ToastUtils.showToast(getContext(), CloudhelpStringRes.displayRequiresPublic);
            return;
        }

        if (actionListener != null) {
            actionListener.onDisplayChanged(helpInfo, isChecked);
        }

    }

    private void onReplyButtonClick(View v) {
        if (actionListener != null) {
            actionListener.onReplyClick(helpInfo);
        }
    }

    /**
     * Passes true to request pinning when the post is not pinned, and false to request unpinning
     * when it is.
     */
    private void toggleTop(View view) {
        if (actionListener != null) {
            actionListener.onTopToggle(helpInfo, helpInfo.top == 0);
        }
    }

    /**
     * The confirmation text matches the current state, so the user sees whether they are pinning
     * or unpinning.
     */
    private void showTopDialog(View view) {
        final String showContentLogic;
        if (helpInfo.top != 0) {
            showContentLogic = getContext().getString(CloudhelpStringRes.cancelTopConfirm);
        } else {
            showContentLogic = getContext().getString(CloudhelpStringRes.setTopConfirm);
        }

        DialogToastUtils.showConfirmDialog(getContext(), showContentLogic, "", getContext().getString(CloudhelpStringRes.confirm), (v -> toggleTop(v)), getContext().getString(CloudhelpStringRes.cancel), null);
    }

    /**
     * Passes the size of the merged picture-and-video list and the tapped index within it.
     */
    private void onMediaItemClick(List<VelsaTorInfoEntity.UrlInfo> urlInfoList, AdapterView<?> parent, View view, int itemIndex, long itemId) {
        if (actionListener != null) {
            actionListener.onMediaClick(helpInfo, view, urlInfoList.size(), itemIndex);
        }
    }

    /**
     * A post already praised is ignored, so repeated taps send no second request even though the
     * click listener stays until the next bind.
     */
    private void praise(View v) {
        if (helpInfo.is_praise) {
            return;
        }
        // The tapped entity is captured so the response updates that entity even if the view has
        // been rebound to another one meanwhile.
        final VelsaTorInfoEntity praisedInfo = helpInfo;
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", praisedInfo.id);

        HttpManager.getInstance().postData("brokeNews/praise", data, VelsaTorPraiseEntity.class, new HttpCallback<HttpResultEntity<VelsaTorPraiseEntity>>() {
            @Override
            protected void onFailure(int code, String des) {
                super.onFailure(code, des);
                DialogToastUtils.showToast(getContext(), getContext().getString(CloudhelpStringRes.praiseFailed));
            }

            @Override
            protected void onSuccess(HttpResultEntity<VelsaTorPraiseEntity> response) {
                // praiseTip is set in the constructor, so this check only guards the UI path.
                if (praiseTip == null) {
                    return;
                }
                // The entity changes only on a non-null payload with status 0; is_praise is
                // flipped and the count is taken from the server, not incremented locally.
                if (response != null && response.getObject() != null && response.getStatus() == 0) {
                    VelsaTorPraiseEntity praiseEntity = response.getObject();
                    praisedInfo.is_praise = !praisedInfo.is_praise;
                    praisedInfo.praise_count = praiseEntity.getPraise_count();
                    // The UI is refreshed only if the view still shows the praised entity, so a
                    // recycled view isn't given another post's count.
                    if (helpInfo == praisedInfo) {
                        updatePraise(praisedInfo.praise_count, praisedInfo.is_praise, true);
                    }
                }
            }
        });
    }

    private void reedit(final View view) {
        ACloudHelperInvokeHandler handler = CustomDataRegistry.get(ACloudHelperInvokeHandler.class);
        // Opens the publish page for this post and its target account in edit mode, with the
        // remaining arguments passed as given.
        handler.goVelsaTorPublishPage(getContext(), helpInfo.target_accountId, helpInfo, true, 0, true);
    }

    /**
     * A null entity is ignored and the previous content stays. The fields are set first because
     * every render method below reads them, and each section sets its visibility in both branches
     * so recycled views are fully reset.
     */
    public void bind(VelsaTorInfoEntity entity, VelsaTorDisplayConfig config, int position, long userId) {
        if (entity == null) {
            return;
        }
        helpInfo = entity;
        this.config = config;
        this.position = position;
        accountId = userId;


        // Captures the entity passed in, used by the withdraw button built in
        // renderProcessingState.
        OnClickListener cancelListener = (v) -> showCancelDialog(entity, v);

        // 设置条目分隔线
        renderDivider();
        // 帖子处理状态
        renderProcessingState(cancelListener);
        // 公开/匿名
        renderOpenState();
        // 显示标题
        renderTitle();
        // 作者信息
        renderAuthor();
        //指示图标
        renderTopBadge();
        //设置展示按钮
        renderDisplaySwitch();

        //更新帖子时间
        renderDate();
        //设置帖子内容
        renderContent();
        //设置附件信息
        renderMedia();
        //设置位置信息
        renderLocation();

        //设置事件详情
        renderEventDetails();

        //回复列表
        renderReplies();
        //相关资讯
        renderRelateNews();
        //好题型态功能按钮栏
        renderHaotiActions();

        renderPraise();
        clueItemLayout.setOnClickListener(this);

        // The default presenter is created only when no listener exists yet; setActionListener
        // replaces whatever listener is there.
        if (actionListener == null) {
            actionListener = new VelsaTorActionPresenter(getContext(), config.mode) {
            };
        }
    }

    /**
     * Public, so callers can refresh praise alone after changing the entity. Hidden when
     * config.expanded is off or config.showOwnerOnly is on; no_likes also hides the area, though
     * the counter is still updated.
     */
    public void renderPraise() {
        if (!config.expanded || config.showOwnerOnly) {
            praiseLayout.setVisibility(GONE);
        } else {
            praiseLayout.setVisibility(helpInfo.no_likes ? GONE : VISIBLE);
            View.OnClickListener praiseClickListener = (v -> praise(v));
            // A praised post gets no click listener, matching the early return in praise.
            if (helpInfo.is_praise) {
                praiseLayout.setOnClickListener(null);
            } else {
                praiseLayout.setOnClickListener(praiseClickListener);
            }
            updatePraise(helpInfo.praise_count, helpInfo.is_praise, false);
        }
    }

    //设置条目分隔线
    public void renderDivider() {
        // 设置条目分隔线
        topDivider.setVisibility(position == 0 ? GONE : VISIBLE);
    }


    /**
     * Item-level tap; forwards the current entity.
     */
    @Override
    public void onClick(View view) {
        if (actionListener != null) {
            actionListener.onItemClick(helpInfo);
        }
    }

    public void setActionListener(VelsaTorActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Callbacks for every user action in this item; the view itself sends only praise to the
     * server and leaves all other work to these methods.
     */
    public interface VelsaTorActionListener {

        void onItemClick(VelsaTorInfoEntity help);

        /**
         * show is the state the user asked for; the switch has already been put back, so the UI
         * changes only on the next bind.
         */
        void onDisplayChanged(VelsaTorInfoEntity help, boolean show);

        void onHeadClick(VelsaTorInfoEntity help);

        void onReplyClick(VelsaTorInfoEntity help);

        void onCancelConfirmed(VelsaTorInfoEntity help);

        /**
         * Called only after the user confirms in the delete dialog.
         */
        void onReplyDelete(VelsaTorInfoEntity help, long replyId);

        /**
         * replyMediaCount and position refer to that reply's merged picture-and-video list.
         */
        void onReplyMediaItemClick(VelsaTorInfoEntity help, VelsaTorInfoEntity.ReplyInfo reply, View mediaView, int replyMediaCount, int position);

        /**
         * newsIndex is the position in relevance_news.
         */
        void onRelateNewsItemClick(VelsaTorInfoEntity help, int newsIndex);

        /**
         * top is true for a request to pin and false for a request to unpin.
         */
        void onTopToggle(VelsaTorInfoEntity help, boolean top);

        /**
         * mediaSize and selectedIndex refer to the post's merged list, pictures first.
         */
        void onMediaClick(VelsaTorInfoEntity help, View view, int mediaSize, int selectedIndex);

        /**
         * userId is 0 when the reply had no user attached.
         */
        void onUserClick(long userId);
    }
}
