/*
 * Label-row holder that passes null for both parent constructor arguments.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;

public class NewsCoverAdapter$ArticleLabelHolder extends NewsListViewHolder {

    protected NewsCoverAdapter$ArticleLabelHolder() {
        super(null, null);
    }

}
