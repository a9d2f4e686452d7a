/*
 * Holder with no item view of its own; it passes null to the ButterKnife base.
 */
package cn.pelnevik.www.covermedia.ui.holder;

public class TopicViewHolder extends ButterKnifeViewHolder {

    protected TopicViewHolder() {
        super(null);
    }
}
