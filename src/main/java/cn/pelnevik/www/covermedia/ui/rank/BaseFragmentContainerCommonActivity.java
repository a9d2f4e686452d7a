/*
 * Hosts one ContentFragment in a shared container layout, with the fragment itself supplied by
 * each subclass through getContentFragment. getTargetFragment builds that fragment once and caches
 * it. initViews either keeps a fragment the fragment manager has already placed in the container
 * or adds the cached one. Back presses go to the fragment first and reach the activity only when
 * the fragment does not consume them.
 */
package cn.pelnevik.www.covermedia.ui.rank;

import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.fragment.ContentFragment;

import com.bingtuan.android.app.R;

public abstract class BaseFragmentContainerCommonActivity extends BaseActivity {
    private ContentFragment mFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_container_common_activity_layout;
    }

    protected ContentFragment getTargetFragment(){
        // Built lazily on the first call, so later calls return the same instance and
        // getContentFragment runs at most once while the field is non-null.
        if(mFragment == null)mFragment = getContentFragment();
        return mFragment;
    }
    protected abstract ContentFragment getContentFragment();

    @Override
    protected void initViews() {
        super.initViews();

        // A fragment restored after recreation is already in the container and is kept.
        if (getSupportFragmentManager().findFragmentById(R.id.common_fragment_container) instanceof ContentFragment) {
            mFragment = (ContentFragment) getSupportFragmentManager().findFragmentById(R.id.common_fragment_container);
            return;
        }
        getSupportFragmentManager().beginTransaction().add(R.id.common_fragment_container, getTargetFragment()).commit();
    }

    @Override
    public void onBackPressed() {
        // A true result from the fragment means it handled the press; false, or no fragment yet,
        // falls back to the default activity behaviour.
        if (mFragment == null || !mFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cleared after destruction so the activity no longer points at the fragment.
        mFragment = null;
    }
}
