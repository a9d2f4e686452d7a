// Stand-in for VerticalTabLayout (q.rorbin:VerticalTabLayout, not served): a small working replacement,
// a vertical scrolling list of title tabs with one selected tab and selection listeners.
package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

/** Supplies the tabs: their count and, per position, badge, icon, title and background resource. */
public interface TabAdapter {
    int getCount();

    ITabView.TabBadge getBadge(int position);

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    int getBackground(int position);
}
