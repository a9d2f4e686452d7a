/*
 * Renders rule HTML in a web view. The text is wrapped in a minimal page that fixes the viewport
 * to device width, disables zoom and scales images to the screen width. An optional level argument
 * picks the web view's text size.
 */
package cn.pelnevik.www.covermedia.ui.rank;

import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.ui.fragment.ContentFragment;
import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;

import com.bingtuan.android.app.R;

public class BillboardRuleFragment extends ContentFragment {
    /**
     * Both keys are read in initParams; BillboardRuleActivity uses ARG_RULE_DATA for its intent
     * extra and the fragment's arguments.
     */
    public static String ARG_RULE_DATA = "bundle_data";
    public static String ARG_TEXT_SIZE = "text_size";
    private String ruleContent = "";
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.rule_wv)
    CoverWebView webView;
    /**
     * -1 means no level was given, which ends up as NORMAL text size.
     */
    private int textSizeLevel = -1;
    public final int initialFlag = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.billboard_rule_layout;
    }

    @Override
    protected void initParams() {
        // Without arguments the empty rule and default size are kept, so an empty page is shown.
        if (getArguments() != null) {
            ruleContent = getArguments().getString(ARG_RULE_DATA);
            textSizeLevel = getArguments().getInt(ARG_TEXT_SIZE, -1);
        }
    }

    @Override
    protected void initView(View rootView) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("<html>")
                .append("<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>")
                .append("<body>")
                .append(ruleContent)
                .append("</body></html>");
        // The page is loaded from a string, so any markup in the rule is rendered as HTML.
        webView.loadDataWithBaseURL("", stringBuffer.toString(), "text/html", "utf-8", null);
        // Levels 1 to 5 map from SMALLEST to LARGEST; every other value, including the default -1,
        // gives NORMAL.
        switch (textSizeLevel) {
            case 1:
                webView.setTextSize(WebSettings.TextSize.SMALLEST);
                break;
            case 2:
                webView.setTextSize(WebSettings.TextSize.SMALLER);
                break;
            case 3:
                webView.setTextSize(WebSettings.TextSize.NORMAL);
                break;
            case 4:
                webView.setTextSize(WebSettings.TextSize.LARGER);
                break;
            case 5:
                webView.setTextSize(WebSettings.TextSize.LARGEST);
                break;
            default:
                webView.setTextSize(WebSettings.TextSize.NORMAL);
                break;
        }
    }


    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        // Closes the host activity.
        getActivity().finish();
    }
}
