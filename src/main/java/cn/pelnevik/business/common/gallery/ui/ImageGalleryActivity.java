/*
 * Shows a swipeable pager of picture URLs passed in the launching Intent, with a current/total
 * page label, and saves the displayed picture to the album when the download view is clicked.
 * initViews reads the extras, builds the adapter and registers a page listener that keeps mPos in
 * step with the selected page. download and the permission callback both rely on mPos to pick the
 * URL that saveImage hands to ImageSaver. The FROM extra decides whether the page label is shown
 * and whether finish plays the gallery transition.
 */
package cn.pelnevik.business.common.gallery.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.config.AttrIds;
import app.main.module.config.DimenIds;
import app.config.LayoutRes;
import app.config.gallery.download.ImageSaver;
import app.config.gallery.pager.PicturePagerAdapter;

import cn.pelnevik.lib.common.utils.PermissionUtils;
import cn.pelnevik.lib.views.activities.BaseActivity2;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;

/**
 * 图片展示页面
 */
public class ImageGalleryActivity extends BaseActivity2 {

    /**
     * Intent extra with the page margin in pixels; zero or negative values fall back to a margin
     * of 3.
     */
    public static final String EXTRA_GALLERY_PAGE_MARGIN = "img_gallery_page_margin";

    /**
     * Request code matched in onRequestPermissionsResult so a save can continue after the storage
     * permission dialog.
     */
    private static final int PERMISSION_REQUEST_EXTRA_STORAGE = 8001;

    /**
     * Intent extra holding the String array of picture URLs; a missing or empty array closes the
     * activity at once.
     */
    public static final String EXTRA_DATA = "DATA";

    public static final String EXTRA_POS = "POS";

    /**
     * Intent extra naming the caller; the default 0 matches neither FROM_ROBOT nor FROM_EVENT.
     */
    public static final String EXTRA_FROM = "FROM";

    public static final int FROM_ROBOT = 1;

    public static final int FROM_EVENT = 2;

    /**
     * Caller kind from EXTRA_FROM: FROM_EVENT hides the page label, and FROM_ROBOT adds the
     * gallery transition in finish.
     */
    protected int from;

    @BindView(3151)
    public ViewPager mViewPager;

    protected String[] mPics;

    protected PicturePagerAdapter mAdapter;

    /**
     * Index of the displayed page, rewritten on each page selection; the save reads it to choose
     * which URL to store.
     */
    protected int mPos;

    @BindView(2904)
    public TextView mPageNumber;

    @Override
    protected int getLayoutResId() {
        return LayoutRes.IMAGE_GALLERY;
    }

    @Override
    protected void initViews() {
        Intent data = getIntent();
        mPics = data.getStringArrayExtra(EXTRA_DATA);
        mPos = data.getIntExtra(EXTRA_POS, 0);
        from = data.getIntExtra(EXTRA_FROM, 0);
        if (mPics == null || mPics.length == 0) {
            finish();
            return;
        }
        // A start index past the array end is reset to the first page, e.g. 4 pictures with POS 6
        // opens page 0.
        if (mPos > mPics.length) {
            mPos = 0;
        }

        mAdapter = new PicturePagerAdapter(getSupportFragmentManager());
        mAdapter.setPictureUrls(mPics);
        int margin = data.getIntExtra(EXTRA_GALLERY_PAGE_MARGIN, 0);
        if(margin > 0){
            mViewPager.setPageMargin(margin);
        }else {
            mViewPager.setPageMargin(3);
        }
        mViewPager.setAdapter(mAdapter);
        if (from == FROM_EVENT) {
            mPageNumber.setVisibility(View.GONE);
        }else {
            mPageNumber.setVisibility(View.VISIBLE);
        }
        // The label is set by hand because the page listener is added only after setCurrentItem,
        // so the initial jump does not reach onPageSelected.
        mPageNumber.setText(getPageDsc(mPos,mAdapter.getCount()));
        mViewPager.setCurrentItem(mPos);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPos = position;
                mPageNumber.setText(getPageDsc(position,mAdapter.getCount()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds the label as position + 1, a slash and count, with the current number and the
     * "/count" part in two absolute sizes read from dimension resources; e.g. position 2 and count
     * 5 give "3/5", where "3" takes the first size and "/5" the second.
     */
    public SpannableStringBuilder getPageDsc(int position, int count) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(position + 1 + "");
        // posL marks where the current number ends, splitting the two size spans.
        int posL = builder.length();
        builder.append("/" + count);

        AbsoluteSizeSpan s1 = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(DimenIds.PAGE_NUMBER_TEXT_SIZE));
        AbsoluteSizeSpan s2 = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(DimenIds.PAGE_TOTAL_TEXT_SIZE));

        builder.setSpan(s1, 0, posL, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(s2, posL, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @OnClick(2509)
    void download() {
        if (mPics == null || mPos >= mPics.length) {
            return;
        }
        // Without storage permission, API 23 and above ask for write and read storage and return;
        // the save then runs from onRequestPermissionsResult. Below API 23 the click just returns.
        if (!PermissionUtils.hasStoragePermission(this)) {
            if (Build.VERSION.SDK_INT >= 23) {
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_EXTRA_STORAGE);
            }
            return;
        }
        saveImage();
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is overridden after super.finish so it replaces the default exit
        // animation.
        if(from == FROM_ROBOT){
            overridePendingTransition(AttrIds.galleryEnterAnim,AttrIds.galleryExitAnim);
        }
    }

    private void saveImage(){
        ImageSaver.saveImageToAlbum(this , mPics[mPos]);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_EXTRA_STORAGE) {
            // The permission is checked again instead of reading grantResults, and the saved URL
            // is the one at mPos when the callback arrives.
            if (PermissionUtils.hasStoragePermission(this)) {
                saveImage();
            }
        }

    }

    @Override
    protected void setStatusBarColor(int colorId) {
        // When supported, the status bar is made non-translucent, transparent and hidden so the
        // picture fills the screen.
        if (!StatusBarUtils.isSupported()) {
            return;
        }
        StatusBarUtils.setTranslucent(this, false);
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setStatusBarVisible(this, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // isDefault is cleared before super.onCreate so the base class already sees the new value
        // during its own setup.
        isDefault =false;
        super.onCreate(savedInstanceState);
    }
}
