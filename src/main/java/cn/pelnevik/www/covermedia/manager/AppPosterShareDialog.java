/*
 * Subclasses the library poster share dialog, fixing its top margin at 150 and passing null to the
 * parent constructor.
 */
package cn.pelnevik.www.covermedia.manager;

import cn.pelnevik.lib.third.share.PosterShareDialog;

/**
 * 海报分享弹窗，通过Dialog实现
 */
public class AppPosterShareDialog extends PosterShareDialog {

    @Override
    protected int getTopMargin() {
        return 150;
    }

    protected AppPosterShareDialog() {
        super(null);
    }
}
