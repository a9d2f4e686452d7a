/*
 * Web view for channel pages that gives horizontal swipes back to an enclosing scroller and
 * switches to an empty-message view when loading fails. onTouchEvent keeps the grandparent from
 * taking the gesture until the page hits a horizontal edge, which onOverScrolled records. The
 * hasError flag links the client callbacks: onReceivedError sets it and hides the page, loadUrl
 * and onPageStarted clear it, and onPageFinished shows the page only while it is still clear.
 * onPageFinished calls the empty view directly, so setEmptyMessageView should come before the
 * first load finishes.
 */
package cn.pelnevik.www.covermedia.ui.widget.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

public class ChannelSafeWebView extends SafeWebView {
    /**
     * True once the last scroll was clamped at a horizontal edge; cleared on each ACTION_DOWN so
     * every gesture starts unclamped.
     */
    protected boolean overScrolled = false;
    protected boolean hasError = false;
    protected EmptyMessageView emptyView;

    public ChannelSafeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void loadUrl(String url) {
        // Cleared here as well as in onPageStarted so a fresh load is not kept hidden by an error
        // from the previous page.
        hasError = false;
        super.loadUrl(url);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Only the horizontal clamp counts, so hitting the top or bottom edge never releases the
        // gesture to the container.
        overScrolled = clampedX;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Decide whether the parent may intercept the gesture
        switch (androidx.core.view.MotionEventCompat.getActionMasked(motionEvent)) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        overScrolled = false;
                        // The request goes to the grandparent, so this view must sit two levels
                        // inside the container it holds off.
                        getParent().getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // While the page can still scroll sideways the container stays blocked;
                        // once a move is clamped at the left or right edge, the container may
                        // intercept.
                        getParent().getParent().requestDisallowInterceptTouchEvent(!overScrolled);
                        break;
                    default:
                        // UP and CANCEL end the gesture, so interception is allowed again.
                        getParent().getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                // Other actions, such as a second pointer going down, keep the container blocked.
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
        }

        return super.onTouchEvent(motionEvent);
    }

    public void setEmptyMessageView(EmptyMessageView emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    protected void initWebViewClient() {
        setWebViewClient(new InjectingWebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // If an error was reported during this load, the page stays hidden and the empty
                // view stays shown; the bridge is notified either way.
                if (!hasError) {
                    ChannelSafeWebView.this.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                }
                notifyBridgeReady();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Every page start requests bridge permission for its URL and begins with no error
                // recorded.
                fetchPermission(url);
                hasError = false;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE);
                    // The retry listener is set on each error; it reloads the page and hides the
                    // empty view, and the reload's onPageStarted clears the flag again.
                    emptyView.setRetryButtonListener(v -> onRetryClick(v));
                }
                hasError = true;
                ChannelSafeWebView.this.setVisibility(View.INVISIBLE);
            }

            private void onRetryClick(View v) {
                reload();
                emptyView.setVisibility(GONE);
            }

        });
    }

}
