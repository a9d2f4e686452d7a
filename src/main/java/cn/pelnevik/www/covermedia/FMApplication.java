/*
 * Process-wide start-up. onCreate stores the instance for the static getters, then sets up shared
 * services in a fixed order: the login manager is ready before the record config, whose callback
 * asks it for the user id, and the database is initialised before the two caches reload. ARouter
 * is initialised before the modules are registered, and its log and debug modes are switched on
 * only when the installed build is debuggable. The static getters return null until onCreate has
 * run.
 */
package cn.pelnevik.www.covermedia;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.config.ConfigModule;
import app.download.http.HttpManager;
import app.gallery.boot.GalleryBoot;
import app.circle.module.CircleNavigator;
import app.circle.module.CircleTypeProvider;

import advise.view.AdviseTab;

import cn.pelnevik.fuction.player.ctrl.PlayerCtrlModule;
import cn.pelnevik.lib.record.config.RecordConfig;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.lib.standard.context.ContextProvider;
import cn.pelnevik.lib.third.config.PlatformConfig;
import cn.pelnevik.lib.utils.store.MmkvInitKt;
import cn.pelnevik.lib.views.CoverViewProvider;
import cn.pelnevik.module.velsator.invokeHandler.VelsaTorInvokeHandlerModule;
import cn.pelnevik.www.covermedia.account.LoginRouter;
import cn.pelnevik.www.covermedia.core.config.AppHttpConfig;
import cn.pelnevik.www.covermedia.navigation.AppNavigator;
import cn.pelnevik.www.covermedia.manager.cache.ArticleCache;
import cn.pelnevik.www.covermedia.manager.cache.AudioSubjectCache;
import cn.pelnevik.www.covermedia.util.DbManager;

import com.alibaba.android.arouter.launcher.ARouter;

import app.module.base.service.registry.CustomDataRegistry;
import core.app.base.user.login.LoginManager;

/**
 * The application: keeps the process-wide instance and sets up what the app uses before any
 * screen opens (local stores, the signed-in user, the HTTP layer, the record database, the router
 * and the registered modules). Work that needs the user's consent runs later, from BootManager.initApp.
 */
public class FMApplication extends Application {

    /**
     * Path, relative to the server's base URL, that the queued user-behaviour records are posted
     * to.
     */
    public static final String RECORD_UPLOAD_PATH = "record/upload";

    /**
     * Set in onCreate; before that every static getter returns null.
     */
    private static FMApplication instance;

    public static FMApplication getInstance() {
        return instance;
    }

    /**
     * Same result as getInstance.
     */
    public static FMApplication e() {
        return instance;
    }

    /**
     * Returns null instead of throwing when called before onCreate.
     */
    public static Context getAppContext() {
        return instance == null ? null : instance.getApplicationContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so anything the later init calls reach through getInstance or
        // getAppContext already sees this object.
        instance = this;
        ContextProvider.init(this);
        MmkvInitKt.initialize(this);
        PlatformConfig.init(this);
        LoginManager.getInstance().init(this);
        LoginManager.getInstance().setLoginRequestListener(new LoginRouter());
        HttpManager.init(this, new AppHttpConfig(this));
        DbManager.getInstance().init(this);
        ArticleCache.getInstance().reload(); // the listening progress kept in the app's tables
        AudioSubjectCache.getInstance().reload();
        // Placed after LoginManager is set up, because the record config's callback asks it for
        // the user.
        initRecord();
        // FLAG_DEBUGGABLE is set only on debug builds, so ARouter's extra logging and debug mode
        // stay off in release; both calls come before ARouter.init so they apply to it.
        if (isDebuggable()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        registerModules();
    }

    private void initRecord() {
        // Records are posted to RECORD_UPLOAD_PATH and tagged with the version name. The user id
        // comes from a callback, not a fixed value, so the login state is read when the callback
        // runs, not at start-up.
        CoverRecord.setConfig(RecordConfig.build()
                .setUrl(RECORD_UPLOAD_PATH)
                .setRecodeVNO(getVersionName())
                .setLoginListener(() -> {
                    LoginManager loginManager = LoginManager.getInstance();
                    // Records made while signed out carry user id 0.
                    return loginManager.isLoggedIn() ? (int) loginManager.getUser().getUser_id() : 0;
                }));
        // init comes after setConfig, so the record layer starts with the URL, version and login
        // callback in place.
        CoverRecord.init(this);
    }

    /**
     * Each module supplies one handler; CustomDataRegistry hands it to whoever asks for its type.
     */
    private void registerModules() {
        CustomDataRegistry.register(new ConfigModule());
        CustomDataRegistry.register(new GalleryBoot());
        // The anonymous provider hands out AppNavigator from createState.
        CustomDataRegistry.register(new CircleTypeProvider() {
            @Override
            protected CircleNavigator createState() {
                return new AppNavigator(); // the app's circle navigator: its item views, sharing and detail pages
            }
        });
        CustomDataRegistry.register(new PlayerCtrlModule());
        CustomDataRegistry.register(new VelsaTorInvokeHandlerModule());
        CustomDataRegistry.register(new CoverViewProvider());
        CustomDataRegistry.register(new AdviseTab());
    }

    /**
     * The app looks up its own package; if the lookup throws, records get an empty version name
     * and start-up goes on.
     */
    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private boolean isDebuggable() {
        // Reads the flag from the installed application info, so the check follows the build
        // actually running.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
