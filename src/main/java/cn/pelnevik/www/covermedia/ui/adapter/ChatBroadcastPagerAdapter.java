/*
 * Pager adapter with exactly two pages inside a WebSocketDetailFragment: page 0 is the chat room
 * and page 1 the broadcast hall. Both fragments are created once with the adapter and returned by
 * each getItem call. The constructor uses the host's child fragment manager and gives the chat
 * fragment a reference to the host.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import androidx.fragment.app.FragmentPagerAdapter;

import cn.pelnevik.www.covermedia.ui.fragment.BroadcastFragment;
import cn.pelnevik.www.covermedia.ui.fragment.ChatFragment;
import cn.pelnevik.www.covermedia.ui.fragment.GreyModeFragment;
import cn.pelnevik.www.covermedia.ui.fragment.WebSocketDetailFragment;

public class ChatBroadcastPagerAdapter extends FragmentPagerAdapter {

    private ChatFragment chatFragment = new ChatFragment();
    private BroadcastFragment broadcastFragment = new BroadcastFragment();

    public ChatBroadcastPagerAdapter(WebSocketDetailFragment fragment){
        super(fragment.getChildFragmentManager());
        chatFragment.detailFragment = fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(position == 0){
            return "聊天室";
        }
        // Any position other than 0 gets the second page's title.
        return "主播厅";
    }

    @Override
    public GreyModeFragment getItem(int position) {

        if(position==0){
            return chatFragment;
        }
        return broadcastFragment;
    }
}
