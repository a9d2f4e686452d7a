/*
 * Renders one dynamic post in a list as a card: author avatar and name, publish time, text with an
 * optional topic tag, then a video player, a single image, an image grid or no media, and a like,
 * comment and share row. Construction inflates the layout, binds its child views and decodes the
 * action icons once. setData must then run before hasVideo or getDetailFrom, since both read the
 * stored item. Taps on bound children go through onclick, and taps in the text and grid go through
 * their own callbacks, all forwarding to the DynamicItemActions set by setPrenter. The liked flag
 * is shared by setData, updateLikeButton and onclick so that a second like tap is not sent.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;


import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.business.common.mediapick.data.TopicImage;
import cn.pelnevik.fuction.player.ctrl.base.BaseVideoView;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.ListVideoDataEntity;
import cn.pelnevik.www.covermedia.manager.ChannelState;
import cn.pelnevik.www.covermedia.manager.PageTypeTracker;
import cn.pelnevik.www.covermedia.ui.adapter.GridImageAdapter;
import cn.pelnevik.www.covermedia.ui.view.LongImageView;
import cn.pelnevik.www.covermedia.ui.widget.ImageGridView;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.DynamicVideoView;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.bingtuan.android.app.R;

/**
 * 话题列表的item
 */

public class DynamicItemView extends LinearLayout {

    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_status)
    TextView mStatusTv;
    @BindView(R.id.iv_avatar)
    ImageView mAvatarIv;
    @BindView(R.id.view_devider)
    View mDeviderView;
    @BindView(R.id.tv_focus)
    TextView mFocusTv;
    @BindView(R.id.grid_image)
    ImageGridView mGridView;
    @BindView(R.id.tv_time)
    TextView mTimeTv;
    @BindView(R.id.tv_delete)
    TextView mDelteTv;
    @BindView(R.id.ll_like)
    LinearLayout mLLLike;
    @BindView(R.id.ll_comment)
    LinearLayout mLLComment;
    @BindView(R.id.ll_share)
    LinearLayout mLLShare;
    @BindView(R.id.tv_like)
    TextView mLikeTv;
    @BindView(R.id.tv_comment)
    TextView mCommentTv;
    @BindView(R.id.tv_share)
    TextView mShareTv;
    /**
     * The item last passed to setData; hasVideo and getDetailFrom read it without a null check,
     * while isInvalid treats null as not invalid.
     */
    private DynamicItemData itemData;
    /**
     * Set from getContext() in inflateLayout; loadDrawables and the image loaders use it, so
     * inflateLayout has to run before loadDrawables.
     */
    private Context context;
    /**
     * Set by updateFocusButton: true for focus status 1 or 3, false for any other status.
     */
    private boolean focused;
    /**
     * Local like state: setData and updateLikeButton copy it from the item while bottom actions
     * are enabled, and onclick sets it after sending a like. Repeated taps therefore send praise
     * only once until new data resets it.
     */
    private boolean liked;
    private boolean autoPlay = false;
    /**
     * Read by inflateLayout during construction; field initializers run before the constructor
     * body, so the value is in place when init() is called.
     */
    private int layoutId = R.layout.topic_item_view;

    /**
     * Decoded once per view by loadDrawables and reused on every bind; the normal, selected and
     * disabled variants are swapped in according to the like and bottom-operate state.
     */
    private Drawable likeDrawable;
    private Drawable likeSelectedDrawable;
    private Drawable likeDisabledDrawable;
    private Drawable commentDrawable;
    private Drawable commentDisabledDrawable;
    private Drawable shareDrawable;
    private Drawable shareDisabledDrawable;

    /**
     * Receives every user action; each call site checks it for null, so while it is unset all taps
     * do nothing.
     */
    private DynamicItemActions listener;

    @BindView(R.id.span_view)
    DynamicItemSpanView mSpanView;
    @BindView(R.id.ll_root)
    LinearLayout mRootLL;
    @BindView(R.id.iv_single_image)
    LongImageView mSingleImageIv;
    @BindView(R.id.rl_single_image)
    RelativeLayout mSingleImageRl;
    @BindView(R.id.iv_video)
    ImageView mVideoIv;
    @BindView(R.id.rl_video)
    RelativeLayout mVideoRL;
    @BindView(R.id.cardView_root)
    CardView rootCardView;
    @BindView(R.id.root_video_view)
    RelativeLayout videoViewRootRL;
    @BindView(R.id.dynamic_video_view)
    BaseVideoView dynamicVideoView;
    @BindView(R.id.video_time_tv)
    TextView videoTimeTv;
    @BindView(R.id.tv_address)
    TextView addressTv;
    @BindView(R.id.iv_tag)
    ImageView mSingleImageTagIv;


    public DynamicItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors end in init(), so the bound children and icons exist before any setter
        // runs.
        init();
    }

    public DynamicItemView(Context context) {
        super(context);
        init();
    }

    private boolean isInvalid() {

        // True only when an item is set and its status is 5. isMine is not checked here, so in
        // setData the action rows are disabled for a status-5 post of one's own too.
        return itemData != null && itemData.getStatus() == 5; //动态删除或失效

    }

    private boolean canAutoPlay() {

        // Needs a connection that NetworkUtils does not report as a mobile network; no connection,
        // or a mobile one, fails.
        return NetworkUtils.isNetworkConnected(getContext()) && !NetworkUtils.isMobileNetwork(getContext());
    }

    private void init() {
        // Order matters: inflateLayout sets the context field that loadDrawables dereferences, so
        // swapping these calls would throw a NullPointerException.
        inflateLayout();
        loadDrawables();
    }

    /**
     * 加载画动态图标资源
     */
    private void loadDrawables() {
        // Each icon is decoded from a mipmap resource into a new BitmapDrawable for this view
        // instance.
        likeDrawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(
                context.getResources(), R.mipmap.topic_item_view_like));
        likeSelectedDrawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(
                context.getResources(), R.mipmap.topic_item_view_like2));
        likeDisabledDrawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(
                context.getResources(), R.mipmap.topic_item_view_like_disable));
        commentDrawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(
                context.getResources(), R.mipmap.topic_item_view_comment));
        commentDisabledDrawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(
                context.getResources(), R.mipmap.topic_item_view_comment_diable));
        shareDrawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(
                context.getResources(), R.mipmap.topic_item_view_share));
        shareDisabledDrawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(
                context.getResources(), R.mipmap.topic_item_view_share_disable));
        // setCompoundDrawables draws each drawable at its own bounds, which start empty, so
        // without these calls the icons would not show; intrinsic size keeps them at the bitmap's
        // size.
        likeDrawable.setBounds(0, 0, likeDrawable.getIntrinsicWidth(), likeDrawable.getIntrinsicHeight());
        likeSelectedDrawable.setBounds(0, 0, likeSelectedDrawable.getIntrinsicWidth(), likeSelectedDrawable.getIntrinsicHeight());
        likeDisabledDrawable.setBounds(0, 0, likeDisabledDrawable.getIntrinsicWidth(), likeDisabledDrawable.getIntrinsicHeight());
        commentDrawable.setBounds(0, 0, commentDrawable.getIntrinsicWidth(), commentDrawable.getIntrinsicHeight());
        commentDisabledDrawable.setBounds(0, 0, commentDisabledDrawable.getIntrinsicWidth(), commentDisabledDrawable.getIntrinsicHeight());
        shareDrawable.setBounds(0, 0, shareDrawable.getIntrinsicWidth(), shareDrawable.getIntrinsicHeight());
        shareDisabledDrawable.setBounds(0, 0, shareDisabledDrawable.getIntrinsicWidth(), shareDisabledDrawable.getIntrinsicHeight());
    }

    /**
     * 加载动态item
     */
    private void inflateLayout() {

        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT));
        context = getContext();
        // Inflated without a parent and then added explicitly, so the inflated root takes the
        // params given to addView rather than layout params from its XML.
        View view = LayoutInflater.from(context).inflate(layoutId, null, false);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT));
        // Binding against the inflated child fills every @BindView field and attaches the @OnClick
        // handler; code touching those fields before this line would see null.
        ButterKnife.bind(this, view);
    }

    /**
     * 动态图片数量大于一张 设置图片多宫格布局
     */
    private void setupImageGrid() {
        // Called only from setData when there are two or more image URLs; a tap on a cell forwards
        // its position to viewImages.
        GridImageAdapter adapter = new GridImageAdapter(context, itemData.getImageUrls());
        adapter.setImageClickListener(new GridImageAdapter.ImageClickListener() {
            @Override
            public void onItemClick(int position) {
                if (listener != null) {
                    listener.viewImages(position);
                }
            }
        });
        mGridView.setAdapter(adapter);
        // Always answers false for touches the grid reports as not on any image.
        mGridView.setOnTouchInvalidPositionListener(new ImageGridView.OnTouchInvalidPositionListener() {
            @Override
            public boolean onInvalidTouch(int motionEvent) {
                return false;
            }
        });
    }

    private void setupVideo() {
        // Only reached when getVideoDetail() is non-null; the dynamic id, video URL, image URL and
        // list position go into the entity handed to the player, with the duration added below.
        ListVideoDataEntity videoDataEntity = new ListVideoDataEntity(itemData.getDynamicId(), itemData.getVideoDetail().getVideoUrl(), itemData.getVideoDetail().getImg_url(), itemData.getPosition());
        videoDataEntity.setVideoTime(itemData.getVideoDetail().getVideo_time());
        dynamicVideoView.setVideoData2(videoDataEntity);
    }

    /**
     * 动态图片数量等于1 设置占比居中显示布局
     */
    private void setSingleImage(DynamicItemData dataEntity) {
        // Only called with exactly one image; that entry's size data sizes the LongImageView
        // before the bitmap is loaded into it.
        TopicImage bitmapSize = dataEntity.getImageUrls().get(0);
        mSingleImageIv.setWidthAndHeight(bitmapSize);
        ImageLoader.getInstance().loadBitmap(context, dataEntity.getImageUrls().get(0).getPic_url(), mSingleImageIv);
    }

    public boolean hasVideo() {
        // Reads the stored item, so setData must have run first; a null video detail means the
        // post has no video.
        return itemData.getVideoDetail() != null;
    }

    /**
     * 返回DetailFrom类型
     */
    public DetailFromWhereEntity getDetailFrom() {
        DetailFromWhereEntity detailFromWhereEntity = null;
        // The from code picks both arguments: 1 gives 11 with the current channel time, 2 gives 13
        // and 3 gives 14 with the topic id, 4 gives 17 with the dynamic id, and 6 or 7 give 15
        // with -1. For example from 3 with topic id 42 yields (14, 42).
        if (itemData.getFrom() == 1) {

            detailFromWhereEntity = new DetailFromWhereEntity(11, ChannelState.getInstance().getCurrentChannelTime());

        } else if (itemData.getFrom() == 3) {
            detailFromWhereEntity = new DetailFromWhereEntity(14, itemData.getTopicId());
        } else if (itemData.getFrom() == 2) {
            detailFromWhereEntity = new DetailFromWhereEntity(13, itemData.getTopicId());
        } else if (itemData.getFrom() == 4) {
            detailFromWhereEntity = new DetailFromWhereEntity(17, itemData.getDynamicId());
        } else if (itemData.getFrom() == 6 || itemData.getFrom() == 7) {
            detailFromWhereEntity = new DetailFromWhereEntity(15, -1L);
        }
        // When a current channel exists, its id and type are added to whichever entity was built
        // above.
        ChannelEntity channelEntity = ChannelState.getInstance().getCurrentChannel();
        if (channelEntity != null) {
            detailFromWhereEntity.setChannel(channelEntity.getChannel_id(), channelEntity.getType());
        }

        return detailFromWhereEntity;
    }

    public DynamicVideoView getDynamicVideoView() {
        return null;
    }

    public void updateVideoPlayback(boolean playing) {
        // Playback starts only when both the caller asks for it and canAutoPlay() holds. Any other
        // combination releases the player and its data.
        if (playing && canAutoPlay()) {
            dynamicVideoView.togglePlayback();
        } else {
            dynamicVideoView.release(true);
        }
    }

    /**
     * 更新关注按钮状态
     */
    public void updateFocusButton(DynamicItemData data) {
        // Status 1 and 3 both count as focused but use different backgrounds and widths, 35dp and
        // 48dp; any other status is unfocused at 37dp.
        if (data.getFocusStatus() == 1) {
            mFocusTv.setBackgroundResource(R.mipmap.topic_channel_focus_topic2);
            mFocusTv.getLayoutParams().width = (int) DensityUtils2.dp2px(35);
            focused = true;
        } else if (data.getFocusStatus() == 3) {
            mFocusTv.setBackgroundResource(R.mipmap.topic_channel_focus_topic3);
            mFocusTv.getLayoutParams().width = (int) DensityUtils2.dp2px(48);
            focused = true;
        } else {
            mFocusTv.setBackgroundResource(R.mipmap.topic_channel_focus_topic);
            mFocusTv.getLayoutParams().width = (int) DensityUtils2.dp2px(37);
            focused = false;
        }
        // Reassigning the params object is what requests a new layout; changing only the width
        // field above would not resize the view by itself.
        mFocusTv.setLayoutParams(mFocusTv.getLayoutParams());
    }

    /**
     * 更新喜欢按钮状态
     */
    public void updateLikeButton(DynamicItemData data) {

        // A count of zero or less shows the plain like label instead of a number.
        if (data.getLikeCount() <= 0) {
            mLikeTv.setText(R.string.topic_item_view_like);
        } else {
            mLikeTv.setText(NumberFormatUtils.formatCount(data.getLikeCount()));
        }

        // When bottom actions are disabled the grey icon is shown and liked keeps its previous
        // value, so an earlier like still blocks taps.
        if (data.isEnableBottomOperate()) {
            if (data.isHasLike()) {
                mLikeTv.setCompoundDrawables(likeSelectedDrawable, null, null, null);
                liked = true;
            } else {
                mLikeTv.setCompoundDrawables(likeDrawable, null, null, null);
                liked = false;
            }
        } else {

            mLikeTv.setCompoundDrawables(likeDisabledDrawable, null, null, null);
        }
    }

    /**
     * 控件点击监听事件
     */
    @OnClick({R.id.iv_avatar, R.id.tv_time, R.id.tv_name, R.id.tv_delete, R.id.iv_single_image, R.id.ll_like,
            R.id.ll_comment, R.id.ll_share, R.id.ll_root, R.id.video_time_tv})
    public void onclick(View v) {

        // Without a listener every tap is dropped, including the like, so liked stays unchanged.
        if (listener == null) return;

        switch (v.getId()) {

            case R.id.ll_like:
                // A tap is sent only while not liked, always as praise(true); icon and count are
                // not redrawn here, and an already-liked item ignores further like taps.
                if (!liked) {
                    listener.praise(!liked);
                    liked = !liked;
                }
                break;
            case R.id.ll_share:
                listener.share();
                break;
            case R.id.ll_comment:
                listener.comment();
                break;
            case R.id.tv_delete:  //删除动态
                listener.showDeleteDialog();
                break;
            // Root, avatar, name and time all open the detail page; the avatar only reaches here
            // while setAvatarClickListener has not replaced its listener.
            case R.id.ll_root:   //打开动态详情
            case R.id.iv_avatar: //点击头像
            case R.id.tv_name:   //点击用户名
            case R.id.tv_time:   //点击时间
                listener.openDetail();
                break;
            // Index 0 fits because the single-image view is shown only when there is exactly one
            // image.
            case R.id.iv_single_image:  //查看大图
                listener.viewImages(0);
                break;
        }

    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setAvatarClickListener(OnClickListener clickListener) {
        // Replaces the listener ButterKnife attached, so avatar taps then go to this listener and
        // no longer reach onclick.
        mAvatarIv.setOnClickListener(clickListener);
    }


    public void setData(DynamicItemData data) {
        LogUtils.i("devuser", "setData");
        this.itemData = data;
        // For from codes 2, 3, 4, 6 and 7 the card's content padding is -3dp on the left and
        // right, and the item at position 0 also gets -5dp at the top; for other codes the padding
        // is left as it was.
        if (itemData.getFrom() == 3
                || itemData.getFrom() == 2
                || itemData.getFrom() == 6
                || itemData.getFrom() == 7
                || itemData.getFrom() == 4) {
            if (data.getPosition() == 0) {
                rootCardView.setContentPadding((int) DensityUtils2.dp2px(-3), (int) DensityUtils2.dp2px(-5), (int) DensityUtils2.dp2px(-3), 0);
            } else {
                rootCardView.setContentPadding((int) DensityUtils2.dp2px(-3), 0, (int) DensityUtils2.dp2px(-3), 0);
            }
        }
        //加载头像
        if (!TextUtils.isEmpty(data.getAvatarUrl())) {
            // The default avatar serves as both placeholder and error image, and is set directly
            // when the URL is empty.
            ImageLoader.getInstance().loadWithSizeNoAnimation(context, data.getAvatarUrl(), mAvatarIv, R.mipmap
                    .ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act);
        } else {
            mAvatarIv.setImageResource(R.mipmap.ic_avatar_default_in_profile_act);
        }

        //设置用户名称
        if (!TextUtils.isEmpty(data.getUserName())) {
            mNameTv.setText(data.getUserName());
        } else {
            // An empty name is set explicitly so the view never keeps a name from an earlier bind.
            mNameTv.setText("");
        }

        //设置发布时间
        mTimeTv.setText(TimeUtils.formatTime(data.getPublishTime()));

        //设置动态审核状态
        mStatusTv.setText("");

        //设置删除按钮是否显示
        if (data.isMine() && data.getIsDisable() != 1) {
            mDelteTv.setVisibility(VISIBLE);
        } else {
            mDelteTv.setVisibility(GONE);
        }

        //设置文字后或者话题后是否显示查看全部
        //设置标题内容
        if (data.getIsDisable() == 1) {
            mSpanView.setClickListener(null);
            if (PageTypeTracker.getInstance().getCurrentType() != 3) {
                mSpanView.setTagOptions(0, false, false);
                mSpanView.bindData("", context.getString(R.string.topic_not_exit), data.getAmount());
            } else {
                mSpanView.setTagOptions(0, false, false);
                mSpanView.bindData("", context.getString(R.string.dynamic_not_exist), data.getAmount());
            }
        } else if (data.getStatus() == 5 && !data.isMine()) {
            mSpanView.setClickListener(null);
            mSpanView.setTagOptions(0, false, false);
            mSpanView.bindData("", context.getString(R.string.dynamic_not_exist), data.getAmount());
        } else {
            // Otherwise tag display and text cutting follow the item, and tag and expand taps open
            // the topic and the detail page.
            mSpanView.setTagOptions(data.getShowImageTag(),
                    data.isShowTextTag(), data.isCutText());
            mSpanView.bindData(data.getTopic(), data.getContent(), data.getAmount());
            mSpanView.setClickListener(new DynamicItemSpanView.SpanClickListener() {

                @Override
                public void onTagClick() {
                    if (listener != null) {
                        listener.openTopic();
                    }

                }

                @Override
                public void onExpandClick() {
                    if (listener != null) {
                        listener.openDetail();
                    }
                }
            });
        }

        //设置是显示为图片还是视频
        if (data.getIsDisable() == 1 || (data.getStatus() == 5 && !data.isMine())) {  //不显示封面
            mSingleImageRl.setVisibility(GONE);
            mGridView.setVisibility(GONE);
            mVideoRL.setVisibility(GONE);
            videoViewRootRL.setVisibility(GONE);

        } else if (data.getVideoDetail() != null) {  //视频
            mSingleImageRl.setVisibility(GONE);
            mGridView.setVisibility(GONE);
            videoViewRootRL.setVisibility(VISIBLE);
            mVideoRL.setVisibility(GONE);
            setupVideo();
        } else {  //显示图片
            mVideoRL.setVisibility(GONE);
            videoViewRootRL.setVisibility(GONE);
            // A null or empty list hides both image containers; exactly one image uses the single
            // view, with its tag shown when is_gif is 1; two or more use the grid.
            if (data.getImageUrls() != null && data.getImageUrls().size() > 0) {
                if (data.getImageUrls().size() == 1) {  //显示单独图片
                    mSingleImageRl.setVisibility(VISIBLE);
                    mGridView.setVisibility(GONE);
                    setSingleImage(data);
                    if (data.getImageUrls().get(0).getIs_gif() == 1) {
                        mSingleImageTagIv.setVisibility(VISIBLE);
                    } else {
                        mSingleImageTagIv.setVisibility(GONE);
                    }
                } else {
                    mSingleImageRl.setVisibility(GONE);
                    mGridView.setVisibility(VISIBLE);
                    setupImageGrid();
                }
            } else {
                mSingleImageRl.setVisibility(GONE);
                mGridView.setVisibility(GONE);
            }
        }

        //设置喜欢按钮
        if (data.getLikeCount() <= 0) {
            mLikeTv.setText(R.string.topic_item_view_like);
        } else {
            mLikeTv.setText(NumberFormatUtils.formatCount(data.getLikeCount()));
        }

        if (data.getCommentCount() <= 0) {
            mCommentTv.setText(R.string.topic_item_view_comment);
        } else {
            mCommentTv.setText(NumberFormatUtils.formatCount(data.getCommentCount()));
        }

        mShareTv.setText(R.string.share);

        // Icons follow isEnableBottomOperate, while the rows below are enabled by status alone, so
        // a row can show normal icons yet not respond to taps.
        if (data.isEnableBottomOperate()) {
            if (data.isHasLike()) {
                mLikeTv.setCompoundDrawables(likeSelectedDrawable, null, null, null);
                liked = true;
            } else {
                mLikeTv.setCompoundDrawables(likeDrawable, null, null, null);
                liked = false;
            }
            mCommentTv.setCompoundDrawables(commentDrawable, null, null, null);
            mShareTv.setCompoundDrawables(shareDrawable, null, null, null);
        } else {
            mLikeTv.setCompoundDrawables(likeDisabledDrawable, null, null, null);
            mCommentTv.setCompoundDrawables(commentDisabledDrawable, null, null, null);
            mShareTv.setCompoundDrawables(shareDisabledDrawable, null, null, null);
        }
        // A disabled view does not deliver clicks, so for status 5 the like, comment and share
        // taps never reach onclick.
        mLLLike.setEnabled(!isInvalid());
        mLLComment.setEnabled(!isInvalid());
        mLLShare.setEnabled(!isInvalid());

    }

    /**
     * 设置动态操作事件的监听
     */
    public void setPrenter(DynamicItemActions listener) {
        // Every callback reads this field at tap time, so it may be set before or after setData.
        this.listener = listener;
    }
}
