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
     * A child already in the container (restored, or kept while the view was rebuilt) is reused;
     * otherwise a new one is added.
     */
    private void addVelsaTorChannel() {

        velsaTorFragment = (ChannelBaseFragment) getChildFragmentManager().findFragmentById(R.id.container);
        if (velsaTorFragment != null) {
            return;
        }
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
