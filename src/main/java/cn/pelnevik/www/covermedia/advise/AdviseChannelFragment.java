/*
 * Shows one advise channel by hosting a child fragment, obtained from the "/advise/sub" route,
 * inside R.id.root_layout. newInstance stores the channel in the arguments. initView then either
 * reuses the child the child fragment manager already holds or builds a new one from the channel's
 * label and name. refreshList forwards refresh requests to that child, whose reference is the only
 * state the class keeps.
 */
package cn.pelnevik.www.covermedia.advise;

import android.os.Bundle;
import android.view.View;

import cn.pelnevik.lib.views.pager.BaseFragment;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelBaseFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bingtuan.android.app.R;

public class AdviseChannelFragment extends ChannelBaseFragment {
    /***
     * 变化的刷新与回到顶部
     */
    private BaseFragment adviseFragment;

    /***
     * 构造实例
     */
    public static AdviseChannelFragment newInstance(ChannelEntity channelEntity) {
        AdviseChannelFragment f = new AdviseChannelFragment();
        Bundle b = new Bundle();
        // The key must match what ChannelBaseFragment reads back through getChannel(); a
        // different key leaves the channel unset.
        b.putSerializable("EXTRA_CHANNEL_DATA", channelEntity);
        f.setArguments(b);
        return f;
    }

    /***
     * 布局
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_channel_advise;
    }

    /**
     * Requires initView to have stored a non-null child first, because adviseFragment is null
     * before that.
     */
    @Override
    public void refreshList() {
        adviseFragment.childScrollToRefresh();
    }

    @Override
    protected void initView(View root) {
        super.initView(root);

        // A child the child manager already holds (kept or restored) is reused.
        adviseFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.root_layout);
        if (adviseFragment != null) {
            return;
        }
        // The route gets type from the channel's label and name from its channel string, with my
        // fixed to false and from fixed to 1.
        adviseFragment = (BaseFragment) ARouter.getInstance().build("/advise/sub")
                .withInt("type", getChannel().label)
                .withString("name", getChannel().channel)
                .withBoolean("my", false)
                .withInt("from", 1)
                .navigation();

        // ARouter's navigation() returns null when nothing answers the route, so no child is added
        // and adviseFragment stays null.
        if (adviseFragment != null) {
            getChildFragmentManager().beginTransaction().add(R.id.root_layout, adviseFragment).commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
