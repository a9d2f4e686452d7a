/*
 * Drives list auto-play for a host page. A controller registers with its host through monitor(),
 * then receives page lifecycle callbacks. Three flags, started, page visible and paused by user,
 * gate whether a start is scheduled. playerDelayStart checks the network, the auto-play setting
 * and the mobile-network policy. It then posts a runnable on the main-thread handler that asks the
 * AutoPlayHandler which position to play and reports it through onPlayerStarted. Network-change
 * and PlaySegment events arrive over EventBus from onCreate until onDestroy and are passed to
 * abstract hooks.
 */
package cn.pelnevik.fuction.player.ctrl.base;

import android.os.Handler;
import android.os.Looper;

import cn.pelnevik.fuction.player.ctrl.ControllerParam;
import cn.pelnevik.fuction.player.ctrl.data.NetStatusChangeEvent;
import cn.pelnevik.fuction.player.ctrl.data.PlaySegment;
import cn.pelnevik.fuction.player.ctrl.page.PageHost;
import cn.pelnevik.fuction.player.ctrl.page.PageLifecycle;
import cn.pelnevik.fuction.player.ctrl.autoplay.AutoPlayHandler;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.common.utils.LogUtils;

import media.player.core.util.DeviceUtil;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseController implements PageLifecycle {
    private static final String TAG = "AbsController";
    /**
     * Start delay used only when controllerParam is null.
     */
    protected static final long DELAY_NOTIFY_START = 200;
    protected PageHost hostPage;
    protected ControllerParam controllerParam;
    /**
     * Bound to the main looper, so posted starts always run on the UI thread.
     */
    protected Handler handler;
    /**
     * At most one pending start exists; removeNotifyStartRunnable cancels it and clears this
     * field.
     */
    protected Runnable notifyStartRunnable;
    protected AutoPlayHandler playerProcessor;

    protected boolean flagStarted = false;
    protected boolean isPageVisibleToUser = false;
    /**
     * notifyStart resets this to false. While it is true, playerDelayStart and playerStartNext
     * schedule nothing.
     */
    protected boolean pauseFromUser = false;

    public BaseController(PageHost host, ControllerParam param) {
        this.handler = new Handler(Looper.getMainLooper());
        this.hostPage = host;
        this.controllerParam = param;
        // Throws NullPointerException, with a message naming the field, if the host or the params
        // are null.
        checkParam();
    }

    protected void checkParam() {
        Objects.requireNonNull(hostPage, "hostPage is null");
        Objects.requireNonNull(controllerParam, "controllerParam is null");
    }

    protected String getMsgHead() {
        // Tags log lines with the page class and its identity hash, for example
        // "DetailActivity(123456) ", so that two instances of the same page can be told apart.
        return hostPage.getClass().getSimpleName() + "(" + System.identityHashCode(hostPage) + ") ";
    }

    protected long getPlayerStartDelayTime() {
        return controllerParam != null ? controllerParam.scrollTimeout : DELAY_NOTIFY_START;
    }

    protected long getPlayerStartDelayTimeWhenVisible() {
        return controllerParam != null ? controllerParam.scrollDuration : 500;
    }

    /**
     * The cast is unchecked. The caller picks T, and a wrong T fails with ClassCastException where
     * the result is assigned. Returning this lets construction and registration be chained.
     */
    public <T extends BaseController> T monitor(){
        if(hostPage != null){
            hostPage.addPageLifecycle(this);
        }
        return (T)this;
    }

    @Override
    public void notifyReStart() {
        notifyStart();
    }

    @Override
    public void notifyStart() {
        // A second start runs a stop first, which cancels any pending start and sends the focus
        // change. A restart therefore behaves as stop followed by start.
        if(flagStarted) notifyStop();

        LogUtils.log(TAG, getMsgHead() + " notifyStart");
        flagStarted = true;
        pauseFromUser = false;

        // A start is scheduled only when the page is visible and list auto-play is enabled.
        // Otherwise the controller is marked started but nothing is pending.
        if(isPageVisibleToUser && controllerParam.enableListAutoPlay) {
            if (null != playerProcessor) {
                playerProcessor.reset();
            }
            playerDelayStart(2, getPlayerStartDelayTime());
        }
    }

    @Override
    public void notifyStop() {
        // Repeated stops are ignored until the next start.
        if(!flagStarted) return;

        LogUtils.log(TAG, getMsgHead() + " notifyStop");
        flagStarted = false;
        removeAllRunnable();

        if(isPageVisibleToUser && playerProcessor != null){
            playerProcessor.onFocusChanged(1, true);
        }
    }

    @Override
    public boolean onBackPressed() {
        LogUtils.log(TAG, getMsgHead() + " onBackPressed");
        // Returns false when there is no processor, which lets the host fall back to its default
        // back handling.
        return playerProcessor != null ? playerProcessor.startPlay(controllerParam.autoStartOnAttach) : false;
    }

    @Override
    public void onCreate() {
        LogUtils.log(TAG, getMsgHead() + " onCreate");
        // The check avoids registering twice if onCreate is delivered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        LogUtils.log(TAG, getMsgHead() + " onDestroy");
        // Pending starts are cancelled before the host and params are dropped. After this, methods
        // that read hostPage or controllerParam must not be called. Removing itself is safe while
        // the host is dispatching, because the host loops over a copy.
        removeAllRunnable();
        hostPage.removePageLifecycle(this);
        hostPage = null;
        controllerParam.clearRecyclerView();
        controllerParam = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(NetStatusChangeEvent event) {
        onNetStatusChangeEvent(event);
    }

    protected abstract void onNetStatusChangeEvent(NetStatusChangeEvent event);

    @Subscribe
    public void onEvent(PlaySegment playerOptEvent) {
        // Segment events are ignored unless the page is visible and the controller has been
        // started.
        if (isPageVisibleToUser && flagStarted) {
            LogUtils.log(TAG, getMsgHead() + " onEvent PlayerOptEvent type=" + playerOptEvent.getStart() + ", position=" + playerOptEvent.getEnd());
            onPlayerOptEvent(playerOptEvent);
        }
    }

    protected abstract void onPlayerOptEvent(PlaySegment playerOptEvent);

    /**
     * Hook, empty by default. It receives the position chosen by the processor and a source code:
     * 16 by default, 256 from playerStartNext, or the caller's value.
     */
    protected void onPlayerStarted(int position, int playSource) {

    }

    @Override
    public void onStart() {
        LogUtils.log(TAG, getMsgHead() + " onStart");
    }

    @Override
    public void onStop() {
        LogUtils.log(TAG, getMsgHead() + " onStop");
    }

    @Override
    public void onVisibleChanged(boolean visible, boolean fromActRS) {
        LogUtils.log(TAG, getMsgHead() + " onVisibleChanged visible=" + visible + ", invokeInResumeOrPause=" + fromActRS);
        // Only records visibility; it neither schedules nor cancels playback by itself.
        isPageVisibleToUser = visible;
    }

    protected void playerDelayStart(final int type, long delay) {
        playerDelayStart(type, delay, 16);
    }

    protected void playerDelayStart(final int type, long delay, final int playSource) {
        // Any earlier pending start is cancelled first, even when this call then returns early, so
        // only the latest request can fire.
        removeAllRunnable();
        if (playerProcessor == null) {
            return;
        }
        if (!NetworkUtils.isNetworkConnected(hostPage.findContext())) {
            return;
        }
        if (controllerParam != null && controllerParam.enableListAutoPlay && !pauseFromUser) {
            // On a mobile network, unless keepPlayerOnDetach is set or the device allows it,
            // playback is not started and the processor only re-checks visibility.
            if (NetworkUtils.isMobileNetwork(hostPage.findContext()) && !controllerParam.keepPlayerOnDetach && !DeviceUtil.allowPlayOnMobileNetwork()) {
                //非WIFI 移动网络
                playerProcessor.checkVisibility();
                return;
            }
            notifyStartRunnable = new Runnable() {
                @Override
                public void run() {
                    // Clearing the field first means a later removeAllRunnable will not try to
                    // cancel a runnable that has already run.
                    removeNotifyStartRunnable();
                    int position = playerProcessor.onScrollStateChanged(type);
                    onPlayerStarted(position, playSource);
                }
            };
            // Even a zero delay goes through the handler, so the start runs on a later pass of the
            // main loop, not inside this call.
            handler.postDelayed(notifyStartRunnable, delay);
        }
    }

    protected void playerPause(int type, boolean single) {
        removeAllRunnable();
        if (playerProcessor == null) {
            return;
        }
        playerProcessor.onFocusChanged(type, single);
    }

    protected void playerStart(final int type) {
        // The type also serves as the play source.
        playerStart(type, type);
    }

    protected void playerStart(final int type, final int playSource) {
        playerDelayStart(type, 0, playSource);
    }

    // 非滚动事件启动播放
    protected void playerStartNext() {
        // Unlike playerDelayStart, this path also needs autoPlayNext, skips the connectivity check
        // and reports synchronously at the processor's current position with source 256.
        removeAllRunnable();
        if (controllerParam != null && controllerParam.enableListAutoPlay && !pauseFromUser && controllerParam.autoPlayNext) {
            if (NetworkUtils.isMobileNetwork(hostPage.findContext()) && !controllerParam.keepPlayerOnDetach && !DeviceUtil.allowPlayOnMobileNetwork()) {
                //非WIFI 移动网络
                if (playerProcessor != null) playerProcessor.checkVisibility();
                return;
            }

            if (playerProcessor == null) {
                return;
            }
            onPlayerStarted(playerProcessor.getCurrentPosition(), 256);
        }
    }

    protected void playerStop() {
        removeAllRunnable();
        if (playerProcessor == null) {
            return;
        }
        playerProcessor.stop();
    }

    protected void removeAllRunnable() {
        removeNotifyStartRunnable();
    }

    protected void removeNotifyStartRunnable() {
        if(notifyStartRunnable != null){
            handler.removeCallbacks(notifyStartRunnable);
            notifyStartRunnable = null;
        }
    }

    public void setPlayerProcessor(AutoPlayHandler playerProcessor) {
        // Any current processor is disposed before it is replaced. Passing null disposes it and
        // leaves no processor.
        if (this.playerProcessor != null) {
            this.playerProcessor.dispose();
            this.playerProcessor = null;
        }
        this.playerProcessor = playerProcessor;
    }
}
