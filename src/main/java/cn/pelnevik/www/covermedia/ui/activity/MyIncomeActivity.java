/*
 * Screen that only supplies its layout resource to BaseActivity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import com.bingtuan.android.app.R;

/**
 * 我的收益页面
 */
public class MyIncomeActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_income;
    }
}
