/*
 * Stores the last known location in shared preferences through PreferenceUtils, each field under a
 * key taken from a string resource, and reads it back with defaults of 0 and the empty string. The
 * text setters ignore empty input, so a later fix with a blank field keeps the earlier value.
 * clear blanks every field. uploadPosition separately posts an address and coordinates to the
 * server and does not report the outcome. getPosition, getLocation, getCurrentCity, getCounty and
 * getState only forward to the city, district and province getters.
 */
package app.location.store;

import android.content.Context;
import android.text.TextUtils;

import app.config.LocationStringIds;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import java.util.HashMap;

/**
 * 定位工具类。(存到sp 里)
 */


public class LocationHelper {

    /**
     * Writes 0 and the empty string rather than removing the keys, so later reads return the same
     * values as for a location that was never stored.
     */
    public static void clear(Context context){
        PreferenceUtils.putFloat2(context, context.getString(app.config.LocationStringIds.latitude), 0.0F);
        PreferenceUtils.putFloat2(context, context.getString(app.config.LocationStringIds.longitude), 0.0F);
        PreferenceUtils.putString2(context, context.getString(app.config.LocationStringIds.city), "");
        PreferenceUtils.putString2(context, context.getString(app.config.LocationStringIds.province), "");
        PreferenceUtils.putString2(context, context.getString(app.config.LocationStringIds.country), "");
        PreferenceUtils.putString2(context, context.getString(app.config.LocationStringIds.district), "");
        PreferenceUtils.putString2(context, context.getString(app.config.LocationStringIds.street), "");
        PreferenceUtils.putString2(context, context.getString(app.config.LocationStringIds.streetNum), "");
    }

    public static String getCity(Context context){
        // Keys are the text of string resources; changing a resource's value leaves earlier stored
        // data under the old key, out of reach.
        return PreferenceUtils.getStringWithDefault(context, context.getString(app.config.LocationStringIds.city), "");
    }

    public static String getCountry(Context context){
        return PreferenceUtils.getStringWithDefault(context, context.getString(app.config.LocationStringIds.country), "");
    }

    public static String getDistrict(Context context){
        return PreferenceUtils.getStringWithDefault(context, context.getString(app.config.LocationStringIds.district), "");
    }
    /**
     * Returns 0.0 when nothing is stored, the same value clear writes, so a stored 0 cannot be
     * told apart from no fix.
     */
    public static float getLatitude(Context context){
        return PreferenceUtils.getFloat2(context, context.getString(app.config.LocationStringIds.latitude), 0.0F);
    }

    public static float getLongitude(Context context){
        return PreferenceUtils.getFloat2(context, context.getString(app.config.LocationStringIds.longitude), 0.0F);
    }

    public static String getProvince(Context context){
        return PreferenceUtils.getStringWithDefault(context, context.getString(app.config.LocationStringIds.province), "");
    }

    public static void setCity(Context context, String city){
        // TextUtils.isEmpty is true for both null and "", so neither one overwrites a stored city.
        if(!TextUtils.isEmpty(city)){
            PreferenceUtils.putString2(context, context.getString(app.config.LocationStringIds.city), city);
        }
    }

    public static void setCountry(Context context, String country){
        if(!TextUtils.isEmpty(country)){
            PreferenceUtils.putString2(context, context.getString(app.config.LocationStringIds.country), country);
        }
    }

    /**
     * Unlike the text setters this has no empty check and always writes. Coordinates narrow from
     * double to float, which keeps about seven significant digits, so 116.397128 reads back as
     * about 116.39713.
     */
    public static void setPosition(Context context, double latitude, double longitude){
        PreferenceUtils.putFloat2(context, context.getString(app.config.LocationStringIds.latitude), (float) latitude);
        PreferenceUtils.putFloat2(context, context.getString(app.config.LocationStringIds.longitude), (float) longitude);
    }

    public static void setProvince(Context context, String province){
        if(!TextUtils.isEmpty(province)){
            PreferenceUtils.putString2(context, context.getString(app.config.LocationStringIds.province), province);
        }
    }

    public static void setDistrict(Context context, String district){
        if(!TextUtils.isEmpty(district)){
            PreferenceUtils.putString2(context, context.getString(app.config.LocationStringIds.district), district);
        }
    }

    public static void setStreet(Context context, String street){
        if(!TextUtils.isEmpty(street)){
            PreferenceUtils.putString2(context, context.getString(app.config.LocationStringIds.street), street);
        }
    }

    public static void setStreetNum(Context context, String streetNum){
        if(!TextUtils.isEmpty(streetNum)){
            PreferenceUtils.putString2(context, context.getString(app.config.LocationStringIds.streetNum), streetNum);
        }
    }

    /**
     * 将地址和经纬度上报到服务器
     * @param context
     * @param position
     * @param latitude
     * @param longitude
     */
    public static final void uploadPosition(final Context context, final String position, final double latitude, final double longitude){
        try {
            // The request body uses the keys position, latitude and longitude and is posted under
            // the name setPosition, with the reply parsed as a plain Object.
            HashMap<String, Object> map = new HashMap<>();
            map.put("position", position);
            map.put("latitude", latitude);
            map.put("longitude", longitude);
            HttpManager.getInstance().postData("setPosition", map, Object.class,
                    new HttpCallback<HttpResultEntity<Object>>() {
                        @Override
                        protected void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                        }

                        @Override
                        protected void onFinish() {
                            super.onFinish();
                        }

                        @Override
                        protected void onSuccess(final HttpResultEntity<Object> result) {
                            super.onSuccess(result);
                        }
                    });
        }catch (Exception e){
        }
    }

    /** The stored city; the channel list and the web pages call it the position. */
    public static String getPosition(Context context){
        return getCity(context);
    }

    /**
     * Another alias for the stored city, returning the same value as getPosition.
     */
    public static String getLocation(Context context){
        return getCity(context);
    }

    /**
     * Returns the same value as getCity.
     */
    public static String getCurrentCity(Context context){
        return getCity(context);
    }

    /** The stored district (county). */
    public static String getCounty(Context context){
        return getDistrict(context);
    }

    /** The stored province (state). */
    public static String getState(Context context){
        return getProvince(context);
    }

    /** Stores a location fix: its city (ignored when empty) and coordinates. */
    public static void saveLocation(Context context, String city, double latitude, double longitude){
        setCity(context, city);
        // Coordinates are written even when the city is skipped, so the stored city and the stored
        // position can come from different fixes.
        setPosition(context, latitude, longitude);
    }
}
