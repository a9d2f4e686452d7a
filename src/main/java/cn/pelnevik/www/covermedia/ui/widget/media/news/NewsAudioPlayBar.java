/*
 * Shows the playback bar for news read-aloud mode: a title plus prev, play/pause, next and close
 * buttons. Each button forwards to the shared NewsAudioManager. The manager calls back through the
 * AudioPlayView methods to change icons, enable prev and next, and show the current item's title.
 * showAudioInfo also posts NewsAudioCurrentEvent with the item's news id.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.www.covermedia.data.entity.NewsAudioPlayEntity;
import cn.pelnevik.www.covermedia.event.NewsAudioCurrentEvent;
import cn.pelnevik.www.covermedia.ui.widget.media.news.audio.AudioPlayView;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;

public class NewsAudioPlayBar extends RelativeLayout implements AudioPlayView {
    private View rootView;
    private TextView titleView;
    private TextView labelView;
    private ImageView prevView;
    private ImageView playOrPauseView;
    private ImageView nextView;
    private ImageView closeView;
    /**
     * The two-argument constructor is the one the layout inflater calls when the bar is declared
     * in XML.
     */
    public NewsAudioPlayBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // With attachToRoot true, the layout's views are added under this bar and inflate returns
        // the bar itself, so rootView is the bar.
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.news_audio_bar_layout, this, true);
        titleView = rootView.findViewById(R.id.tv_title);
        labelView = rootView.findViewById(R.id.tv_label);
        prevView = rootView.findViewById(R.id.img_prev);
        playOrPauseView = rootView.findViewById(R.id.img_playOrPause);
        nextView = rootView.findViewById(R.id.img_next);
        closeView = rootView.findViewById(R.id.img_close);
        titleView.setSelected(true);
        // An empty listener still makes the bar clickable, so taps on its background are consumed
        // instead of reaching views beneath it.
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // stop() also removes this bar from the manager's listeners and clears the
                // playlist, before the bar hides itself.
                NewsAudioManager.getInstance().stop();
                setVisibility(GONE);
            }
        });
        prevView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsAudioManager.getInstance().playPrev();
            }
        });
        playOrPauseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsAudioManager.getInstance().togglePlayPause();
            }
        });
        nextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsAudioManager.getInstance().playNext();
            }
        });
    }

    /**
     * The manager calls this when it pauses speech, so the button shows the play icon.
     */
    @Override
    public void showLoading() {
        LogUtils.i("NewsAudioPlayBar", "onPause");
        playOrPauseView.setImageResource(R.mipmap.ic_news_audio_play);

    }

    /**
     * Called on resume, so the button shows the pause icon.
     */
    @Override
    public void hideLoading() {
        LogUtils.i("NewsAudioPlayBar", "onResume");
        playOrPauseView.setImageResource(R.mipmap.ic_news_audio_pause);
    }

    /**
     * Called by the manager each time an item starts speaking. Each attached bar posts its own
     * NewsAudioCurrentEvent, so two bars post two events for one item.
     */
    @Override
    public void showAudioInfo(NewsAudioPlayEntity playEntity) {
        playOrPauseView.setImageResource(R.mipmap.ic_news_audio_pause);
        NewsAudioPlayEntity audioPlayEntity = playEntity;
        titleView.setText(audioPlayEntity.getTitle());
        NewsAudioCurrentEvent event = new NewsAudioCurrentEvent();
        event.newsId = audioPlayEntity.getNewsId();
        EventBus.getDefault().post(event);
    }

    /**
     * Enables the prev button; the manager passes true whenever the current index is above 0.
     */
    @Override
    public void setPlayingState(boolean enable) {
        prevView.setEnabled(enable);
        prevView.setImageResource(enable ? R.mipmap.ic_news_audio_prev_normal : R.mipmap.ic_news_audio_prev_disable);
    }

    /**
     * Enables the next button; the manager passes true while a later item exists.
     */
    @Override
    public void setBufferingState(boolean enable) {
        nextView.setEnabled(enable);
        nextView.setImageResource(enable ? R.mipmap.ic_news_audio_next_normal : R.mipmap.ic_news_audio_next_disable);
    }

    public View getView() {
        return rootView;
    }

    /**
     * Called when an item finishes. It changes only images and text and leaves the buttons'
     * enabled flags as last set. When another item follows, the manager's advance then overwrites
     * this state through showAudioInfo.
     */
    @Override
    public void onStop() {
        LogUtils.i("NewsAudioPlayBar", "onStop");
        playOrPauseView.setImageResource(R.mipmap.ic_news_audio_play);
        prevView.setImageResource(R.mipmap.ic_news_audio_prev_disable);
        nextView.setImageResource(R.mipmap.ic_news_audio_next_disable);
        titleView.setText(getContext().getResources().getString(R.string.news_audio_hint));
    }
}
