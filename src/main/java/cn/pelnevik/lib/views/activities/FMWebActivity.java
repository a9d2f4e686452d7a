/*
 * Shows a URL in a WebView under a toolbar title, both taken from the launching intent. initParams
 * reads the extras before initViews looks up the views. showWebView then either loads the page or,
 * without network, shows a retry view that loads it when tapped. tel: and mailto: links are handed
 * to other apps instead of being loaded, and onDestroy detaches and destroys the WebView before
 * the base teardown.
 */
package cn.pelnevik.lib.views.activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.views.DrawableRes;
import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.lib.views.view.StatusViewManager;

/**
 * WebView页面
 */
public class FMWebActivity extends BaseActivity2 {
    /**
     * Intent extra keys for the page address and the toolbar title, both read in initParams.
     */
    public static final String BUNDLE_KEYWORD_URL = "url";

    public static final String BUNDLE_KEYWORD_TITLE = "title";
    String mUrl;
    String mTitle;
    private CoverToolBarLayout mToolBar;
    private WebView aboutWebView;
    private StatusViewManager mAUXView;

    private void setToolBarTitle(String text){
        mToolBar.setMyTitle(text);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.activityWeb;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // A missing extra leaves mUrl or mTitle null.
        mUrl = getIntent().getStringExtra(BUNDLE_KEYWORD_URL);
        mTitle = getIntent().getStringExtra(BUNDLE_KEYWORD_TITLE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        super.initViews();
        aboutWebView = (WebView)findViewById(ViewIds.webView);
        mToolBar = (CoverToolBarLayout) findViewById(ViewIds.toolBar);
        mAUXView = StatusViewManager.getInstance();
        showWebView();
        aboutWebView.getSettings().setJavaScriptEnabled(true);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mToolBar.setNavigationIcon(DrawableRes.backIcon);

        //支持打电话，发邮件
        aboutWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only tel: and mailto: links leave the WebView, as an ACTION_VIEW intent;
                // returning true keeps the WebView from loading them itself, even when no app
                // opens the link.
                if(url.startsWith("tel:") || url.startsWith("mailto:")){
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app on the device can open this link.
                    }
                    return true;
                }else {
                    // Other URLs get WebViewClient's default handling.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
    }

    /**
     * 根据网络状态加载相应的页面
     */
    private void showWebView(){
        // The toolbar title is set only on the connected path; in the retry path, the click just
        // loads mUrl.
        if(!NetworkUtils.isNetworkAvailable(this)){
            StatusViewManager.getInstance().showRetry(this,(view ->{
                aboutWebView.loadUrl(mUrl);
            } ));
        }else {
            mAUXView.hideEmpty(this);
            setToolBarTitle(mTitle);
            //设置webview的url地址
            aboutWebView.loadUrl(mUrl);
        }
    }

    @Override
    protected void onDestroy() {
        if (aboutWebView != null) {
            // The WebView is removed from its parent before destroy, and the field is then nulled
            // so later code sees no WebView.
            ViewParent parent = aboutWebView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(aboutWebView);
            }
            aboutWebView.destroy();
            aboutWebView = null;
        }
        // The base teardown, including the EventBus unregister, runs after the WebView is gone.
        super.onDestroy();
    }
}
