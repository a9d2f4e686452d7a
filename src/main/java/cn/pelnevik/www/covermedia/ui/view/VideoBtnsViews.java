/*
 * A row of action buttons under a video card: comment count, praise with a floating "+1", optional
 * WeChat circle and friend share buttons, a "more" share popup, a tag image and a source label.
 * bindData loads one item's id, list position, counts and share data. Taps then open the item's
 * detail after a login check, send a praise request, or go to the share helper built in
 * setShareInfo. A night-mode attribute read at construction sets fixed text colors and hides the
 * tag image. The share popup and the praise tip exist only when the context is an Activity, and
 * the methods that use them check for null or for an Activity context.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import core.app.base.account.callback.LoginCallback;
import core.app.base.account.callback.share.ShareListenerImpl;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.CurrentVideoEvent;
import cn.pelnevik.www.covermedia.manager.ShareSettingsHelper;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.lib.common.manager.GsonHolder;
import cn.pelnevik.www.covermedia.ui.widget.NewShareListPop;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;
import cn.pelnevik.www.covermedia.ui.widget.popup.FloatingTextPopup;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoBtnsViews extends LinearLayout{

    public VideoBtnsViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Order matters here: nightMode is read before refreshTheme runs, and the views are bound
     * before refreshTheme sets their colors.
     */
    private void init(AttributeSet attrs){
        readNightStyle(attrs);
        inflate(getContext(), R.layout.vw_video_card_btn, this);
        ButterKnife.bind(this);
        if(getContext() instanceof Activity){
            sharePop = new NewShareListPop(getContext());
            // The popup hides its screenshot entry, shows its post-share entry, and is anchored to
            // the Activity window's decor view.
            sharePop.setScreenShotVisible(false);
            sharePop.setPostShareVisible(true);
            sharePop.setAnchorView(((Activity)getContext()).getWindow().getDecorView());
        }
        refreshTheme();
        if(getContext() instanceof Activity){
            // The tip is drawn at the praise button. Its Y offset is the trans_y_offset dimension
            // negated.
            praiseTip = new FloatingTextPopup.Builder((Activity) getContext())
                    .setTextColor(0xFFFF0000)
                    .setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.trans_font_size))
                    .setYOffset(0 - getContext().getResources().getDimensionPixelSize(R.dimen.trans_y_offset))
                    .setText("+1")
                    .build();
        }
    }

    private void readNightStyle(AttributeSet attrs) {
        try {
            // Reads index 0 of the b3 styleable. If the attribute is absent, the default false
            // keeps day colors, and any exception also leaves nightMode false.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, com.bingtuan.android.app.R.styleable.b3);
            nightMode = ta.getBoolean(0, false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @BindView(R.id.video_comment_btn)
    TextView mCommentBtn;
    @BindView(R.id.video_share_to_wechat_circle_btn)
    ImageView mShareWechatCircleBtn;
    @BindView(R.id.video_share_to_wechat_friend_btn)
    ImageView mShareWechatFriendBtn;
    @BindView(R.id.video_praise_btn)
    TextView mPraiseBtn;
    @BindView(R.id.video_more_btn)
    ImageView mMoreBtn;
    @BindView(R.id.video_tag_img)
    TagImageView mTagImg;
    @BindView(R.id.video_source_tv)
    TextView mSourceTv;
    /**
     * Null when the context is not an Activity.
     */
    NewShareListPop sharePop;
    /**
     * Current share data. It is also returned by getShareInfo of the listener built in
     * setShareInfo.
     */
    SocialShareEntity shareInfo;
    long newsId;
    int listPosition;
    int commentCount;
    /**
     * Set by showPraise. While it is true, taps on the praise button return without a request.
     */
    boolean praised;
    private VideoBtnsCallback callback;
    ShareSettingsHelper shareMenu;
    private FloatingTextPopup praiseTip;
    private int sourceType;
    /**
     * Fixed at construction from the b3 attribute. It drives refreshTheme and decides whether
     * bindData shows the tag image.
     */
    boolean nightMode;


    private void animateWeChatButtons(){
        // Before the first layout the measured width is 0, so measure(0, 0) (UNSPECIFIED both
        // ways) gives the button's natural width to use as the slide distance.
        if(mShareWechatCircleBtn.getMeasuredWidth() <= 0){
            mShareWechatCircleBtn.measure(0, 0);

        }
        int dx = mShareWechatCircleBtn.getMeasuredWidth();
        // One 300 ms animation is shared by the four views, and each slides from dx pixels to the
        // right back into place. For example, a 96 px wide circle button makes all four enter from
        // 96 px to the right.
        TranslateAnimation translateAnimation = new TranslateAnimation(dx, 0, 0, 0);
        translateAnimation.setDuration(300);
        mPraiseBtn.setAnimation(translateAnimation);
        mPraiseBtn.startAnimation(translateAnimation);
        mCommentBtn.setAnimation(translateAnimation);
        mCommentBtn.startAnimation(translateAnimation);
        mShareWechatCircleBtn.setAnimation(translateAnimation);
        mShareWechatCircleBtn.startAnimation(translateAnimation);
        mShareWechatFriendBtn.setAnimation(translateAnimation);
        mShareWechatFriendBtn.startAnimation(translateAnimation);
    }

    private void showCommentCount(int count) {
        mCommentBtn.setVisibility(VISIBLE);
        // Unlike setComment, a count of 0 is still passed to formatReplyCount here instead of
        // blanking the text.
        mCommentBtn.setText(NumberFormatUtils.formatReplyCount(count));
    }

    private void showPraise(boolean praised, int count) {
        this.praised = praised;
        // A count of 0 or less shows no number, only the icon; praised picks which drawable is
        // used.
        mPraiseBtn.setText(count <= 0?"":NumberFormatUtils.formatReplyCount(count));
        mPraiseBtn.setCompoundDrawablesWithIntrinsicBounds(praised ? R.mipmap.ic_video_praised : R.mipmap.ic_video_praise, 0, 0, 0);
    }

    public void refreshTheme() {
        if(nightMode){
            // Context.getColor exists from API 23 (M); older versions use Resources.getColor for
            // the same fixed night color.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                mPraiseBtn.setTextColor(getContext().getColor(cn.pelnevik.lib.record.R.color.b3_night));
                mCommentBtn.setTextColor(getContext().getColor(cn.pelnevik.lib.record.R.color.b3_night));
                mSourceTv.setTextColor(getContext().getColor(cn.pelnevik.lib.record.R.color.b3_night));
            }else {
                mPraiseBtn.setTextColor(getContext().getResources().getColor(cn.pelnevik.lib.record.R.color.b3_night));
                mCommentBtn.setTextColor(getContext().getResources().getColor(cn.pelnevik.lib.record.R.color.b3_night));
                mSourceTv.setTextColor(getContext().getResources().getColor(cn.pelnevik.lib.record.R.color.b3_night));
            }
        }else {
            // In day mode the color comes from the theme's b3 attribute, so it follows the current
            // theme.
            mPraiseBtn.setTextColor(ThemeUtils.getThemeColor(getContext(), R.attr.b3));
            mCommentBtn.setTextColor(ThemeUtils.getThemeColor(getContext(), R.attr.b3));
            mSourceTv.setTextColor(ThemeUtils.getThemeColor(getContext(), R.attr.b3));
        }
    }

    public void bindData(long newsId, int listPosition, int tagType, String category, boolean praised, int praiseCount, int commentCount, SocialShareEntity shareInfo,int sourceType) {
        this.newsId = newsId;
        this.listPosition = listPosition;
        // Night mode hides the tag image instead of setting a tag type.
        if (!nightMode){
            mTagImg.setTagType(tagType);
        }else {
            mTagImg.setVisibility(GONE);
        }
        mSourceTv.setText(category);
        setShareInfo(shareInfo);
        showCommentCount(commentCount);
        showPraise(praised, praiseCount);
        // Every bind starts with the WeChat buttons hidden; setWeChatVisible(true) later slides
        // them in.
        setWeChatVisible(false);
        this.sourceType = sourceType;
    }

    public void updatePraise(int praiseCount, boolean praised){
        showPraise(praised, praiseCount);
    }

    public boolean getWeChatShown(){
        // Only the circle button is checked, since setWeChatVisible shows and hides both buttons
        // together.
        return (mShareWechatCircleBtn.getVisibility() == VISIBLE);
    }

    @OnClick(R.id.video_comment_btn)
    public void goComment(){
        LoginManager.getInstance().checkLoginAndRun(getContext(), new LoginCallback() {
            @Override
            public void run() {
                // Opens the detail for newsId at its list position. This runs only through
                // checkLoginAndRun's callback.
                NewsDetailHelper.openDetailAtIndex(getContext(),
                        new NewsListItemEntity(newsId, listPosition), 1, new DetailFromWhereEntity(101));
            }

            @Override
            public void cancel() {

            }
        });
    }

    public void setWeChatVisible(boolean visible){
        if(visible){
            // If the buttons are already visible, the slide animation is not replayed.
            if(mShareWechatCircleBtn.getVisibility() == View.VISIBLE){
                return;
            }
            // The animation starts before the buttons become visible, so they appear already
            // shifted and slide into place.
            animateWeChatButtons();
            mShareWechatCircleBtn.setVisibility(VISIBLE);
            mShareWechatFriendBtn.setVisibility(VISIBLE);
        }else {
            mShareWechatCircleBtn.setVisibility(GONE);
            mShareWechatFriendBtn.setVisibility(GONE);
        }
    }

    @OnClick(R.id.video_praise_btn)
    public void praise(){
        // Only an item not yet praised sends a request, so the undo value below is always false.
        if(praised){
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("news_id",newsId);
        params.put("undo",praised);
        HttpManager.getInstance().postData("praise", params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {

            @Override
            protected void onFailure(int type, String msg) {

                super.onFailure(type, msg);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<Object> result) {
                super.onSuccess(result);
                try {
                    // The reply object is turned back into JSON with Gson and parsed to read
                    // praise_count. A null object or a missing key raises JSONException, which
                    // skips showPraise and leaves praised false.
                    String json=GsonHolder.getGson().toJson(result.getObject());
                    JSONObject objectJson=new JSONObject(json);
                    // showPraise stores !praised, which is true here, along with the new count.
                    showPraise(!praised,objectJson.getInt("praise_count"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Any tip still showing is dismissed before a new one is shown.
                if (praiseTip != null){
                    praiseTip.dismiss();
                }
                // This reads the updated field. After a parsed reply it is true, so the +1 tip is
                // shown and event 8 is posted; if parsing failed it is still false, and event 9 is
                // posted instead.
                if (praised){
                    if (praiseTip != null){
                        praiseTip.setText(" +1");
                        praiseTip.showAt(mPraiseBtn);
                    }
                    EventBus.getDefault().post(new CurrentVideoEvent(8, newsId, -1002));

                }else {
                    EventBus.getDefault().post(new CurrentVideoEvent(9, newsId, -1002));
                }
            }
        });
    }

    public void setCallback(VideoBtnsCallback callback) {
        this.callback = callback;
    }

    public void setComment(int replyCount) {
        // Text is blank for 0 or less. For example, 0 shows nothing here, while showCommentCount
        // would format it.
        commentCount = replyCount;
        mCommentBtn.setText(replyCount <= 0?"":NumberFormatUtils.formatReplyCount(replyCount));
    }

    public void setShareInfo(SocialShareEntity shareInfo) {
        this.shareInfo = shareInfo;
        if(getContext() instanceof Activity){
            // A new helper is built on each call. Its getShareInfo reads the field, so it returns
            // whatever setShareInfo stored last.
            shareMenu = new ShareSettingsHelper((Activity) getContext(), shareInfo, new ShareListenerImpl() {
                @Override
                public SocialShareEntity getShareInfo() {
                    return VideoBtnsViews.this.shareInfo;
                }
            });
            // This runs inside the Activity check, where init has already created sharePop.
            sharePop.setShareListener(shareMenu);
        }
    }

    public interface VideoBtnsCallback{

    }

    @OnClick(R.id.video_share_to_wechat_circle_btn)
    public void shareCirdle(){
        // shareMenu stays null until setShareInfo runs with an Activity context; taps before that
        // do nothing.
        if(shareMenu != null){
            shareMenu.shareToCircle();
        }
    }

    @OnClick(R.id.video_share_to_wechat_friend_btn)
    public void shareFriend(){
        if(shareMenu != null){
            shareMenu.shareToFriend();
        }
    }
    @OnClick(R.id.video_more_btn)
    public void showShare(){
        if(sharePop != null){
            sharePop.show();
        }
    }

    /**
     * Only the item that plays takes taps on its buttons; a dimmed item's buttons are switched off.
     */
    public void setActive(boolean active) {
        // The tag image and the source label are not touched and keep their bound state.
        mPraiseBtn.setEnabled(active);
        mCommentBtn.setEnabled(active);
        mShareWechatCircleBtn.setEnabled(active);
        mShareWechatFriendBtn.setEnabled(active);
        mMoreBtn.setEnabled(active);
    }
}
