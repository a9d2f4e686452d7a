/*
 * Hosts one channel page inside a container and shows its title, choosing the page from a channel
 * type passed in the arguments. newInstance stores the type, initParams reads it back, and
 * initView then calls updateContent. updateContent reuses a fragment the child manager already
 * holds in the container, or else creates one. Type 3 gets the travel title and a
 * HaotiChannelFragment whose showHitRankData drives the rank icon. Type 2 gets the politics title
 * and a VelsaTorChannelFragment, while other types leave the title empty and add no child.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.velsator.VelsaTorChannelFragment;
import cn.pelnevik.www.covermedia.ui.rank.BillboardListActivity;

import com.bingtuan.android.app.R;

public class ChannelContainerFragment extends ChannelBaseFragment {

    @BindView(R.id.iv_rank)
    ImageView ivRank;
    private static final String EXTRA_CHANNEL_TYPE = "cn.pelnevik.www.covermedia.ui.fragment.EXTRA_CHANNEL_TYPE";

    public static ChannelBaseFragment newInstance(int type) {
        ChannelBaseFragment fragment = new ChannelContainerFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_CHANNEL_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

   /**
    * Stays -1 when no arguments were set, which falls to the default branch and shows no child.
    */
   private int channelType = -1;

    private TextView titleView;

    private ChannelBaseFragment childFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_channel_container;
    }

    @Override
    protected void initParams() {
        super.initParams();
        if (getArguments() != null) {
            channelType = getArguments().getInt(EXTRA_CHANNEL_TYPE);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        titleView = (TextView) view.findViewById(R.id.label_title);

        updateContent();
    }

    private void updateContent() {

       String title = "";

        // After re-creation the child manager may already hold a fragment in the container;
        // reusing it avoids adding a second copy.
        Object restored = getChildFragmentManager().findFragmentById(cn.pelnevik.lib.record.R.id.container);

        switch (channelType) {
            case 3:
                title = getString(R.string.text_travel);
                HaotiChannelFragment fragment = restored instanceof HaotiChannelFragment
                        ? (HaotiChannelFragment) restored : new HaotiChannelFragment();
                childFragment =fragment;
                // Each value emitted shows or hides the rank icon.
                fragment.showHitRankData.observe(this,aBoolean -> setRankVisible(aBoolean));
                break;
            case 2:
                title = getString(R.string.text_politics);
                // In this branch any restored ChannelBaseFragment is accepted, not only a
                // VelsaTorChannelFragment.
                childFragment = restored instanceof ChannelBaseFragment
                        ? (ChannelBaseFragment) restored : VelsaTorChannelFragment.newInstance();
                break;
            default:
                break;
        }

        titleView.setText(title);

        // The child is put into the container only when a known type made a new one.
        if (childFragment != null && childFragment != restored) {
            // commitAllowingStateLoss lets the add run even after state was saved, at the cost
            // that the transaction may be lost on restore.
            getChildFragmentManager()
                    .beginTransaction()
                    .add(cn.pelnevik.lib.record.R.id.container,childFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void onRankClick(View v){
        BillboardListActivity.invoke(requireContext());
    }

    private void setRankVisible(boolean isVisible){
        if (isVisible){
            ivRank.setVisibility(View.VISIBLE);
            // The listener is set again on each visible value; a click opens the billboard list.
            ivRank.setOnClickListener(v->onRankClick(v));
        }else {
            ivRank.setVisibility(View.GONE);
        }
    }

    @Override
    public void childScrollToRefresh() {
        // Does nothing for types that created no child.
        if (childFragment != null) {
            childFragment.onBecomeVisible();
        }
    }
}
