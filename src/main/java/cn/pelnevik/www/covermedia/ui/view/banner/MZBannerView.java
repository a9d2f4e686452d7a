/*
 * A self-turning banner built on the pager from mz_banner_normal_layout. setPages copies the
 * items, installs a fresh adapter and rebuilds the dots. start then queues turnRunnable, which
 * moves one page every delay ms and queues itself again. Touches pause the timer and restart it.
 * One inner page listener updates the dots and then passes every page event on to the listeners
 * added with addPageChangeListener. The creator given to setPages makes a renderer for each page
 * the adapter instantiates.
 */
package cn.pelnevik.www.covermedia.ui.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.www.covermedia.databinding.MzBannerNormalLayoutBinding;
import cn.pelnevik.www.covermedia.ui.view.banner.holder.BannerItemRenderer;
import cn.pelnevik.www.covermedia.ui.view.banner.holder.BannerViewCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of pages that turn by themselves, with dots for the pages (layout mz_banner_normal_layout).
 * Each page is drawn by a renderer from the BannerViewCreator.
 */
public class MZBannerView<T> extends RelativeLayout {

    /**
     * Milliseconds between automatic turns, used until setDelayedTime changes it.
     */
    private static final long DEFAULT_DELAY = 3000;

    private final MzBannerNormalLayoutBinding binding;
    /**
     * The banner's own copy of the pages; changing the caller's list later has no effect until
     * setPages is called again.
     */
    private final List<T> data = new ArrayList<>();
    private BannerViewCreator<? extends BannerItemRenderer> creator;
    private OnBannerPageClickListener pageClickListener;
    private final List<ViewPager.OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long delay = DEFAULT_DELAY;
    /**
     * Set by start and cleared by pause; turnRunnable and the touch handling both check it before
     * scheduling anything.
     */
    private boolean running;

    private final Runnable turnRunnable = new Runnable() {
        @Override
        public void run() {
            // With fewer than two pages the runnable returns without queueing itself again, so
            // turning ends; call start again after setPages adds pages.
            if (!running || data.size() < 2) {
                return;
            }
            // With 3 pages and page 2 showing, next is (2 + 1) % 3 = 0.
            int next = (binding.mzbannerVp.getCurrentItem() + 1) % data.size();
            // The jump back to page 0 is not animated, so the pager does not scroll visibly back
            // across every page.
            binding.mzbannerVp.setCurrentItem(next, next != 0);
            handler.postDelayed(this, delay);
        }
    };

    public interface OnBannerPageClickListener {
        void onPageClick(View view, int position);
    }

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MzBannerNormalLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.mzbannerVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager.OnPageChangeListener l : pageChangeListeners) {
                    l.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Dots are updated before the outside listeners run, so they see the new dot
                // state.
                updateIndicator(position);
                for (ViewPager.OnPageChangeListener l : pageChangeListeners) {
                    l.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener l : pageChangeListeners) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setBannerPageClickListener(OnBannerPageClickListener listener) {
        this.pageClickListener = listener;
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
    }

    public void setDelayedTime(long delay) {
        this.delay = delay;
    }

    public ViewPager getViewPager() {
        return binding.mzbannerVp;
    }

    public void setPages(List<T> pages, BannerViewCreator<? extends BannerItemRenderer> creator) {
        // The creator is stored before the adapter is set, because instantiateItem calls
        // creator.create() and needs it non-null by then.
        this.creator = creator;
        data.clear();
        // Null pages leave the banner empty: count 0 and no dots.
        if (pages != null) {
            data.addAll(pages);
        }
        binding.mzbannerVp.setAdapter(new BannerPagerAdapter());
        buildIndicator();
        // Marks dot 0 as selected; with fewer than two pages there are no dots, so this does
        // nothing.
        updateIndicator(0);
    }

    /**
     * Starts turning the pages.
     */
    public void start() {
        // Removes any queued turn first, so calling start twice never leaves two runnables queued
        // at once.
        pause();
        running = true;
        handler.postDelayed(turnRunnable, delay);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(turnRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Turning stops while the user drags and goes on afterwards.
        if (running) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(turnRunnable);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Removing before posting keeps a single queued turn even if UP and CANCEL both
                // arrive. The next turn comes one full delay after the finger lifts.
                handler.removeCallbacks(turnRunnable);
                handler.postDelayed(turnRunnable, delay);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // running is not cleared here, so after the view is attached again turning resumes only on
        // start() or at the end of the next touch.
        handler.removeCallbacks(turnRunnable);
        super.onDetachedFromWindow();
    }

    private void buildIndicator() {
        LinearLayout container = binding.bannerIndicatorContainer;
        container.removeAllViews();
        // No dots are shown for zero or one page.
        if (data.size() < 2) {
            return;
        }
        // A 6dp dot; at density 3 that is 18px, with 9px margins on each side, which leaves 18px
        // between neighbouring dots.
        int size = Math.round(6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            container.addView(dot, params);
        }
    }

    private void updateIndicator(int selected) {
        LinearLayout container = binding.bannerIndicatorContainer;
        for (int i = 0; i < container.getChildCount(); i++) {
            // Each call makes a new oval for every dot. The selected dot is opaque white and the
            // rest are white at alpha 0x80, about half transparent. If selected has no matching
            // dot, no dot is marked.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            ((ImageView) container.getChildAt(i)).setImageDrawable(dot);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // One page per item with no looping, which is why turnRunnable wraps with a modulo.
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // A new renderer is made for every instantiated page, and renderers are never reused.
            // The unchecked cast relies on the creator's renderer accepting T.
            BannerItemRenderer<T> renderer = creator.create();
            View view = renderer.createView(container.getContext());
            renderer.bindView(container.getContext(), position, data.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked on each click, so a listener set after the pages were built still
                    // receives taps.
                    if (pageClickListener != null) {
                        pageClickListener.onPageClick(v, position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
