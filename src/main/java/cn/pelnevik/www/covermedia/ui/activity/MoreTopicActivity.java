/*
 * Hosts a TopicListFragment in more-topic mode inside the container taken from the record
 * library's resources, under a toolbar bound as my_toolbar. The toolbar is re-themed whenever the
 * base activity reports a theme change.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.fragment.TopicListFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public class MoreTopicActivity extends BaseActivity {
    @BindView(R.id.my_toolbar)
    CoverToolBarLayout mToolbar;

    TopicListFragment mTopicListFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.sub_channel_activity;
    }

    /**
     * Adds a TopicListFragment in more-topic mode to the container, reusing a restored one if present.
     */
    @Override
    protected void initViews() {
        super.initViews();
        // A fragment already in the container, such as after recreation, is reused.
        // setMoreTopicMode is still called on it because the mode is set per instance.
        if (getSupportFragmentManager().findFragmentById(cn.pelnevik.lib.record.R.id.container) instanceof TopicListFragment) {
            mTopicListFragment = (TopicListFragment) getSupportFragmentManager().findFragmentById(cn.pelnevik.lib.record.R.id.container);
            mTopicListFragment.setMoreTopicMode();
            return;
        }
        mTopicListFragment = new TopicListFragment();
        mTopicListFragment.setMoreTopicMode();
        getSupportFragmentManager().beginTransaction().add(cn.pelnevik.lib.record.R.id.container, mTopicListFragment).commit();
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        // The toolbar can be null once its binding has been cleared.
        if (mToolbar != null) {
            mToolbar.applyTheme();
        }
    }

}
