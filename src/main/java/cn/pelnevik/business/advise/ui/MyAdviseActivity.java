/*
 * Hosts the advise fragment in a screen whose title and toolbar and status-bar color come from the
 * registered AdviseRuleConfig. A back button performs the normal back action.
 */
package cn.pelnevik.business.advise.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import advise.view.AdviseRuleConfig;
import advise.view.AdviseViewFactory;
import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

import cn.pelnevik.lib.views.activities.BaseActivity2;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.module.base.service.registry.CustomDataRegistry;

@Route(path = "/advise/my")
public class MyAdviseActivity extends BaseActivity2 {
    @BindView(3706)
    public TextView tvTitleView;
    @BindView(3384)
    public ViewGroup myToolbarView;

    @Override
    protected int getLayoutResId() {
        return LayoutIds.myAdvise;
    }

    @Override
    protected void initViews() {
        super.initViews();
        AdviseRuleConfig config = CustomDataRegistry.get(AdviseViewFactory.class).getCustomData();
        // A resource id of 0 or less leaves the layout's own title in place.
        if (config.titleRes > 0) {
            tvTitleView.setText(config.titleRes);
        }

        // The status bar and the toolbar get the same color, and both keep their defaults when no
        // color is configured.
        if (config.toolbarColorRes > 0) {
            StatusBarUtils.setStatusBarColor(this, getResources().getColor(config.toolbarColorRes));
            myToolbarView.setBackgroundColor(getResources().getColor(config.toolbarColorRes));
        }

        // Added only when the container holds no fragment yet; after recreation the restored one
        // stays, and gets the light theme again (the flag is not saved with it).
        AdviseFragment restored = (AdviseFragment) getSupportFragmentManager().findFragmentById(ViewIds.fragmentContainer);
        if (restored != null) {
            restored.setLightTheme(true);
        } else {
            AdviseFragment fragment = new AdviseFragment();
            fragment.setLightTheme(true);
            getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.fragmentContainer, fragment)
                    .commit();
        }
    }

    @OnClick(3129)
    public void onBackClick(View view) {
        // Goes through the standard back handling, which finishes the activity unless something
        // else consumes the back press.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
