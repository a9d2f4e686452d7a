/*
 * Supplies the pages of a tabbed channel screen from one list of ChannelTab items. setItems
 * replaces that list and notifies the pager, and the count, titles, lookups and fragment creation
 * all read from it. Each page is a CommunityDynamicListFragment built from the tab's id, type and
 * pinned flag plus the channel given at construction. Both listeners and the app bar are attached
 * to every fragment. setAppBarLayout only affects fragments created after it is called, since
 * createFragment reads the field at that moment.
 */
package cn.pelnevik.www.covermedia.channel;

import androidx.fragment.app.FragmentManager;

import cn.pelnevik.www.covermedia.community.dynamic.callback.ScrollRefreshCallback;
import cn.pelnevik.www.covermedia.community.dynamic.callback.TopicChannelSelectListener;
import cn.pelnevik.www.covermedia.community.home.CommunityDynamicListFragment;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.ui.adapter.BaseTabAdapter;
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ChannelPagerAdapter extends BaseTabAdapter<ChannelTab> {

    private final List<ChannelTab> items = new ArrayList<>();
    private AppBarLayout appBarLayout;
    private ChannelEntity channel;
    private final ScrollRefreshCallback dynamicListener;
    private final TopicChannelSelectListener dynamicActionListener;

    public ChannelPagerAdapter(FragmentManager fm, ChannelEntity channel, ScrollRefreshCallback dynamicListener, TopicChannelSelectListener dynamicActionListener) {
        super(fm);
        this.channel = channel;
        this.dynamicListener = dynamicListener;
        this.dynamicActionListener = dynamicActionListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions at or past the end are checked, and they give an empty title instead of
        // reaching the list.
        if (position >= getCount()) {
            return "";
        }
        ChannelTab tab = getItemAt(position);
        return tab != null ? tab.getTitle() : "";
    }

    @Override
    public boolean areItemsEqual(ChannelTab item1, ChannelTab item2) {
        // A null on either side counts as unequal, even when both are null. Otherwise
        // ChannelTab.equals decides, and it ignores the title.
        if (item1 == null || item2 == null) {
            return false;
        }
        return item1.equals(item2);
    }

    @Override
    public int getItemIndex(ChannelTab tab) {
        // indexOf goes through ChannelTab.equals, so a tab with the same id, type and pinned flag
        // but another title still matches. Returns -1 when no tab matches.
        return items.indexOf(tab);
    }

    @Override
    public BaseRecyclerFragment createFragment(int position) {
        if (position >= getCount()) {
            return null;
        }
        ChannelTab tab = getItemAt(position);
        CommunityDynamicListFragment communityDynamicList = CommunityDynamicListFragment
                .newInstance(tab.getId(), tab.getType(), tab.isPinned(), channel);
        // Two setListener overloads, one per listener type, so both callbacks get attached.
        communityDynamicList.setListener(dynamicListener);
        communityDynamicList.setListener(dynamicActionListener);
        communityDynamicList.setIndex(0);
        communityDynamicList.setAppBarLayout(appBarLayout);
        return communityDynamicList;
    }

    @Override
    public ChannelTab getItemAt(int position) {
        if (position >= getCount()) {
            return null;
        }
        return items.get(position);
    }

    public void setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    public void setItems(List<ChannelTab> items) {
        // Clears and refills this adapter's own list, so later changes to the caller's list do not
        // reach the pager until setItems is called again.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

}
