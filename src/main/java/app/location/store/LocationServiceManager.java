/*
 * Lazily created singleton that owns one AMap location client, configured for a single
 * high-accuracy fix with address lookup. locate installs a listener and starts the client. When
 * the fix arrives, the listener stores it through LocationHelper, or clears the store on error. It
 * then posts a LocationEvent carrying the caller's type on the default EventBus, releases the
 * client and drops the singleton, so the next getInstance builds a fresh manager.
 */
package app.location.store;

import app.base.context.AppContext;
import app.core.lib.module.base.AppContextHolder;

import cn.pelnevik.business.common.location.data.LocationEvent;
import cn.pelnevik.lib.common.utils.LogUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.greenrobot.eventbus.EventBus;

public class LocationServiceManager {
    private static LocationServiceManager instance;
    /**
     * Null before initClient succeeds and after release; locate calls initClient again while it is
     * null.
     */
    private AMapLocationClient locationClient;

    private LocationServiceManager() {
        initClient();
    }

    public static LocationServiceManager getInstance() {
        if (instance == null) {
            synchronized (LocationServiceManager.class) {
                if (instance == null) {
                    instance = new LocationServiceManager();
                }
            }
        }
        return instance;
    }

    private void initClient() {
        try{
            //隐私权政策弹窗已展示
            AMapLocationClient.updatePrivacyShow(AppContextHolder.getAppContext(),true,true);
            //隐私权政策已获得同意
            AMapLocationClient.updatePrivacyAgree(AppContextHolder.getAppContext(),true);
            // Built only after the two privacy flags above are set; if the constructor throws, the
            // catch prints the stack trace and locationClient stays null.
            locationClient = new AMapLocationClient(AppContextHolder.getAppContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);//地址的解析
            // Single-shot mode: the client delivers one result per startLocation, and the listener
            // then releases it.
            option.setOnceLocation(true);
            option.setWifiActiveScan(true);
            option.setMockEnable(false);
            option.setOnceLocationLatest(true);
            locationClient.setLocationOption(option);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 开始定位
     */
    public synchronized void startLocation() {
        // Type 0 is copied unchanged into the resulting LocationEvent.
        locate(0);
    }

    /**
     * type is not used here; it is copied into the LocationEvent so subscribers can tell which
     * request produced the result.
     */
    public synchronized void locate(final int type) {
        if (locationClient == null) {
            initClient();
        }

        if (locationClient != null) {
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    LogUtils.log("MapManager", aMapLocation.toString());
                    LocationEvent event = new LocationEvent(type);
                    AppContext context = AppContextHolder.getAppContext();
                    // Any non-zero error code clears every stored field and sets status_code 1; a
                    // fix without error sets 2.
                    if (aMapLocation.getErrorCode() != 0) {
                        LocationHelper.clear(context);
                        event.status_code = 1;
                    } else {
                            // The stored side defaults to "" and is never null. A null or
                            // different new district gives hasChange true, and the same district
                            // gives false.
                            if (LocationHelper.getDistrict(context).equals(aMapLocation.getDistrict())) {
                                event.hasChange = false;
                            } else {
                                event.hasChange = true;
                            }
                            // The setters skip empty fields, so earlier values survive; the
                            // coordinates are always overwritten.
                            LocationHelper.setCity(context, aMapLocation.getCity());
                            LocationHelper.setDistrict(context, aMapLocation.getDistrict());
                            LocationHelper.setPosition(context, aMapLocation.getLatitude(), aMapLocation.getLongitude());
                            LocationHelper.setProvince(context, aMapLocation.getProvince());
                            LocationHelper.setCountry(context, aMapLocation.getCountry());
                            LocationHelper.setStreet(context, aMapLocation.getStreet());
                            LocationHelper.setStreetNum(context, aMapLocation.getStreetNum());
                        event.status_code = 2;
                    }
                    // The raw AMapLocation is attached on both paths, so subscribers can read its
                    // error code or address details.
                    event.data = aMapLocation;
                    EventBus.getDefault().post(event);
                    // Stops and destroys the client and clears the singleton after one result; a
                    // later locate on this same object initializes a new client.
                    release ();
                }

            });
            locationClient.startLocation();
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
        // Clearing instance makes the next getInstance build a new manager with a new client.
        instance = null;
    }

    /** Starts a location request; the same as startLocation(). */
    public void start() {
        startLocation();
    }

    /** Stops locating and lets go of the client; the same as release(). */
    public void stop() {
        release();
    }
}
