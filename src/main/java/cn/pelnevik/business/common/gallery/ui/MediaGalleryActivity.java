/*
 * Full-screen pager over a mixed array of image, video and audio entries passed by Intent, with a
 * page-number label and a back button. The invoke overloads build the Intent, optionally
 * converting MediaInfoEntity lists, and start it with a shared-element transition when the source
 * view has a transition name. initParams reads the extras; initViews then builds one fragment per
 * supported entry and drops unsupported entries so that data, fragments and pager indices line up.
 * onPageSelected pauses the outgoing fragment and resumes the incoming one through
 * currentFragment, and onBackPressed first stops a playing video.
 */
package cn.pelnevik.business.common.gallery.ui;

import cn.pelnevik.www.covermedia.ui.fragment.NewsDetailPicFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import app.main.module.config.DimenIds;
import app.config.LayoutRes;

import cn.pelnevik.business.common.gallery.data.MediaGalleryEntity;
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.lib.views.activities.BaseActivity2;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class MediaGalleryActivity extends BaseActivity2 implements ViewPager.OnPageChangeListener {

    /**
     * Intent extra holding the MediaGalleryEntity array, read back as a Serializable.
     */
    protected static final String ARG_DATA = "arg_data";

    protected static final String ARG_POS = "arg_pos";

    /**
     * Intent extra choosing whether the page label is visible; it defaults to true.
     */
    protected static final String ARG_SHOW_NUMBER = "show_number";

    @BindView(3151)
    public ViewPager viewPager;

    @BindView(2904)
    public TextView pageNumberView;


    /**
     * Entries being shown; after initViews it holds only entries that got a fragment, and the
     * adapter count is its length.
     */
    protected MediaGalleryEntity[] data;

    protected int currentIndex;

    protected boolean showPageNumber = true;

    /**
     * Fragment of the selected page; onPageSelected pauses it before switching, and onBackPressed
     * inspects it.
     */
    protected MediaGalleryBaseFragment currentFragment;

    /**
     * One fragment per kept entry, in the same order as data; the adapter hands out these
     * instances directly.
     */
    protected List<MediaGalleryBaseFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return LayoutRes.MEDIA_GALLERY;
    }

    @Override
    protected void initParams() {
        super.initParams();
        data = (MediaGalleryEntity[]) getIntent().getSerializableExtra(ARG_DATA);
        currentIndex = getIntent().getIntExtra(ARG_POS, 0);
        showPageNumber = getIntent().getBooleanExtra(ARG_SHOW_NUMBER, true);
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (data == null) {
            finish();
            return;
        }
        if (currentIndex >= data.length || currentIndex < 0) {
            currentIndex = 0;
        }
        // INVISIBLE hides the label but keeps its space in the layout.
        pageNumberView.setVisibility(showPageNumber ? View.VISIBLE : View.INVISIBLE);
        List<MediaGalleryEntity> shown = new ArrayList<>();
        // shownIndex starts at the requested index and drops by one for each skipped entry before
        // it, so it still points at the same entry after filtering; e.g. types [1, 9, 2, 1] with
        // index 3 skip position 1, giving shownIndex 2, the same image in a three-entry array.
        int shownIndex = currentIndex;
        int pos = 0;
        for (MediaGalleryEntity entity: data) {
            Fragment fragment = null;
            Bundle bundle = new Bundle();
            // Type 2 builds a video page, 1 a picture page and 3 an audio page; each bundle key
            // must match what that fragment reads.
            if (entity.getType() == 2) {
                fragment = new MediaGalleryVideoFragment();
                bundle.putSerializable("data", entity);
            } else if (entity.getType() == 1) {
                fragment = new NewsDetailPicFragment();
                bundle.putString("pic", entity.getUrl());
                bundle.putInt("mode", 0);
            } else if (entity.getType() == 3) {
                fragment = new MediaGalleryAudioFragment();
                bundle.putSerializable("key_data", entity);
            }
            // Entities of any other type get no fragment and are dropped from data below, so the
            // adapter count matches the fragment list.
            if (fragment != null) {
                fragment.setArguments(bundle);
                ((List) fragments).add(fragment);
                shown.add(entity);
            } else if (pos < currentIndex) {
                shownIndex--;
            }
            pos++;
        }
        if (shown.isEmpty()) {
            finish();
            return;
        }
        data = shown.toArray(new MediaGalleryEntity[0]);
        // Math.min covers a skipped final entry; e.g. types [1, 9] with index 1 leave shownIndex
        // at 1 but one entry, so the index becomes 0. A skipped entry in the middle lands on the
        // next kept entry instead.
        currentIndex = Math.min(shownIndex, data.length - 1);
        pageNumberView.setText(getPageDsc(currentIndex, data.length));

        MediaGalleryPagerAdapter adapter = new MediaGalleryPagerAdapter(getSupportFragmentManager());
        viewPager.setPageMargin(3);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentIndex);
        // currentFragment is set here because the listener is attached afterwards and does not see
        // the initial selection.
        currentFragment = fragments.get(currentIndex);
        viewPager.addOnPageChangeListener(this);
    }

    public SpannableStringBuilder getPageDsc(int position, int count) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(String.valueOf(position + 1));
        int posL = builder.length();
        builder.append("/").append(String.valueOf(count));

        AbsoluteSizeSpan s1 = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(DimenIds.PAGE_NUMBER_TEXT_SIZE));
        AbsoluteSizeSpan s2 = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(DimenIds.PAGE_TOTAL_TEXT_SIZE));

        builder.setSpan(s1, 0, posL, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(s2, posL, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @OnClick(2635)
    public void onBackClick() {
        // The back button goes through onBackPressed so the playing-video check also applies to
        // it.
        onBackPressed();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        pageNumberView.setText(getPageDsc(position, data.length));

        // The outgoing fragment is paused before currentFragment is reassigned, so only one page
        // plays at a time.
        currentFragment.pausePlayback();
        currentFragment = fragments.get(position);
        currentFragment.resumePlayback();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBackPressed() {
        // While a video is playing, back only releases the video and stays; the next back press
        // leaves the activity.
        if (currentFragment instanceof MediaGalleryVideoFragment) {
            if (((MediaGalleryVideoFragment) currentFragment).isVideoPlaying()) {
                ((MediaGalleryVideoFragment) currentFragment).releaseVideo();
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Shows the page label by default.
     */
    public static void invoke(Context context, View sharedView, int index, MediaGalleryEntity[] entities) {
        invoke(context, sharedView, index, entities, true);
    }

    /**
     * Maps each MediaInfoEntity to a gallery entry with type 1, 2 or 3 for image, video or audio;
     * other media types get no setType call. A null or empty list starts nothing, and index is
     * passed through unchanged because both arrays share the same order.
     */
    public static void invoke(Context context, View sharedView, int index, ArrayList<MediaInfoEntity> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        MediaGalleryEntity[] galleryEntities = new MediaGalleryEntity[data.size()];
        int i = 0;
        for (MediaInfoEntity entity: data) {
            MediaGalleryEntity g = new MediaGalleryEntity();
            g.setUrl(entity.getUrl());
            if (entity.getType() == MediaInfoEntity.MEDIA_TYPE_IMAGE) {
                g.setType(1);
            } else if (entity.getType() == MediaInfoEntity.MEDIA_TYPE_VIDEO) {
                g.setType(2);
            } else if (entity.getType() == MediaInfoEntity.MEDIA_TYPE_AUDIO) {
                g.setType(3);
            }
            galleryEntities[i++] = g;
        }
        invoke(context, sharedView, index, galleryEntities, true);
    }

    public static void invoke(Context context, View sharedView, int index, MediaGalleryEntity[] entities, boolean showNumber) {
        Intent intent = new Intent(context, MediaGalleryActivity.class);
        intent.putExtra(MediaGalleryActivity.ARG_DATA, entities);
        intent.putExtra(MediaGalleryActivity.ARG_POS, index);
        intent.putExtra(MediaGalleryActivity.ARG_SHOW_NUMBER, showNumber);

        // The scene transition is used only when the context is an Activity and the view has a
        // non-empty transition name; otherwise a plain start runs.
        if (sharedView != null) {
            String name = ViewCompat.getTransitionName(sharedView);
            if (context instanceof Activity && !TextUtils.isEmpty(name)) {
                Pair<View, String> pair = new Pair<>(sharedView, name);
                ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, pair);
                context.startActivity(intent, compat.toBundle());
                return;
            }
        }
        context.startActivity(intent);
    }

    /**
     * Pager adapter that returns the prebuilt fragments and takes its count from the filtered data
     * array, which matches the fragment list in length.
     */
    public class MediaGalleryPagerAdapter extends FragmentStatePagerAdapter {

        public MediaGalleryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return data.length;
        }
    }

    /**
     * When supported, the status bar is made non-translucent, transparent and hidden for a
     * full-screen view.
     */
    @Override
    protected void setStatusBarColor(int colorId) {
        if (!StatusBarUtils.isSupported()) {
            return;
        }
        StatusBarUtils.setTranslucent(this, false);
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setStatusBarVisible(this, false);
    }
}
