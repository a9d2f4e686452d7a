package cn.pelnevik.lib.common.manager;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import java.util.Locale;

public class LocaleManager {

    private static LocaleManager instance;

    public static boolean enabled;

    // Variables holding the current and pending states
    private int currentLocale = 0;
    public int pendingLocale = 0;

    public static boolean debugLogging = false;

    /**
     * Private constructor as part of the singleton pattern
     */
    private LocaleManager() {
    }

    public static LocaleManager getInstance() {
        if (instance == null) {
            synchronized (LocaleManager.class) {
                if (instance == null) {
                    instance = new LocaleManager();
                }
            }
        }
        return instance;
    }

    /**
     * Maps the internal application code for a language to an actual locale instance
     * @param languageCode The application-internal code for a language
     * @return A corresponding locale instance (English for code 2, Chinese otherwise)
     */
    private Locale toLocale(int languageCode) {
        switch (languageCode) {
            case 2:
                return Locale.ENGLISH;
            default:
                return Locale.CHINESE;
        }
    }

    private String localeName(int languageCode) {
        switch (languageCode) {
            case 0:
                return "none";
            case 1:
                return "";
            case 2:
                return "";
            default:
                return "undefine";
        }
    }

    public boolean setLocale(Context context, int languageCode) {
        if (debugLogging) {
            Log.d("LocaleManager", "Request locale change: " + localeName(currentLocale) + " -> " + localeName(languageCode));
        }
        if (context == null) {
            return false;
        }
        Resources res = context.getResources();
        Configuration conf = res.getConfiguration();
        currentLocale = languageCode;
        Locale locale = toLocale(languageCode);
        Locale.setDefault(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            conf.setLocales(new LocaleList(locale));
            Context localeContext = context.createConfigurationContext(conf);
            res.updateConfiguration(conf, context.getResources().getDisplayMetrics());
            localeContext.getResources().updateConfiguration(conf, localeContext.getResources().getDisplayMetrics());
        } else {
            conf.setLocale(locale);
            res.updateConfiguration(conf, context.getResources().getDisplayMetrics());
        }
        return true;
    }

    public int getCurrentLocale() {
        return currentLocale;
    }

    /**
     * Wraps the given {@link Context} by a new {@link Context} based on the given language code
     * @param baseContext The source {@link Context} to be wrapped
     * @param languageCode The application-internal code for a language
     */
    public Context createLocalizedContext(Context baseContext, int languageCode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return baseContext;
        }
        final Resources res = baseContext.getResources();
        final Configuration conf = res.getConfiguration();
        final Locale locale = toLocale(languageCode);
        Locale.setDefault(locale);
        conf.setLocales(new LocaleList(locale));
        Context localeContext = baseContext.createConfigurationContext(conf);
        res.updateConfiguration(conf, res.getDisplayMetrics());
        localeContext.getResources().updateConfiguration(conf, localeContext.getResources().getDisplayMetrics());
        return localeContext;
    }

}
