/*
 * A vertical, centered bar inflated from vw_live_subscribe with a share icon, a text and a
 * subscribe icon. Clicks on the two icons go to a SubscribeListener set with setEventListener.
 * bookLive sends a request for a news item and shows a loading indicator until it finishes. On
 * success it flips the item's booked flag, updates the icon, shows a toast and posts a
 * BookLiveEvent carrying the item.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.BookLiveEvent;
import cn.pelnevik.www.covermedia.util.BookLiveUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;

public final class LiveSubscribeView extends LinearLayout {

    @BindView(com.bingtuan.android.app.R.id.share)
    ImageView share;
    @BindView(R.id.content)
    TextView content;
    @BindView(com.bingtuan.android.app.R.id.subscribe)
    ImageView subscribe;

    /**
     * Must be set with setEventListener before either icon is clicked, because the click handlers
     * call it without a null check.
     */
    SubscribeListener subscribeListener = null;

    public LiveSubscribeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(com.bingtuan.android.app.R.layout.vw_live_subscribe, this);
        // Binds against this view, whose hierarchy now holds the inflated children.
        ButterKnife.bind(this);

    }

    public void bookLive(NewsListItemEntity item) {
        StatusViewManager.getInstance().showLoadingNoHint(getContext());
        // Sends the item's current booked state with its id.
        BookLiveUtils.postBookLive(getContext(), item.getNews_id(), item.is_booked(), Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onSuccess(HttpResultEntity<Object> entity) {
                super.onSuccess(entity);
                // The flag, icon and toast change only on success; onFailure just defers to the
                // base callback, so a failed request leaves item and icon unchanged.
                item.setIs_booked(!item.is_booked());
                setSubscribed(item.is_booked());
                ToastUtils.showToast(getContext(), item.is_booked() ? com.bingtuan.android.app.R.string.book_success : com.bingtuan.android.app.R.string.unbook_success);
                BaseEvent bookLiveEvent = new BookLiveEvent();
                item.setIs_booked(item.is_booked());
                bookLiveEvent.setData(item);
                // Subscribers receive the same item instance, already flipped to its new state.
                EventBus.getDefault().post(bookLiveEvent);
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                // Hides the loading indicator shown at the start of bookLive.
                StatusViewManager.getInstance().hideLoading(getContext());
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @OnClick(com.bingtuan.android.app.R.id.share)
    void share() {
        subscribeListener.share();
    }

    @OnClick(com.bingtuan.android.app.R.id.subscribe)
    void subscribe() {
        subscribeListener.onSubscribe();
    }

    public interface SubscribeListener {
        void share();

        void onSubscribe();
    }

    public void setContent(String content) {
        this.content.setText(content);
    }

    public void setEventListener(SubscribeListener subscribeListener) {
        this.subscribeListener = subscribeListener;
    }

    /**
     * true shows the subscribed icon, false the subscribe icon.
     */
    public void setSubscribed(boolean isSubscribe) {
        if (isSubscribe) {
            subscribe.setImageResource(com.bingtuan.android.app.R.mipmap.subscribed_live);
        } else {
            subscribe.setImageResource(com.bingtuan.android.app.R.mipmap.subscribe_live);
        }
    }

}
