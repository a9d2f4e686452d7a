/*
 * Hosts NewsClueIntroduceFragment in frame_layout and styles the status bar as translucent with
 * dark icons where the device allows it.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;

import cn.pelnevik.www.covermedia.ui.fragment.NewsClueIntroduceFragment;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;

import com.bingtuan.android.app.R;

public class NewsClueListActivity extends BaseActivity {
    public  static final int BROKE_TYPE_NORMAL = 1;
    public static void invoke(Context context) {
        Intent i = new Intent(context, NewsClueListActivity.class);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news_clue_list;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Adds the fragment only when the container is empty, so a fragment the FragmentManager
        // restores after recreation is not added a second time.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) == null) {
            NewsClueIntroduceFragment fragment = new NewsClueIntroduceFragment();
            getSupportFragmentManager().beginTransaction().
                    add(R.id.frame_layout,fragment).commit();
        }
    }


    @Override
    protected void setStatusBarColor(int color) {
        // Devices without support keep their bar as it is. Otherwise content draws under a
        // translucent bar, and the color is applied only when dark status icons can't be set.
        if(!StatusBarUtils.isSupported()){
            return;
        }
        StatusBarUtils.setRootViewFitSystemWindow(this,false);
        StatusBarUtils.setTranslucentStatus(this);
        if(!StatusBarUtils.setStatusBarDarkTheme(this,true)){
            StatusBarUtils.setStatusBarColor(this, color);
        }
    }




}
