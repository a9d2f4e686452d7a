/*
 * Inflates a horizontal, centred bar of like and share controls, binds its child views with
 * ButterKnife, and routes clicks on five ids to methods of a LoadState listener. The like icon and
 * the like count text are set from outside through setThumb and setThumbNum.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.listener.LoadState;

import com.bingtuan.android.app.R;

public class SocialShareView extends LinearLayout {

    @BindView(R.id.thumb)
    TextView mThumb;
    @BindView(R.id.friends_chat)
    TextView mFriendsChat;
    @BindView(R.id.friends_circle)
    TextView mFriendsCircle;
    @BindView(R.id.textIcon)
    ImageView mThumbIcon;
    @BindView(R.id.otherLayout)
    View mOther;

    /**
     * Holds the last value passed to setThumbNum.
     */
    private long thumbNum = 0L;

    LoadState actionListener;

    /**
     * Mapping: thumb_layout calls loadNext, friends_chat calls isLoading, friends_circle calls
     * hasMore, weibo calls isEmpty and more calls reset. Clicks are dropped while no listener is
     * set.
     */
    @OnClick({R.id.thumb_layout, R.id.friends_chat, R.id.friends_circle, R.id.weibo, R.id.more})
    void dispatchClickEvent(View view) {
        if (actionListener == null)
            return;

        if (view.getId() == R.id.thumb_layout) {
            actionListener.loadNext();
        } else if (view.getId() == R.id.friends_chat) {
            actionListener.isLoading();
        } else if (view.getId() == R.id.friends_circle) {
            actionListener.hasMore();
        }else if (view.getId() == R.id.weibo){
            actionListener.isEmpty();
        } else if (view.getId() == R.id.more) {
            actionListener.reset();
        }

    }

    public SocialShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        // With this view as the root, the layout's children are attached here. Binding must follow
        // inflation so the ids can be found.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.general_social_share, this);
        ButterKnife.bind(this, view);
    }

    public ImageView getThumbIcon() {
        return mThumbIcon;
    }

    public void setActionListener(LoadState actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Picks the highlighted or normal like icon; the count text is not touched.
     */
    public void setThumb(boolean isThumb) {
        mThumbIcon.setImageResource(isThumb ? R.mipmap.thumb_highlighted : R.mipmap.thumb_normal);
    }

    /**
     * Values above 999 show the thumb_max_num string, 1 to 999 show the digits, and 0 or negative
     * values show a fixed label. For example, 1000 shows the max string and 42 shows "42".
     */
    public void setThumbNum(long num) {
        this.thumbNum = num;
        if (num > 999) {
            mThumb.setText(getContext().getString(R.string.thumb_max_num));
        } else if (num > 0) {
            mThumb.setText(String.valueOf(num));
        } else {
            mThumb.setText("赞");
        }
    }
}
