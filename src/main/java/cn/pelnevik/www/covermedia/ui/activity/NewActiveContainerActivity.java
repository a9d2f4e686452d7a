/*
 * Loads a web page in a WebView under two toolbars and reveals a share button once the loaded page
 * holds share data. initViews sets the share click and share-complete callbacks, which post a
 * "trackLandingPageBehavior" request when from is 1, then seeds share data from the intent.
 * initWeb configures the WebView settings and installs a client that hides the share buttons when
 * a page starts and updates the title and share buttons when it finishes. Links are routed by
 * loadScheme: http ones load in place, cover ones open news screens, and the rest go to goOther.
 * Rotation toggles fullscreen, and landscape hides the page chrome only after
 * setFromWebView(true).
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import core.app.base.account.callback.share.ShareListenerImpl;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.manager.UnreadMessageManager;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.webview.FullscreenWebChromeClient;
import cn.pelnevik.www.covermedia.ui.widget.webview.JSMethod;
import cn.pelnevik.www.covermedia.util.AttrUtils;
import cn.pelnevik.www.covermedia.util.DeepLinkRouter;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.Map;

public class NewActiveContainerActivity extends WebViewActivity {
    /**
     * Intent extra key read by initShareInfo; its value is cast to SocialShareEntity.
     */
    public static final String ARG_SHARE="SHARE_INFO";
    @BindView(R.id.my_toolbar)
    CoverToolBarLayout myToolbar;
    @BindView(R.id.go_feedback_btn)
    ViewGroup mGoFeedbackBtn;
    @BindView(R.id.feedback_red_point)
    ImageView mFeedbackRedPoint;
    @BindView(R.id.full_layout)
    ViewGroup mFullLayout;
    @BindView(R.id.frame_layout)
    FrameLayout mFrameLayout;
    /**
     * Set only through setFromWebView; while false, landscape turns on the fullscreen flag but
     * leaves the toolbar and frame visible.
     */
    private boolean fromWebView=false;
    /**
     * Puts the URL in the "URL" extra and adds no ARG_SHARE extra, so initShareInfo finds no share
     * data on screens opened this way.
     */
    public static void invoke(Context c, String url){
        Intent intent=new Intent(c,NewActiveContainerActivity.class);
        intent.putExtra("URL",url);
        c.startActivity(intent);
    }

    /**
     * Reads the title from the current entry of the WebView's back/forward list and returns ""
     * when there is no current entry, such as before the first page commits.
     */
    protected String getCurWebPageTitle() {
        android.webkit.WebHistoryItem currentItem = mWebView.copyBackForwardList().getCurrentItem();
        String title = "";
        if (currentItem != null) {
            title = currentItem.getTitle();
        }
        return title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_new_act_container;
    }

    @OnClick(R.id.go_feedback_btn)
    public void goFeedback(){
        startActivity(new Intent(NewActiveContainerActivity.this, CoverAssistantActivity.class));
    }

    /**
     * isTip true shows toolBar with its share button and hides myToolbar; false does the reverse
     * and enables myToolbar's share button instead.
     */
    @Override
    public void hide(boolean isTip) {
        if(isTip){
            myToolbar.setVisibility(View.GONE);
            toolBar.setVisibility(View.VISIBLE);
            toolBar.setRightVisible(true);
        }else{
            myToolbar.setVisibility(View.VISIBLE);
            toolBar.setVisibility(View.GONE);
            myToolbar.setRightVisible(true);
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        super.initViews();
        mWebView.setToolBarHideAction(this);
        mWebView.setRoot(getWindow().getDecorView());
        // Opens the share dialog, and when from is 1 also posts a tracking request with an empty
        // parameter map; the callbacks only call the base handlers, so the result is ignored.
        myToolbar.setMenuItemRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebView.showShareDialog();
                if(from ==1){
                    Map<String,Object> map=new HashMap<>();
                    HttpManager.getInstance().postData("trackLandingPageBehavior", map, Object.class, new HttpCallback<HttpResultEntity<Object>>() {

                        @Override
                        protected void onSuccess(HttpResultEntity<Object> object) {
                            super.onSuccess(object);
                        }

                        @Override
                        protected void onFinish() {
                            super.onFinish();
                        }

                        @Override
                        protected void onFailure(int ret, String msg) {
                            super.onFailure(ret, msg);
                        }
                    });
                }
            }
        });
        // toolBar always uses the same share icon, while myToolbar picks its icon by night mode
        // below; both buttons start hidden until a page with share data finishes loading.
        toolBar.setMenuItemRightImage(R.mipmap.ic_toolbar_share);
        toolBar.setRightVisible(false);
        // Skipped entirely when from is 1. Lollipop and later accept third-party cookies for this
        // WebView; older versions only have the global accept-cookie switch.
        if (from != 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptThirdPartyCookies(mWebView, true);
            } else {
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
            }
        }
        myToolbar.setMenuItemRightImage(ThemeUtils.isNightMode(this)?R.mipmap.ic_toolbar_share:R.mipmap.ic_toolbar_share_day);
        myToolbar.setRightVisible(false);
        // After a share completes, from == 1 posts the same tracking request, this time with
        // way=weixinHY.
        mWebView.shareHelper.setShareListener(new ShareListenerImpl() {
            @Override
            public void onShare() {
                if(from ==1){
                    Map<String,Object> map=new HashMap<>();
                    map.put("way","weixinHY");
                    HttpManager.getInstance().postData("trackLandingPageBehavior", map, Object.class, new HttpCallback<HttpResultEntity<Object>>() {

                        @Override
                        protected void onSuccess(HttpResultEntity<Object> object) {
                            super.onSuccess(object);
                        }

                        @Override
                        protected void onFinish() {
                            super.onFinish();
                        }

                        @Override
                        protected void onFailure(int ret, String msg) {
                            super.onFailure(ret, msg);
                        }
                    });
                }
            }
        });
        // Runs after the listeners are set, so share2 acts on a share helper that is already
        // configured.
        initShareInfo();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initWeb() {
        // Database, DOM storage and JavaScript let pages keep local state and run scripts, while
        // pages loaded from file URLs get neither universal nor file-URL access.
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        initWebChorme();
        initWebView();
        // Registers this activity as the toolbar-hide action again, as initViews also does.
        mWebView.setToolBarHideAction(this);
    }

    @Override
    protected void initWebChorme() {
        mWebView.setWebChromeClient(new FullscreenWebChromeClient());
    }

    @Override
    protected void initWebView() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Dismisses this activity's loading status view after every finished page.
                StatusViewManager.getInstance().hideCurrent(NewActiveContainerActivity.this);
                // The title and share buttons update only when the activity's url field is
                // non-empty; notifyBridgeReady below runs after every page either way.
                if (!TextUtils.isEmpty(NewActiveContainerActivity.this.url)) {
                    String title = getCurWebPageTitle();
                    toolBar.setMyTitle(title);
                    myToolbar.setMyTitle(title);
                    showShareButtonWhenPageFinish();
                }
                mWebView.notifyBridgeReady();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Permissions for the new URL are fetched before the base callback runs, and both
                // share buttons are hidden so the previous page's share state is not kept until
                // onPageFinished.
                mWebView.fetchPermission(url);
                super.onPageStarted(view, url, favicon);
                toolBar.setRightVisible(false);
                myToolbar.setRightVisible(false);
                updateFeedbackBtn(url);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                // Any load error hides the whole WebView, and nothing in this class shows it
                // again.
                mWebView.setVisibility(View.GONE);
            }

            // Returning true stops the WebView loading the URL itself; only URLs that loadScheme
            // declines fall through to default handling.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if (loadScheme(uri)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
    }

    protected boolean loadScheme(Uri uri) {
        if (uri.getScheme().startsWith("http")) {
            return false;
        } else if (uri.getScheme().startsWith("cover")) {
            if (uri.getQueryParameterNames().size() > 0) {
                // Expects numeric "id" and "flag" parameters once any query is present. A missing
                // or non-numeric value is logged and opens nothing.
                try {
                    DeepLinkRouter.openNewsItem(this, Long.parseLong(uri.getQueryParameter("id")), Integer.parseInt(uri.getQueryParameter("flag")),false);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                DeepLinkRouter.openNewsEntity(this,null,null,false);
            }
            return true;
        } else {
            return goOther(uri);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Fullscreen is set on every landscape change; the toolbar and frame are hidden and the
        // root turned black only when fromWebView is true.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            // 横屏
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if(!fromWebView){
                return;
            }
            myToolbar.setVisibility(View.GONE);
            mFrameLayout.setVisibility(View.GONE);
            mFullLayout.setBackgroundColor(Color.rgb(0, 0, 0));//注意背景颜色不能透明
        }else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            // 竖屏
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            // Masks the fullscreen bit off the current attributes and clears layout-no-limits
            // before restoring the toolbar, the frame and the theme background.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            myToolbar.setVisibility(View.VISIBLE);
            mFrameLayout.setVisibility(View.VISIBLE);
            mFullLayout.setBackgroundColor(AttrUtils.getAttrColor(this,R.attr.g3));//注意背景颜色不能透明
        }
    }

    public void setFromWebView(boolean fromWebView) {
        this.fromWebView = fromWebView;
    }
    /**
     * Passes share parameters to share2 with false only when the extra exists and has a non-empty
     * share URL; any exception, such as a ClassCastException from an extra of another type, is
     * printed and ignored.
     */
    private void initShareInfo(){
        try{
            SocialShareEntity socialShareEntity= (SocialShareEntity) getIntent().getSerializableExtra(ARG_SHARE);
            if(socialShareEntity!=null&&!TextUtils.isEmpty(socialShareEntity.mShareUrl)){
                JSMethod.ShareParams shareParams=new JSMethod.ShareParams();
                shareParams.link=socialShareEntity.mShareUrl;
                shareParams.imgUrl=socialShareEntity.mPicUrl;
                shareParams.title=socialShareEntity.mTitle;
                shareParams.desc=socialShareEntity.mBrief;
                mWebView.share2(shareParams,false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets both toolbars' share buttons together; which toolbar is visible is left to hide.
     */
    @Override
    public void share(boolean show) {
        if (show) {
            toolBar.setRightVisible(true);
            myToolbar.setRightVisible(true);
        } else {
            toolBar.setRightVisible(false);
            myToolbar.setRightVisible(false);
        }
    }
    /**
     * Can only show the share buttons when the WebView holds share data, never hide them;
     * onPageStarted has already hidden them for the new page.
     */
    protected void showShareButtonWhenPageFinish() {
        try {
            if(mWebView.getSocialShareEntity()!=null){
                share(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The feedback button is hidden on every page start whatever the url argument is; only the red
     * dot follows the unread help-message count.
     */
    protected void updateFeedbackBtn(String url){
        mGoFeedbackBtn.setVisibility(View.GONE);
        mFeedbackRedPoint.setVisibility(UnreadMessageManager.getHelpUnreadCount(this) > 0 ? View.VISIBLE : View.GONE);
    }

}
