/*
 * Shows and removes full-screen status overlays (loading, empty, retry, plain) over the content
 * view of the activity ActivityStack reports as current. Each overlay is inflated, made to consume
 * touches, tagged with an Integer type code by createTypedView and added as a MATCH_PARENT child.
 * Hide methods find the first child with a given tag and remove it, mostly after a 300 ms fade.
 * Two fields carry state between calls: currentType, which hideCurrent removes, and refreshTimer,
 * which animates the loading text until cancelled.
 */
package cn.pelnevik.lib.views.view;

import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.DrawableRes;
import app.config.LayoutIds;
import app.res.ids.StringIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.lib.views.activities.BaseActivity2;
import cn.pelnevik.lib.views.manager.ActivityStack;

import java.util.Timer;

/**
 * 提示信息 管理类
 *
 */
public class StatusViewManager {

    /**
     * Drives the animated loading text; createLoadingView sets it, hideCurrent cancels and clears
     * it, and showHint restores the earlier one when a duplicate is dropped.
     */
    private Timer refreshTimer;
    /**
     * Shared instance from getInstance, so its state fields are shared by all callers using it.
     */
    private static StatusViewManager instance = new StatusViewManager();

    /**
     * 重新加载
     */
    private final int typeRetryLayout = 1;
    /**
     *无数据
     */
    private final int typeEmptyRetry = 2;
    /**
     * 正在加载（文字提示）
     */
    private final int typeLoading = 3;
    /**
     * 空页面
     */
    private final int typePlain = 4;
    /**
     * 正在加载中带动画
     */
    private final int typeLoadingAnimated = 5;
    /**
     * Only hideFlash uses this tag, and it removes the child without a fade.
     */
    private final int typeFlash = 6;

    /**
     * Tag of the overlay from showRetryHint; only hideRetryOnly removes it.
     */
    private final int typeRetryOnly = 7;

    /**
     * createTypedView sets this only for typePlain, typeLoading and typeLoadingAnimated, so
     * hideCurrent always targets one of those.
     */
    private int currentType = typeLoading;

    /**
     * Image loaded into the animated overlay's loadingImage.
     */
    private int loadingImageRes = DrawableRes.loadingAnimation;

    public StatusViewManager(){

    }

