/*
 * Shows a flash ad in a WebView: initParams reads the NewAdEntity from BUNDLE_AD, substitutes the
 * configured share logo when the ad has no share image, and starts caching that image on a thread
 * pool. initViews then hands the ad's share fields to share2 with true. Finishing opens
 * ContainerActivity first if it is not on the activity stack.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.manager.ActivityStack;
import cn.pelnevik.www.covermedia.data.entity.NewAdEntity;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.ui.widget.webview.JSMethod;
import cn.pelnevik.www.covermedia.util.ConfigManager;

public class NewFlashAdActivity extends WebViewActivity {
    public static final String BUNDLE_AD="bundle_ad";
    /**
     * Set in initParams and read by initViews, so initParams has to run first.
     */
    NewAdEntity ad=null;
    @Override
    public void finish() {
        // Closing the ad leads to the container screen when none is open yet.
        if (!ActivityStack.getInstance().contains(ContainerActivity.class)) {
            startActivity(new Intent(this,ContainerActivity.class));
        }
        super.finish();
    }

    @Override
    protected void initParams() {
        super.initParams();
        ad=(NewAdEntity)getIntent().getSerializableExtra(BUNDLE_AD);
        if(TextUtils.isEmpty(ad.getImg_share())){
            ad.setImg_share(ConfigManager.getConfig().getUrls().getShare_logo());
        }
        // Pre-cache the share image in the background
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The returned path is discarded; the call only fills the image cache.
                ImageLoader.getInstance().getCachedFilePath(NewFlashAdActivity.this,ad.getImg_share());
            }
        });

    }

    @Override
    protected void initViews() {
        super.initViews();
        JSMethod.ShareParams params=new JSMethod.ShareParams();
        params.title=ad.getTitle_share();
        params.desc=ad.getBrief_share();
        params.imgUrl=ad.getImg_share();
        params.link=ad.getAdvertUrl();
        mWebView.share2(params,true);
    }

    @Override
    public void share(boolean show) {
        // Ignores show and always passes true, so both share buttons stay visible even when a
        // caller asks to hide them.
        super.share(true);
    }
}
