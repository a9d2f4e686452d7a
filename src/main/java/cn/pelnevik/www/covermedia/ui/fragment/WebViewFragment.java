/*
 * Hosts a SafeWebView that loads a given URL, with a toolbar that is shown only when a Resettable
 * callback was passed in. initView wires the toolbar, applies settings and clients, and then loads
 * the page. The chrome client copies each page title to the toolbar, and the view client shows the
 * toolbar only while there is history to go back to. Back presses walk the web history first, and
 * a WxAuthEvent with code 2 posts the received openId to "/thirdBind".
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.event.WxAuthEvent;
import cn.pelnevik.www.covermedia.callback.Resettable;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.webview.FullscreenWebChromeClient;
import cn.pelnevik.www.covermedia.ui.widget.webview.SafeWebView;

import com.bingtuan.android.app.R;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewFragment extends ChannelBaseFragment implements SafeWebView.ToolBarHideAction {

    @BindView(R.id.webview)
    SafeWebView webView;
    @BindView(R.id.toolbar)
    CoverToolBarLayout toolbar;

    private String url;
    private Resettable callback = null;

    /**
     * url and callback go straight into fields instead of the fragment arguments, and initView
     * reads both.
     */
    public static ChannelBaseFragment newInstance(String url, Resettable resettable) {

        WebViewFragment fragment = new WebViewFragment();
        fragment.url = url;
        fragment.callback = resettable;
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void hide(boolean hide) {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Without a callback the toolbar stays hidden and none of its listeners are set.
        if (callback == null) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback == null) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    } else {
                        callback.reset();
                    }
                }
            });
            toolbar.setMenuItemRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.showShareDialog();
                }
            });
            // The share button starts hidden, and a later share(true) from the web view shows it.
            toolbar.setRightVisible(false);
        }
        // Settings and clients go on before loadUrl, so the first page already runs with
        // JavaScript and DOM storage and reports its title to the toolbar.
        initWebSettings();
        webView.loadUrl(url);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the web view consumed the press by going back, and false so the caller
        // handles it.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(WxAuthEvent event) {
        switch (event.event_code) {
            case 2:
                String openid = event.openId;
                HashMap<String, Object> params = new HashMap<>();
                params.put("third_id", openid);
                // Sends the openId as third_id with relate_type 0; the callbacks only defer to the
                // base HttpCallback.
                params.put("relate_type", 0);
                HttpManager.getInstance().postData("/thirdBind", params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {

                    @Override
                    protected void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<Object> returnObject) {
                        super.onSuccess(returnObject);
                    }
                });
                break;
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebSettings() {
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        initChromeClient();
        initWebViewClient();
        webView.setToolBarHideAction(this);
    }

    protected void initChromeClient() {
        webView.setWebChromeClient(new FullscreenWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                toolbar.setMyTitle(title);
            }
        });
    }

    protected void initWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The toolbar follows the history only in a ContainerActivity and with a callback:
                // on the first page canGoBack is false and the toolbar is hidden, and once a later
                // page starts it is shown.
                if (getActivity() instanceof ContainerActivity) {
                    if (callback != null) {
                        toolbar.setVisibility(view.canGoBack() ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void share(boolean show) {
        toolbar.setRightVisible(show);
    }

    public void loadUrl(String url) {
        // Updates the field too, so url names the last page requested through this fragment.
        this.url = url;
        webView.loadUrl(url);
    }
}
