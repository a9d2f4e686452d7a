/*
 * A WebViewActivity whose toolbar is hidden before the parent's initViews, which still sets its
 * title and share item.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

public class WikiActivity extends WebViewActivity {
    public String url ;

    @Override
    protected void initViews() {
        toolBar.setVisibility(View.GONE);
        super.initViews();
    }


}
