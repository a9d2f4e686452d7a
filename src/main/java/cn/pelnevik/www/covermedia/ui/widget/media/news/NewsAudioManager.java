/*
 * Drives news read-aloud playback. A single shared manager holds a playlist of news items and a
 * current index, passes each item's text to a TtsPlayer, and sends playback state out to the
 * attached AudioPlayView bars and to EventBus subscribers. setPlayList or play fills the list, and
 * play, playAt, playNext, playPrev and togglePlayPause choose or toggle the current item. The
 * player's finish callback moves on to the next item by itself. isPlaying tracks whether speech
 * should be audible, while isSynthesizing tracks whether an item's text is under way at all;
 * together they decide between restart, pause and resume. start() and stop() bracket audio mode,
 * and stop() also drops every bar and item.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.news;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.NewsAudioPlayEntity;
import cn.pelnevik.www.covermedia.event.NewsAudioCurrentEvent;
import cn.pelnevik.www.covermedia.event.NewsAudioInitEvent;
import cn.pelnevik.www.covermedia.event.NewsAudioModeExitEvent;
import cn.pelnevik.www.covermedia.event.NewsAudioPauseEvent;
import cn.pelnevik.www.covermedia.event.NewsAudioResumeEvent;
import cn.pelnevik.www.covermedia.event.NewsAudioStartEvent;
import cn.pelnevik.www.covermedia.event.NewsAudioStopEvent;
import cn.pelnevik.www.covermedia.ui.widget.media.news.audio.AudioPlayView;
import cn.pelnevik.www.covermedia.ui.widget.media.news.audio.AudioStateListener;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsAudioManager {

    /**
     * Created lazily by getInstance; init() also registers it on the default EventBus.
     */
    private static NewsAudioManager instance;
    /**
     * Field initializers and the instance block run before this body, so listeners and playList
     * already exist when the callback below is built.
     */
    private NewsAudioManager() {
        player = new TtsPlayer(FMApplication.getInstance());
        player.setCallback(new AudioStateListener() {
            // Called by TtsPlayer once its chunk queue is used up. It clears isSynthesizing,
            // resets each bar, posts a stop event, then advances with the spoken prompt. On the
            // last item playNextItem returns, so playback ends there.
            @Override
            public void onFinish() {
                isSynthesizing = false;
                if (!CollectionUtils.isEmptyList(listeners)) {
                    for (int i = 0; i < listeners.size(); i++) {
                        AudioPlayView audioPlayView = listeners.get(i);
                        if (audioPlayView != null) {
                            audioPlayView.onStop();
                        }
                    }
                }
                NewsAudioStopEvent event = new NewsAudioStopEvent();
                EventBus.getDefault().post(event);
                playNextItem(true);
            }

            // Called from TtsPlayer.speak before the first chunk is spoken, so isSynthesizing is
            // already true when speakText updates the bars.
            @Override
            public void onStart() {
                isSynthesizing = true;
                NewsAudioStartEvent event = new NewsAudioStartEvent();
                EventBus.getDefault().post(event);
            }
        });
    }

    private List<NewsAudioPlayEntity> playList;
    private boolean isStarted = false;
    /**
     * Set by start() to the wall-clock milliseconds at which audio mode began.
     */
    private long startTime;
    /**
     * Creates the manager, and with it the speech player, at start-up and lets it hear the
     * NewsAudioInitEvent that resets the news audio session.
     */
    public static void init() {
        NewsAudioManager manager = getInstance();
        // The isRegistered check keeps a repeated init() from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(manager)) {
            EventBus.getDefault().register(manager);
        }
    }

    /**
     * Double-checked creation: the class lock is taken only while no instance exists yet.
     */
    public static NewsAudioManager getInstance() {
        if (instance == null) {
            synchronized (NewsAudioManager.class) {
                if (instance == null) {
                    instance = new NewsAudioManager();
                }
            }
        }
        return instance;
    }

    /**
     * Attached bars; addListener skips duplicates, and stop() empties the list.
     */
    private List<AudioPlayView> listeners = new ArrayList<>();
    private TtsPlayer player;
    /**
     * True while speech should be audible; pause and togglePlayPause flip it without touching
     * isSynthesizing.
     */
    private boolean isPlaying = false;
    /**
     * True from the player's onStart until its onFinish or resetPlayer. While false there is
     * nothing to pause or resume, so the next toggle restarts the current item.
     */
    private boolean isSynthesizing = false;
    /**
     * Index into playList of the item being read. It stays 0 on an empty list, which is why the
     * notify calls first compare it with the size.
     */
    private int currentIndex = 0;

    {
        playList = new ArrayList<>();
    }

    public void addListener(AudioPlayView listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Idempotent: a second call keeps the first startTime.
     */
    public void start() {
        if (isStarted) {
            return;
        }
        isStarted = true;
        startTime = System.currentTimeMillis();
    }

    /**
     * Does nothing unless started. It releases the speech, drops all bars and items, and posts
     * NewsAudioModeExitEvent; the bar's close button relies on this.
     */
    public void stop() {
        if (!isStarted) {
            return;
        }
        resetPlayer();
        isStarted = false;
        currentIndex = 0;
        listeners.clear();
        playList.clear();
        EventBus.getDefault().post(new NewsAudioModeExitEvent());
    }

    public boolean isStarted() {
        return isStarted;
    }

    public boolean isPlayingState() {
        return isPlaying;
    }

    /**
     * Audio mode is on from start() until stop().
     */
    public boolean isAudioMode() {
        return isStarted;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * In audio mode with the current item's speech halted.
     */
    public boolean isPaused() {
        return isStarted && !isPlaying;
    }

    public void attachBar(AudioPlayView bar) {
        addListener(bar);
    }

    public void detachBar(AudioPlayView bar) {
        removeListener(bar);
    }

    /**
     * Halts the speech where it is; resume() or togglePlayPause() continue it.
     */
    public void pause() {
        if (!isPlaying) {
            return;
        }
        // player.stop() pauses the engine without touching TtsPlayer's chunk queue, so resume()
        // can continue the same text.
        player.stop();
        isPlaying = false;
        // Guards notifyPaused, which reads playList at currentIndex, against an empty list.
        if (currentIndex < playList.size()) {
            notifyPaused();
        }
    }

    /**
     * Enters audio mode and continues a paused item.
     */
    public void resume() {
        start();
        // There is nothing to continue when already playing or when no item's speech is under way;
        // in that case only the start() above takes effect.
        if (isPlaying || !isSynthesizing) {
            return;
        }
        // player.pause() resumes the engine from where stop() halted it.
        player.pause();
        isPlaying = true;
        if (currentIndex < playList.size()) {
            notifyResumed();
        }
    }

    /**
     * Runs on the main thread. An init event ends the current session through stop(), which does
     * nothing when audio mode is off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(NewsAudioInitEvent event) {
        stop();
    }

    /**
     * Skips to the next item without the spoken prompt and does nothing on the last item.
     */
    public void playNext() {
        LogUtils.i("tts","next");
        playNextItem(false);
    }

    /**
     * Advances only when a later item exists: with 3 items at index 2, or with an empty list (0 >=
     * -1), it returns. Otherwise it releases the current speech, moves on and, for automatic
     * advances, puts the news_next_audio string in front of the text.
     */
    private void playNextItem(boolean showPrompt) {
        if (currentIndex >= playList.size() - 1) {
            return;
        }
        player.release();
        currentIndex++;
        String content = playList.get(currentIndex).getContent();
        if (showPrompt && playList.size() > 1 && currentIndex != 0) {
            content = FMApplication.getInstance().getResources().getString(R.string.news_next_audio) + content;
        }
        speakText(content);
        isPlaying = true;


    }

    /**
     * With no speech under way it restarts the current item from its beginning. Otherwise it
     * pauses or resumes that item and swaps the bars' button through showLoading and hideLoading.
     */
    public void togglePlayPause() {
        if (!isSynthesizing) {
            // Covers an empty list, where index 0 equals size 0.
            if (currentIndex >= playList.size()) {
                return;
            }
            String content = playList.get(currentIndex).getContent();
            speakText(content);
            isPlaying = true;
            return;
        }
        if (isPlaying) {
            player.stop();
            if (!CollectionUtils.isEmptyList(listeners)) {
                for (int i = 0; i < listeners.size(); i++) {
                    AudioPlayView audioPlayView = listeners.get(i);
                    if (audioPlayView != null) {
                        audioPlayView.showLoading();
                    }
                }
            }
            if (currentIndex < playList.size()) {
                notifyPaused();
            }
        } else {
            player.pause();
            if (!CollectionUtils.isEmptyList(listeners)) {
                for (int i = 0; i < listeners.size(); i++) {
                    AudioPlayView audioPlayView = listeners.get(i);
                    if (audioPlayView != null) {
                        audioPlayView.hideLoading();
                    }
                }
            }
            if (currentIndex < playList.size()) {
                notifyResumed();
            }
        }
        // Flipped after either branch, so the flag ends true after a resume and false after a
        // pause.
        isPlaying = !isPlaying;
    }

    /**
     * Expects currentIndex to point at a valid item. Each bar then gets the item and whether prev
     * and next are enabled: with 3 items, index 0 disables prev and enables next, and index 2 does
     * the reverse.
     */
    private void speakText(String content) {
        player.speak(content);
        if (!CollectionUtils.isEmptyList(listeners)) {
            for (int i = 0; i < listeners.size(); i++) {
                AudioPlayView audioPlayView = listeners.get(i);
                if (audioPlayView != null) {
                    audioPlayView.showAudioInfo(playList.get(currentIndex));
                    audioPlayView.setPlayingState(currentIndex > 0);
                    audioPlayView.setBufferingState(currentIndex < playList.size() - 1);
                }
            }
        }
    }

    /**
     * Steps back one item without a prompt; at index 0 it stays put.
     */
    public void playPrev() {
        LogUtils.i("tts","prev");
        if (currentIndex <= 0 || currentIndex > playList.size()) {
            return;
        }
        player.release();
        currentIndex--;
        String content = playList.get(currentIndex).getContent();
        speakText(content);
        isPlaying = true;

    }

    private void notifyPaused() {
        NewsAudioPauseEvent event = new NewsAudioPauseEvent();
        event.newsId = playList.get(currentIndex).getNewsId();
        EventBus.getDefault().post(event);
    }

    private void notifyResumed() {
        NewsAudioResumeEvent event = new NewsAudioResumeEvent();
        event.newsId = playList.get(currentIndex).getNewsId();
        EventBus.getDefault().post(event);

    }

    /**
     * Posts a current-item event carrying newsId -1 instead of an item's id, once playback has
     * been reset.
     */
    private void notifyCurrent() {
        NewsAudioCurrentEvent event = new NewsAudioCurrentEvent();
        event.newsId = -1L;
        EventBus.getDefault().post(event);
    }


    public void removeListener(AudioPlayView listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Replaces the items and rewinds to index 0. An empty input leaves the list empty but does not
     * change currentIndex.
     */
    public void setPlayList(List<NewsAudioPlayEntity> playList) {
        this.playList.clear();
        if (CollectionUtils.isEmptyList(playList)) {
            return;
        }
        this.playList.addAll(playList);
        currentIndex = 0;
    }

    /**
     * 从列表中指定的位置开始播放
     */
    public void playAt(int selectedIndex) {
        if (CollectionUtils.isEmptyList(playList)) {
            return;
        }
        if (selectedIndex >= playList.size()) {
            return;
        }
        NewsAudioPlayEntity playItem = playList.get(selectedIndex);
        play(playItem);
    }


    /**
     * Finds item by equals, taking the first match, and plays it. An item that is not in the list
     * replaces the whole list. Example: with [A, B, C], play(B) sets index 1, while play(D) leaves
     * [D] at index 0.
     */
    public void play(NewsAudioPlayEntity item) {
        String content = "";
        if (!CollectionUtils.isEmptyList(playList)) {
            boolean found = false;
            for (int i = 0; i < playList.size(); i++) {
                if (playList.get(i).equals(item)) {
                    currentIndex = i;
                    content = playList.get(i).getContent();
                    found = true;
                    break;
                }
            }
            if (!found) {
                playList.clear();
                playList.add(item);
                item = playList.get(0);
                content = item.getContent();
                currentIndex = 0;
            }
        } else {
            playList.add(item);
            content = item.getContent();
            currentIndex = 0;
        }
        speakText(content);
        isPlaying = true;

    }

    /**
     * Stops the engine and clears both flags, so the next togglePlayPause restarts the current
     * item instead of resuming it.
     */
    public void resetPlayer() {
        player.release();
        isPlaying = false;
        isSynthesizing = false;
        notifyCurrent();
    }


}
