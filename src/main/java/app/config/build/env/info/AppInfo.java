/*
 * Reports the app's build details through one shared instance.
 */
package app.config.build.env.info;

import com.bingtuan.android.app.R;

/**
 * Build information of the app.
 */
public class AppInfo {
    /**
     * Made eagerly when the class loads, so getInstance never returns null.
     */
    private static final AppInfo instance = new AppInfo();

    public static AppInfo getInstance() {
        return instance;
    }

    /** The application id, which is the package of the app's R class. */
    public String getApplicationId() {
        return R.class.getPackage().getName();
    }
}
