/*
 * Hosts a toolbar and a MyColumnFollowFragment in the layout's container, reusing a fragment that
 * is already attached instead of adding another. The toolbar's theme is reapplied whenever the
 * theme changes.
 */
package cn.pelnevik.www.covermedia.community.follow.column;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public class ColumnCenterListActivity extends BaseActivity {
    @BindView(R.id.my_toolbar)
    CoverToolBarLayout mToolbar;
    MyColumnFollowFragment mFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.sub_channel_activity;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mFragment = (MyColumnFollowFragment) getSupportFragmentManager().findFragmentById(cn.pelnevik.lib.record.R.id.container);
        // After the activity is recreated, the fragment manager restores the old fragment, so a
        // new one is created and added only when none is found; without this check fragments would
        // stack.
        if (mFragment == null) {
            mFragment = MyColumnFollowFragment.newInstance(2, -1L);
            getSupportFragmentManager().beginTransaction().add(cn.pelnevik.lib.record.R.id.container, mFragment).commit();
        }
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        if (mToolbar != null) {
            mToolbar.applyTheme();
        }
    }
}
