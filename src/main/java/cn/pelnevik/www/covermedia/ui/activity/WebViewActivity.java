/*
 * Hosts a SafeWebView under a CoverToolBarLayout and chooses what to load from intent extras.
 * initParams reads the URL, title, back flag, source code and cache flag. initViews sets up the
 * web view, wires the share and back buttons, then loads either a fixed page or the timestamped
 * URL, depending on the from code. The web clients keep the toolbar title, the loading and error
 * overlays, visibility and share parameters in step with each page load. onResume and onPause
 * accumulate visible time in timeSum.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.ConfigEntity;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.webview.FullscreenWebChromeClient;
import cn.pelnevik.www.covermedia.ui.widget.webview.JSMethod;
import cn.pelnevik.www.covermedia.ui.widget.webview.SafeWebView;
import cn.pelnevik.www.covermedia.util.ConfigManager;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.www.covermedia.util.RequestUrlBuilder;

import com.bingtuan.android.app.R;

public class WebViewActivity extends BaseActivity implements SafeWebView.ToolBarHideAction {

    /**
     * Intent extra keys read in initParams; callers must use these names for the values to arrive.
     */
    public static final String ARG_URL = "URL";
    public static final String ARG_TITLE = "title";
    public static final String ARG_BACK = "back";
    public static final String ARG_FROM = "from";
    public static final String ARG_CLEAR_CACHE = "clear_cache";

    /**
     * Values for ARG_FROM. loadUrl and the web clients also branch on codes 10000 to 10011, which
     * are not among these.
     */
    public static final int FROM_ACTIVE = 0;
    public static final int FROM_MS = 1;
    public static final int FROM_XIAOFENG = 2;
    public static final int FROM_SERVER = 3;

    /**
     * time marks the last onResume, and timeSum adds each resume-to-pause span in milliseconds.
     */
    private long time;
    private long timeSum;

    String url;
    /**
     * This default is always replaced in initParams, by null when the title extra is absent.
     */
    String title = " ";
    boolean isBack = false;
    int from ;
    boolean clearCache = false;
    @BindView(R.id.toolbar)
    CoverToolBarLayout toolBar;
    @BindView(R.id.ad_detail)
    SafeWebView mWebView;

    public static void invoke(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(ARG_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initParams() {
        super.initParams();
        url = getIntent().getStringExtra(ARG_URL);
        Log.e("WebDebug", "[initParams] url = " + url);
        title = getIntent().getStringExtra(ARG_TITLE);
        isBack = getIntent().getBooleanExtra(ARG_BACK, false);
        // Without the extra, from is FROM_ACTIVE (0), so loadUrl takes its default branch.
        from = getIntent().getIntExtra(ARG_FROM, FROM_ACTIVE);
        clearCache = getIntent().getBooleanExtra(ARG_CLEAR_CACHE, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        // initWeb must run before loadUrl so that settings, clients and cache clearing are in
        // place before the first request.
        super.initViews();
        initWeb();
        toolBar.setMenuItemRightImage(ThemeUtils.isNightMode(this) ? R.mipmap.ic_toolbar_share : R.mipmap.ic_toolbar_share_day);
        toolBar.setMenuItemRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebView.showShareDialog();
                // Only pages opened with FROM_MS also post a trackLandingPageBehavior request when
                // share is tapped. Its success handler adds nothing.
                if (from == FROM_MS) {
                    //请求接口
                    HttpManager.getInstance().postDataWithLifecycle(WebViewActivity.this,
                            "trackLandingPageBehavior", null, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
                                @Override
                                protected void onSuccess(HttpResultEntity<Object> httpResultEntity) {
                                    super.onSuccess(httpResultEntity);
                                }
                            });
                }
            }
        });
        // The share button starts hidden. SafeWebView can later show it through the
        // ToolBarHideAction share callback.
        share(false);
        loadUrl(from);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private String addTimeStampToUrl(String url) {
        if (!TextUtils.isEmpty(url) && !url.contains("ts_cover")) {
            return url + (url.contains("?") ? "&" : "?") + "ts_cover=" + System.currentTimeMillis();
        }
        return url;
    }

    private void loadUrl(int from) {
        // url is stamped for every code, but 10000, 10001, 10002 and 10005 load their own address
        // and never use it.
        this.url = addTimeStampToUrl(url);
        switch (from) {
            case 10000: {
                toolBar.setMyTitle(getString(R.string.text_iterms));
                mWebView.loadUrl("https://wap.example/pact.html");
            }
            break;
            case 10001: {
                toolBar.setMyTitle(getString(R.string.text_iterms_join_us));
                mWebView.loadUrl("http://wap.example/intro_fengmianhao.html");
            }
            break;
            case 10002: {
                //关于我们
                toolBar.setMyTitle(getString(R.string.about_us));
                // The about page address is the configured about_url with the app version name
                // appended directly.
                mWebView.loadUrl(ConfigManager.getConfig().getUrls().getAbout_url() + FileUtils.getVersionName(this));
            }
            break;
            case 10005: {
                //商城
                toolBar.setMyTitle(getString(R.string.title_market));
                mWebView.loadUrl(RequestUrlBuilder.getInstance().buildSignedUrl(this, "buildCreditsURL"));

                // From API 21 third-party cookies must be allowed per WebView. Older versions only
                // have the global accept switch.
                if (Build.VERSION.SDK_INT >= 21) {
                    CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
                } else {
                    CookieManager.getInstance().setAcceptCookie(true);
                }
            }
            break;
            case 10006: {
                //赚取积分任务
                toolBar.setMyTitle(getString(R.string.score_task_explain));
                mWebView.loadUrl(url);
            }
            break;
            default: {
                toolBar.setMyTitle(title);
                mWebView.loadUrl(url);
            }
        }
    }

    public int getFrom(){
        return from;
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWeb() {
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        if (clearCache) {
            mWebView.clearCache(true);
        }
        initWebChorme();
        initWebView();
        mWebView.setToolBarHideAction(this);
        // Code 10005 gets no loading overlay. onPageFinished checks the same condition, so the
        // overlay shown here is always hidden there.
        if (from != 10005) {
            StatusViewManager.getInstance().showDefaultEmpty(this);
        }
    }

    protected void initWebChorme() {
        mWebView.setWebChromeClient(new FullscreenWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // For every code except 10011, the page's own title replaces the toolbar title set
                // in loadUrl.
                if (from != 10011)
                    toolBar.setMyTitle(title);
            }
        });
    }

    protected void initWebView() {
        mWebView.setWebViewClient(new WebViewClient() {
            // Set by onReceivedError and cleared by onPageStarted, so only an error during the
            // current load keeps the page hidden when it finishes.
            boolean hasError = false;

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The retry button reloads the page and removes the error overlay. The web view
                // stays invisible until a later load finishes without error.
                StatusViewManager.getInstance().showEmpty(WebViewActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mWebView.reload();
                        StatusViewManager.getInstance().hideEmpty(WebViewActivity.this);
                    }
                });
                hasError = true;
                mWebView.setVisibility(View.INVISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                // Non-http links go to goOther, which returns true, so the web view does not try
                // to load them itself.
                return goOther(Uri.parse(s)) || super.shouldOverrideUrlLoading(view, s);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                mWebView.fetchPermission(s);
                hasError = false;
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
                if (!hasError) {
                    mWebView.setVisibility(View.VISIBLE);
                }
                if (from != 10005) {
                    StatusViewManager.getInstance().hideCurrent(WebViewActivity.this);
                    // For the about page, share parameters are fixed: the download URL, the
                    // configured logo and string-resource title and description.
                    if (from == 10002) {
                        //分享JS参数
                        JSMethod.ShareParams shareParams = new JSMethod.ShareParams();
                        shareParams.link = ConfigEntity.getDefaultEntity().getUrls().getDownload_url();
                        shareParams.imgUrl = ConfigManager.getConfig().getUrls().getShare_logo();
                        shareParams.title = getString(R.string.about_us_share_title);
                        shareParams.desc = getString(R.string.about_us_share_brief);
                        mWebView.share2(shareParams, false);
                    } else if (from == 10011) {
                        //分享JS参数
                        JSMethod.ShareParams shareParams = new JSMethod.ShareParams();
                        shareParams.link = s;
                        shareParams.imgUrl = ConfigManager.getConfig().getUrls().getShare_logo();
                        // Links containing the epaper layout address get the fixed news share
                        // title. Other pages share their own document title.
                        shareParams.title = s.contains("http://epaper.example/pad/layout") ? getString(R.string.share_title_news) : view.getTitle();
                        shareParams.desc = getString(R.string.share_desc_default);
                        mWebView.share2(shareParams, false);
                    }
                }
                // Runs after every finished load, including one that reported an error.
                mWebView.notifyBridgeReady();
            }
        });
    }

    /**
     * Any string starting with "http" stays in the web view and returns false. Anything else, such
     * as "tel:123", is sent to an ACTION_VIEW intent. The method returns true even when no app can
     * handle the intent, so that link simply does nothing.
     */
    protected boolean goOther(Uri uri) {
        if (uri.toString().startsWith("http")) {
            return false;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {

        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web view's history and only closes the activity when there is none.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroying and nulling the web view releases it before the base teardown. The null check
        // guards against a view that was never bound.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume: for example, resuming at 1000 and pausing at 4000 adds 3000 to
        // timeSum.
        timeSum += System.currentTimeMillis() - time;
    }

    @Override
    protected void onResume() {
        super.onResume();
        time = System.currentTimeMillis();

    }

    @Override
    public void hide(boolean hide) {
    }

    @Override
    public void share(boolean visable) {
        // Shows or hides the toolbar's right share item as SafeWebView requests.
        toolBar.setRightVisible(visable ? true : false);
    }
}
