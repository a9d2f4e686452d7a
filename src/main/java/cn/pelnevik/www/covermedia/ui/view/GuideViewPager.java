/*
 * Inflates a layout holding a ViewPager and fills it with GuideFragment pages, one for each
 * resource id passed to setData. Only the last page gets the button resources from setButtonResId.
 * Both setters must be called before setupPager, which builds the fragments, attaches an adapter
 * and a fade transformer, and keeps the transformer's position in step with the selected page.
 * goPrevious steps back one page and reports whether it moved.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.views.pager.DataPagerAdapter;
import cn.pelnevik.www.covermedia.ui.fragment.GuideFragment;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class GuideViewPager extends FrameLayout {

    /**
     * Filled by ButterKnife through GuideViewPager_ViewBinding, so the field cannot be private.
     */
    @BindView(R.id.guide_vpager)
    ViewPager mViewPager;

    private int[] pageResIds;
    private Object[] buttonResIds;

    public GuideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.activity_guide, this);
        // Binding runs after inflate because inflate attaches the layout to this view, so
        // guide_vpager can be found inside it.
        ButterKnife.bind(this, v);
    }

    public void setupPager(FragmentManager fm) {

        GuidePagerAdapter adapter = new GuidePagerAdapter(fm);

        List<GuideFragment> fragments = new ArrayList<>();
        // pageResIds must be set first. With three ids, pages 0 and 1 are built with false, and
        // page 2 with true plus buttonResIds. An empty array yields no pages.
        for (int i = 0; i < pageResIds.length; i++) {
            fragments.add((i + 1) == pageResIds.length ? GuideFragment.newInstance(true, pageResIds[i], buttonResIds) :
                    GuideFragment.newInstance(false, pageResIds[i]));
        }

        adapter.setDataList(fragments);
        final GuidePageTransformer transformer = new GuidePageTransformer();
        transformer.init(getContext(), 0, fragments);
        // Passing true draws pages in reverse order, which the overlapping transform below relies
        // on.
        mViewPager.setPageTransformer(true, transformer);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                transformer.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Returns false on the first page, or when the pager was never bound.
     */
    public boolean goPrevious() {
        if (mViewPager != null) {
            if (mViewPager.getCurrentItem() == 0) {
                return false;
            } else {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                return true;
            }
        }

        return false;
    }

    public void setButtonResId(Object... buttonResIds) {
        this.buttonResIds = buttonResIds;
    }

    public void setData(int... data) {
        this.pageResIds = data;
    }


    private class GuidePagerAdapter extends DataPagerAdapter<GuideFragment> {


        GuidePagerAdapter(FragmentManager fm) {
            super(fm);
        }
    }

    private class GuidePageTransformer implements ViewPager.PageTransformer {

        int currentPosition = 0;
        Context context;
        List<GuideFragment> fragments;

        @Override
        public void transformPage(View page, float position) {
            // position is the page's offset from the current page in page widths. Setting
            // translationX to -width*position cancels the pager's scroll, so pages stay stacked in
            // place and cross-fade. Example: position 0.25 shifts the page back a quarter width
            // and sets alpha 0.75. Pages more than one page away are fully transparent.
            int pageWidth = page.getWidth();
            if (position < -1 || position > 1) {
                page.setAlpha(0f);
            } else {
                if (position >= 0) {
                    page.setTranslationX(pageWidth);
                }
                page.setTranslationX(-pageWidth * position);
                page.setAlpha(Math.max(0f, 1 - Math.abs(position)));
            }
        }

        void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
        }

        void init(Context context, int currentPosition, List<GuideFragment> fragments) {
            this.currentPosition = currentPosition;
            this.context = context;
            this.fragments = fragments;
        }
    }
}
