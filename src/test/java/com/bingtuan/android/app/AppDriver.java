/*
 * Drives the app under Robolectric as a user would, step by step, for the tests and the start
 * command. It starts the stub server and, before each launch, resets the process-wide singletons
 * that a real new process or install would not have, using reflection. Then it launches activities
 * and walks flows such as consent, permissions, splash, home, sign-in and tabs. Time moves only
 * through idle, which steps the main looper in 50 ms slices, or through idleDrawing, which also
 * draws. Most flows build on one another: reachHome runs launchFresh, answers the consent and the
 * permission request, opens the home and then registers the routes, and the other flows start from
 * reachHome.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import app.player.view.PlayerView;
import com.google.android.exoplayer2.Player;
import com.liulishuo.filedownloader.services.FileDownloadService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import stubs.server.StubServer;

/** Drives the app as a user would, for the tests and the start command (LaunchApp). */
final class AppDriver {
    /**
     * Held as a name and loaded with Class.forName in reachHome and restart, so a wrong name shows
     * up as an AssertionError when the flow runs.
     */
    static final String HOME = "cn.pelnevik.www.covermedia.ui.activity.ContainerActivity";

    private AppDriver() {
    }

    /**
     * Starts stubs/server on the port of the cover.server.url setting that the build hands the tests, and points the
     * app at it. Each Robolectric sandbox (one per configuration, e.g. another graphics mode) loads its own copy of the
     * server classes: where another sandbox's server holds that port, this sandbox's server takes a free one.
     */
    static synchronized void startServer() {
        // The port is taken from the configured URL so that, when the bind succeeds, the app's
        // configured address and the server agree.
        int port = URI.create(System.getProperty(StubServer.SERVER_URL_PROPERTY)).getPort();
        String url;
        try {
            url = StubServer.start(port);
        } catch (RuntimeException e) {
            // Only a bind failure, carried as the cause, falls back to another port; any other
            // failure of start is rethrown unchanged.
            if (!(e.getCause() instanceof BindException)) throw e;
            // Port 0 lets the system pick a free port; start returns the URL it actually bound,
            // which may differ from the configured one.
            url = StubServer.start(0);
        }
        // The app is pointed at the returned URL rather than the property, so the fallback port is
        // used as well.
        StubServer.useForApp(url);
    }

