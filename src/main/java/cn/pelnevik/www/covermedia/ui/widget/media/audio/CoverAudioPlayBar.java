/*
 * A compound bar view that inflates its own layout and lets callers drive the audio playback UI.
 * Callers can swap the play or pause icon, reset and advance a seek bar, fill the title and
 * formatted duration from a MusicPlayEntity, and attach click listeners for the title, play/pause
 * and stop areas. showPlayButton and showPauseIcon also make the bar visible, while showPlayIcon
 * only swaps the image. Call resetProgress(max) before setProgress so that later progress values
 * are measured against the right maximum.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;

public class CoverAudioPlayBar extends RelativeLayout {
    private View rootView;
    private TextView titleView,timeView; //标题/时长
    private ImageView playOrPauseView; // 播放和暂停按钮
    private SeekBar progressBar; // 进度条
    private RelativeLayout stopLayout; //关闭

    public CoverAudioPlayBar(Context context,AttributeSet attributeSet) {
        super(context,attributeSet);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this as root and attachToRoot true adds the layout's children to this
        // view and returns this view itself, so rootView and getView() refer to the bar.
        rootView = LayoutInflater.from(context).inflate(R.layout.cover_audio_bar_layout,this,true);
        titleView = rootView.findViewById(R.id.txt_audio_title);
        timeView = rootView.findViewById(R.id.txt_audio_time);
        stopLayout = rootView.findViewById(R.id.layout_stop);
        playOrPauseView = rootView.findViewById(R.id.img_playOrPause);
        progressBar = rootView.findViewById(R.id.sb_progress);
        // Clears the SeekBar's default padding so its track can reach the edges of the bar.
        progressBar.setPadding(0, 0, 0, 0);
        // A TextView must be selected or focused before marquee scrolling can run, in case the
        // layout uses marquee ellipsizing.
        titleView.setSelected(true);
    }

    /**
     * Same icon as showPlayIcon, but it also makes the whole bar visible.
     */
    public void showPlayButton() {
        playOrPauseView.setImageResource(R.mipmap.ic_audio_bar_play);
        setVisibility(VISIBLE);

    }

    /**
     * Swaps only the image and leaves the bar's visibility as it is.
     */
    public void showPlayIcon() {
        playOrPauseView.setImageResource(R.mipmap.ic_audio_bar_play);
    }
    public void showPauseIcon() {
        playOrPauseView.setImageResource(R.mipmap.ic_audio_bar_pause);
        setVisibility(VISIBLE);
    }



    /**
     * 设置进度条最大值，并将进度归零
     * @param max 进度条最大值
     */
    public void resetProgress(int max) {
        // The max is set first, so any progress set afterwards is clamped to the new range. For
        // example, resetProgress(200) followed by setProgress(250) shows a full bar at 200.
        progressBar.setMax(max);
        progressBar.setProgress(0);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public View getView() {
        return rootView;
    }

    public void setAudioEntity(MusicPlayEntity musicPlayEntity) {
        // A null entity leaves the previous title and time on screen.
        if(musicPlayEntity!=null) {
            titleView.setText(musicPlayEntity.getTitle());
            // The duration is formatted by TimeUtils and inserted into the play_bar_audio_duration
            // format string.
            String time = getResources().getString(R.string.play_bar_audio_duration, TimeUtils.formatDuration(musicPlayEntity.getDuration()));
            timeView.setText(time);
        }
    }

    public void setOnTitleClickListener(OnClickListener onClickListener){
        if(titleView!=null){
            titleView.setOnClickListener(onClickListener);
        }
    }

    public void setPlayOrPauseOnClickListener(OnClickListener onClickListener){
        if(playOrPauseView !=null){
            playOrPauseView.setOnClickListener(onClickListener);
        }
    }

    public void setStopOnClickListener(OnClickListener onClickListener){
        if(stopLayout !=null){
            stopLayout.setOnClickListener(onClickListener);
        }
    }
}
