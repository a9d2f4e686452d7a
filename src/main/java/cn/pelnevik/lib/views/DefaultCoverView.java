/*
 * No-op CoverBaseView: it creates an empty CoverViewData, sets keepScreenOn to false on update,
 * does no view setup and handles no view.
 */
package cn.pelnevik.lib.views;

import android.content.Context;
import android.view.View;

public class DefaultCoverView extends CoverBaseView {

    @Override
    public CoverViewData createCustomData() {
        return new CoverViewData();
    }

    @Override
    public void updateCustomData(CoverViewData customData) {
        customData.keepScreenOn = false;
    }

    @Override
    public void initView(Context context) {
    }

    @Override
    public boolean handleView(View view) {
        return false;
    }
}
