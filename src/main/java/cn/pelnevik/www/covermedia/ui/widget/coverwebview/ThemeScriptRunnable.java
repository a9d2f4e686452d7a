/*
 * Builds a javascript: URL that sets the background and text colors of the page's body and html
 * elements, choosing one color pair in night mode and another otherwise, and loads it into the
 * given CoverWebView. It is a Runnable, so it can be posted to run later.
 */
package cn.pelnevik.www.covermedia.ui.widget.coverwebview;

import cn.pelnevik.lib.views.utils.ThemeUtils;

class ThemeScriptRunnable implements Runnable {

    final CoverWebView webView;

    ThemeScriptRunnable(CoverWebView webView) {

        this.webView = webView;
    }

    @Override
    public void run() {
        StringBuffer sb = new StringBuffer("javascript:(function(){var objs = document.getElementsByTagName(\"body\")[0];var html = document.getElementsByTagName(\"html\")[0];");
        // The mode is checked each time the runnable runs, not when it is created.
        if (ThemeUtils.isNightMode(webView.context)) {
            sb.append("objs.style.background=\"#191919\";");
            sb.append("objs.style.color=\"#d1d1d1\";");
            sb.append("html.style.background=\"#191919\";");
            sb.append("html.style.color=\"#d1d1d1\";");
        } else {
            sb.append("objs.style.background=\"#fefefe\";");
            sb.append("objs.style.color=\"#474747\";");
            sb.append("html.style.background=\"#fefefe\";");
            sb.append("html.style.color=\"#474747\";");
        }

        sb.append("})()");
        webView.loadUrl(sb.toString());
    }
}
