/*
 * Hosts a full-screen guide pager that builds one GuidePage per image id. The flow is: setData,
 * then optionally setButtonResId, then setupPages. Only the last page receives the button
 * arguments. When adaptRatio is false, init fits the pager into a centred 9:16 box on the screen.
 * A custom transformer keeps pages in place and cross-fades them instead of sliding them.
 * previousPage steps back one page for callers.
 */
package cn.pelnevik.lib.views.guider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.lib.common.utils.ScreenUtils;
import app.config.LayoutIds;
import cn.pelnevik.lib.views.StyleableIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.lib.views.pager.DataPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideViewPager extends FrameLayout {
    ViewPager viewPager;
    /**
     * Holds image resource ids, one per page in display order, set through setData.
     */
    private int[] pageTypes;
    private Object[] buttonResIds;
    /**
     * Stays false when no attributes are given, because of the Java default. When attributes exist
     * but this one is absent, it reads as true.
     */
    private boolean adaptRatio;

    public GuideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The attributes must be read before sizing, because adaptRatio decides whether the 9:16
        // box is applied.
        readAttributes(attrs);
        LayoutInflater.from(getContext()).inflate(LayoutIds.guideViewPager, this);
        viewPager = findViewById(ViewIds.guideViewPager);
        if (viewPager != null && !adaptRatio) {
            // The cast assumes that the pager's parent in the inflated layout is a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)viewPager.getLayoutParams();
            int screenHeight = ScreenUtils.getScreenHeight(getContext());
            int screenWidth = ScreenUtils.getScreenWidth(getContext());
            // Keep the pager at 9:16 within the screen
            if (layoutParams == null) {
                // The ratios are compared by cross-multiplying, so no float division is needed. A
                // 1080x2400 screen gives 21600 > 17280, so the box is 1080x1920. A 1200x1920
                // screen gives 17280 < 19200, so the box is 1080x1920. An exact 9:16 screen fills
                // the parent. The integer division truncates.
                layoutParams = 9 * screenHeight > 16 * screenWidth ? new RelativeLayout.LayoutParams(screenWidth, 16 * screenWidth / 9)
                    : (9 * screenHeight < 16 * screenWidth ? new RelativeLayout.LayoutParams(9 * screenHeight / 16, screenHeight)
                        : new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Centers the pager in the RelativeLayout parent, so the leftover space is split
                // evenly.
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                viewPager.setLayoutParams(layoutParams);
            } else if (9 * screenHeight > 16 * screenWidth) {
                layoutParams.width = screenWidth;
                layoutParams.height = 16 * screenWidth / 9;
            } else if (9 * screenHeight < 16 * screenWidth) {
                layoutParams.width = 9 * screenHeight / 16;
                layoutParams.height = screenHeight;
            }
        }
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // The attribute is read through the theme, so theme styles can supply adaptRatio. It
            // defaults to true when absent.
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, StyleableIds.guideViewPagerAttrs, 0, 0);
            try {
                adaptRatio = typedArray.getBoolean(StyleableIds.guideViewPagerAdaptRatio, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true only after setData has given at least one id, so callers can check this before
     * setupPages.
     */
    public boolean hasPages() {
        return this.pageTypes != null && this.pageTypes.length > 0;
    }

    /**
     * setData must be called first, because pageTypes.length is read directly. For example,
     * setData(a, b, c) gives pages a and b without buttons, and page c with buttonResIds.
     */
    public void setupPages(FragmentManager fm) {
        DataPagerAdapter<GuidePage> adapter = new GuidePagerAdapter(fm);
        List<GuidePage> pages = new ArrayList<>();

        for(int i = 0; i < this.pageTypes.length; ++i) {
            int idx = i + 1;
            pages.add(idx == this.pageTypes.length ? GuidePage.create(true, this.pageTypes[i], this.buttonResIds) : GuidePage.create(false, this.pageTypes[i]));
        }

        adapter.setDataList(pages);
        // The transformer starts at page 0, and the listener keeps its position field in step with
        // the selected page. transformPage uses only its own parameter, never that field.
        final GuideViewPager.GuidePageTransformer transformer = new GuideViewPager.GuidePageTransformer();
        transformer.setup(this.getContext(), 0, pages);
        // Passing true reverses the drawing order, so the lower-indexed page is drawn on top
        // during a swipe.
        this.viewPager.setPageTransformer(true, transformer);
        this.viewPager.setAdapter(adapter);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                transformer.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Returns whether the pager moved. It returns false on the first page or when no pager was
     * found.
     */
    public boolean previousPage() {
        if (this.viewPager != null) {
            if (this.viewPager.getCurrentItem() == 0) {
                return false;
            } else {
                this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() - 1);
                return true;
            }
        } else {
            return false;
        }
    }

    public void setButtonResId(Object... resIds) {
        this.buttonResIds = resIds;
    }

    /**
     * The array is stored as given, and no pages are built until setupPages runs.
     */
    public void setData(int... data) {
        this.pageTypes = data;
    }

    private class GuidePagerAdapter extends DataPagerAdapter<GuidePage> {
        GuidePagerAdapter(FragmentManager fm) {
            super(fm);
        }
    }

    /**
     * The position parameter runs from -1 to 1 relative to the centred page. A translation of
     * -width * position cancels the pager's own offset, so each page stays put while it fades. For
     * example, with a width of 1000 and a position of 0.4, the translation is -400 and the alpha
     * is 0.6.
     */
    private class GuidePageTransformer implements ViewPager.PageTransformer {
        Context context;
        List<GuidePage> pages;
        int position = 0;

        GuidePageTransformer() {
        }

        void setPosition(int pageIdx) {
            this.position = pageIdx;
        }

        void setup(Context context, int pageIdx, List<GuidePage> pages) {
            this.position = pageIdx;
            this.context = context;
            this.pages = pages;
        }

        @Override
        public void transformPage(View page, float position) {
            int pageWidth = page.getWidth();
            if (position >= -1.0F && position <= 1.0F) {
                if (position < 0.0F) {
                    page.setTranslationX((float)(-pageWidth) * position);
                } else {
                    page.setTranslationX((float)pageWidth);
                    page.setTranslationX((float)(-pageWidth) * position);
                }

                page.setAlpha(Math.max(0.0F, 1.0F - Math.abs(position)));
            } else {
                // Pages more than one position away are fully transparent.
                page.setAlpha(0.0F);
            }

        }
    }
}
