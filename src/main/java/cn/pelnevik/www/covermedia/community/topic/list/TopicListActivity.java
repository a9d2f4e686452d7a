/*
 * Screen for the user's subscribed topics: it inflates activity_topic_list, titles the toolbar,
 * and places a SubscribedListFragment in the container view; theme changes are passed on to the
 * toolbar.
 */
package cn.pelnevik.www.covermedia.community.topic.list;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

/**
 * Description：话题列表（已订阅话题）
 */
public class TopicListActivity extends BaseActivity {
    @BindView(R.id.my_toolbar)
    CoverToolBarLayout myToolBarLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_topic_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        myToolBarLayout.setMyTitle(getString(R.string.text_my_column));
        // The list is added only when none was restored into the container, so this activity
        // hosts at most one fragment there.
        if (getSupportFragmentManager().findFragmentById(cn.pelnevik.lib.record.R.id.container) == null) {
            SubscribedListFragment topicListFragment = new SubscribedListFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(cn.pelnevik.lib.record.R.id.container, topicListFragment)
                    .commit();
        }
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        // The null check lets a theme change arrive while the toolbar field is not bound.
        if (myToolBarLayout != null) {
            myToolBarLayout.applyTheme();
        }
    }
}
