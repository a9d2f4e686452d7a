/*
 * Pairs a tab title with the TopicBaseFragment shown for it; both values are fixed at
 * construction, since the class offers only getters.
 */
package app.community.tab;

import app.community.topic.TopicBaseFragment;

public class TabItem {
    private CharSequence title;
    private TopicBaseFragment fragment;

    public TabItem(CharSequence title, TopicBaseFragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public final TopicBaseFragment getFragment() {
        return fragment;
    }

    public final CharSequence getTitle() {
        return title;
    }
}
