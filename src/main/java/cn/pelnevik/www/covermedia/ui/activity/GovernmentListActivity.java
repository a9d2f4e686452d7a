/*
 * Shows one channel's news list under a toolbar titled with the channel name. The ChannelEntity
 * comes from the intent in initParams and is used in initViews, so it must be read first.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.ui.fragment.NewsListFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public class GovernmentListActivity extends BaseActivity {
    /**
     * Intent extra key under which the ChannelEntity is passed as a Serializable.
     */
    public static final String BUNDLE_COGERNOR_CHANNEL_DATA = "data";
    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolbar;
    ChannelEntity chl = null;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_government;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // initViews calls getChannel on this value, so the extra must be present.
        chl = (ChannelEntity) getIntent().getSerializableExtra(BUNDLE_COGERNOR_CHANNEL_DATA);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar.setMyTitle(chl.getChannel());
        // The container id comes from another module's R class. The fragment is added only when
        // none is there yet, so recreation does not add a second one.
        if (getSupportFragmentManager().findFragmentById(cn.pelnevik.lib.record.R.id.container) == null) {
            NewsListFragment fragment = NewsListFragment.newInstance(chl);
            getSupportFragmentManager().beginTransaction().add(cn.pelnevik.lib.record.R.id.container,fragment).commit();
        }
    }
}
