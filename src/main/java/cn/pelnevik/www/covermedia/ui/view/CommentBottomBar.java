/*
 * A horizontal comment bar with a text control that calls comment(), a count badge and icon,
 * collect and share buttons, and a time-point button. init inflates the row layout into this view,
 * binds its children through ButterKnife, reads the optional XML attributes and only then calls
 * applyTheme, so the bound fields exist before any styling runs. Clicks on the children arrive at
 * action, which routes them to a CommentListener or, for the time-point button, to a separate
 * PointClickListener. The theme, thumb and visibility setters can be called later and restyle the
 * bound views in place.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;
import cn.pelnevik.www.covermedia.util.ThemeAttrUtils;

import com.bingtuan.android.app.R;

public class CommentBottomBar extends LinearLayout{

    @BindView(R.id.time_point)
    TextView mTimePoint;

    @BindView(R.id.left_control)
    TextView mLeftControl;

    @BindView(R.id.comment_number)
    TextView mCommentNumber;

    @BindView(R.id.right_control)
    RelativeLayout mRightControl;

    @BindView(R.id.comment_ic)
    ImageView mCommentIc;

    @BindView(R.id.collect)
    ImageButton mCollect;

    @BindView(R.id.share)
    ImageButton mShare;

    @BindView(R.id.comment_bar_container)
    LinearLayout mContainer;

    @OnClick({R.id.left_control,R.id.right_control,R.id.share, R.id.comment_ic, R.id.collect, R.id.time_point})
    void action(View view) {
        if(commentListener != null) {
            switch (view.getId()) {
                case R.id.right_control:
                case R.id.comment_ic:
                    commentListener.commentNum();
                    break;
                case R.id.collect:
                    commentListener.collect();
                    // Clearing first makes a repeated tap restart the scale animation from its
                    // beginning.
                    mCollect.clearAnimation();
                    mCollect.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_collect));
                    break;
                case R.id.share:
                    commentListener.share();
                    break;
                case R.id.left_control:
                    commentListener.comment();
                    break;
            }
        }

        if (view.getId() == R.id.time_point && pointClickListener!= null)
            pointClickListener.onPointClick();
    }

    CommentListener commentListener;
    PointClickListener pointClickListener;
    cn.pelnevik.www.covermedia.callback.Marker finishListener;
    // 1 = night, 2 = keep current look, anything else = day
    int theme = 0;

    /**
     * When true the collect button shows a thumb icon instead of the collect icon; applyTheme
     * reads it as well as setThumb.
     */
    boolean thumb;

    /**
     * Swaps the collect icon at once for the current theme only when thumb becomes true; with
     * theme 2 the icon is left as is. Passing false only stores the flag, and the collect icon
     * reverts on the next applyTheme, for example via setTheme.
     */
    public void setThumb(boolean thumb){
        this.thumb = thumb;
        if(this.thumb) {
            switch (theme) {
                case 1:
                    mCollect.setImageResource(R.drawable.comment_thumb_night);
                    break;
                case 2:
                    return;
                default:
                    mCollect.setImageResource(R.drawable.comment_thumb);
                    break;
            }
        }
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setTextEnable(boolean enable) {
        mLeftControl.setEnabled(enable);
    }

    public CommentBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public interface CommentListener {
        void comment();

        void commentNum();

        void collect();

        void share();
    }

    public interface PointClickListener{
        void onPointClick();
    }

    /**
     * Every bound field is null until ButterKnife.bind returns, and applyTheme at the end relies
     * on them.
     */
    public void init(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Full width, with the height taken from the comment_height dimension.
        setLayoutParams(new RadioGroup.LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.comment_height)));
        LayoutInflater.from(getContext()).inflate(R.layout.vw_news_comment, this);
        ButterKnife.bind(this);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, com.bingtuan.android.app.R.styleable.W);
            // Without the boolean at index 5, canShare is false, which hides the right control,
            // share and collect buttons; isNight falls back to ThemeUtils.isNightMode.
            boolean canShare = a.getBoolean(5, false);
            boolean isNight = a.getBoolean(1, ThemeUtils.isNightMode(getContext()));
            theme = a.getInteger(6, theme);
            // Night mode only upgrades the default theme 0 to 1, so an explicit theme value from
            // XML wins. Example: theme 2 with isNight true stays 2; theme 0 with isNight true
            // becomes 1.
            if(isNight && theme == 0)
                theme = 1;
            if (canShare) {
                mRightControl.setVisibility(VISIBLE);
                mShare.setVisibility(VISIBLE);
                mCollect.setVisibility(VISIBLE);
            }else {
                mRightControl.setVisibility(GONE);
                mShare.setVisibility(GONE);
                mCollect.setVisibility(GONE);
            }
            // Without attributes, visibility stays as the inflated layout sets it and theme stays
            // 0, so applyTheme draws the day look.
            a.recycle();
        }
        applyTheme();
    }

    /**
     * The left control's text and hint colours come from the b4 theme attribute in every branch,
     * including theme 2, which otherwise leaves all backgrounds and icons untouched. Night (1) and
     * the default day branch style the same views with different resources; the collect icon
     * depends on thumb.
     */
    private void applyTheme() {
        mLeftControl.setTextColor(ThemeAttrUtils.getColor(getContext(), R.attr.b4));
        mLeftControl.setHintTextColor(ThemeAttrUtils.getColor(getContext(), R.attr.b4));
        switch (theme) {
            case 1:
                mCommentIc.setBackgroundResource(R.mipmap.comment_night);
                mContainer.setBackgroundResource(cn.pelnevik.lib.record.R.color.detail_bg_night);
                mLeftControl.setBackgroundResource(R.drawable.comment_fill_night);
                mCommentNumber.setBackgroundResource(R.mipmap.thum_numb_bg);
                if(this.thumb)
                    mCollect.setImageResource(R.drawable.comment_thumb_night);
                else
                    mCollect.setImageResource(R.drawable.collect_dark);
                mTimePoint.setBackgroundResource(R.drawable.button_comment_bar_point_night);
                mShare.setImageResource(R.mipmap.share_night);
                break;
            case 2:
                break;
            default:
                mCommentIc.setBackgroundResource(R.mipmap.comment_day);
                mContainer.setBackgroundResource(cn.pelnevik.lib.record.R.color.detail_bg_day);
                mLeftControl.setBackgroundResource(R.drawable.comment_fill_day);
                mCommentNumber.setBackgroundResource(R.mipmap.thum_numb_bg);
                if(this.thumb)
                    mCollect.setImageResource(R.drawable.comment_thumb);
                else
                    mCollect.setImageResource(R.drawable.collect_light);
                mTimePoint.setBackgroundResource(R.drawable.button_comment_bar_point_day);
                mShare.setImageResource(R.mipmap.share);
                break;
        }
    }


    public void setPointClickListener(PointClickListener pointClickListener){
        this.pointClickListener = pointClickListener;
    }

    /**
     * Any value other than 1 or 2 selects the day look.
     */
    public void setTheme(int theme) {
        this.theme = theme;
        applyTheme();
    }

    /**
     * The same three views that canShare toggles in init.
     */
    public void setCollectNumShown(boolean shown) {
        mRightControl.setVisibility(shown ? VISIBLE : GONE);
        mShare.setVisibility(shown ? VISIBLE : GONE);
        mCollect.setVisibility(shown ? VISIBLE : GONE);
    }

    public void setCollect(boolean selected) {
        // Only flips the selected state; the icon resource itself is chosen by applyTheme and
        // setThumb.
        mCollect.setSelected(selected);
    }

    public void setTimePointVisible(boolean visible){
        mTimePoint.setVisibility(visible?VISIBLE:GONE);
    }

    public RelativeLayout getRightControl() {
        return mRightControl;
    }

    /**
     * Always makes the badge visible. A count of 0 shows a fixed label instead of a number; any
     * other value, negative included, goes through NumberFormatUtils.formatCountAsString.
     */
    public void setCommentNumber(long cn) {
        mCommentNumber.setVisibility(VISIBLE);
        if(cn == 0)
            mCommentNumber.setText("评论");
        else
            mCommentNumber.setText(NumberFormatUtils.formatCountAsString(cn));
    }

    public void setIFinish(cn.pelnevik.www.covermedia.callback.Marker i) {
        finishListener = i;
    }

    public PointClickListener getPointClickListener() {
        return pointClickListener;
    }
}
