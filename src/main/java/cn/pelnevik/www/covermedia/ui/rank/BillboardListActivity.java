/*
 * Opens the ranking screen and fills the shared container with a BillboardListFragment, replacing
 * the usual status bar handling.
 */
package cn.pelnevik.www.covermedia.ui.rank;

import android.content.Context;
import android.content.Intent;

import cn.pelnevik.www.covermedia.ui.fragment.ContentFragment;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;

/*
 *  排行榜
 */
public class BillboardListActivity extends BaseFragmentContainerCommonActivity {


    /**
     * Starts this screen from any Context with a plain intent that carries no extras.
     */
    public static void invoke(Context context) {
        Intent intent = new Intent(context, BillboardListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ContentFragment getContentFragment() {
        return new BillboardListFragment();
    }

    @Override
    protected void setStatusBarColor(int statusBarColor) {
        // This override does not call super and never reads statusBarColor. Where dark status bar
        // icons are supported, content is drawn under a transparent bar with dark icon mode off;
        // otherwise nothing changes.
        boolean itemBlackModel = StatusBarUtils.isDarkIconSupported();
        if (itemBlackModel) {
            // 强制修改
            StatusBarUtils.setFitsSystemWindow(this, false);
            StatusBarUtils.setTransparent(this);
            StatusBarUtils.setDarkIconMode(this, false);
        }
    }
}
