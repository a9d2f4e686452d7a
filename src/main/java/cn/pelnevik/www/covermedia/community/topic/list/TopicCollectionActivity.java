/*
 * Hosts a single TopicCollectionFragment under a toolbar titled from a string resource, and reuses
 * a fragment already in frame_layout instead of adding another.
 */
package cn.pelnevik.www.covermedia.community.topic.list;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

/**
 * 说明: 精选专题
 */
public class TopicCollectionActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CoverToolBarLayout toolbar;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;

    /**
     * Starts the activity with a plain Intent carrying no extras or flags.
     */
    public static void invoke(Context context) {
        context.startActivity(new Intent(context, TopicCollectionActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_good_selection;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The title comes from topic_collection_title. A new TopicCollectionFragment is created
        // for frame_layout only when the container does not already hold one.
        toolbar.setMyTitle(getResources().getString(R.string.topic_collection_title));
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) == null) {
            TopicCollectionFragment goodSelectionFragment = new TopicCollectionFragment();
            // commit() schedules the add to run later, so the fragment is not yet findable in the
            // container right after this line.
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, goodSelectionFragment).commit();
        }
    }

}
