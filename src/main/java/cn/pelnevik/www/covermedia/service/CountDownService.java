/*
 * Keeps a sleep timer for audio playback. A start command carries a mode: type 0 stops playback
 * after a fixed time, and type 1 stops it when the current track ends; either way the service then
 * stops itself. It attaches to the shared audio presenter as a view to receive stop callbacks, and
 * it listens on EventBus for track switches. A switch to another track sets a flag, so the next
 * stop callback ends the service without halting the new track. On destroy it detaches, cancels
 * the timer and posts a CountDownEvent with false.
 */
package cn.pelnevik.www.covermedia.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;
import cn.pelnevik.www.covermedia.event.CountDownEvent;
import cn.pelnevik.www.covermedia.event.SwitchAudioEvent;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioWrapperFactory;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioPresenter;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CountDownService extends Service implements IAudioView {
    private CountDownTimer timer;
    /**
     * Mode from the latest start command. It stays -1 until one arrives, so onAudioStop does
     * nothing before that.
     */
    private int type = -1;
    /**
     * Updated by the timer once a second with the milliseconds left.
     */
    private long remainingTime = 0;
    private int position = -1;
    /**
     * Media id that type 1 is waiting on; SwitchAudioEvent ids are compared against it.
     */
    private String stopMedeaId;
    private IAudioPresenter presenter;
    /**
     * True after a switch to a different media id; every onAudioStop clears it.
     */
    private boolean audioSwitched = false;

    private void postCountDownEvent(boolean isFinish) {
        EventBus.getDefault().post(new CountDownEvent(isFinish));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The presenter is shared through AudioWrapperFactory. Attaching here is paired with
        // detachView in onDestroy.
        if (presenter == null) {
            presenter = AudioWrapperFactory.getPresenter();
            presenter.attachView(this);
        }
        EventBus.getDefault().register(this);
    }

    /**
     * 停止服务
     */
    public void stopSelfSafely() {
        stopSelf();
    }

    public class CountDownBinder extends Binder {

    }

    /**
     * 停止倒计时服务
     */
    public static void stop(Context context) {
        Intent intent = new Intent(context, CountDownService.class);
        context.stopService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        // A null intent carries no mode, so the current timer and type are kept unchanged.
        if (intent == null) {
            return super.onStartCommand(intent, flag, startId);
        }
        Bundle bundle = intent.getExtras();
        // Missing keys read as 0. A start without a type therefore runs the timed mode, and a
        // start without a time gets a zero-length timer.
        position = bundle.getInt("position");
        final int type1 = bundle.getInt("type");
        long time = bundle.getLong("time");
        stopMedeaId = bundle.getString("need_stop_id");
        // Any earlier timer is cancelled first, so a new start replaces the old limit. A type 1
        // start therefore also drops a running timed limit.
        if (timer != null) {
            timer.cancel();
        }
        // type=0：倒计时结束后停止播放
        if (type1 == 0) {
            // Ticks every 1000 ms. With time = 600000, onFinish runs after ten minutes.
            timer = new CountDownTimer(time, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    remainingTime = millisUntilFinished;
                }

                @Override
                public void onFinish() {
                    // Stops playback and clears the timer so onDestroy has nothing left to cancel,
                    // then ends the service.
                    presenter.stop();
                    timer.cancel();
                    timer = null;
                    stopSelfSafely();
                }
            };
            timer.start();
        }
        // Set after the timer setup, so onAudioStop sees the new mode from here on.
        type = type1;
        return super.onStartCommand(intent, flag, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new CountDownBinder();
    }

    @Override
    public void onDestroy() {
        LogUtils.i("CountDownService", "onDestroy");
        super.onDestroy();
        presenter.detachView(this);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Posted on every destroy, whether the timer ran out, the track ended or stop() was
        // called, always with false.
        postCountDownEvent(false);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setMusicList(List<MusicPlayEntity> musicInfos) {

    }

    @Override
    public void setPresenter(IAudioPresenter presenter) {

    }

    @Override
    public void onAudioStop(MusicPlayEntity info) {
        // type=1：当前音频播放结束后停止
        if (type == 1) {
            // If the user switched to another track, playback keeps running but the service still
            // stops, which ends the sleep mode.
            if (!audioSwitched) {
                presenter.stop();
            }
            stopSelfSafely();
        }
        audioSwitched = false;
    }

    @Override
    public void onAudioPause(MusicPlayEntity info) {

    }

    @Override
    public void onAudioResume(MusicPlayEntity info) {

    }

    @Override
    public void onChildrenLoaded(List<MusicPlayEntity> musicInfos) {

    }

    @Override
    public void onQueueStatus(boolean hasNext, boolean hasPrev) {

    }

    @Override
    public void onServiceConnect() {

    }


    @Override
    public void playMusic(int playPosition) {

    }

    @Override
    public void onNewMusic(MusicPlayEntity info) {

    }

    @Override
    public void onLoading(MusicPlayEntity info) {

    }

    @Override
    public void onDuration(int duration) {

    }

    @Override
    public void onProgress(int position) {

    }

    @Subscribe
    public void onEvent(SwitchAudioEvent event) {
        // A null id, or one different from stopMedeaId, counts as a switch. An event for the same
        // id leaves the flag as it was.
        if (event.medeaId == null || !event.medeaId.equals(stopMedeaId)) {
            audioSwitched = true;
        }
    }
}
