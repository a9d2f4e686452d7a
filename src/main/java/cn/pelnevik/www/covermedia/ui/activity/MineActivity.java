/*
 * Hosts a SetFragment in frame_layout and flags ChannelState as refreshing while the activity
 * lives: the flag is set true in initViews and false again in onDestroy.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import cn.pelnevik.www.covermedia.manager.ChannelState;
import cn.pelnevik.www.covermedia.ui.fragment.SetFragment;

import com.bingtuan.android.app.R;

public class MineActivity extends BaseActivity{
    private void addAudioFragment(){
        SetFragment mSetFragment;
        // Reuses a fragment already in the container, such as one restored after recreation, so a
        // second copy is not added.
        mSetFragment = (SetFragment) getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        if (mSetFragment == null){
            mSetFragment = new SetFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_layout,mSetFragment);
            transaction.commit();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initViews() {
        // Set before super.initViews, so the flag already holds while the base setup runs.
        ChannelState.getInstance().setRefreshing(true);
        super.initViews();
        addAudioFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChannelState.getInstance().setRefreshing(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
