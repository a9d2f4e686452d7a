package com.bingtuan.android.app;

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
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/** Drives the app as a user would, for the tests and the start command (LaunchApp). */
final class AppDriver {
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

    /** Follows the activities that {@code from} started until one of {@code target} runs, or null. */
    static <T extends Activity> T follow(Activity from, Class<T> target, long waitMillis) {
        for (long t = 0; t < waitMillis; t += 250) {
            Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                if (next.getComponent().getClassName().equals(target.getName())) {
                    return Robolectric.buildActivity(target, next).setup().get();
                }
            } else {
                idle(250);
            }
        }
        return null;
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
}
