/*
 * Shows a topic's introduction in a web view under a titled toolbar; the introduction arrives as
 * an HTML fragment in the launch intent. invoke starts the activity with the text, initParams
 * reads it back, and initViews loads it only when it is non-empty, so an empty introduction leaves
 * the web view blank. setWebContent wraps the fragment in a full HTML page and applies the user's
 * text size level.
 */
package cn.pelnevik.www.covermedia.community.topic.introduction;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;
import cn.pelnevik.www.covermedia.ui.widget.webview.FullscreenWebChromeClient;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.util.TextSizeUtil;

import com.bingtuan.android.app.R;

public class TopicIntroductionActivity extends BaseActivity {
    public static final String ARG_CONTENT = "content";

    @BindView(R.id.toolbar)
    CoverToolBarLayout toolBarLayout;

    @BindView(R.id.ad_detail)
    CoverWebView webView;

    @BindView(R.id.frame_layout)
    ViewGroup mFullscreenLayout;

    private String content;


    /**
     * Static entry point; the content goes under ARG_CONTENT, the key that initParams reads.
     */
    public static void invoke(Context context, String content) {
        Intent intent = new Intent(context, TopicIntroductionActivity.class);
        intent.putExtra(ARG_CONTENT, content);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolBarLayout.setMyTitle(getString(R.string.topic_introduction_title));

        // Relies on initParams having already filled content; a null or empty string skips loading
        // altogether.
        if (!TextUtils.isEmpty(content)) {
            setWebContent(content);
        }
    }

    @Override
    protected void initParams() {
        super.initParams();
        content = getIntent().getStringExtra(ARG_CONTENT);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_topic_introduction;
    }

    private void setWebContent(String data) {
        // 设置WebView的背景颜色
        webView.setBackgroundColor(ThemeUtils.getAttrColor(this, R.attr.g3));
        webView.setWebChromeClient(new FullscreenWebChromeClient());

        StringBuffer html = new StringBuffer();
        html.append("<html>");
        // The viewport meta fixes the page to the device width with zoom turned off, and the img
        // rule scales images down to fit that width.
        html
                .append("<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>");
        html.append("<body>");
        html.append(data);
        html.append("</body></html>");
        String s = html.toString();
        //WebView载入HTML文字
        webView.loadDataWithBaseURL("", s, "text/html", "utf-8", null);

        int textSize = TextSizeUtil.getTextSizeLevel(this);
        // Level 1 maps to smaller text and 3 to larger; any other level, 2 included, gives normal.
        switch (textSize) {
            case 1:
                webView.setTextSize(WebSettings.TextSize.SMALLER);
                break;
            case 3:
                webView.setTextSize(WebSettings.TextSize.LARGER);
                break;
            default:
                webView.setTextSize(WebSettings.TextSize.NORMAL);
                break;
        }
    }
}
