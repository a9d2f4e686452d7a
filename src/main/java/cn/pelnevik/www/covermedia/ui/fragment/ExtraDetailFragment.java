/*
 * Detail page for a news item whose body is an external web page shown in a SafeWebView. initView
 * enables scripts and storage, requests the detail through loadData3 and sets up the share button.
 * The detail then arrives as a NewsDetailEvent on the main thread, which loads its external_url
 * and sets the toolbar title. Back presses walk the web history before leaving.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.webview.FullscreenWebChromeClient;
import cn.pelnevik.www.covermedia.ui.widget.webview.SafeWebView;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExtraDetailFragment extends NewsDetailBaseFragment
{

    @BindView(R.id.webView)
    SafeWebView mSafeWebView;
    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolBarLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_active_external_detail;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(View view) {
        // Settings are applied before loadData3, so any page loaded from the response already runs
        // with scripts and DOM storage enabled.
        mSafeWebView.getSettings().setDomStorageEnabled(true);
        mSafeWebView.getSettings().setDatabaseEnabled(true);
        mSafeWebView.getSettings().setJavaScriptEnabled(true);
        loadData3();
        mToolBarLayout.setMenuItemRightImage(R.mipmap.ic_toolbar_share_day);
        mToolBarLayout.setNavigationIcon(R.mipmap.ic_back_day);
        mToolBarLayout.setMenuItemRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to the activity's share sheet when the page has supplied no share
                // data of its own.
                if(mSafeWebView.getSocialShareEntity()==null){
                    detailActivity.showShare();
                }else {
                    mSafeWebView.showShareDialog();
                }
            }
        });
        mSafeWebView.setWebChromeClient(new FullscreenWebChromeClient());
    }


    /**
     * Returning false when there is no web history leaves the back press to the caller.
     */
    @Override
    public boolean onBackPressed() {
        if (mSafeWebView != null && mSafeWebView.canGoBack()) {
            mSafeWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed and nulled before super, so the null check in onBackPressed
        // guards later calls.
        if(mSafeWebView!=null) {
            mSafeWebView.destroy();
            mSafeWebView = null;
        }
        super.onDestroyView();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final NewsDetailEvent event) {
        LogUtils.d(event.msg);
        // Status code 100 is ignored entirely: loading stays visible and no score task is
        // recorded.
        if(event.status_code == 100){
            return;
        }
        hideLoading();
        if(event.event_code == 6){
            if (event.data==null) {
                return;
            }
            // A detail for another news id is dropped, so an event meant for a different page does
            // not replace this one.
            if (newsListItem.getNews_id()!=event.data.news_id) {
                return;
            }
            newsDetail = event.data;
        }else {
            if (newsDetail==null) {
                showError(!TextUtils.isEmpty(event.msg)?event.msg:"");
            }

        }
        detailActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("id"+newsListItem.getNews_id());
                if(!detailActivity.isFinishing())
                {
                    if (newsDetail!=null) {
                            if(!TextUtils.isEmpty(newsDetail.external_url))
                            {
                                mSafeWebView.loadUrl(newsDetail.external_url);
                            }
                    }
                }
                detailActivity.setNewsDetail(newsDetail);
                if (newsDetail != null) {
                    mToolBarLayout.setMyTitle(newsDetail.news_title);
                }
            }
        });
        ScoreTaskManager.getInstance().onNewsDetail();
    }


}
