/*
 * Shows a swipeable set of category pages, each headed by a styled text tab. `initParams` reads
 * the requested start page from the intent, and that index is used only once the server answers.
 * `initViews` links the `TabLayout` to the `ViewPager` and then posts a request for the kind list.
 * On success it builds one `HaotiCategoryFragment` per item and passes the titles and fragments to
 * the adapter, then selects the requested page. The `titles` list is shared by the adapter and
 * `setTabViewInfo`, so tab text and page titles come from the same entries.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiCategoryKindEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiKindItemEntity;
import cn.pelnevik.www.covermedia.ui.activity.haoti.apply.HaotiApplyActivity;
import cn.pelnevik.www.covermedia.ui.fragment.HaotiCategoryFragment;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;

import com.bingtuan.android.app.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HaotiCategoryActivity extends BaseActivity {



    /**
     * Intent extra key that `invoke` writes the start index under; `initParams` reads it back,
     * using 0 if it is absent.
     */
    private static final String ARG_INDEX = "arg_index";

    /**
     * Index used by the one-argument `invoke`, so that form always opens on the first page.
     */
    public static final int INDEX_CITY = 0;

    /**
     * Requested start page. The success handler falls back to 0 when the value lies outside the
     * loaded title range.
     */
    private int initIndex = 0;

    @BindView(R.id.tl_haoti_tab)
    TabLayout tab;

    @BindView(R.id.vp_haoti_pager)
    ViewPager pager;

    private HaotiCategoryPagerAdapter adapter;

    /**
     * Labels in the order the server returns them. The same list instance is later handed to the
     * adapter, and `setTabViewInfo` looks labels up in it by tab position.
     */
    private List<CharSequence> titles = new ArrayList<>();



    @Override
    protected int getLayoutResId() {
        return R.layout.act_haoti_category;
    }

    @Override
    protected void initParams() {
        super.initParams();
        initIndex = getIntent().getIntExtra(ARG_INDEX, 0);
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter = new  HaotiCategoryPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        tab.setupWithViewPager(pager);
        // Every tab starts as an inflated text view styled as unselected. The listener below
        // restyles a tab whenever its selection changes.
        tab.setOnCreateTabCustomViewListener((parent, position) -> {
            View view = LayoutInflater.from(parent.getContext()).inflate(cn.pelnevik.lib.record.R.layout.design_layout_tab_text, parent, false);
            setTabViewInfo(view, position, false);
            return view;
        });
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabViewInfo(tab.getCustomView(), tab.getPosition(), false);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabViewInfo(tab.getCustomView(), tab.getPosition(), true);
            }
        });

        HashMap<String, Object> params = new HashMap<>();
        // The kind list needs no parameters, so an empty map is posted.
        HttpManager.getInstance().postData("rmh/getKindList",
                params,
                HaotiCategoryKindEntity.class,
                new HttpCallback<HttpResultEntity<HaotiCategoryKindEntity>>() {
                    @Override
                    protected void onFailure(int code_http, String msg) {
                        super.onFailure(code_http, msg);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<HaotiCategoryKindEntity> result) {
                        super.onSuccess(result);
                        // Once the activity is finishing its views are being torn down, so the
                        // result is dropped.
                        if (isFinishing()) {
                            return;
                        }
                        // A missing body or an empty list leaves the adapter with zero pages and
                        // no tabs.
                        if (result == null || result.getObject() == null || CollectionUtils.isEmptyList(result.getObject().getList())) {
                            return;
                        }
                        List<Fragment> yearFragmentList = new ArrayList<>();
                        for(HaotiKindItemEntity item : result.getObject().getList()) {
                            titles.add(item.getCatetory_name());
                            yearFragmentList.add(HaotiCategoryFragment.newInstance(item.getCatetory_id()));
                        }

                        // Setting the offscreen limit to the page count keeps every category
                        // fragment alive. For example, with 5 categories a limit of 5 covers all
                        // pages, so switching tabs never recreates one.
                        pager.setOffscreenPageLimit(titles.size());
                        adapter.setData(titles, yearFragmentList);

                        // Example: with 3 titles, an index of 2 opens the third page, while 5 or
                        // -1 falls back to page 0.
                        if (initIndex < titles.size() && initIndex >= 0) {
                            pager.setCurrentItem(initIndex);
                        } else {
                            pager.setCurrentItem(0);
                        }
                    }
                });
    }


    /**
     * Styles one tab view. The guard skips views that have no matching title, such as positions
     * outside the loaded list. A selected tab gets 16sp bold text in the selected colour;
     * otherwise it gets 14sp regular text. The cast assumes the inflated tab layout's root is a
     * `TextView`.
     */
    private void setTabViewInfo(View view, int tabPosition, boolean isSelected) {
        if (view == null || titles == null || tabPosition < 0 || tabPosition >= titles.size()) {
            return;
        }
        TextView textView = (TextView) view;
        textView.setMaxLines(1);
        textView.setText(titles.get(tabPosition));
        textView.setTextColor(getResources().getColor(isSelected ? R.color.main_channel_tab_selected_color : R.color.main_channel_tab_unselected_color));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 16 : 14);
        textView.setTypeface(ResourcesCompat.getFont(this, isSelected ? R.font.custom_font_bold :R.font.custom_font));
    }




    @OnClick({R.id.ic_back})
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * The apply screen is opened only from the login callback's `run`; `cancel` leaves the user on
     * this screen.
     */
    @OnClick({R.id.iv_haoti_enter})
    public void onEnterCLick() {
        LoginManager.getInstance().requireLogin(this, new LoginCallback() {
            @Override
            public void run() {
                HaotiApplyActivity.invoke(HaotiCategoryActivity.this);
            }

            @Override
            public void cancel() {

            }
        });
    }




    /**
     * Holds no pages (`getCount` is 0) until `setData` supplies them. The 1 passed to `super` is
     * `FragmentPagerAdapter`'s resume-only-current-fragment behaviour, so only the visible page
     * reaches the resumed state.
     */
    private static class HaotiCategoryPagerAdapter extends FragmentPagerAdapter {

        private List<CharSequence> titles = new ArrayList<>();

        private List<Fragment> fragments = new ArrayList<>();

        public  HaotiCategoryPagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // `titles` and `fragments` must be the same length, because the pager asks for a title
            // at every page position.
            return titles.get(position);
        }

        /**
         * Stores the given list references as they are, without copying, then notifies the pager
         * so it re-reads `getCount` and builds the pages.
         */
        public void setData(List<CharSequence> titles, List<Fragment> fragments) {
            this.titles = titles;
            this.fragments = fragments;
            notifyDataSetChanged();
        }
    }

    public static void invoke(Context context) {
        invoke(context, INDEX_CITY);
    }

    /**
     * Any index is accepted here, because the success handler falls back to page 0 when it is out
     * of range.
     */
    public static void invoke(Context context, int index) {
        Intent intent = new Intent(context, HaotiCategoryActivity.class);
        intent.putExtra(ARG_INDEX, index);
        context.startActivity(intent);
    }


    @Override
    protected void setStatusBarColor(int color) {
        // On devices without status bar support the window is left unchanged.
        if (!StatusBarUtils.isStatusBarSupported()) {
            return;
        }
        StatusBarUtils.setFitsSystemWindows(this, false);
        StatusBarUtils.setTranslucentStatus(this);
        // Asks for dark status bar content. If that cannot be applied, a solid colour is set
        // instead so the bar stays readable.
        boolean result1 = StatusBarUtils.setStatusBarDarkTheme(this, true);
        if (!result1) {
            StatusBarUtils.setStatusBarColor(this, color);
        }
    }

}
