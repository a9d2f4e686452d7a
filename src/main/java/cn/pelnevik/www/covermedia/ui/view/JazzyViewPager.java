/*
 * Inflates a layout with a CoverViewPager and shows the given fragments with a squeeze transition.
 * Each page is pinned in place and its horizontal scale shrinks to zero by half a page of scroll.
 * While attached it listens on the default EventBus and moves to the second page on each
 * RedPacketGetEvent. setupPager builds the adapter, installs the transformer and keeps its
 * position in step with the selected page.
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
import cn.pelnevik.www.covermedia.event.RedPacketGetEvent;
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;

import com.bingtuan.android.app.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JazzyViewPager extends FrameLayout {

    /**
     * Filled by ButterKnife through JazzyViewPager_ViewBinding; it must stay non-private.
     */
    @BindView(R.id.jazzy_vpager)
    CoverViewPager mViewPager;

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.vw_viewpager_jazzy, this);
        ButterKnife.bind(this, v);
    }

    // Registers with EventBus while the view is attached to a window and unregisters on detach,
    // so the bus holds this view only while it is on screen.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check prevents EventBus from throwing when the view is attached again
        // while still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    public void setupPager(FragmentManager fm, List<BaseRecyclerFragment> fragments) {

        JazzyPagerAdapter adapter = new JazzyPagerAdapter(fm);

        // The same fragment list backs both the adapter and the transformer.
        adapter.setDataList(fragments);
        final JazzyPageTransformer transformer = new JazzyPageTransformer();
        transformer.init(getContext(), 0, fragments);
        // Reverse drawing order, so overlapping pinned pages are drawn consistently during a
        // swipe.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(RedPacketGetEvent msgEvent) {
        // Delivered on the main thread, as the subscription's threadMode requests; index 1 is the
        // second page.
        mViewPager.setCurrentItem(1);
    }

    private class JazzyPagerAdapter extends DataPagerAdapter<BaseRecyclerFragment> {


        JazzyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
    }

    private class JazzyPageTransformer implements ViewPager.PageTransformer {

        int currentPosition = 0;
        Context context;
        List<BaseRecyclerFragment> fragments;

        @Override
        public void transformPage(View page, float position) {
            // Like the guide pager, translationX of -width*position keeps the page fixed while it
            // scales horizontally. Example: position 0.25 gives scaleX 0.5, and from 0.5 onward
            // scaleX is 0, so only one page shows at a time. Pages more than one page away are
            // flattened to zero width.
            int pageWidth = page.getWidth();
            if (position < -1 || position > 1) {
                page.setScaleX(0);
            } else {
                if (position >= 0) {
                    page.setTranslationX(pageWidth);
                }
                page.setTranslationX(-pageWidth * position);
                page.setScaleX(Math.max(0f, 1 - 2 * Math.abs(position)));
            }
        }

        void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
        }

        void init(Context context, int currentPosition, List<BaseRecyclerFragment> fragments) {
            this.currentPosition = currentPosition;
            this.context = context;
            this.fragments = fragments;
        }
    }
}