    /**
     * 显示提示信息
     * @param context
     * @param typeLoading
     * @param layoutId>0 需要布局文件id
     */
    private void showHint(Context context, int typeLoading, int layoutId, String msg) {
        DialogToastUtils.cancelToast();
        // While a BaseActivity2 says its flash must be shown again, nothing is built or shown.
        if (context instanceof BaseActivity2) {
            if (((BaseActivity2) context).needShowFlashAgain()) {
                return;
            }
        }
        // The view is built before the duplicate check, so currentType is already replaced even
        // when the view is then discarded; a refresh timer started for a discarded view is cancelled.
        Timer previousTimer = refreshTimer;
        View v =  buildView(context, typeLoading, null, layoutId);
        TextView tv = (TextView) v.findViewById(ViewIds.loadingText);
        // An empty or null msg hides the text view and clears its text.
        if(!TextUtils.isEmpty(msg)){
            tv.setVisibility(View.VISIBLE);
        }else{
            tv.setVisibility(View.GONE);
            msg = "";
        }
        tv.setText(msg);
        if (context != null) {
            try {
                ViewGroup group = (ViewGroup)getContentView(context);
                // At most one hint per type: if a child with this tag exists, the new view is
                // dropped. With no content view the scan throws on null, the exception is printed,
                // and the null check below skips adding.
                if(findViewByType(group, typeLoading) != null) {
                    // refreshTimer only changes when this call built an animated loading view.
                    if(refreshTimer != previousTimer) {
                        refreshTimer.cancel();
                        refreshTimer = previousTimer;
                    }
                    return;
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
            View parent = getContentView(context);
            if (parent != null && parent instanceof ViewGroup ) {
                if(v.getParent() == null) {
                    // Empty and retry overlays start fading now; the hint is added at once above
                    // them, and they are removed when the fade ends.
                    hideEmpty(context);
                    ((ViewGroup) parent).addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        }
    }

    /**
     * Returns the first direct child whose tag is an Integer equal to the type, else null. Wrapped
     * overlays carry the tag on their frame, so the frame is what gets found.
     */
    private View findViewByType(ViewGroup group, int typeLoading) {
        for(int k = 0;k < group.getChildCount();k ++) {
            View child = group.getChildAt(k);
            Object tag = child.getTag();
            Integer currentType = tag instanceof Integer ? (Integer) tag : null;
            if(currentType != null && currentType == typeLoading) {
                return child;
            }
        }
        return null;
    }


    public static StatusViewManager getInstance(){
        return instance;
    }

    /**
     * Does nothing when there is no content view, no children or no match; otherwise removal is
     * deferred to the end of the fade or to a posted runnable.
     */
    private void removeViewByType(final Context context, int typeRetryLayout, boolean needAnimation){
        final View parent = getContentView(context);
        if (parent instanceof ViewGroup) {
            final ViewGroup vp = (ViewGroup) parent;
            if(vp.getChildCount() > 0) {
                final View v = findViewByType(vp, typeRetryLayout);
                if(v == null) {
                    return;
                }
                if(needAnimation) {
                    // Fades alpha to 0 over 300 ms with an accelerating curve; FadeOutListener
                    // then posts the removal and resets alpha to 1. Until then the view stays
                    // attached, still consumes touches and is still found by type.
                    v.animate().alpha(0f).setDuration(300).setInterpolator(new AccelerateInterpolator()).setListener(new FadeOutListener(this, parent,v));
                }else {
                    try {
                        // The view is removed on the content view's next message-queue turn.
                        parent.post(new Runnable() {
                            @Override
                            public void run() {
                                ((ViewGroup) parent).removeView(v);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Text-less loading overlay. As in every factory here, its touch listener returns true, so
     * touches never reach the screen beneath.
     */
    private View createBlankView(Context context){
        View view = LayoutInflater.from(context).inflate(LayoutIds.loadingLayout, null);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        return view;
    }

    /**
     * The listener becomes the retry button action of the overlay's EmptyMessageView.
     */
    private View createEmptyRetryView(Context context, View.OnClickListener listener){
        View view = LayoutInflater.from(context).inflate(LayoutIds.emptyLayout, null);
        EmptyMessageView emptyMsgView = (EmptyMessageView)view.findViewById(ViewIds.emptyMessageView);
        emptyMsgView.setRetryButtonListener(listener);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        return view;
    }

    private View createRetryView(Context context, View.OnClickListener listener){
        View view = LayoutInflater.from(context).inflate(LayoutIds.retryLayout, null);
        EmptyMessageView emptyMsgView = (EmptyMessageView)view.findViewById(ViewIds.retryMessageView);
        emptyMsgView.setRetryButtonListener(listener);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        return view;
    }

    private View createPlainView(Context context){
        View view = LayoutInflater.from(context).inflate(LayoutIds.plainLayout, null);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        return view;
    }

    /**
     * layoutId must contain loadingImage and loadingText. Building the view also stores a new,
     * running Timer in refreshTimer.
     */
    private View createLoadingView(Context context, int layoutId){
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        //加载动画
        ImageView img = (ImageView)view.findViewById(ViewIds.loadingImage);
        ImageLoader.getInstance().loadImage(context,loadingImageRes,img);
        final TextView tv = (TextView) view.findViewById(ViewIds.loadingText);
        // Timer tasks run on a background thread, so text updates go through this main-looper
        // handler, because only the main thread may change views.
        Handler handler = new Handler(Looper.getMainLooper());
        refreshTimer = new Timer();
        LoadingTextTask task = new LoadingTextTask(this,handler,tv);
        // The first update comes after 200 ms, then one every 800 ms; with three states the dots
        // repeat every 2.4 s.
        refreshTimer.schedule(task, 200, 800);

        return view;
    }

    /**
     * frame布局包裹
     * @param v
     * @return
     */
    private View wrapInFrame(View v,Context ctx){
        // The frame fills its parent; createTypedView tags the frame, not the inner view.
        ViewGroup frameLayout = (ViewGroup)LayoutInflater.from(ctx).inflate(LayoutIds.frameLayout, null);
        frameLayout.addView(v,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    /**
     * 只有刷新
     * @param context
     * @param listener
     * @return
     */
    private View createRetryOnlyView(Context context, View.OnClickListener listener){
        View view = LayoutInflater.from(context).inflate(LayoutIds.retryOnlyLayout, null);
        EmptyMessageView emptyMsgView = (EmptyMessageView)view.findViewById(ViewIds.emptyMessageView);
        emptyMsgView.setRetryButtonListener(listener);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        return view;
    }

    /**
     * 根据type构建view
     * @param context
     * @param type
     * @param listener
     * @param layoutId
     * @return
     */
    private View buildView(Context context, int type, View.OnClickListener listener, int layoutId){
        return createTypedView(context, type, listener, layoutId, true);
    }

    /**
     * Tags the view with its type as an Integer, which is how findViewByType recognises it.
     * wrapField only affects typeEmptyRetry and typeRetryLayout, and layoutId is only used by
     * typeLoadingAnimated.
     */
    private View createTypedView(Context context, int type, View.OnClickListener listener, int layoutId, boolean wrapField){
        View v = null;
        switch (type){
            case typePlain:
                v = createPlainView(context);
                currentType = type;
                break;
            case typeEmptyRetry:
                v = createEmptyRetryView(context, listener);
                if(wrapField) {
                    v = wrapInFrame(v, context);
                }
                break;
            case typeLoading:
                v = createBlankView(context);
                currentType = type;
                break;
            case typeRetryLayout:
                v = createRetryView(context, listener);
                if(wrapField) {
                    v = wrapInFrame(v, context);
                }
                break;
            case typeLoadingAnimated:
                v = createLoadingView(context, layoutId);
                currentType = type;
                break;
            case typeRetryOnly:
                v = createRetryOnlyView(context, listener);
                break;
            default:
                break;
        }
        v.setTag(Integer.valueOf(type));
        return v;
    }

    /**
     * Fades out the current and retry overlays, sets msg as the hint and adds the new empty
     * overlay on top.
     */
    public void showEmptyHint(Context context, String msg, View.OnClickListener listener, boolean wrapField){
        View v = this.createTypedView(context, typeEmptyRetry, listener, 0, wrapField);
        View parent = getContentView(context);
        if ( parent != null && parent instanceof ViewGroup) {
            if(v.getParent() == null) {
                hideCurrent(context);
                hideRetryView(context);
                EmptyMessageView emptyMessageView = (EmptyMessageView) v.findViewById(ViewIds.emptyMessageView);
                emptyMessageView.setEmptyHint(msg);
                ((ViewGroup) parent).addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    /**
     * 显示重新加载
     * @param context
     * @param listener
     */
    public void showRetry(Context context, View.OnClickListener listener){
        showRetryView(context, listener, true);
    }

    public void showRetryView(Context context, View.OnClickListener listener, boolean isNeedWrapField){
        View v = this.createTypedView(context, typeRetryLayout, listener, 0, isNeedWrapField);
        View parent = getContentView(context);
        if ( parent != null && parent instanceof ViewGroup) {
            if(v.getParent() == null) {
                // Both lookups run before addView, so they fade the overlays already present, not
                // the new one.
                hideRetryView(context);
                hideCurrent(context);
                ((ViewGroup) parent).addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    public void showDefaultEmpty(Context context){
        // Goes through showHint, so a plain overlay already on screen keeps the new one from being
        // added.
        showHint(context, typePlain, LayoutIds.plainLayout, context.getString(StringIds.loadingHint));
    }

    public void showLoadingWithImage(Context context, int layoutId){
        showHint(context, typeLoadingAnimated, layoutId, context.getString(StringIds.loadingHint));
    }

    /**
     * An empty or null msg shows the overlay with its text hidden.
     */
    public void showLoadingHint(Context context, String msg){
        showHint(context, typeLoading, 0, msg);;
    }
    /**
     * Unlike the other show methods, it hides nothing first and does not check for an existing
     * copy, so each call adds another view.
     */
    public void showRetryHint(Context context, String msg, View.OnClickListener listener){
        View v = buildView(context, typeRetryOnly, listener, 0);
        View parent = getContentView(context);
        if ( parent != null && parent instanceof ViewGroup) {
            if (v.getParent() == null) {
                EmptyMessageView emptyMessageView = (EmptyMessageView) v.findViewById(ViewIds.emptyMessageView);
                emptyMessageView.setEmptyHint(msg);
                ((ViewGroup) parent).addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    /**
     * Beyond the null check the context is unused: the result is always android.R.id.content of
     * ActivityStack's current activity. Any exception on the way yields null, which callers treat
     * as nothing to show or hide.
     */
    public View getContentView(Context context){
        if(context!= null){
            try {
                return ActivityStack.getInstance().getCurrentActivity().getWindow().getDecorView().getRootView().findViewById(android.R.id.content);
            }catch(Exception e){
                return  null;
            }
        }
        return null;
    }

    /**
     * 隐藏所有
     * @param context
     */
    public void hideAll(Context context){
        // Each call fades the first overlay of its type; the retry-only overlay is not among them.
        hideLoading(context);
        hideEmpty(context);
        hideFlash(context);
        hideRetryView(context);
        hideCurrent(context);
    }

    /**
     * 隐藏加载
     * @param context
     */
    public void hideLoading(Context context){
        removeViewByType(context, typeLoading, true);
    }

    /**
     * Clears the retry overlay along with the empty one.
     */
    public void hideEmpty(Context context){
        hideRetryView(context);
        removeViewByType(context, typeEmptyRetry, true);
    }

    public void hideRetryView(Context context){
        removeViewByType(context, typeRetryLayout, true);
    }

    /**
     * Example: after showLoadingWithImage then showLoadingHint, currentType is typeLoading, so the
     * timer is cancelled but only the text-only overlay fades out; the animated one stays with its
     * dots stopped.
     */
    public void hideCurrent(Context context){
        if(refreshTimer != null){
            refreshTimer.cancel();
            refreshTimer = null;
        }
        removeViewByType(context, currentType, true);
    }

    /**
     * Flash overlays are removed on the next message-queue turn, with no fade.
     */
    public void hideFlash(Context context){
        removeViewByType(context, typeFlash, false);
    }

    public void hideRetryOnly(Context context){
        removeViewByType(context, typeRetryOnly, true);
    }

    /**
     * 显示正在加载中（无字）
     * @param context
     */
    public void showLoadingNoHint(Context context) {
        // Same flash guard as showHint, but toasts are not cancelled, empty and retry overlays are
        // left in place, and no duplicate check is made.
        if (context instanceof BaseActivity2) {
            if (((BaseActivity2) context).needShowFlashAgain()) {
                return;
            }
        }
        // Sets currentType to typeLoading for a later hideCurrent.
        View v = buildView(context, typeLoading, null, 0);
        View parent = getContentView(context);
        if (parent != null && parent instanceof ViewGroup ) {
            if(v.getParent() == null) {
                ((ViewGroup) parent).addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    public void showEmpty(Context context, View.OnClickListener listener) {
        // Wraps the overlay in a frame and lets connectivity pick empty or retry.
        showEmptyOrRetry(context, listener, true);
    }

    /**
     * Offline, it shows the retry overlay through showRetryView; online, it clears the retry and
     * current overlays, then adds the empty one. The empty view is built first either way and is
     * simply dropped when offline.
     */
    public void showEmptyOrRetry(Context context, View.OnClickListener listener, boolean isNeedWrapField) {
        View v = this.createTypedView(context, typeEmptyRetry, listener, 0, isNeedWrapField);
        boolean isConnect = NetworkUtils.isNetworkConnected(context);
        if (!isConnect) {
            showRetryView(context, listener, isNeedWrapField);
        } else {
            hideRetryView(context);
            View parent = getContentView(context);
            if ( parent != null && parent instanceof ViewGroup) {
                if(v.getParent() == null) {
                    hideCurrent(context);
                    ((ViewGroup) parent).addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        }
    }

    /**
     * 显示空页面，可以自定义图片
     *
     * @param context
     * @param msg
     * @param resourceId
     * @param listener
     */
    public void showEmptyWithImage(Context context, String msg, int resourceId, View.OnClickListener listener) {
        showEmptyWithImageView(context, msg, resourceId, listener, true);
    }
    /**
     * Works like showEmptyHint, but resourceId goes to setRefreshImage before the hint is set.
     */
    public void showEmptyWithImageView(Context context, String msg, int resourceId, View.OnClickListener listener, boolean isNeedWrapField){
        View v = this.createTypedView(context, typeEmptyRetry, listener, 0, isNeedWrapField);
        View parent = getContentView(context);
        if ( parent != null && parent instanceof ViewGroup) {
            if(v.getParent() == null) {
                hideCurrent(context);
                hideRetryView(context);
                EmptyMessageView emptyMessageView = (EmptyMessageView) v.findViewById(ViewIds.emptyMessageView);
                emptyMessageView.setRefreshImage(resourceId);
                emptyMessageView.setEmptyHint(msg);
                ((ViewGroup) parent).addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    /**
     * 显示空页面，带刷新按钮
     *
     * @param context
     * @param msg
     * @param listener
     */
    public void showEmptyHintDefault(Context context, String msg, View.OnClickListener listener) {
        // Wraps the empty overlay in a frame.
        showEmptyHint(context, msg, listener, true);
    }
}
