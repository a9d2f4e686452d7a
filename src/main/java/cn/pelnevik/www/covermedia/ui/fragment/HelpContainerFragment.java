package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import cn.pelnevik.lib.record.R;
import cn.pelnevik.www.covermedia.velsator.VelsaTorChannelFragment;

/**
 * Container that holds one VelsaTorChannelFragment in R.id.container.
 */
public class HelpContainerFragment extends ChannelBaseFragment {

    public static ChannelBaseFragment newInstance(){
        return new HelpContainerFragment();
    }

    private ChannelBaseFragment velsaTorFragment;

    /**
     * A new child is added each time this runs, and initView calls it, so a rebuilt view adds
     * another child.
     */
    private void addVelsaTorChannel() {

        velsaTorFragment = VelsaTorChannelFragment.newInstance();

        getChildFragmentManager().beginTransaction().add(R.id.container, velsaTorFragment)
                .commitAllowingStateLoss();

    }

    @Override
    public void childScrollToRefresh() {
        if(velsaTorFragment != null){
            velsaTorFragment.onBecomeVisible();
        }
    }

    @Override
    protected int getLayoutResId() {
        return com.bingtuan.android.app.R.layout.fragment_help_container;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        addVelsaTorChannel();
    }

}
