/*
 * Screen that lists the signed-in user's own entries. invoke starts it without extras,
 * getLayoutResId supplies the layout, and initViews titles the toolbar, wires the back arrow and
 * places a VelsaTorListFragment with source 1 into the content frame.
 */
package cn.pelnevik.module.velsator.user.my;

import cn.pelnevik.lib.views.activities.BaseActivity2;

import android.content.Context;
import android.content.Intent;

import velsator.module.generated.res.VelsatorIdRes;
import velsator.module.generated.res.VelsatorLayoutRes;

import com.bingtuan.android.app.R;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.module.velsator.common.list.VelsaTorListFragment;

/**
 * The signed-in user's own cloud help entries: one list with source 1.
 */
public class MyVelsaTorActivity extends BaseActivity2 {

    /**
     * Takes no arguments: which entries show is fixed by the source that initViews passes to the
     * list.
     */
    public static void invoke(Context context) {
        Intent intent = new Intent(context, MyVelsaTorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return VelsatorLayoutRes.velsator_activity_user_my;
    }

    @Override
    protected void initViews() {
        super.initViews();
        CoverToolBarLayout toolbar = findViewById(VelsatorIdRes.velsator_my_toolbar);
        toolbar.setMyTitle(getString(R.string.velsator_user_my_title));
        // The toolbar's back arrow behaves like the system back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // A recreated activity gets its list back from the FragmentManager.
        if (getSupportFragmentManager().findFragmentById(VelsatorIdRes.velsator_fl_cloud_help_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(VelsatorIdRes.velsator_fl_cloud_help_content, VelsaTorListFragment.newInstance(1))
                    .commit();
        }
    }
}
