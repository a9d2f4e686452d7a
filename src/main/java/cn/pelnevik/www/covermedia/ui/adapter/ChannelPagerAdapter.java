/*
 * Supplies channel fragments to BaseTabAdapter from an in-memory ChannelEntity list, which is
 * replaced through setChannels so the base class can reposition pages. Titles, items and fragments
 * are looked up by index and give "", null and null past the end. tabType, where and bottomMenu
 * choose the richer ChannelFragmentFactory overload and affect only fragments created after they
 * are set.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment;
import cn.pelnevik.www.covermedia.util.ChannelFragmentFactory;

import java.util.ArrayList;
import java.util.List;

public class ChannelPagerAdapter extends BaseTabAdapter<ChannelEntity> {

    protected Context context;

    /**
     * The adapter owns this list; setChannels copies into it.
     */
    protected List<ChannelEntity> channels = new ArrayList<>();

    /**
     * 0 selects the plain factory overload; any other value also passes where, bottomMenu and
     * tabType.
     */
    private int tabType = 0;

    private boolean simpleMode;

    private NewRecordManager.BottomTableMenu bottomMenu = null;

    private NewRecordManager.Where where = null;


    public ChannelPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;

    }

    public ChannelPagerAdapter(Context context, FragmentManager fm, boolean simpleMode) {
        this(context ,fm);
        this.simpleMode = simpleMode;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    /**
     * Returns the live list, not a copy; changes made through it are not announced to the pager.
     */
    public List<ChannelEntity> getDataList() {
        return channels;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position >= getCount()){
            return "";
        }
        return channels.get(position).getChannel();
    }

    @Override
    public boolean areItemsEqual(ChannelEntity item1, ChannelEntity item2) {
        // Nulls never compare equal, so a record with a null item is always looked up again by
        // getItemPosition.
        return item1 != null && item2 != null && item1.equals(item2);
    }

    @Override
    public int getItemIndex(ChannelEntity item) {
        // Uses ChannelEntity.equals; -1 for a missing channel makes the base class drop the page.
        return channels.indexOf(item);
    }

    @Override
    public BaseRecyclerFragment createFragment(int position) {
        if (position >= getCount()){
            return null;
        }
        if(tabType !=0){
            return ChannelFragmentFactory.createSwitchableFragment(channels.get(position),where,bottomMenu,tabType, simpleMode);
        }
        return ChannelFragmentFactory.createSwitchableFragment(channels.get(position), simpleMode);
    }

    @Override
    public ChannelEntity getItemAt(int position) {
        if (position >= getCount()){
            return null;
        }
        return channels.get(position);
    }

    /**
     * Copies the entries so later changes to the caller's list have no effect, then notifies so
     * pages are repositioned.
     */
    public void setChannels(List<ChannelEntity> channels) {
        this.channels.clear();
        this.channels.addAll(channels);
        notifyDataSetChanged();
    }

    public void setTabType(int tabType){
        this.tabType = tabType;
    }

    public void setBottomMenu(NewRecordManager.BottomTableMenu bottomMenu){
        this.bottomMenu = bottomMenu;
    }

    public void setWhere(NewRecordManager.Where where) {
        this.where = where;
    }
}
