/*
 * Hosts a TopicCollectionFragment under a toolbar titled from resources. invoke starts the
 * activity from any Context. initViews adds the fragment to frame_layout only when that container
 * is empty.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.community.topic.list.TopicCollectionFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

/**
 * 类描述：精选主题
 */

public class TopicCollectionActivity extends BaseActivity {
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.toolbar)
    CoverToolBarLayout toolbar;

    /**
     * Launches the activity with a plain explicit Intent and no extras.
     */
    public static void invoke(Context context) {
        Intent intent = new Intent(context, TopicCollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_good_selection;
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolbar.setMyTitle(getResources().getString(R.string.topic_collection_title));

        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) == null) {
            TopicCollectionFragment topicCollectionFragment = new TopicCollectionFragment();
            // A new fragment instance is added only when the frame does not already hold a
            // restored one.
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, topicCollectionFragment).commit();
        }
    }
}
