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
import com.liulishuo.filedownloader.services.FileDownloadService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/** Drives the app as a user would, for the tests and the start command (LaunchApp). */
final class AppDriver {
    static final String HOME = "cn.pelnevik.www.covermedia.ui.activity.ContainerActivity";

    private AppDriver() {
    }

    /** Starts stubs/server on the port of the cover.server.url setting that the build hands the tests. */
    static synchronized void startServer() {
        int port = URI.create(System.getProperty(StubServer.SERVER_URL_PROPERTY)).getPort();
        try {
            StubServer.start(port);
        } catch (RuntimeException e) {
            if (!(e.getCause() instanceof BindException)) throw e; // already serving this JVM's tests
        }
    }

    /** Lets the main looper run for the given time while the app's background requests answer. */
    static void idle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    static Activity launchLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        bindableServices(app, FileDownloadService.SeparateProcessService.class, FileDownloadService.SharedMainProcessService.class);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app, ri.activityInfo.name);
        try {
            Class<? extends Activity> cls = Class.forName(ri.activityInfo.name).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Robolectric runs no service on bindService: as the system would, each of these services is created and its
     * binder handed to whoever binds to it.
     */
    @SafeVarargs
    static void bindableServices(Application app, Class<? extends Service>... services) {
        for (Class<? extends Service> cls : services) {
            Service service = Robolectric.buildService(cls).create().get();
            IBinder binder = service.onBind(new Intent(app, cls));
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
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    /**
     * A fresh install against a freshly seeded server: launcher, consent, the permission request (granted or refused),
     * splash: the home, with the route tables.
     */
    static ActivityController<? extends Activity> reachHome(boolean grantPermissions) {
        StubServer.reset();
        freshEventBus();
        Activity splash = launchLauncher();
        idle(500);
        Dialog consent = latestDialog();
        assertTrue("the consent dialog shows", consent != null && consent.isShowing());
        consent.findViewById(R.id.btn_two).performClick();
        idle(200);
        assertTrue("the permissions are asked for", answerPermissions(splash, grantPermissions));
        try {
            ActivityController<? extends Activity> home = open(splash, Class.forName(HOME).asSubclass(Activity.class));
            registerRoutes();
            return home;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A new process has a new default EventBus. The JVM keeps the one of earlier tests, with the screens they left
     * subscribed (Robolectric destroys no activity at a test's end), which would take the events of this test too.
     */
    private static void freshEventBus() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Fills the sign-in screen with the seed phone (stubs/server seed.json) and this password, agrees, and signs in. */
    static void signIn(Activity login, String password) {
        ((EditText) login.findViewById(R.id.tel)).setText("13800000001");
        ((EditText) login.findViewById(R.id.pass)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        View button = login.findViewById(R.id.login);
        assertTrue("phone and password turn the login button on", button.isEnabled());
        button.performClick();
        idle(2000);
    }

    /** The activity of {@code target} that {@code from} started next, set up; fails when none starts in 15 s. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> target) {
        ActivityController<T> started = started(from, target, 15000);
        if (started == null) throw new AssertionError(target.getSimpleName() + " was not started");
        return started;
    }

    /** Follows the activities that {@code from} started until one of {@code target} runs, or null. */
    static <T extends Activity> T follow(Activity from, Class<T> target, long waitMillis) {
        ActivityController<T> started = started(from, target, waitMillis);
        return started == null ? null : started.get();
    }

    private static <T extends Activity> ActivityController<T> started(Activity from, Class<T> target, long waitMillis) {
        for (long t = 0; t < waitMillis; t += 250) {
            Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                if (next.getComponent().getClassName().equals(target.getName())) {
                    return Robolectric.buildActivity(target, next).setup();
                }
            } else {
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
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        for (long t = 0; t < millis; t += 50) {
            idle(50);
            root.draw(new Canvas(bmp));
        }
    }

    static void screenshot(View root, File out) throws IOException {
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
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
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
    /** The first shown TextView under root showing {@code text}, on screen or not (e.g. a tab scrolled off); null if none. */
    static TextView findText(View root, String text) {
        if (!root.isShown()) return null;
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
        if (!root.isShown()) return null;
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
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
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
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            java.lang.reflect.Field context = router.getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
            java.lang.reflect.Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                    .getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : new String[]{"ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi", "ARouter$$Root$$app", "ARouter$$Interceptors$$app"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes." + table);
            }
            java.lang.reflect.Method afterInit = router.getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the home's "my" tab (the fifth bottom tab) and returns its view (SetFragment's). */
    static View mineTab(Activity home) {
        ((cn.pelnevik.www.covermedia.ui.widget.TabLayoutView) home.findViewById(R.id.home_bottom_tab)).getTabAt(4).view.performClick();
        idle(1500);
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof cn.pelnevik.www.covermedia.ui.fragment.SetFragment) return f.getView();
        }
        throw new AssertionError("no my tab");
    }

    /** The sign-in screen that {@code from} asked for, filled with the seed account (13800000001 / 123456); it closes. */
    static Activity signInWhenAsked(Activity from) {
        Activity login = follow(from, cn.pelnevik.www.covermedia.ui.activity.LoginActivity.class, 5000);
        if (login == null) throw new AssertionError("no sign-in was asked for");
        signIn(login, "123456");
        assertTrue("the sign-in screen closes on success", login.isFinishing());
        return login;
    }

    /** The text of the app's latest toast (its toasts carry their own view, with the text in textViewDescription). */
    static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) throw new AssertionError("no toast shows");
        return ((TextView) toast.getView().findViewById(R.id.textViewDescription)).getText().toString();
    }

    /** Taps the entry of that text in the latest popup window (e.g. a drop-down list). */
    static void tapInPopup(String text) {
        idle(300);
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) throw new AssertionError("no popup shows");
        TextView entry = findText(popup.getContentView(), text);
        if (entry == null) throw new AssertionError("the popup offers no " + text + ": " + visibleText(popup.getContentView()));
        tap(entry);
        idle(300);
    }

    /**
     * Picks a picture as a person does: a small PNG of that name in the app's cache; a tap on the add cell opens the
     * app's gallery for a result, which hands the picture back. Returns the picture's file.
     */
    static File pickPicture(Activity screen, View addCell, String name) throws IOException {
        File picture = new File(screen.getCacheDir(), name);
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            // activities started for a result before the tap (the sign-in, this screen)
        }
        tap(addCell);
        idle(300);
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        if (gallery == null) throw new AssertionError("the add cell opens no gallery");
        org.junit.Assert.assertEquals(cn.pelnevik.lib.gallery.ui.GalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());
        cn.pelnevik.lib.gallery.entity.LocalMedia media = new cn.pelnevik.lib.gallery.entity.LocalMedia();
        media.setId(7001);
        media.setRealPath(picture.getPath());
        media.setRealPathUri(android.net.Uri.fromFile(picture).toString());
        media.setMimeType("image/png");
        media.setWidth(8);
        media.setHeight(6);
        media.setSize(picture.length());
        media.setFileName(picture.getName());
        ArrayList<cn.pelnevik.lib.gallery.entity.LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        idle(3000);
        return picture;
    }

    /** Asks stubs/server directly (a form POST, signed out), as a check beside the app. */
    static com.google.gson.JsonObject post(String path, String form) throws IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty(StubServer.SERVER_URL_PROPERTY) + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
