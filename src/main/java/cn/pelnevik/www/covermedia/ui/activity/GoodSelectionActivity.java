/*
 * Hosts a GoodSelectionFragment under a toolbar that carries the good-selection title. invoke
 * starts the screen from any Context.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.fragment.GoodSelectionFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public class GoodSelectionActivity extends BaseActivity {

    public static void invoke(Context context){
        Intent intent = new Intent(context, GoodSelectionActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    CoverToolBarLayout toolbar;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_good_selection;
    }

    @Override
    protected void initViews() {
        // The title is set from a string resource before the base initViews runs.
        toolbar.setMyTitle(getResources().getString(R.string.topic_channel_good_selection));
        super.initViews();
        // After the activity is recreated, the fragment manager already holds the restored
        // fragment, so this check keeps a second one from being stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) == null) {
            GoodSelectionFragment fragment = new GoodSelectionFragment();
            // A new fragment is added into frame_layout only when none is there yet.
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout,fragment).commit();
        }
    }


}
