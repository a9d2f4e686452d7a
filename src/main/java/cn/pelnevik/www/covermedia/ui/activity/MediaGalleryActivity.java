/*
 * Shows a swipeable gallery of picture and video entries passed in an Intent. invoke packs the
 * entity array and start position into extras, optionally with a shared-element transition.
 * initParams reads them back, and initViews builds one fragment per entity and feeds them to a
 * ViewPager through an inner adapter over the shared fragments list. currentFragment tracks the
 * visible page, so page changes can notify video fragments and the back key can leave full-screen
 * video first.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.business.common.gallery.data.MediaGalleryEntity;
import cn.pelnevik.www.covermedia.ui.fragment.MediaGalleryVideoFragment;
import cn.pelnevik.www.covermedia.ui.fragment.NewsDetailPicFragment;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MediaGalleryActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pageNumber)
    TextView pageNumberView;

    /**
     * Entities read from the Intent; its length is the page count, and null makes initViews close
     * the activity.
     */
    private MediaGalleryEntity[] data;
    private int currentIndex;
    /**
     * One fragment per entity in data order, so pager index i maps to data[i].
     */
    private List<Fragment> fragments = new ArrayList<>();

    private static final String ARG_DATA = "arg_data";
    private static final String ARG_POS = "arg_pos";

    /**
     * Starts the gallery at position. The scene transition is used only when context is an
     * Activity and view carries a non-empty transition name; in every other case, a null view
     * included, a plain start is used.
     */
    public static void invoke(final Context context, View view, int position, MediaGalleryEntity[] data) {
        Intent intent = new Intent(context, MediaGalleryActivity.class);
        intent.putExtra(ARG_DATA, data);
        intent.putExtra(ARG_POS, position);

        if (view != null) {
            final String transitionName = ViewCompat.getTransitionName(view);
            if (context instanceof Activity && !TextUtils.isEmpty(transitionName)) {
                Pair<View, String> pair = new Pair<>(view, transitionName);
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, pair);
                context.startActivity(intent, options.toBundle());
                return;
            }
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_media_gallery;
    }

    /**
     * Builds a label such as "3/5" for pos 2 and count 5. The one-based number, from 0 up to
     * start, gets the current-page font size, and "/5", from start to the end, gets the total-page
     * size.
     */
    public SpannableStringBuilder getPageDsc(int pos, int count) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(String.valueOf(pos + 1));
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append("/").append(String.valueOf(count));
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.gallary_cur_page_font_size)), 0, start,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.gallary_total_page_font_size)),
                start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }

    @Override
    protected void initParams() {
        super.initParams();

        data = (MediaGalleryEntity[]) getIntent().getSerializableExtra(ARG_DATA);
        currentIndex = getIntent().getIntExtra(ARG_POS, 0);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Without entities there is nothing to page through, so the activity closes.
        if (null == data) {
            finish();
        } else {
            // An out-of-range start, such as 7 for five entries, falls back to the first page.
            if (currentIndex >= data.length || currentIndex < 0) {
                currentIndex = 0;
            }
            pageNumberView.setText(getPageDsc(currentIndex, data.length));

            Fragment fragment;
            for (MediaGalleryEntity entity : data) {
                Bundle bundle = new Bundle();
                // Entries of type 2 get a video fragment that receives the whole entity; all
                // others get a picture fragment that receives only the URL.
                if (entity.getType() == 2) {
                    fragment = new MediaGalleryVideoFragment();
                    bundle.putSerializable("data", entity);
                } else {
                    fragment = new NewsDetailPicFragment();
                    bundle.putString("pic", entity.getUrl());
                    bundle.putInt("mode", 0);
                }
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }

            GalleryPagerAdapter pagerAdapter = new GalleryPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(currentIndex);

            // Set by hand because the listener is added after setCurrentItem, so onPageSelected
            // does not run for the starting page.
            currentFragment = fragments.get(currentIndex);

            viewPager.addOnPageChangeListener(this);
        }
    }

    @OnClick(R.id.img_title_back)
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * A back press while the current video is full screen only leaves full screen; otherwise the
     * normal back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (currentFragment instanceof MediaGalleryVideoFragment){
            MediaGalleryVideoFragment videoFragment = (MediaGalleryVideoFragment)currentFragment;
            if (videoFragment.isFullScreen()){
                videoFragment.exitFullScreen();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The outgoing video fragment is told it lost focus before currentFragment is replaced, and
     * the incoming one after; swapping these steps would notify the wrong fragment.
     */
    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        pageNumberView.setText(getPageDsc(position, data.length));

        if (currentFragment instanceof MediaGalleryVideoFragment){
            ((MediaGalleryVideoFragment)currentFragment).onPageDeselected();
        }

        currentFragment = fragments.get(position);

        if (currentFragment instanceof MediaGalleryVideoFragment){
            ((MediaGalleryVideoFragment)currentFragment).onPageSelected();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private Fragment currentFragment;

    /**
     * The requested color is not applied here. On supported devices the status bar turns
     * translucent with light text, and the content stops fitting system windows, so the gallery
     * draws beneath it.
     */
    @Override
    protected void setStatusBarColor(int color) {
        if (!StatusBarUtils.isSupported()) {
            return;
        }
        StatusBarUtils.setFitsSystemWindows(this, false);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setDarkStatusText(this, false);
    }

    /**
     * Serves the prebuilt fragments; getCount reads data, which matches fragments because
     * initViews adds exactly one per entity.
     */
    private class GalleryPagerAdapter extends FragmentStatePagerAdapter {

        public GalleryPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(final int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return data.length;
        }
    }
}
