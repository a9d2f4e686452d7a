/*
 * Plays one audio news item and shows its details below the player: a blurred cover header with a
 * play/pause button, a seek bar and time labels, then a section inflated on demand holding the
 * HTML description, the publishing account with a follow button, reporter cards, a praise button
 * and a comment list. Detail data arrives through NewsDetailEvent; once newsDetail is set,
 * loadDetail posts refreshAll, which binds the header and then starts playback and loads the HTML.
 * Playback runs through a BaseAudioDetailManager whose callbacks switch the spinner and play icon
 * and forward each state to the AudioPlayerManager singleton. On destroy, the play position is
 * stored in PositionHolder so reopening the same news resumes there.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.business.common.gallery.ui.ImageGalleryActivity;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.BlurTransformation;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.data.entity.CommentPraiseEvent;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.PraiseEntity;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.event.CommentEvent;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.MediaNotificationActionEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.event.PraiseFinishEvent;
import cn.pelnevik.www.covermedia.event.PraiseStateChangeEvent;
import cn.pelnevik.www.covermedia.event.WebViewLayoutFinishEvent;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.decoration2.NewsDetailDecoration;
import cn.pelnevik.www.covermedia.player.PositionHolder;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.activity.HaotiHomeActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsDetailRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.reporter.entity.ReporterEntity;
import cn.pelnevik.www.covermedia.ui.reporter.event.FollowEvent;
import cn.pelnevik.www.covermedia.ui.reporter.view.NewsDetailReporterView;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.DetailRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;
import cn.pelnevik.www.covermedia.ui.widget.popup.FloatingTextPopup;
import cn.pelnevik.www.covermedia.ui.widget.webview.FullscreenWebChromeClient;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.www.covermedia.util.ImageUrlUtils;
import cn.pelnevik.www.covermedia.util.AudioPlayerManager;
import cn.pelnevik.www.covermedia.util.LinearLayoutManagerWithSmoothScroller;
import cn.pelnevik.www.covermedia.util.TextSizeUtil;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galvano.module_audio.AudioEntity;
import com.galvano.module_audio.BaseAudioDetailManager;
import com.galvano.module_audio.BufferingAudioCallBack;

import media.player.core.util.TimeFormatter;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioDetailFragment extends NewsDetailBaseFragment {
    @BindView(R.id.cover_toolbar)
    CoverToolBarLayout coverToolBarLayout;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.img_background)
    ImageView imgBackground;
    @BindView(R.id.img_audio_source)
    ImageView mAudioSource;
    @BindView(R.id.txt_audio_title)
    TextView mAudioTitle;
    @BindView(R.id.txt_audio_size)
    TextView mAudioSize;
    @BindView(R.id.txt_begin_time)
    TextView mBeginTime;
    @BindView(R.id.txt_end_time)
    TextView mEndTime;
    @BindView(R.id.sb_progress)
    SeekBar mAudioProgress;
    @BindView(R.id.rootView)
    RelativeLayout mRootView;
    @BindView(R.id.img_play)
    ImageView mImagePlay;
    /**
     * Stub for the whole description section. initDescViews inflates it, and the view fields
     * declared below stay null until then. A ViewStub can be inflated only once, so initDescViews
     * must not run twice.
     */
    @BindView(R.id.view_stub_audio_detail_column)
    ViewStub viewStubAudioDetailColumn;

    /**
     * Created in initView and never replaced. Every player call site checks it for null, and it is
     * stopped in onDestroy.
     */
    private BaseAudioDetailManager<Object> audioPlayer;
    ViewGroup descContainer;
    TextView titleView;
    ImageView subscribeIcon;
    ImageView headImage;
    TextView userFromView;
    TextView timeView;
    private CoverWebView descWebView;
    private LinearLayout reporterLayout;
    private ViewGroup reporterScroll;
    private DetailRecyclerView recyclerView;
    private NewsDetailRecyclerViewAdapter commentAdapter;
    /**
     * Latest full comment list for this news, set by CommentEvent and changed in place by praise
     * and modify events. refreshComments displays a trimmed copy of it.
     */
    CommentList comments;

    /**
     * Set when the view is built. onDestroy uses it to record how many whole seconds the page was
     * open.
     */
    private long startTime;
    /**
     * Makes sure the play-error toast appears once per error streak. It also stops onBuffering
     * from showing the spinner after an error. The playing, pause and complete callbacks clear it;
     * progress and buffering do not.
     */
    private boolean playErrorShown = false;
    RelativeLayout praiseLayout;
    LinearLayout thumbCircleLayout;
    TextView praiseTipsView;
    ImageView praiseIcon;
    /**
     * Built at the end of initView. The praise response handler returns early while this is null.
     */
    private FloatingTextPopup praisePopup;

    /**
     * Passes the whole imageUrls array plus the index to start at, so the gallery can page through
     * all images of the description.
     */
    private void startImageGallery(Context context, int pos) {
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putExtra("DATA", imageUrls);
        intent.putExtra("POS", pos);
        context.startActivity(intent);
    }

    /**
     * Playback starts before the text is filled in. happen_time is given to new Date(long), so it
     * is read as epoch milliseconds.
     */
    private void refreshContent() {
        startPlayback();
        titleView.setText(newsDetail.news_title);
        loadContent(newsDetail.content, newsDetail.imgs_url);
        timeView.setText(TimeUtils.format(new Date(newsDetail.happen_time)));
    }

    /**
     * Finds every description view once, right after inflating the stub. All later code that
     * touches these fields depends on this having run through initRecyclerView.
     */
    private void initDescViews() {
        View inflate = viewStubAudioDetailColumn.inflate();
        inflate.setVisibility(View.VISIBLE);
        descContainer = inflate.findViewById(R.id.cos_audio_detail_desc);
        titleView = inflate.findViewById(R.id.tv_audio_detail_title);
        subscribeIcon = inflate.findViewById(R.id.iv_haoti_subscribe);
        headImage = inflate.findViewById(R.id.img_head);
        userFromView = inflate.findViewById(R.id.tv_user_from);
        timeView = inflate.findViewById(R.id.tv_time);
        descWebView = inflate.findViewById(R.id.tv_audio_detail_desc_content);
        reporterLayout = inflate.findViewById(R.id.llReporter);
        reporterScroll = inflate.findViewById(R.id.horReporter);
        recyclerView = inflate.findViewById(R.id.detail_recycle_view);
        praiseLayout = inflate.findViewById(R.id.layout_praise);
        thumbCircleLayout = inflate.findViewById(R.id.layout_thumb_circle);
        praiseIcon = inflate.findViewById(R.id.praise_icon_iv);
        praiseTipsView = inflate.findViewById(R.id.praise_tips_tv);
    }

    /**
     * Passed to the comment adapter as its callback, so comment changes in the list refresh the
     * count shown by the host activity.
     */
    private void updateCommentNum() {
        detailActivity.commentNum();
    }

    /**
     * Drops clicks for an index past the last image, or when no image list has been parsed yet,
     * for example when the description has no imgs string.
     */
    private void onImageClick(int index) {
        if (imageUrls == null || index >= imageUrls.length) return;
        startImageGallery(descWebView.getContext(), index);
    }

    /**
     * Only tells the player what to do. The play/pause icon changes later, when the player reports
     * onPlaying or onPause through the callback set in startPlayback.
     */
    private void onPlayClick(View view) {
        if (audioPlayer != null) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.pausePlayback();
            } else {
                audioPlayer.resume();
            }
        }
    }

    /**
     * The header must be bound before refreshContent, which starts playback and loads the
     * description.
     */
    private void refreshAll() {
        bindHeader();
        refreshContent();
    }

    private void onHeadClick(View v) {
        // Opens the home page of the account that published this item, using the account id from
        // sub_info.
        HaotiHomeActivity.invoke(headImage.getContext(), this.dynamicInfo.sub_info.getAccount_id());
    }

    private void onFollowClick(View v) {
        // follow status 1 or 3 means the account is already followed
        if (dynamicInfo.sub_info.getFollow_status() == 1 || dynamicInfo.sub_info.getFollow_status() == 3) {
            // The new status comes from the server response, and the icon is picked from it
            // instead of being assumed. On failure both the stored status and the icon stay as
            // they were.
            FollowActions.cancelUserFollow(subscribeIcon.getContext(), dynamicInfo.sub_info.getAccount_id(), new FollowActions.FansCallback() {
                @Override
                public void onSuccess(FollowFansEntity entity) {
                    dynamicInfo.sub_info.setFollow_status(entity.getFollowStatus());
                    subscribeIcon.setImageResource(dynamicInfo.sub_info.getFollow_status() == 1 || dynamicInfo.sub_info.getFollow_status() == 3 ? R.mipmap.ic_haoti_subscribed : R.mipmap.ic_haoti_subscribe);
                }

                @Override
                public void onFailure() {
                }
            });
        } else {
            // Same handling as the cancel branch. The icon shows subscribed only if the returned
            // status is 1 or 3.
            FollowActions.followUser(subscribeIcon.getContext(), dynamicInfo.sub_info.getAccount_id(), new FollowActions.FansCallback() {
                @Override
                public void onSuccess(FollowFansEntity entity) {
                    dynamicInfo.sub_info.setFollow_status(entity.getFollowStatus());
                    subscribeIcon.setImageResource(dynamicInfo.sub_info.getFollow_status() == 1 || dynamicInfo.sub_info.getFollow_status() == 3 ? R.mipmap.ic_haoti_subscribed : R.mipmap.ic_haoti_subscribe);
                }

                @Override
                public void onFailure() {
                }
            });
        }
    }

    /**
     * Returns when no detail has arrived. Otherwise it hands the detail to the activity and posts
     * refreshAll onto the title view's queue, so the binding runs on the UI thread after the
     * current pass. Each call restarts playback through refreshContent. The play is recorded only
     * when the host is a NewsDetailActivity.
     */
    private void loadDetail() {
        if (newsDetail == null) return;
        replaceCoverImages();
        detailActivity.setNewsDetail(newsDetail);
        mAudioTitle.post(() -> refreshAll());

        if (getActivity() != null && getActivity() instanceof NewsDetailActivity) {
            ((NewsDetailActivity) getActivity()).recordAudioPlay();
        }
    }

    /**
     * Changes every comment in the local list whose reply_id matches, so a later refreshComments
     * shows the new praise state. It iterates comments.list directly.
     */
    private void updateCommentPraise(boolean is_praise, long reply_id, int count) {
        for (Comment comment : comments.list) {
            if (comment.reply_id == reply_id) {
                comment.is_praise = is_praise;
                comment.praise_count = count;
            }
        }
    }

    /**
     * Does nothing without a player or an audio URL. The play icon is hidden until a callback
     * reports a state. If the last saved position belongs to this news and is not zero, playback
     * seeks there, e.g. leaving news 42 at 73000 stores Pair(42, 73000), and reopening news 42
     * seeks to 73000. The callback is attached after play, seekTo and resume.
     */
    private void startPlayback() {
        if (audioPlayer != null && newsDetail.audio_url != null) {
            AudioEntity<Object> data = new AudioEntity<>();
            if (mImagePlay.getVisibility() != View.INVISIBLE) {
                mImagePlay.setVisibility(View.INVISIBLE);
            }
            data.id = newsDetail.news_id;
            data.url = newsDetail.audio_url;
            audioPlayer.play(getActivity(), data);
            // resume from the position saved when this news was last left
            if (PositionHolder.position != null && PositionHolder.position.first == newsDetail.news_id
                    && PositionHolder.position.second != 0) {
                audioPlayer.seekTo(PositionHolder.position.second);
            }
            audioPlayer.resume();
            audioPlayer.setCallback(new BufferingAudioCallBack<Object>() {
                @Override
                public void onPlaying(AudioEntity<Object> data) {
                    playErrorShown = false;
                    if (loading.getVisibility() != View.INVISIBLE) {
                        loading.setVisibility(View.INVISIBLE);
                    }
                    if (mImagePlay.getVisibility() != View.VISIBLE) {
                        mImagePlay.setVisibility(View.VISIBLE);
                    }
                    mImagePlay.setImageResource(R.mipmap.icon_audio_detail_pause);
                    AudioListItemEntity itemEntity = new AudioListItemEntity();
                    itemEntity.setImg_url(newsDetail.audio_img);
                    itemEntity.setTitle(newsDetail.news_title);
                    itemEntity.setCurrentPosition(1);
                    itemEntity.setPlayCount(1);
                    AudioPlayerManager.getInstance().setCurrentItem(itemEntity);
                    AudioPlayerManager.getInstance().postStateFrom(data);
                }

                // Puts the play icon back and clears the error flag, so a later error shows its
                // toast again.
                @Override
                public void onPause(AudioEntity<Object> data) {
                    playErrorShown = false;
                    if (loading.getVisibility() != View.INVISIBLE) {
                        loading.setVisibility(View.INVISIBLE);
                    }
                    if (mImagePlay.getVisibility() != View.VISIBLE) {
                        mImagePlay.setVisibility(View.VISIBLE);
                    }
                    mImagePlay.setImageResource(R.mipmap.icon_audio_detail_play);
                    AudioPlayerManager.getInstance().postStateFrom(data);
                }

                @Override
                public void onError(AudioEntity<Object> data) {
                    // The toast is guarded by playErrorShown, so repeated errors produce one
                    // notice until a playing, pause or complete callback resets the flag.
                    mImagePlay.setImageResource(R.mipmap.icon_audio_detail_play);
                    if (loading.getVisibility() != View.INVISIBLE) {
                        loading.setVisibility(View.INVISIBLE);
                    }
                    if (mImagePlay.getVisibility() != View.VISIBLE) {
                        mImagePlay.setVisibility(View.VISIBLE);
                    }
                    if (!playErrorShown) {
                        ToastUtils.showToastRes(getContext(), R.string.audio_play_error_notice, Toast.LENGTH_SHORT);
                        playErrorShown = true;
                    }
                    AudioPlayerManager.getInstance().postStateFrom(data);
                }

                @Override
                public void onComplete(AudioEntity<Object> data) {
                    playErrorShown = false;
                    if (loading.getVisibility() != View.INVISIBLE) {
                        loading.setVisibility(View.INVISIBLE);
                    }
                    if (mImagePlay.getVisibility() != View.VISIBLE) {
                        mImagePlay.setVisibility(View.VISIBLE);
                    }
                    mBeginTime.setText("00:00");
                    mAudioProgress.setProgress(0);
                    mImagePlay.setImageResource(R.mipmap.icon_audio_detail_play);
                    AudioPlayerManager.getInstance().postStateFrom(data);
                }

                @Override
                public void onProgress(AudioEntity<Object> data) {
                    if (loading.getVisibility() != View.INVISIBLE) {
                        loading.setVisibility(View.INVISIBLE);
                    }
                    if (mImagePlay.getVisibility() != View.VISIBLE) {
                        mImagePlay.setVisibility(View.VISIBLE);
                    }
                    mBeginTime.setText(TimeFormatter.format(Math.min(data.position, data.duration)));
                    mEndTime.setText(TimeFormatter.format(data.duration));
                    mAudioProgress.setProgress((int) data.progress);
                    StatusViewManager.getInstance().hideCurrent(getContext());
                }

                @Override
                public void onBuffering(AudioEntity<Object> data) {
                    if (playErrorShown) return;
                    if (loading.getVisibility() != View.VISIBLE) {
                        loading.setVisibility(View.VISIBLE);
                    }
                    if (mImagePlay.getVisibility() != View.INVISIBLE) {
                        mImagePlay.setVisibility(View.INVISIBLE);
                    }
                    AudioPlayerManager.getInstance().postStateFrom(data);
                }
            });
        }
    }

    /**
     * Only adds a like. It returns at once if the item is already praised, so requestPraise is
     * always called here with undo false. Analytics is recorded before the request. On a status-0
     * response it flips is_praise, takes the count from the server, shows the +1 popup and posts
     * the finish and state-change events.
     */
    View.OnClickListener praiseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (dynamicInfo.is_praise) return;
            HashMap<String, Object> map = new HashMap<>();
            map.put("newsId", newsDetail.news_id);
            CoverRecord.add(NewRecordManager.Action.TEXT_IMAGE_NEWS_PRAISE.value,
                    NewRecordManager.Where.IMAGE_TEXT_NEWS.value, map);
            requestPraise(newsDetail.news_id, dynamicInfo.is_praise, new HttpCallback<HttpResultEntity<PraiseEntity>>() {
                @Override
                protected void onSuccess(HttpResultEntity<PraiseEntity> httpResultEntity) {
                    if (praisePopup == null) return;
                    if (httpResultEntity != null && httpResultEntity.getObject() != null
                            && httpResultEntity.getStatus() == 0) {
                        PraiseEntity entity = httpResultEntity.getObject();
                        dynamicInfo.is_praise = !dynamicInfo.is_praise;
                        dynamicInfo.praise_count = entity.getPraise_count();
                        if (dynamicInfo.is_praise) {
                            praisePopup.showText(" +1");
                            praisePopup.showAt(praiseIcon);
                            ToastUtils.showToast(FMApplication.getAppContext(), FMApplication.getAppContext().getString(R.string.thumb_success));
                            EventBus.getDefault().post(new PraiseFinishEvent(newsDetail.news_id, true));
                            EventBus.getDefault().post(new PraiseStateChangeEvent(newsDetail.news_id, 0, true, dynamicInfo.praise_count));
                        } else {
                            ToastUtils.showToast(FMApplication.getAppContext(), FMApplication.getAppContext().getString(R.string.unthumb_success));
                        }
                        updatePraiseState(dynamicInfo.praise_count, dynamicInfo.is_praise);
                    }
                }
            });
        }
    };

    /**
     * The count label has three ranges: above 999 it shows the max-number string, 0 or below it is
     * hidden with text "0", otherwise it shows the number, e.g. 57 shows "57" and 1000 shows the
     * max text. In the praised state the listeners on the icon and the tip label are removed. The
     * circle background is always the unthumbed drawable.
     */
    private void updatePraiseState(int praiseCount, boolean is_praise) {
        if (praiseCount > 999) {
            praiseTipsView.setText(getString(R.string.thumb_max_num));
            praiseTipsView.setVisibility(View.VISIBLE);
        } else {
            if (praiseCount <= 0) {
                praiseTipsView.setText("0");
                praiseTipsView.setVisibility(View.GONE);
            } else {
                praiseTipsView.setText(String.valueOf(praiseCount));
                praiseTipsView.setVisibility(View.VISIBLE);
            }
        }

        if (is_praise) {
            praiseIcon.setOnClickListener(null);
            praiseTipsView.setOnClickListener(null);
            praiseTipsView.setTextColor(Color.parseColor("#F84B4B"));
            praiseIcon.setImageResource(R.mipmap.ic_news_detail_thumbed);
        } else {
            praiseTipsView.setTextColor(Color.parseColor("#666666"));
            praiseIcon.setImageResource(R.mipmap.ic_news_detail_unthumb);
        }

        thumbCircleLayout.setBackgroundResource(R.drawable.new_detail_unthumb_bg);
    }

    /**
     * Creates the adapter at most once and reuses it afterwards. Its callback refreshes the
     * activity's comment count.
     */
    protected void ensureAdapter() {
        if (commentAdapter == null) {
            commentAdapter = new NewsDetailRecyclerViewAdapter(detailActivity, false, detailActivity.getCurNews(), () -> updateCommentNum(), detailActivity.mFullscreenLayout);
        }
    }

    /**
     * Must run before anything that touches the description views, which is why initView calls it
     * before loadData3. Items are spaced by a 14dp decoration.
     */
    void initRecyclerView() {
        initDescViews();
        recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getContext()));
        recyclerView.addItemDecoration(new NewsDetailDecoration(detailActivity, DensityUtils2.dpToPx(14)));
    }


    /**
     * The HTML is built as the theme's html_style prefix, then the content, then closing div and
     * body tags, and is loaded with an empty base URL. imgs is a semicolon-separated list, e.g.
     * "a.jpg;b.jpg" gives two entries, each passed through resizeImageUrl with level 3. When imgs
     * is empty, imageUrls keeps its previous value.
     */
    void loadContent(String content, String imgs) {
        descWebView.setBackgroundColor(ThemeUtils.getThemeColor(descWebView.getContext(), R.attr.g3));
        descWebView.setWebChromeClient(new FullscreenWebChromeClient());
        final TypedValue htmlStyle = new TypedValue();
        descWebView.getContext().getTheme().resolveAttribute(R.attr.html_style, htmlStyle, true);
        String data = htmlStyle.coerceToString() + content + "</div></body>";

        descWebView.loadDataWithBaseURL("", data, "text/html", "utf-8", null);
        if (!TextUtils.isEmpty(imgs)) {
            imageUrls = imgs.split(";");
            if (imageUrls.length > 0) {
                for (int i = 0; i < imageUrls.length; i++) {
                    imageUrls[i] = ImageUrlUtils.resizeImageUrl(imageUrls[i], 3);
                }
            }
        }
        descWebView.setListener(index -> onImageClick(index));
        // Text-size level 1 maps to SMALLER and 3 to LARGER; any other level, including 2, uses
        // NORMAL.
        switch (TextSizeUtil.getTextSizeLevel(descWebView.getContext())) {
            case 1:
                descWebView.setTextSize(WebSettings.TextSize.SMALLER);
                break;
            case 3:
                descWebView.setTextSize(WebSettings.TextSize.LARGER);
                break;
            default:
                descWebView.setTextSize(WebSettings.TextSize.NORMAL);
                break;
        }
    }

    /**
     * Returns without a list item or comments. The adapter is attached only if it is not already
     * the one set. A copy keeping the server total is trimmed with trimLength(21) before being
     * appended. The has-more flag is true when the full list has 20 or more comments. reply_count
     * is synced from the total.
     */
    void refreshComments() {
        if (newsListItem == null) return;
        if (comments != null) {
            ensureAdapter();
            if (recyclerView.getAdapter() == null || recyclerView.getAdapter() != commentAdapter) {
                recyclerView.setAdapter(commentAdapter);
            }
            CommentList newlist = new CommentList();
            newlist.total = comments.total;
            newlist.addAll(comments);
            newlist.trimLength(21);

            commentAdapter.appendComments(newlist, comments.size() >= 20);
            if (dynamicInfo != null) {
                dynamicInfo.reply_count = (int) comments.total;
            }
        }
    }

    /**
     * Runs from a posted runnable, so it returns if the activity is finishing or the fragment has
     * no context by then. The size label is hidden when audio_size is empty. The cover placeholder
     * follows the night or day theme.
     */
    protected void bindHeader() {
        if (getActivity() == null || getActivity().isFinishing() || getContext() == null)
            return;

        mAudioTitle.setText(newsDetail.news_title);
        int defaultId = cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext()) ? R.mipmap.ic_audio_default_load_night : R.mipmap.ic_audio_default_load_day;
        if (TextUtils.isEmpty(newsDetail.audio_size)) {
            mAudioSize.setVisibility(View.GONE);
        } else {
            mAudioSize.setVisibility(View.VISIBLE);
            mAudioSize.setText(getString(R.string.audio_size, newsDetail.audio_size));
        }
        ImageLoader.getInstance().loadRoundedSized(getContext(), newsDetail.audio_img, mAudioSource, R.mipmap.ic_audio_default_source, defaultId);
        // The background is the cover blurred with radius 60. onResourceReady returns true, so
        // Glide does not set the image itself and the listener sets it. onLoadFailed returns
        // false, so Glide's own failure handling runs.
        Glide.with(imgBackground).load(newsDetail.audio_img).transform(new BlurTransformation(60)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                imgBackground.setImageDrawable(resource);
                return true;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).into(imgBackground);
        // The root view is made visible only after the header data is bound.
        mRootView.setVisibility(View.VISIBLE);
    }

    /**
     * Posts to the praise endpoint. An undo value of true asks the server to cancel the praise
     * instead of adding one.
     */
    public void requestPraise(long news_id, boolean isCancel, HttpCallback success) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("news_id", news_id);
        params.put("undo", isCancel);
        HttpManager.getInstance().postData("praise", params, PraiseEntity.class, success);
    }

    /**
     * Hides the strip for a null or empty list. Otherwise it rebuilds all cards, so child index i
     * always matches reporterList index i, which the FollowEvent handler depends on.
     */
    public void bindReporters(List<ReporterEntity> reporterList) {
        if (reporterList == null || reporterList.isEmpty()) {
            reporterScroll.setVisibility(View.GONE);
            return;
        }
        reporterScroll.setVisibility(View.VISIBLE);
        reporterLayout.removeAllViews();
        for (int i = 0; i < reporterList.size(); ++i) {
            ReporterEntity entity = reporterList.get(i);
            NewsDetailReporterView view = new NewsDetailReporterView(reporterLayout.getContext());
            view.bindData(entity);
            // A single card spans the screen width minus 30dp. With several cards each is 302dp
            // wide and the strip scrolls.
            int width;
            if (reporterList.size() == 1) {
                width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels - DensityUtils2.dpToPx(30));
            } else {
                width = (int) DensityUtils2.dpToPx(302);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
            // Only the first card gets a 15dp start margin. The last card, or the only one, gets a
            // 15dp end margin and the rest get 8dp. For three cards the start margins are 15, 0, 0
            // and the end margins 8, 8, 15.
            layoutParams.setMarginStart((int) DensityUtils2.dpToPx(i == 0 ? 15 : 0));
            layoutParams.setMarginEnd((int) DensityUtils2.dpToPx(reporterList.size() == 1 || reporterList.size() == i + 1 ? 15 : 8));
            reporterLayout.addView(view, layoutParams);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_audio_detail;
    }

    @Override
    public void initView(final View view) {
        startTime = System.currentTimeMillis();
        channelEnabled = false;
        relatedEnabled = false;

        ScoreTaskManager.getInstance().onAudioDetail();
        coverToolBarLayout.setTitleBarBackgroundColor(Color.TRANSPARENT);
        coverToolBarLayout.setBackImageResource(R.mipmap.ic_back_night);
        showLoading();
        audioPlayer = new BaseAudioDetailManager<>();
        mAudioProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Seeks only when the user lets go. The position is progress times duration over 100,
            // e.g. progress 25 with duration 200000 gives 50000, and the label shows it clamped to
            // the duration. Dropping the thumb at 100 first resets the label and bar to zero, but
            // the player block then seeks to 100 percent anyway.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.getProgress() == 100) {
                    mBeginTime.setText("00:00");
                    mAudioProgress.setProgress(0);
                }
                if (audioPlayer != null) {
                    long seekPosition = seekBar.getProgress() * audioPlayer.getDuration() / 100;
                    mBeginTime.setText(TimeFormatter.format(Math.min(seekPosition, audioPlayer.getDuration())));
                    audioPlayer.seekToPercent(seekBar.getProgress());
                }
            }
        });
        mImagePlay.setOnClickListener(v -> onPlayClick(v));
        initRecyclerView();
        loadData3();

        praisePopup = new FloatingTextPopup.Builder(requireActivity())
                .setBackgroundColor(Color.RED)
                .setTextSize(getResources().getDimensionPixelSize(R.dimen.trans_font_size))
                .setYOffset(-getResources().getDimensionPixelSize(R.dimen.trans_y_offset))
                .setText("+1")
                .build();
        praisePopup.show();
    }

    @Override
    public void loadData3() {
        super.loadData3();
    }

    @Override
    public void onDestroy() {
        // The position is saved before stop so it still reflects where the listener was. The idle
        // state tells the shared manager nothing is playing.
        if (audioPlayer != null && newsDetail != null) {
            PositionHolder.position = new Pair<>(newsDetail.news_id, audioPlayer.getCurrentPosition());
            audioPlayer.stop();
            AudioPlayerManager.getInstance().postIdleState();
        }
        HashMap<String, Object> map = new HashMap<>();
        // Seconds are whole numbers by integer division, e.g. 95400 ms open is recorded as 95.
        map.put("time", (System.currentTimeMillis() - startTime) / 1000);
        CoverRecord.add(NewRecordManager.Action.AUDIO_NEWS_PLAY_TIME.value,
                NewRecordManager.Where.VIDEO_NEWS.value, map);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentPraiseEvent event) {
        if (event == null) return;
        if (commentAdapter != null) {
            updateCommentPraise(event.event_code == 100, event.getReply_id(), event.getCount());
            commentAdapter.updatePraise(event.event_code == 100, event.getReply_id(), event.getCount());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MediaNotificationActionEvent event) {
        if (audioPlayer == null) return;
        if (event.action == MediaNotificationActionEvent.ACTION_PLAY_OR_STOP) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.pausePlayback();
            } else {
                audioPlayer.resume();
            }
        }
    }

    @Override
    @Subscribe
    public void onEvent(NewsDetailEvent event) {
        // Events with status_code 100 are ignored entirely. Events for another news id are
        // dropped, and so are those that arrive while paused once newsDetail is set.
        if (event.status_code == 100) return;
        if (getActivity() == null || getActivity().isFinishing()) return;

        // Code 5 before any detail has loaded shows an error screen with the event's message, or
        // an empty message if it has none.
        if (event.event_code == 5) {
            if (newsDetail == null) {
                if (!TextUtils.isEmpty(event.msg)) {
                    showError(event.msg);
                } else {
                    showError("");
                }
                return;
            }
        } else if (event.event_code == 6) {
            if (newsDetail == null) {
                if (event.getData() == null || event.getData().news_id != newsListItem.getNews_id()) return;
                newsDetail = event.getData();
                loadDetail();
                return;
            }
        } else if (event.event_code == 2) {
            if (newsDetail == null) {
                return;
            }
        }
        // Any other code with no detail yet ends in the error screen. Once a detail exists, only
        // events for the same news id cause a reload, and only while the fragment is not paused.
        if (newsDetail == null) {
            if (!TextUtils.isEmpty(event.msg)) {
                showError(event.msg);
            } else {
                showError("");
            }
        } else {
            if (paused || event.getData().news_id != newsDetail.news_id) return;
            loadDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowEvent followEvent) {
        if (dynamicInfo == null || CollectionUtils.isEmptyList(dynamicInfo.reporters)) return;

        List<ReporterEntity> reporters = dynamicInfo.reporters;

        for (int i = 0; i < reporters.size(); i++) {
            ReporterEntity reporterEntity = reporters.get(i);
            if (reporterEntity.getReporter_id() == followEvent.reporterId) {
                reporterEntity.setIs_followed(followEvent.followed);
                try {
                    ((NewsDetailReporterView) reporterLayout.getChildAt(i)).updateFollowState(reporterEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentEvent event) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        LogUtils.d(event.msg);
        if (event.news_id != detailActivity.getCurNews().getNews_id()) return;
        this.comments = event.data;
        refreshComments();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentModifyEvent event) {
        if (newsListItem.getNews_id() != event.getId()) return;
        if (comments == null) return;
        ensureAdapter();
        if (event.event_code == CommentModifyEvent.ADD_COMMENT) {
            comments.add(event.data);
            commentAdapter.addComment(event.data);
        } else if (event.event_code == CommentModifyEvent.DEL_COMMENT) {
            if (event.data.isFirstComment()) {
                comments.remove(getContext(), event.data);
            } else {
                commentAdapter.removeComment(event.data);
            }
        }
        refreshComments();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(FansFollowEvent event) {
        if (dynamicInfo != null && dynamicInfo.sub_info != null) {
            dynamicInfo.sub_info.setFollow_status(event.followStatus);
            subscribeIcon.setImageResource(dynamicInfo.sub_info.getFollow_status() == 1 || dynamicInfo.sub_info.getFollow_status() == 3 ? R.mipmap.ic_haoti_subscribed : R.mipmap.ic_haoti_subscribe);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(WebViewLayoutFinishEvent event) {
        if (event.isSuccess()) {
            hideLoading();
        } else {
            showError("");
        }
    }

    /**
     * Set in onPause and cleared in onResume. While it is true, NewsDetailEvent does not reload an
     * existing detail.
     */
    private boolean paused = false;

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        paused = false;
        super.onResume();
    }

    @Override
    protected void notifyReplyCount() {
        super.notifyReplyCount();
        if (dynamicInfo == null) {
            userFromView.setVisibility(View.GONE);
            subscribeIcon.setVisibility(View.GONE);
            headImage.setVisibility(View.GONE);
            reporterScroll.setVisibility(View.GONE);
            praiseLayout.setVisibility(View.GONE);
            return;
        }
        bindReporters(dynamicInfo.reporters);//刷新媒体人
        NewsListItemEntity headInfo = dynamicInfo.sub_info;
        if (headInfo == null) {
            userFromView.setVisibility(View.GONE);
            subscribeIcon.setVisibility(View.GONE);
            headImage.setVisibility(View.GONE);
        } else {
            userFromView.setText(headInfo.getSubject_name());
            subscribeIcon.setImageResource(dynamicInfo.sub_info.getFollow_status() == 1 || dynamicInfo.sub_info.getFollow_status() == 3 ? R.mipmap.ic_haoti_subscribed : R.mipmap.ic_haoti_subscribe);
            ImageLoader.getInstance().loadWithSizeNoAnimation(headImage.getContext(), dynamicInfo.sub_info.getHead_img(), headImage, R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act);
            headImage.setOnClickListener(v -> onHeadClick(v));
            subscribeIcon.setOnClickListener(v -> onFollowClick(v));
        }

        if (dynamicInfo != null) {
            praiseLayout.setVisibility(dynamicInfo.no_likes ? View.GONE : View.VISIBLE);
            thumbCircleLayout.setOnClickListener(dynamicInfo.is_praise ? null : praiseClickListener);
            updatePraiseState(dynamicInfo.praise_count, dynamicInfo.is_praise);
        } else {
            praiseLayout.setVisibility(View.GONE);
        }
    }
}
