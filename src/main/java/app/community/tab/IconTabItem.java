/*
 * Pairs a tab title with a BaseFragment stored under the name icon; both are set in the
 * constructor and only read afterwards.
 */
package app.community.tab;

import cn.pelnevik.lib.views.pager.BaseFragment;

public class IconTabItem {
    private BaseFragment icon;
    private CharSequence title;

    public IconTabItem(CharSequence title, BaseFragment icon) {
        this.title = title;
        this.icon = icon;
    }

    public final BaseFragment getIcon() {
        return icon;
    }

    public final CharSequence getTitle() {
        return title;
    }
}