    /** Lets the main looper run for the given time while the app's background requests answer. */
    static void idle(long millis) {
        // Runs in 50 ms slices and rounds up: idle(120) runs slices at t = 0, 50 and 100, so 150
        // ms of looper time; zero or a negative value runs none.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // Looper time alone does not run other threads; the short real sleep gives the
                // app's background requests to the stub server time to answer and post back to the
                // main thread.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops early, so the caller sees the interrupt
                // instead of a full wait.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * The intent is limited to the app's package, so resolution finds the app's own launcher
     * activity and no other package's.
     */
    static Activity launchLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()));
    }

    /** Starts the activity that an intent from outside the app (the launcher, a link) resolves to, set up. */
    static Activity launch(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        // Registered before the activity is built, so any bind the app makes while it is being
        // created or resumed already finds a binder.
        bindableServices(app, FileDownloadService.SeparateProcessService.class, FileDownloadService.SharedMainProcessService.class);
        downloadsAsOnADevice(app);
        // Resolution follows the intent filters the app declares, as the launcher or a link would.
        ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
        // Makes the intent explicit, so the activity sees the component as it would when started
        // by the system.
        intent.setClassName(app, ri.activityInfo.name);
        try {
            Class<? extends Activity> cls = Class.forName(ri.activityInfo.name).asSubclass(Activity.class);
            // setup runs create, start, postCreate, resume and makes the window visible, so the
            // returned activity is already on screen.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Robolectric runs no started service: as the system would, runs the last one of this class that the app started. */
    static <T extends Service> T runStartedService(Class<T> cls) {
        Application app = RuntimeEnvironment.getApplication();
        Intent found = null;
        // Drains the whole queue of started services, keeping the last intent whose component
        // matches; other intents are consumed too, so a later call sees only services started
        // afterwards.
        for (Intent next = shadowOf(app).getNextStartedService(); next != null; next = shadowOf(app).getNextStartedService()) {
            if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) found = next;
        }
        if (found == null) throw new AssertionError(cls.getSimpleName() + " was not started");
        // Builds a new instance from the found intent and delivers one start command, with flags 0
        // and start id 1.
        return Robolectric.buildService(cls, found).create().startCommand(0, 1).get();
    }

    /**
     * Robolectric runs no service on bindService: as the system would, each of these services is created and its
     * binder handed to whoever binds to it.
     */
    @SafeVarargs
    static void bindableServices(Application app, Class<? extends Service>... services) {
        for (Class<? extends Service> cls : services) {
            // A new instance is created on each call; since launch calls this for every launch,
            // binders belong to the latest instances.
            Service service = Robolectric.buildService(cls).create().get();
            IBinder binder = service.onBind(new Intent(app, cls));
            // Maps the component to that binder, so a bindService call for the component is handed
            // this binder.
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, cls), binder);
        }
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Answers the permission request the app made after the consent; false when it made none. */
    static boolean answerPermissions(Activity activity, boolean grant) {
        var shadow = shadowOf(activity);
        var request = shadow.getLastRequestedPermission();
        if (request == null) return false;
        // One result per requested permission, all granted or all denied; there is no mixed
        // answer.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // On a grant the shadow application also records the permissions, so later permission
        // checks by the app agree with the answer; on a refusal nothing is recorded.
        if (grant) shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // Delivers the answer straight to the activity's callback with the request code it used,
        // as the system's permission dialog would.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    /**
     * A fresh install against a freshly seeded server: launcher, consent, the permission request (granted or refused),
     * splash: the home, with the route tables.
     */
    static ActivityController<? extends Activity> reachHome(boolean grantPermissions) {
        // launchFresh leaves the splash with the consent dialog up; the asserts below fail the
        // test at the first step that does not happen.
        Activity splash = launchFresh();
        Dialog consent = latestDialog();
        assertTrue("the consent dialog shows", consent != null && consent.isShowing());
        // Clicking this button is what leads the app to ask for permissions, as the assertion
        // after the idle checks.
        consent.findViewById(R.id.btn_two).performClick();
        // Gives the app time to make its permission request before it is answered.
        idle(200);
        assertTrue("the permissions are asked for", answerPermissions(splash, grantPermissions));
        try {
            // open polls the splash's started activities, for up to 15 s of looper time, until the
            // home is started.
            ActivityController<? extends Activity> home = open(splash, Class.forName(HOME).asSubclass(Activity.class));
            // Done only once the home runs, so the route tables and ARouter's context are in place
            // before the test navigates.
            registerRoutes();
            return home;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A fresh install against a freshly seeded server, launched: the splash, with the consent dialog. */
    static Activity launchFresh() {
        // The order matters: server data reset first, then process state, then install state, and
        // only then the launch that reads them.
        StubServer.reset();
        freshProcess();
        freshInstall();
        media.player.core.util.DeviceUtil.setAllowMobilePlayback(false); // a new process has not been allowed mobile data yet
        Activity splash = launchLauncher();
        // Lets the splash make its first requests and show the consent dialog.
        idle(500);
        return splash;
    }

    /**
     * A new process has a new default EventBus and an empty activity stack. The JVM keeps those of earlier tests, with
     * the screens they left (Robolectric destroys no activity at a test's end), which would take this test's events and
     * theme changes too. Nor has it FileProvider's paths, which it keeps per authority: those of an earlier test's
     * install would refuse this one's files. Nor has it started up yet: BootManager fetches the channel list once per
     * process, at its first start. Nor is it bound to the playback notification's service (AudioPlayerManager binds
     * once, and an earlier test's app would keep that binding).
     */
    private static void freshProcess() {
        try {
            // EventBus creates its default instance lazily, so clearing the static makes the next
            // getDefault build a new bus with no subscribers from earlier tests.
            field(org.greenrobot.eventbus.EventBus.class, "defaultInstance").set(null, null);
            ((List<?>) field(cn.pelnevik.lib.views.manager.ActivityStack.class, "activities").get(cn.pelnevik.lib.views.manager.ActivityStack.getInstance())).clear();
            ((java.util.Map<?, ?>) field(androidx.core.content.FileProvider.class, "sCache").get(null)).clear();
            // Clearing the flag lets BootManager fetch the channel list again on this launch.
            field(cn.pelnevik.www.covermedia.manager.BootManager.class, "initialized").set(null, false);
            // Dropping the instance makes the app build a new AudioPlayerManager, which binds
            // again for this test.
            field(cn.pelnevik.www.covermedia.util.AudioPlayerManager.class, "instance").set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A fresh install: nobody signed in, and no key-value store or database kept from an earlier test's install (the
     * MMKV stand-in keeps its open stores in the JVM; the app's and the records' database helpers are opened once per
     * process, on the data dir of the test that opened them, so the app's start is given new ones on this test's).
     */
    private static void freshInstall() {
        // Signs out first, while the earlier install's stores are still in place.
        core.app.base.user.login.LoginManager.getInstance().logout();
        try {
            ((java.util.Map<?, ?>) field(com.tencent.mmkv.MMKV.class, "instances").get(null)).clear();
            // Each helper is closed before its static is cleared, so the earlier test's database
            // is released and the next instance opens on this test's data dir.
            for (Class<?> helper : new Class<?>[]{cn.pelnevik.www.covermedia.core.db.CoverDatabaseHelper.class, cn.pelnevik.lib.record.db.RecordDbHelper.class}) {
                java.lang.reflect.Field instance = field(helper, "instance");
                android.database.sqlite.SQLiteOpenHelper open = (android.database.sqlite.SQLiteOpenHelper) instance.get(null);
                if (open != null) open.close();
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Re-initialised here on this test's application, so the app's start finds both databases
        // ready.
        cn.pelnevik.www.covermedia.util.DbManager.getInstance().init(RuntimeEnvironment.getApplication());
        cn.pelnevik.lib.record.manager.CoverRecord.init(RuntimeEnvironment.getApplication());
    }

    /** The field of that name declared by the class, made accessible. */
    private static java.lang.reflect.Field field(Class<?> owner, String name) throws NoSuchFieldException {
        // getDeclaredField looks only at the class itself, not its superclasses; a missing field
        // raises NoSuchFieldException, which callers turn into an AssertionError.
        java.lang.reflect.Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Fills the sign-in screen with the seed phone (stubs/server seed.json) and this password, agrees, and signs in. */
    static void signIn(Activity login, String password) {
        ((EditText) login.findViewById(R.id.tel)).setText("13800000001");
        ((EditText) login.findViewById(R.id.pass)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        View button = login.findViewById(R.id.login);
        // The button is turned on only after the app has seen the texts and the checkbox, so this
        // also checks that the input was noticed.
        assertTrue("phone and password turn the login button on", button.isEnabled());
        button.performClick();
        // Gives the sign-in request to the stub server time to answer and the screen time to
        // react.
        idle(2000);
    }

    /** The activity of {@code target} that {@code from} started next, set up; fails when none starts in 15 s. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> target) {
        // A null answer means the loop ran out, so it is reported as a failure naming the target
        // class.
        ActivityController<T> started = started(from, target, 15000);
        if (started == null) throw new AssertionError(target.getSimpleName() + " was not started");
        return started;
    }

    /** Follows the activities that {@code from} started until one of {@code target} runs, or null. */
    static <T extends Activity> T follow(Activity from, Class<T> target, long waitMillis) {
        // Unlike open, a missing activity gives null, so the caller decides whether that is a
        // failure.
        ActivityController<T> started = started(from, target, waitMillis);
        return started == null ? null : started.get();
    }

    private static <T extends Activity> ActivityController<T> started(Activity from, Class<T> target, long waitMillis) {
        // The wait counts loop turns, not real time: 15000 ms gives 60 turns. A turn that takes a
        // non-matching intent does not idle, yet still uses up 250 ms of the budget.
        for (long t = 0; t < waitMillis; t += 250) {
            // Each call removes one intent from the application's queue, so an intent that does
            // not match is dropped for good.
            Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                if (next.getComponent().getClassName().equals(target.getName())) {
                    // The controller is returned already set up, with the started intent, so the
                    // activity runs as if the system had started it.
                    return Robolectric.buildActivity(target, next).setup();
                }
            } else {
                // An empty queue or an implicit intent, which has no component, is only waited on;
                // an implicit intent is dropped like any other.
                idle(250);
            }
        }
        return null;
    }

    /**
     * Like idle, but draws the window each frame as a screen does: what advances in draw (a pager's smooth scroll
     * after a tab tap, through computeScroll) then runs as on a device.
     */
    static void idleDrawing(View root, long millis) {
        // At least 1×1, so a root that has not been laid out yet does not make createBitmap fail;
        // the bitmap is made once and reused each frame.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        for (long t = 0; t < millis; t += 50) {
            idle(50);
            // The draw pass is what makes a view's computeScroll run, so a scroll started by a tap
            // advances one step per frame.
            root.draw(new Canvas(bmp));
        }
    }

    static void screenshot(View root, File out) throws IOException {
        // Draws the root at its current size; an unlaid-out root gives a 1×1 image.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The parent is taken from the absolute path, so a bare relative file name still has a
        // directory to create.
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless; the quality argument has no effect on it.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
    }

    /** The texts a person sees in the window (shown and on screen, so not on a pager's other pages), in layout order. */
    static List<String> visibleText(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        // A view that is hidden, or lies wholly outside the window (such as a pager page not in
        // view), is skipped together with all of its children.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            // Texts are trimmed and blank ones left out; the walk is depth first, so a parent's
            // text comes before its children's.
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
    /** The first shown TextView under root showing {@code text}, on screen or not (e.g. a tab scrolled off); null if none. */
    static TextView findText(View root, String text) {
        // Only the shown check applies here, with no on-screen check, so a tab scrolled out of
        // view can still be found.
        if (!root.isShown()) return null;
        // The match is exact after trimming; substrings and case variants do not match.
        if (root instanceof TextView && String.valueOf(((TextView) root).getText()).trim().equals(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown view of that id under root (a pager's other pages may hold views of the same id); null if none. */
    static View shownView(View root, int id) {
        // A hidden view ends the search of its subtree, which is how copies of the id on hidden
        // pages are skipped.
        if (!root.isShown()) return null;
        // The root is checked before its children, so an outer view wins over an inner one with
        // the same id.
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownView(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view as a finger would: the nearest of it and its ancestors that takes clicks gets the click. */
    static void tap(View v) {
        View target = v;
        // Climbs the parents until one has a click listener; the climb ends at the window root,
        // whose parent is not a View.
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        // Only views with a click listener count, so a view that reacts in some other way is not
        // found and the test fails here.
        if (target == null) throw new AssertionError("nothing takes a click at " + v);
        target.performClick();
    }

    /**
     * Hands ARouter the route tables (its own and the app's). On a device ARouter finds them by scanning the APK's dex
     * files, or the arouter-register build plugin lists them in LogisticsCenter.loadRouterMap as register(...) calls;
     * on the JVM there is no dex to scan, so this makes those calls, then ARouter's after-init step that needs its own
     * routes (the interceptor service). ARouter keeps the context of the first application it was given, while each
     * test has an application of its own: it is pointed at the current one.
     */
    static void registerRoutes() {
        try {
            // Both ARouter classes are reached by name, through their private members.
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            // The context is a static of ARouter, so it is set to this test's application before
            // any table is registered.
            field(router, "mContext").set(null, RuntimeEnvironment.getApplication());
            java.lang.reflect.Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                    .getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            // Two tables of ARouter's own, root and providers, then two of the app's, root and
            // interceptors.
            for (String table : new String[]{"ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi", "ARouter$$Root$$app", "ARouter$$Interceptors$$app"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes." + table);
            }
            // Runs only after all four tables are registered, because this step looks up a
            // provider from them.
            java.lang.reflect.Method afterInit = router.getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the latest toast; the app's toasts carry their own view with the text in textViewDescription. */
    static String latestToastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Fails with a clear message when no toast has been shown at all.
        org.junit.Assert.assertNotNull("a toast shows", toast);
        // Reads the app's custom toast layout; a toast shown with another layout has no such view.
        return ((TextView) toast.getView().findViewById(R.id.textViewDescription)).getText().toString();
    }

    /** Asks stubs/server directly, beside the app (a form POST), and returns its answer. */
    static com.google.gson.JsonObject post(String path, String form) throws IOException {
        // Uses the configured server URL from the system property; the form must already be
        // URL-encoded.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty(StubServer.SERVER_URL_PROPERTY) + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (java.io.OutputStream out = c.getOutputStream()) {
            // The form is sent as UTF-8 bytes.
            out.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // For an error status HttpURLConnection throws an IOException here; the body must parse as
        // a JSON object.
        try (java.io.InputStream in = c.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Pulls down the first shown pull-to-refresh list under root, as a finger does, and lets the reload answer. */
    static void pullToRefresh(View root) {
        View list = pullable(root);
        if (list == null) throw new AssertionError("no list to pull under " + root);
        try {
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) list).setRefreshing(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) field(androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class, "mListener").get(list)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Lets the reload request answer and the list redraw.
        idle(2000);
    }

    private static View pullable(View v) {
        if (!v.isShown()) return null;
        // The first SwipeRefreshLayout found, in depth-first order, wins, and its children are not
        // searched.
        if (v instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout) return v;
        // The instanceof test inside the loop condition makes the loop run zero times for a view
        // that is not a group.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = pullable(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Launcher, consent, splash, home (permissions granted); then the bottom tab "my" (SetFragment). */
    static ActivityController<? extends Activity> reachMyTab() {
        // The extra idle lets the home finish loading before the tab is tapped.
        ActivityController<? extends Activity> home = reachHome(true);
        idle(1000);
        mineTab(home.get());
        return home;
    }

    /** The view of the home's "my" tab. */
    static View myTabView(Activity home) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            // Returns the first SetFragment; its view is null if the fragment has not created one
            // yet.
            if (f instanceof cn.pelnevik.www.covermedia.ui.fragment.SetFragment) return f.getView();
        }
        throw new AssertionError("no my tab");
    }

    /** The first shown view of that type under root; null if none. */
    static View findView(View root, Class<? extends View> type) {
        if (!root.isShown()) return null;
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findView(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Answers the gallery that the screen opened with a small picture file of that name, as a person's pick, and lets it upload; returns the file. */
    static java.io.File pickFromGallery(Activity screen, String name, String mimeType) throws IOException {
        java.io.File file = new java.io.File(screen.getCacheDir(), name);
        // Writes an 8×6 black RGB PNG with the JVM's ImageIO; its size matches the width and
        // height that answerGallery reports.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
        // The media id is the name's hashCode, so the same name always gives the same id, which
        // may be negative.
        answerGallery(screen, name.hashCode(), mimeType, file);
        // Lets the picked file upload to the stub server.
        idle(3000);
        return file;
    }

    /**
     * Taps a picker's add cell and answers the gallery it opens as the gallery does when these files are picked
     * (media ids from {@code firstId} on).
     */
    static void pickFromGallery(Activity activity, View addCell, long firstId, String mimeType, File... files) {
        // Empties the queue of activities started for a result, so the gallery that answerGallery
        // takes is the one this tap opens.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // activities started for a result before the tap (the sign-in, this screen)
        }
        tap(addCell);
        answerGallery(activity, firstId, mimeType, files);
        idle(500);
    }

    /** Answers the gallery the activity opened last as the gallery does when these files are picked. */
    private static void answerGallery(Activity activity, long firstId, String mimeType, File... files) {
        // Lets the tap open the gallery before it is looked up.
        idle(300);
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        // Fails unless an activity was started for a result and it is the app's GalleryActivity.
        assertTrue("the gallery opens", gallery != null
                && gallery.intent.getComponent().getClassName().equals(cn.pelnevik.lib.gallery.ui.GalleryActivity.class.getName()));
        ArrayList<cn.pelnevik.lib.gallery.entity.LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            cn.pelnevik.lib.gallery.entity.LocalMedia media = new cn.pelnevik.lib.gallery.entity.LocalMedia();
            // Ids run on from firstId, one per file: firstId 7001 with two files gives 7001 and
            // 7002.
            media.setId(firstId++);
            media.setRealPath(f.getPath());
            media.setRealPathUri(android.net.Uri.fromFile(f).toString());
            media.setMimeType(mimeType);
            media.setWidth(8);
            media.setHeight(6);
            media.setSize(f.length());
            media.setFileName(f.getName());
            picked.add(media);
        }
        // The answer is matched to the request by the gallery's own intent, and carries RESULT_OK
        // with the picked list under the key the app reads.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
    }

    /**
     * Taps after a person's pause: the app's single-click guard (SingleClickAspect) drops a tap that comes within a
     * second, of real time, of the one before.
     */
    static void tapAfterAPause(View v) throws InterruptedException {
        // The guard compares real time, which looper idling does not advance, so a real sleep a
        // little over one second is needed.
        Thread.sleep(1100);
        tap(v);
    }

    /** Hands {@code caller} the result that {@code started} (which it started for a result) set before it finished, as the system does. */
    static void deliverResult(Activity caller, Activity started) {
        // The result is read only from a finished activity; otherwise what it set may not be
        // final.
        assertTrue(started + " has finished", started.isFinishing());
        // Hands over the result code and data that the started activity set, together with its
        // intent, so the caller's result callback runs.
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    /**
     * Robolectric has no media decoders; without one ExoPlayer drops the video track of stubs/server's clips (real MP4
     * containers with placeholder VP9 frames) and plays the bare timeline. Robolectric's pass-through codec stands in for
     * the device's VP9 decoder, so the track is selected and its samples decoded.
     */
    static void passThroughVideoDecoder() {
        // A 16×16 VP9 format, used only to state what the listed codec can handle.
        MediaFormat vp9 = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_VP9, 16, 16);
        // The codec list entry lets the player's decoder search find a VP9 decoder, so the track
        // is kept.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("robolectric.vp9.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(vp9).setIsEncoder(false)
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build())
                .build());
        // The decoder itself, with 1024-byte input and output buffers, copies each input buffer
        // unchanged to its output.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_VP9, new ShadowMediaCodec.CodecConfig(1024, 1024, (in, out) -> out.put(in)));
    }

    /**
     * Waits up to 10 s for the player view to play, agreeing once to play on mobile data (Robolectric's network) when the
     * view asks; true when it asked.
     */
    static boolean awaitPlaying(PlayerView video) {
        View confirm = video.findViewById(R.id.lib_exo_video_player_confirm_ok_btn);
        boolean asked = false;
        // Polls up to 40 times at 250 ms, 10 s of looper time, and stops as soon as a player
        // exists and is playing.
        for (int t = 0; t < 40 && (video.getPlayer() == null || !video.getPlayer().isPlaying()); t++) {
            idle(250);
            // The mobile-data prompt is answered at most once; the loop keeps waiting after the
            // click.
            if (!asked && confirm.isShown()) {
                confirm.performClick();
                asked = true;
            }
        }
        // The result says only whether the prompt appeared, not whether playback started; callers
        // check playing for that.
        return asked;
    }

    /** The address of what the player view's player has loaded, or null. */
    static String playing(PlayerView video) {
        Player player = video.getPlayer();
        // Null when there is no player or nothing is loaded; otherwise the URI of the current
        // media item, as a string.
        return player == null || player.getCurrentMediaItem() == null ? null : player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /** Taps the home's channel tab of that name (on screen or scrolled off) and lets its page load and draw. */
    static void openChannel(Activity home, String channel) {
        // Searches only inside the channel tab strip, so the same text elsewhere on the screen is
        // not tapped.
        TextView tab = findText(home.findViewById(R.id.tabLayout), channel);
        assertTrue("the home has the channel " + channel, tab != null);
        tap(tab);
        // Drawing frames lets the pager's smooth scroll to the new page run and the page load.
        idleDrawing(home.getWindow().getDecorView(), 2500);
    }

    /** Taps the 社区 channel in the home's channel tabs and lets the community load; returns the home. */
    static Activity openCommunity(Activity home) {
        View root = home.getWindow().getDecorView();
        // Unlike openChannel, this searches the whole window for the text.
        TextView community = findText(root, "社区");
        if (community == null) throw new AssertionError("the home shows no 社区 channel");
        tap(community);
        idle(500);
        // The first idle lets the tap's work run; the drawing idle then drives the pager scroll
        // and the page load.
        idleDrawing(root, 3000);
        return home;
    }

    /** A fresh start (permissions granted) to the home, opened at the community channel. */
    static Activity openCommunity() {
        Activity home = reachHome(true).get();
        // Lets the home's channel tabs load before the tab is looked for.
        idle(2000);
        return openCommunity(home);
    }

    /** The list row (the RecyclerView's child) holding the view. */
    static View rowOf(View v) {
        if (v == null) throw new AssertionError("no view to find a row of");
        View row = v;
        // Climbs the parents, keeping the view just below the current parent; when that parent is
        // the RecyclerView the kept view is the row, which is v itself when v is a direct child.
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof androidx.recyclerview.widget.RecyclerView) return row;
            row = (View) p;
        }
        // Reached when the climb hits the window root without meeting a RecyclerView.
        throw new AssertionError("not in a list: " + v);
    }

    /** The dialog of the dialog fragment that the activity shows now (a comment input, a sheet); fails when none shows. */
    static Dialog shownDialogFragment(androidx.fragment.app.FragmentActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment) {
                Dialog d = ((androidx.fragment.app.DialogFragment) f).getDialog();
                // Only a dialog that is showing counts; a dialog fragment that is added but
                // dismissed is passed over.
                if (d != null && d.isShowing()) return d;
            }
        }
        throw new AssertionError("no dialog shows");
    }

    /** The login screen that a tap on the signed-out "my" tab's nickname opens (the home pauses under it). */
    static cn.pelnevik.www.covermedia.ui.activity.LoginActivity loginFromMyTab(ActivityController<? extends Activity> home) {
        // The tap opens the login screen only while no one is signed in.
        myTabView(home.get()).findViewById(R.id.textView_nickname).performClick();
        ActivityController<cn.pelnevik.www.covermedia.ui.activity.LoginActivity> login = open(home.get(), cn.pelnevik.www.covermedia.ui.activity.LoginActivity.class);
        // Pauses the home as the login screen covers it; signedInMyTab resumes it afterwards.
        home.pause();
        return login.get();
    }

    /**
     * The app started again on the same install (its settings and sign-in kept, the server as it is): launcher,
     * splash (consent and permissions were answered before), home.
     */
    static ActivityController<? extends Activity> restart() {
        // Only the process state is reset; the install state and the server data are kept, so
        // sign-in, settings and stored data carry over.
        freshProcess();
        Activity splash = launchLauncher();
        idle(500);
        // The splash may not ask again, so the answer's result is ignored here.
        answerPermissions(splash, true);
        try {
            ActivityController<? extends Activity> home = open(splash, Class.forName(HOME).asSubclass(Activity.class));
            // Registered again, as in reachHome, so the route tables and ARouter's context are in
            // place for the test's navigation.
            registerRoutes();
            return home;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The "my" tab with the seed user signed in from it: after signing in the app opens the profile (the seed
     * profile lacks an age), which is closed; the home is resumed.
     */
    static ActivityController<? extends Activity> signedInMyTab() {
        ActivityController<? extends Activity> home = reachMyTab();
        cn.pelnevik.www.covermedia.ui.activity.LoginActivity login = loginFromMyTab(home);
        // Signs in with the seed account's password.
        signIn(login, "123456");
        // Waits for the profile screen that the sign-in opens and finishes it without changes.
        open(login, cn.pelnevik.www.covermedia.ui.activity.ProfileActivity.class).get().finish();
        // Matches the pause in loginFromMyTab, so the home runs again and can refresh the tab for
        // the signed-in user.
        home.resume();
        idle(1500);
        return home;
    }

    /** Opens the home's "my" tab (the fifth bottom tab) and returns its view (SetFragment's). */
    static View mineTab(Activity home) {
        ((cn.pelnevik.www.covermedia.ui.widget.TabLayoutView) home.findViewById(R.id.home_bottom_tab)).getTabAt(4).view.performClick();
        // Gives the tab's fragment time to be created and load its data before its view is looked
        // up.
        idle(1500);
        return myTabView(home);
    }

    /** The sign-in screen that {@code from} asked for, filled with the seed account (13800000001 / 123456); it closes. */
    static Activity signInWhenAsked(Activity from) {
        // Waits up to 5 s of looper time for the sign-in screen; activities started before it are
        // dropped.
        Activity login = follow(from, cn.pelnevik.www.covermedia.ui.activity.LoginActivity.class, 5000);
        if (login == null) throw new AssertionError("no sign-in was asked for");
        signIn(login, "123456");
        // Fails if the login did not succeed, because the screen closes only on success.
        assertTrue("the sign-in screen closes on success", login.isFinishing());
        return login;
    }

    /** Taps the entry of that text in the latest popup window (e.g. a drop-down list). */
    static void tapInPopup(String text) {
        idle(300);
        // Takes the latest popup the application has seen and fails unless it is still showing.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) throw new AssertionError("no popup shows");
        TextView entry = findText(popup.getContentView(), text);
        // The message lists the popup's visible texts, to show what it offered instead.
        if (entry == null) throw new AssertionError("the popup offers no " + text + ": " + visibleText(popup.getContentView()));
        tap(entry);
        idle(300);
    }

    /** One's follow lists (from the screen showing their entry: one's page, the my tab), at the column page. */
    static Activity columnFollows(Activity mine) {
        // If the entry is not shown, shownView gives null and tap fails with its own assertion.
        tap(shownView(mine.getWindow().getDecorView(), R.id.tab_dynamic_follow));
        Activity follows = open(mine, cn.pelnevik.www.covermedia.ui.activity.MyFollowActivity.class).get();
        ((androidx.viewpager.widget.ViewPager) follows.findViewById(R.id.topic_viewPager)).setCurrentItem(1 /* the column page */, false);
        // Drawing frames lets the pager settle on the column page and the page load.
        idleDrawing(follows.getWindow().getDecorView(), 1500);
        return follows;
    }

    /** The view of that id on the column page (the other pages hold views of the same ids). */
    static View columnPageView(Activity follows, int id) {
        androidx.viewpager.widget.ViewPager pager = follows.findViewById(R.id.topic_viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Looks in each attached page and keeps only a view that has a click listener and is
            // shown.
            View v = pager.getChildAt(i).findViewById(id);
            if (v != null && v.hasOnClickListeners() && v.isShown()) return v;
        }
        throw new AssertionError("no such view on the column page");
    }

    /** Picks a small PNG of that name (in the app's cache) through the add cell's gallery and lets it upload; returns its file. */
    static File pickPicture(Activity screen, View addCell, String name) throws IOException {
        File picture = new File(screen.getCacheDir(), name);
        // The same 8×6 PNG as the other picker, written into the screen's cache dir.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        // Media ids start at 7001 for this single file.
        pickFromGallery(screen, addCell, 7001, "image/png", picture);
        // Added to the picker's own 500 ms wait, so the upload can answer.
        idle(2500);
        return picture;
    }

    /**
     * Downloads as on a device. There the download engine's SeparateProcessService runs in its own process (the
     * manifest's ":filedownloader") and takes that process's MessageSnapshotFlow to send its downloads' messages over its
     * binder. Here one JVM holds both: the service made for each launch takes the app's flow, whose receiver (a
     * MessageSnapshotGate) the engine sets only once in the JVM, when it first launches a task, so the messages of a
     * later test's downloads would reach nobody: the app's receiver is put back. And the app's storage has room
     * (Robolectric reports none free, and the engine refuses a download of known length that does not fit).
     */
    private static void downloadsAsOnADevice(Application app) {
        // A new gate is set on every launch, so messages from this test's downloads reach the
        // engine's receiver again.
        com.liulishuo.filedownloader.message.MessageSnapshotFlow.getImpl().setReceiver(new com.liulishuo.filedownloader.MessageSnapshotGate());
        // Gives the data dir 100000 blocks, half of them free and available, so a download of
        // known length passes the engine's space check.
        org.robolectric.shadows.ShadowStatFs.registerStats(app.getDataDir(), 100000, 50000, 50000);
    }
}
