/*
 * Shows one topic's detail page. initParams takes the topic summary from the intent, and initViews
 * attaches the adapter before calling getDefaultData, which posts "getEvent" with that topic's id.
 * A successful response is stored in eventListEntity and then fans out to initHeader for the
 * header view, getTipsData for the knowledge popup, and the adapter's two news lists. Both
 * floating-button handlers build their popups lazily from eventListEntity, so neither does
 * anything before a load succeeds, and each one dismisses the other's popup. Subscription toggles
 * go through EventSubscriber, and onNewEvent flips the header's state and count.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.action.EventSubscriber;
import cn.pelnevik.www.covermedia.data.entity.EventEntity;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.EventListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.UpdateTopicEvent;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.ui.adapter.EventListAdapter;
import cn.pelnevik.www.covermedia.ui.view.EventOptionsPopup;
import cn.pelnevik.www.covermedia.ui.view.TipsPopup;
import cn.pelnevik.www.covermedia.ui.widget.ImageOneOne;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.AsyncExpandableListView;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.RtmpVideoView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.www.covermedia.util.ThemeColorUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import core.app.base.account.callback.share.ShareListenerImpl;

public class EventActivity extends BaseActivity {

    /**
     * Intent extra keys. initParams reads BUNDLE_NEWS_ITEM first and falls back to
     * BUNDLE_EVENT_ITEM.
     */
    public static final String BUNDLE_NEWS_ITEM = "bundle_news_item";
    public static final String BUNDLE_EVENT_ITEM = "bundle_event_item";
    public static final String BUNDLE_FROM = "bundle_from";
    public static final String BUNDLE_NEWS_KIND = "bundle_news_kind";

    @BindView(R.id.list)
    AsyncExpandableListView mAsyncExpandableListView;
    @BindView(R.id.banner)
    ImageView mBannerImage;
    @BindView(R.id.knowledge_float_btn)
    View mTipsBtn;
    @BindView(R.id.root)
    ViewGroup mRoot;
    /**
     * Topic summary taken from the intent. Its id is sent to "getEvent", and it is handed to the
     * subscribe callbacks.
     */
    EventInListEntity eventInListEntity;
    /**
     * Full topic response. It stays null until a "getEvent" request succeeds, and the popups,
     * sharing and subscribing all read it.
     */
    EventListEntity eventListEntity;
    private EventListAdapter adapter;
    TipsPopup mTipsPopupWindow;
    EventOptionsPopup mOptionsPopupWindow;

    /**
     * subscribeBtn and num live in the header inflated by initHeader, so they are null until the
     * first successful load.
     */
    ImageView subscribeBtn;
    TextView num;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_event;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // A wrapping news item takes precedence; the topic is taken from its getEvent_today.
        NewsListItemEntity event = (NewsListItemEntity) getIntent().getSerializableExtra(BUNDLE_NEWS_ITEM);
        if (event != null) {
            eventInListEntity = event.getEvent_today();
        } else {
            // This local shadows the field, and the field is assigned only when the extra is
            // non-null. When both extras are absent, eventInListEntity stays null and
            // getDefaultData shows the empty state.
            EventInListEntity eventInListEntity = (EventInListEntity) getIntent().getSerializableExtra(BUNDLE_EVENT_ITEM);
            if (eventInListEntity != null) {
                this.eventInListEntity = eventInListEntity;
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The adapter must exist before getDefaultData, because the success callback fills it and
        // hands it the header.
        adapter = new EventListAdapter(this);
        mAsyncExpandableListView.setAdapter(adapter);
        getDefaultData();
    }


    @OnClick(R.id.knowledge_float_btn)
    void clickTipsBtn() {
        // If the popup was never built, this tries to build it from loaded data. getTipsData
        // leaves it null when the tips list is empty and hides the button instead, which is why
        // the second null check follows.
        if (mTipsPopupWindow == null) {
            if (eventListEntity == null) {
                return;
            }
            getTipsData(eventListEntity.getEvent_sub3_news_list());
            if (mTipsPopupWindow == null) {
                return;
            }
        }
        // Showing the tips popup dismisses the options popup, so only one of the two is visible at
        // a time.
        mTipsPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (mOptionsPopupWindow != null) {
            mOptionsPopupWindow.dismiss();
        }
    }

    @OnClick(R.id.comment_float_btn)
    void clickCommentBtn() {
        if (mOptionsPopupWindow == null) {
            if (eventListEntity == null) {
                return;
            }
            // The options popup is bound to the loaded topic id, created once, and reused on later
            // taps.
            mOptionsPopupWindow = new EventOptionsPopup(this, getSupportFragmentManager(), eventListEntity.getId());
        }
        mOptionsPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (mTipsPopupWindow != null) {
            mTipsPopupWindow.dismiss();
        }
    }

    /**
     * Builds two parallel collections from the same list: map keys are positions mapping to news
     * titles, and titlesTips holds knowledge names in the same order. For example, three entries
     * give keys 0, 1 and 2. An existing popup is kept, so a later reload does not replace its
     * contents. An empty or absent list hides the floating button.
     */
    void getTipsData(List<EventEntity> list) {
        if (CollectionUtils.isEmptyList(list)) {
            mTipsBtn.setVisibility(View.GONE);
            return;
        }
        HashMap<Integer, String> mapTips = new HashMap<>();
        ArrayList<String> titlesTips = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            mapTips.put(i, list.get(i).getNews_title());
            titlesTips.add(list.get(i).getEvent_know_name());
        }
        if (mTipsPopupWindow == null) {
            mTipsPopupWindow = new TipsPopup(this, mapTips, titlesTips);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape sets the fullscreen flag. Portrait removes it by masking the window attributes
        // and also clears FLAG_LAYOUT_NO_LIMITS.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);  //set full screen without any state bar
        }
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) { //un full screen,state bar is visibility
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the video view's playback through its static call when the page is destroyed.
        RtmpVideoView.stopPlayback();
    }

    void getDefaultData() {
        // The default status view is shown before any branch. A missing topic then switches to an
        // empty view whose retry calls this method again.
        StatusViewManager.getInstance().showDefaultEmpty(EventActivity.this);
        HashMap<String, Object> map = new HashMap<>();
        if (eventInListEntity == null) {
            StatusViewManager.getInstance().showEmpty(EventActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDefaultData();
                }
            });
            return;
        }
        map.put("event_id", eventInListEntity.getId());
        HttpManager.getInstance().postData("getEvent", map, EventListEntity.class, new HttpCallback<HttpResultEntity<EventListEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<EventListEntity> t) {
                super.onSuccess(t);
                // Skips all view updates if the activity is already closing when the response
                // arrives.
                if (isFinishing()) {
                    return;
                }
                // A missing body or object shows the empty hint with the server message when there
                // is one, plus a retry that reloads.
                if (t == null || t.getObject() == null) {
                    StatusViewManager.getInstance().showEmptyHintDefault(EventActivity.this, t == null ? null : t.getMessage(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getDefaultData();
                        }
                    });
                    return;
                }
                // The field must be assigned before initHeader, because initHeader reads the
                // subscription count from eventListEntity rather than from its parameter.
                eventListEntity = t.getObject();
                initHeader(eventListEntity);
                getTipsData(eventListEntity.getEvent_sub3_news_list());
                adapter.setEvents(eventListEntity.getEvent_sub1_news_list(), eventListEntity.getEvent_sub2_news_list());
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (isFinishing()) {
                    return;
                }
                StatusViewManager.getInstance().showEmpty(EventActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDefaultData();
                    }
                });
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                // Hides the current status view 300 ms later, posted on the content view.
                StatusViewManager.getInstance().getContentView(EventActivity.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StatusViewManager.getInstance().hideCurrent(EventActivity.this);
                    }
                }, 300);
            }
        });
    }

    private void initHeader(EventListEntity objectBean) {
        // The header is inflated without a parent, so the layout params are set explicitly below
        // for the adapter's RecyclerView.
        @SuppressLint("InflateParams") View headerView = LayoutInflater.from(this).inflate(R.layout.vw_event_header, null);
        // The banner loads the 16:9 image, with the same 16:9 default image passed for both
        // fallback arguments.
        ImageLoader.getInstance().loadSized(this, objectBean.getImg_169(), mBannerImage,
                cn.pelnevik.lib.record.R.mipmap.default_image_16_9, cn.pelnevik.lib.record.R.mipmap.default_image_16_9);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(layoutParams);
        TextView title = headerView.findViewById(R.id.title_textview);
        title.setText(objectBean.getTitle());
        subscribeBtn = headerView.findViewById(R.id.subscribe_btn);
        subscribeBtn.setImageResource(objectBean.is_subscribe() ?
                R.mipmap.icon_event_subscribed_in_detail : R.mipmap.icon_event_subscribe_in_detail);
        ImageOneOne img = headerView.findViewById(R.id.header_icon_image);
        View container = headerView.findViewById(cn.pelnevik.lib.record.R.id.container);
        ImageLoader.getInstance().loadRoundedWithRadius(this, objectBean.getImg_11(), img,
                R.mipmap.default_image_cover_in_list,
                R.mipmap.default_image_cover_in_list, (int) DensityUtils2.dp2px(4.0F));
        // Night mode and day mode use different rounded backgrounds for the icon and its
        // container.
        if (ThemeUtils.isNightMode(this)) {
            img.setBackgroundResource(R.drawable.circle_4_image_bg_night);
            container.setBackgroundResource(R.drawable.circle_4_bg_night);
        } else {
            container.setBackgroundResource(R.drawable.circle_4_image_bg);
            img.setBackgroundResource(R.drawable.circle_4_bg);
        }
        subscribeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subscribe();
            }
        });
        // A subscribed topic reporting zero subscribers is bumped to 1. Because objectBean is
        // eventListEntity here, the count read just below already includes this adjustment.
        if (objectBean.is_subscribe() && objectBean.getPin_count() == 0) {
            objectBean.setPin_count(1);
        }
        num = headerView.findViewById(R.id.subscribe_num_textview);
        String string = getString(R.string.text_subscribe_event_num, eventListEntity.getPin_count());
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        // The last three characters of the formatted count string get 0.75 size, theme colour b4
        // and normal style; this assumes the string is at least three characters long. For a
        // 10-character string, the spans cover indexes 7 to 10.
        builder.setSpan(new RelativeSizeSpan(0.75f), builder.length() - 3, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ThemeColorUtils.getThemeColor(this, R.attr.b4)),
                builder.length() - 3, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.NORMAL), builder.length() - 3, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        num.setText(builder);
        ImageView backBtn = headerView.findViewById(R.id.back_btn);
        ImageView shareBtn = headerView.findViewById(R.id.share_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        // Each successful load inflates a fresh header and hands it to the adapter.
        adapter.setHeaderView(headerView);
    }

    /**
     * Chooses unsubscribe or subscribe from the loaded flag. It is reached only through the header
     * button, so eventListEntity is already set. The callbacks receive the intent's summary
     * entity.
     */
    private void subscribe() {
        if (eventListEntity.is_subscribe()) {
            EventSubscriber.getInstance().unsubscribe(this, eventListEntity.getId(), eventListEntity.getTitle(),
                    new EventSubscriber.EventUnsubscribeCallback(this, eventInListEntity));
        } else {
            EventSubscriber.getInstance().subscribe(this, eventListEntity.getId(), eventListEntity.getTitle(),
                    new EventSubscriber.EventSubscribeCallback(this, eventInListEntity));
        }
    }

    /**
     * Toggles the local state on each event received: the flag flips, the count moves by one and
     * the icon swaps. For example, a subscribed topic with count 5 becomes unsubscribed with count
     * 4.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(UpdateTopicEvent t) {
        if (eventListEntity.is_subscribe()) {
            eventListEntity.setIs_subscribe(false);
            eventListEntity.setPin_count(eventListEntity.getPin_count() - 1);
            subscribeBtn.setImageResource(R.mipmap.icon_event_subscribe_in_detail);
        } else {
            eventListEntity.setIs_subscribe(true);
            eventListEntity.setPin_count(eventListEntity.getPin_count() + 1);
            subscribeBtn.setImageResource(R.mipmap.icon_event_subscribed_in_detail);
        }
        if (num != null) {
            num.setText(getString(R.string.text_subscribe_event_num, eventListEntity.getPin_count()));
        }
    }

    @Override
    public void onThemeChange() {
        // Each step is null-checked because a theme change can arrive before the views or adapter
        // exist. It recolours the root with g2, restyles the header and rebinds every row.
        if (mRoot != null) {
            mRoot.setBackgroundColor(ThemeColorUtils.getThemeColor(this, R.attr.g2));
        }
        if (adapter != null) {
            adapter.updateHeaderStyle();
        }
        if (mAsyncExpandableListView != null && mAsyncExpandableListView.getAdapter() != null) {
            mAsyncExpandableListView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Builds the share payload from the share_* fields and the id. The poster fields reuse the
     * 16:9 banner image and the topic title.
     */
    private SocialShareEntity getSocialShareInfo() {
        SocialShareEntity mSocialShareInfo = new SocialShareEntity(eventListEntity.getShare_url(),
                eventListEntity.getShare_img(),
                eventListEntity.getShare_title(),
                eventListEntity.getShare_brief(),
                eventListEntity.getId());
        mSocialShareInfo.mPicUrlPoster = eventListEntity.getImg_169();
        mSocialShareInfo.mTitlePoster = eventListEntity.getTitle();
        return mSocialShareInfo;
    }

    void share() {
        ShareMenuDialog shareDialog = new ShareMenuDialog(this);
        shareDialog.setActionListener(new ShareHelper(this, getSocialShareInfo(),
                new ShareListenerImpl() {
                    @Override
                    public void onShareFinished() {
                    }
                }));
        shareDialog.setShowLinkOption(true);
        shareDialog.show();
        // Grayscale is applied to the dialog's decor view only when SkinManager's skinType equals
        // 1.
        GrayscaleUtils.applyGrayscale(shareDialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
    }
}
