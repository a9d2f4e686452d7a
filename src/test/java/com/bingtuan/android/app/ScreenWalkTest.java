/*
 * Walks the first screens of the app by synthetic touches and audits each screen's layout. touch
 * uses hit to find which view a tap at a control's middle would reach, asserts it is that control
 * or tied to it, then dispatches a down and an up through the root. check saves a screenshot,
 * collects every visible view and records faults for controls and texts that are zero-sized, off
 * the screen or covered. Faults gather in one list across the whole walk and fail the test once at
 * its end, while reported keeps a view shared by several screens from being recorded twice. Each
 * step starts from the screen the previous step left.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.pelnevik.www.covermedia.ui.activity.LoginActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewSearchActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The screens within a few touches of the start, on a phone of 360 x 740 dp, walked by touch (each step a finger's
 * down and up at the middle of what it taps): consent, home and its five tabs, the search, the channel editor, an
 * article and its share panel, the sign-in. On each screen every shown control (a view that takes clicks) and every
 * shown text has a size, lies on the screen and, for a control, takes a touch at its middle (nothing lies over it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class ScreenWalkTest {
    /**
     * Screenshots land here, one PNG per screen name, relative to the working directory.
     */
    private static final File DIR = new File("target/walk");
    /**
     * Every fault of the walk; asserted empty only at the end, so one run lists them all.
     */
    private final List<String> faults = new ArrayList<>();
    /** Views already reported (a pager's other pages are checked with each screen). */
    private final java.util.Set<View> reported = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void eachScreenNearTheStartShowsItsControlsWhereATouchReachesThem() throws Exception {
        Activity splash = AppDriver.launchFresh();
        Dialog consent = AppDriver.latestDialog();
        assertTrue("the consent dialog shows", consent != null && consent.isShowing());
        check("consent", consent.getWindow().getDecorView());
        // btn_two is the agree button, touched as a finger would; agreeing must then raise the
        // permission request.
        touch(consent.getWindow().getDecorView(), consent.findViewById(R.id.btn_two));
        assertTrue("agreeing asks for the permissions", AppDriver.answerPermissions(splash, true));
        // The home activity is loaded by the class name in AppDriver.HOME.
        Activity home = AppDriver.open(splash, Class.forName(AppDriver.HOME).asSubclass(Activity.class)).get();
        AppDriver.registerRoutes();
        AppDriver.idle(3000);
        View root = home.getWindow().getDecorView();
        check("home", root);
        View tabs = home.findViewById(R.id.home_bottom_tab);
        // Walking from the fifth tab down to the first leaves the first tab shown for the search
        // and channel steps that follow.
        for (int tab = 4; tab >= 0; tab--) {
            touch(root, ((cn.pelnevik.www.covermedia.ui.widget.TabLayoutView) tabs).getTabAt(tab).view);
            AppDriver.idleDrawing(root, 3000);
            check("tab" + tab, root);
        }
        touch(root, home.findViewById(R.id.imageView_search_icon)); // the box's middle shows the hot words, which take their own taps
        // Waits up to 3000 ms for the search activity started from home; the assertion below fails
        // if none came.
        NewSearchActivity search = AppDriver.follow(home, NewSearchActivity.class, 3000);
        assertNotNull("a touch on the search box opens the search", search);
        AppDriver.idle(1000);
        check("search", search.getWindow().getDecorView());
        // Finishing the search leaves home on top for the next step.
        search.finish();

        touch(root, home.findViewById(R.id.imageView_plus));
        AppDriver.idleDrawing(root, 1500);
        View editor = home.findViewById(R.id.channelSetView);
        check("channels", root, editor); // the editor covers the page it was opened on
        // The editor's back control closes it, so the page below takes touches again.
        touch(root, editor.findViewById(R.id.img_back));
        AppDriver.idleDrawing(root, 1500);

        TextView article = AppDriver.findText(root, NewsTest.ARTICLE);
        assertNotNull("the home lists " + NewsTest.ARTICLE, article);
        // The row holding the title is touched, not the title's text view.
        touch(root, AppDriver.rowOf(article));
        NewsDetailActivity detail = AppDriver.follow(home, NewsDetailActivity.class, 3000);
        assertNotNull("a touch on a news row opens the article", detail);
        AppDriver.idle(2000);
        View page = detail.getWindow().getDecorView();
        // Marks the article's web views finished so the page is laid out as after a load before it
        // is checked.
        NewsTest.finishPages(page);
        check("article", page);
        touch(page, detail.findViewById(R.id.share));
        AppDriver.idle(1000);
        Dialog panel = AppDriver.latestDialog();
        assertTrue("a touch on share opens the share panel", panel != null && panel.isShowing());
        AppDriver.idleDrawing(panel.getWindow().getDecorView(), 500);
        check("share", panel.getWindow().getDecorView());
        // The panel and article are closed so home is on top again for the sign-in step.
        panel.dismiss();
        detail.finish();

        // The fifth tab's page, taken from home so its nickname can be touched once the tab is
        // shown.
        View mine = AppDriver.myTabView(home);
        touch(root, ((cn.pelnevik.www.covermedia.ui.widget.TabLayoutView) tabs).getTabAt(4).view);
        AppDriver.idle(1500);
        touch(root, mine.findViewById(R.id.textView_nickname));
        LoginActivity login = AppDriver.follow(home, LoginActivity.class, 3000);
        assertNotNull("a touch on the nickname opens the sign-in", login);
        AppDriver.idle(500);
        check("login", login.getWindow().getDecorView());
        // The single assertion of the walk; each fault is one line of its message.
        assertTrue("faults:\n" + String.join("\n", faults), faults.isEmpty());
    }

    /** A finger's tap at the middle of the view's shown part, through the window as a screen delivers it. */
    private void touch(View root, View v) {
        // getGlobalVisibleRect gives the shown part in window pixels; a view shown over 0..720 x
        // 100..200 is tapped at (360, 150).
        Rect shown = new Rect();
        assertTrue("shown on the screen: " + v, v.isShown() && v.getGlobalVisibleRect(shown));
        View hit = hit(root, shown.centerX(), shown.centerY());
        // Fails before dispatch if the tap would land on another view, naming both.
        assertTrue("a touch reaches " + name(v) + ", not " + name(hit), reaches(hit, v));
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, shown.centerX(), shown.centerY(), 0);
        // The up follows 50 ms later at the same point, so the gesture is a tap, not a move.
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, shown.centerX(), shown.centerY(), 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        AppDriver.idle(300);
    }

    /** Records each shown control or text of the screen that is 0 px, off the screen or, for a control, under another view. */
    private void check(String screen, View root) throws Exception {
        // The whole window is both the area checked and the root touches go through.
        check(screen, root, root);
    }

    /** Checks the views of one area of the window (a panel that covers the rest). */
    private void check(String screen, View root, View area) throws Exception {
        // Screenshot and hit tests use the full window, while only the given area's views are
        // collected.
        AppDriver.screenshot(root, new File(DIR, screen + ".png"));
        List<View> views = new ArrayList<>();
        collect(area, views);
        for (View v : views) {
            // A TextView counts as text only when its text is not blank.
            boolean text = v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0;
            // A text control with no text yet (a name, a count) shows the data's word, which the data may lack.
            boolean control = v.hasOnClickListeners() && (text || !(v instanceof TextView));
            // Skips views that are neither a control nor text, and views a previous screen already
            // reported.
            if (!control && !text || reported.contains(v)) continue;
            Rect shown = new Rect();
            boolean onScreen = v.getGlobalVisibleRect(shown);
            boolean scrolled = inScroller(v);
            String what = screen + ": " + place(v);
            // Zero size is a fault whether or not the view sits in a scroller.
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                fault(v, what + " is 0 px (" + v.getWidth() + "x" + v.getHeight() + ")");
            } else if (scrolled && !onScreen) {
                continue;
            } else if (!onScreen || !scrolled && (shown.width() < v.getWidth() || shown.height() < v.getHeight())) {
                fault(v, what + " is off the screen (shown " + shown.toShortString() + " of " + v.getWidth() + "x" + v.getHeight() + ")");
            } else if (control) {
                View hit = hit(root, shown.centerX(), shown.centerY());
                if (!reaches(hit, v)) fault(v, what + " is under " + place(hit));
            }
        }
    }

    /**
     * Also marks the view as reported so later screens skip it.
     */
    private void fault(View v, String fault) {
        reported.add(v);
        faults.add(fault);
    }

    private static void collect(View v, List<View> views) {
        // A GONE or INVISIBLE view is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        views.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), views);
        }
    }

    /** Whether a scrolling parent (a list, a pager, a scroll view) may hold the view out of sight. */
    private static boolean inScroller(View v) {
        // Climbs while the parent is a View, so the walk stops at the window's root.
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof RecyclerView || p instanceof AbsListView || p instanceof ViewPager || p instanceof ScrollView
                    || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof androidx.viewpager2.widget.ViewPager2) return true;
        }
        return false;
    }

    /**
     * The view that a touch at this window point goes to, as the window delivers it: a finger's down there, then a
     * cancel; the deepest view of the touch targets that took the down (ViewGroup's mFirstTouchTarget), or null.
     */
    private static View hit(View root, float x, float y) {
        // The down is truly dispatched through the root, so views along the way see the press
        // until the cancel below.
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        View at = root;
        try {
            java.lang.reflect.Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            // Follows the first touch target of each group down the tree; a group whose first
            // target is null, or a non-group view, ends the walk.
            for (Object target; at instanceof ViewGroup && (target = first.get(at)) != null; ) {
                java.lang.reflect.Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                at = (View) child.get(target);
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test outright rather than being taken as a miss.
            throw new AssertionError(e);
        }
        MotionEvent cancel = MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, x, y, 0);
        // The cancel ends the gesture so the probe fires no click.
        root.dispatchTouchEvent(cancel);
        // Null when no child of the root took the down.
        return at == root ? null : at;
    }

    /** Whether a touch that went to {@code hit} reaches the control: it, a view inside it, or the row that holds it. */
    private static boolean reaches(View hit, View v) {
        // Either the hit lies inside the control, or the control lies inside the hit (a row
        // holding it); a null hit is false both ways.
        return within(hit, v) || within(v, hit);
    }

    private static boolean within(View v, View ancestor) {
        // Includes the view itself and climbs while the parent is a View.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == ancestor) return true;
        }
        return false;
    }

    /** The view's name, size and the ids of its nearest ancestors that have one. */
    private static String place(View v) {
        StringBuilder at = new StringBuilder(name(v) + " " + v.getWidth() + "x" + v.getHeight());
        int ids = 0;
        // Stops after three ancestors with a positive id; ancestors with no id are passed over.
        for (android.view.ViewParent p = v.getParent(); p instanceof View && ids < 3; p = p.getParent()) {
            if (((View) p).getId() > 0) {
                at.append(" in ").append(name((View) p));
                ids++;
            }
        }
        return at.toString();
    }

    private static String name(View v) {
        if (v == null) return "nothing";
        String id;
        try {
            // Ids of zero or less give no name; an id with no resource entry is shown as '#' and
            // its number.
            id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (android.content.res.Resources.NotFoundException e) {
            id = "#" + v.getId();
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // For example 'TextView title "abc"': class, id name if any, and a TextView's text in
        // quotes.
        return v.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id) + text;
    }
}
