/*
 * Keeps one PlatformConfig per platform type in a static SparseArray filled when the class loads.
 * Types 0 and 6 get no keys, and the partner types get keys from system properties. register adds
 * or replaces entries, and init later creates each entry's platform object. All lookup methods
 * read the same map under the class lock.
 */
package cn.pelnevik.lib.third.config;

import android.content.Context;
import android.util.SparseArray;

import cn.pelnevik.lib.third.data.PlatformEntity;
import cn.pelnevik.lib.third.platform.BasePlatform;

/**
 * The sign-in and share platforms the app is configured for, by platform type (0 mobile, 1 QQ,
 * 2 Weibo, 3 WeChat, 4 DingTalk, 6 SMS code, 7 Douyin, 8 Kuaishou). The app's own phone and SMS
 * sign-ins need no partner keys; the partners' keys come from the settings
 * cover.platform.&lt;type&gt;.id, .key, .secret, .scope, .state and .redirect_url (unset: none). A platform
 * that is not registered is absent, and share options for absent platforms stay hidden.
 */
public final class PlatformConfig {

    /**
     * Whether a login reply's whole object is the user (true) or only its current_user (false).
     */
    public static boolean useWholeResult;

    private static final SparseArray<PlatformConfig> CONFIGS = new SparseArray<>();

    static {
        // The phone and SMS entries carry null in every key slot.
        register(new PlatformEntity(0, null, null, null, null, null, null));
        register(new PlatformEntity(6, null, null, null, null, null, null));
        // A partner with no properties set is still registered, with null keys.
        for (int type : new int[]{1, 2, 3, 4, 7, 8}) {
            register(new PlatformEntity(type, setting(type, "id"), setting(type, "key"), setting(type, "secret"),
                    setting(type, "scope"), setting(type, "state"), setting(type, "redirect_url")));
        }
    }

    private static String setting(int type, String name) {
        // System.getProperty returns null for an unset name; for example, type 3 with name id
        // reads cover.platform.3.id.
        return System.getProperty("cover.platform." + type + "." + name);
    }

    public final PlatformEntity platform;

    public PlatformConfig(PlatformEntity platform) {
        this.platform = platform;
    }

    /** Adds or replaces the platform of the entity's type. */
    public static synchronized void register(PlatformEntity entity) {
        if (entity != null) {
            // Entries are keyed by type, so a second entity of the same type replaces the first.
            CONFIGS.put(entity.getPlatform_type(), new PlatformConfig(entity));
        }
    }

    /** Makes each registered entity's platform object (the app does so once at its start). */
    public static synchronized void init(Context context) {
        // Only entities registered before this call get a platform object here; one registered
        // afterwards gets none until init runs again.
        for (int i = 0; i < CONFIGS.size(); i++) {
            PlatformEntity entity = CONFIGS.valueAt(i).platform;
            entity.setPlatform(BasePlatform.getPlatform(context, entity.getPlatform_type()));
        }
    }

    public static synchronized PlatformConfig get(int platformType) {
        return CONFIGS.get(platformType);
    }

    /**
     * getByType, getPlatform and getEntity are plain aliases of get and getConfig.
     */
    public static PlatformConfig getByType(int platformType) {
        return get(platformType);
    }

    /** The configured entity of the type, or null when the app has none. */
    public static PlatformEntity getConfig(int platformType) {
        PlatformConfig config = get(platformType);
        return config == null ? null : config.platform;
    }

    public static PlatformEntity getPlatform(int platformType) {
        return getConfig(platformType);
    }

    public static PlatformEntity getEntity(int platformType) {
        return getConfig(platformType);
    }

    /** The platform object already made for the type, or null. */
    public static BasePlatform findPlatform(int platformType) {
        PlatformEntity entity = getConfig(platformType);
        // This is the object init stored; before init, it is whatever the entity already held.
        return entity == null ? null : entity.getPlatform();
    }
}
