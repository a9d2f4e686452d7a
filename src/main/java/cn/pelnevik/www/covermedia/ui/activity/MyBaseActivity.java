/*
 * Adds one status overlay, shown through StatusViewManager, with progressShown keeping show and
 * hide calls from repeating.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.lib.views.view.StatusViewManager;

import com.bingtuan.android.app.R;

public class MyBaseActivity extends BaseActivity {

    /**
     * Both show methods share this flag, so while either overlay is up the other call does nothing
     * until hideProgressView runs.
     */
    private boolean progressShown = false;

    public void hideProgressView() {
        if (progressShown) {
            StatusViewManager.getInstance().hideCurrent(this);
            progressShown = false;
        }
    }

    public void showProgressView() {
        if (!progressShown) {
            StatusViewManager.getInstance().showLoadingWithImage(this, R.layout.progress_news_detail_layout);
            progressShown = true;
        }
    }

    public void showProgressViewLoading() {
        if (!progressShown) {
            StatusViewManager.getInstance().showDefaultEmpty(this);
            progressShown = true;
        }
    }

}
