/*
 * Hosts the user profile screen. It reads the account and user ids from the launch intent and
 * attaches one UserCenterFragment to the frame layout. Back presses go to that fragment before the
 * default handling runs.
 */
package cn.pelnevik.www.covermedia.community.user.center;


import androidx.fragment.app.FragmentTransaction;

import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;

import com.bingtuan.android.app.R;

public class UserCenterActivity extends BaseActivity {

    UserCenterFragment userFragment;

    /**
     * 配置个人主页并显示
     */
    private void addUserCenterFragment() {
        // Missing extras default to 0. The fragment uses userId when it is nonzero and accountId
        // otherwise.
        long accountId = getIntent().getLongExtra("account_id", 0);
        long userId = getIntent().getLongExtra("user_id", 0);
        // Reusing a fragment already in the container prevents a second copy when the fragment
        // manager restores fragments after recreation.
        UserCenterFragment fragment = (UserCenterFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frame_layout);
        if (fragment == null) {
            // A null callback makes the fragment's back button finish this activity.
            fragment = UserCenterFragment.newInstance(userId, accountId, null);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_layout, fragment);
            transaction.commit();
        }
        userFragment = fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_center;
    }

    @Override
    protected void initViews() {
        super.initViews();
        addUserCenterFragment();
    }

    @Override
    public void onBackPressed() {
        if (userFragment != null) {
            // The fragment is notified first, and the default back handling still runs afterwards.
            userFragment.onBackPressed();
        }
        super.onBackPressed();
    }
}
