/*
 * Shows a channel's web page in a ChannelSafeWebView. A channel of type 39 loads webview_url, type
 * 100 loads action_url, and any other type loads nothing. The page loads again on each
 * onBecomeVisible, on refreshList, on the first hidden-state change after the view is built, and
 * on a login event with code 0. A WeChat auth event with code 2 posts the openId to "/thirdBind",
 * and the response is not used. Back presses move back through the web history before the host
 * handles them.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.event.WxAuthEvent;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.ui.widget.webview.ChannelSafeWebView;
import cn.pelnevik.www.covermedia.ui.widget.webview.SafeWebView;

import com.bingtuan.android.app.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebFragment extends ChannelBaseFragment implements SafeWebView.ToolBarHideAction {
    @BindView(R.id.webview)
    ChannelSafeWebView webView;
    @BindView(R.id.no_network_view)
    EmptyMessageView emptyMessageView;
    private ViewGroup fullLayout;
    /**
     * Cleared in initView, so a recreated view loads its page once more on its first hidden-state
     * change.
     */
    private boolean pageLoaded = false;


    /**
     * Stores the channel under "data", the key initParams reads back.
     */
    public static ChannelBaseFragment newInstance(ChannelEntity data) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onBecomeVisible() {
        // Reloads on every visibility, unlike onPageVisibleChanged, which loads only once.
        loadPageUrl();
    }

    @Override
    public void onPageVisibleChanged(boolean hiddenChanged, boolean hidden) {
        super.onPageVisibleChanged(hiddenChanged, hidden);
        // Loads only on a real hidden-state change before the first load, so repeated changes do
        // not reload the page.
        if (hiddenChanged && !pageLoaded) {
            loadPageUrl();
            pageLoaded = true;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_web;
    }

    @Override
    public void share(boolean share) {
    }

    @Override
    public void hide(boolean hide) {

    }
    @Override
    public void refreshList() {
        loadPageUrl();
    }
    @Override
    protected void initParams() {
        super.initParams();
        // Without arguments, channel stays as it was, and loadPageUrl does nothing while it is
        // null.
        if (null != getArguments())
            channel = (ChannelEntity) getArguments().getSerializable("data");
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        initWebSettings();
        webView.setEmptyMessageView(emptyMessageView);
        pageLoaded = false;

    }


    @Override
    public boolean onBackPressed() {
        // Returns true when the web view consumed the back press. false lets the host handle it.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onDestroyView() {
        // Destroyed and set to null, so later loadPageUrl and initWebSettings calls return early.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(WxAuthEvent event) {
        // Only code 2 triggers the bind request, sending relate_type 0 and the event's openId as
        // third_id.
        if (event.event_code == 2) {
            String shareUid = event.openId;
            HashMap<String, Object> params = new HashMap<>();
            params.put("third_id", shareUid);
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
                protected void onSuccess(HttpResultEntity<Object> response) {
                    super.onSuccess(response);
                }
            });
        }


    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(LoginStateChangeEvent event) {
        if (event.event_code == 0) {
            loadPageUrl();
        }
    }
    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebSettings() {
        // Enables database storage, DOM storage and JavaScript, and registers this fragment as the
        // web view's toolbar hide action.
        if(webView!=null){
            webView.getSettings().setDatabaseEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setToolBarHideAction(this);

            fullLayout = (ViewGroup)getActivity().findViewById(R.id.full_layout);
        }

    }

    public void loadPageUrl() {
        if (webView == null)
            return;
        if(channel==null)
            return;
        // Dispatches on the channel type: 39 uses webview_url, 100 uses action_url.
        if (channel!= null && channel.getType() == 39) {
            webView.loadUrl(channel.webview_url);
        } else if (channel.getType() == 100) {
            webView.loadUrl(channel.action_url);
        }
    }
}
