/*
 * Holds the startup settings that the server sends. loadInitSetting fetches them with the screen
 * size, and on success saveConfig keeps them in memory, stores them as JSON in preferences, and
 * passes them on to the skin, the robot-entrance subscribers and the boot-flash grayscale. When
 * the fetch fails or returns no data, the activity's current skin type is saved and a skin change
 * event is posted instead. getConfig reads lazily from that cache and falls back to a default
 * entity. The config methods synchronize on the single instance.
 */
package cn.pelnevik.www.covermedia.manager;

import android.app.Activity;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.manager.ActivityStack;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.ServerConfigEntity;
import cn.pelnevik.www.covermedia.event.RobotEntranceEvent;
import cn.pelnevik.www.covermedia.event.SkinTypeChangeEvent;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleManager;
import cn.pelnevik.www.covermedia.ui.activity.FlashActivity;
import cn.pelnevik.lib.common.manager.GsonHolder;
import cn.pelnevik.www.covermedia.util.DisplayUtil;
import cn.pelnevik.lib.common.manager.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ServerConfigManager {

    private ServerConfigEntity config;

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private final static ServerConfigManager instance = new ServerConfigManager();

    public static void loadInitSetting(Activity activity) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("size", DisplayUtil.getScreenSize(activity));
        HttpManager.getInstance().postData("/home/getInitSetting", requestMap, ServerConfigEntity.class,
                new HttpCallback<HttpResultEntity<ServerConfigEntity>>() {
                    @Override
                    protected void onFailure(int i, String s) {
                        super.onFailure(i, s);
                        // The skin type read from the activity is stored and announced, so the
                        // existing appearance is kept when no server setting arrives.
                        SkinManager.saveSkinType(FMApplication.getInstance(), SkinManager.getSkinType(activity));
                        EventBus.getDefault().post(new SkinTypeChangeEvent());
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<ServerConfigEntity> data) {
                        super.onSuccess(data);
                        if (data.getData() != null) {
                            ServerConfigEntity entity = data.getData();
                            ServerConfigManager.getInstance().saveConfig(entity);
                        } else {
                            SkinManager.saveSkinType(FMApplication.getInstance(), SkinManager.getSkinType(activity));
                            EventBus.getDefault().post(new SkinTypeChangeEvent());
                        }
                    }
                });
    }

    public static ServerConfigManager getInstance() {
        return instance;
    }

    private synchronized ServerConfigEntity readCachedConfig() {
        try {
            // If parsing throws, config keeps its previous value. getConfig calls this only while
            // config is still null.
            config = GsonHolder.getGson().fromJson(PreferenceUtils.getString(FMApplication.getInstance(), "__key_config"), ServerConfigEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return config;
    }

    public synchronized ServerConfigEntity getConfig() {
        // The cache is consulted only until it yields a value; after that the in-memory copy is
        // returned, and the result is never null.
        if (null == config) config = readCachedConfig();
        if (null == config) config = new ServerConfigEntity();
        return config;
    }

    public synchronized void saveConfig(ServerConfigEntity newConfig) {
        // The previous settings come from getConfig, which fills config from the cache or a
        // default when it is still unset.
        boolean one = getConfig().banner_bg_switch != newConfig.banner_bg_switch;
        // Assigned only after the comparison, so one reports whether banner_bg_switch differs
        // between the old and new settings, and applySkin receives that flag.
        config = newConfig;
        PreferenceUtils.putString(FMApplication.getInstance(), "__key_config", GsonHolder.getGson().toJson(newConfig));
        // Posted after the new settings are stored, so subscribers that call getConfig see them.
        EventBus.getDefault().post(new RobotEntranceEvent());
        SkinManager.getInstance().applySkin(config.getColor_style(), one);
        Activity activity = ActivityStack.getInstance().getTopActivity();
        // Boot-flash grayscale is applied only while the flash screen is the top activity.
        if (activity instanceof FlashActivity) {
            GrayscaleManager.INSTANCE.getBootFlashController().setGrayscale(config.boot_flash_switch);
        }
    }
}
