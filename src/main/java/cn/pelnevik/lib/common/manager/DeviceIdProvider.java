/*
 * Builds and keeps a device identifier. It checks a static in-memory copy first, then the default
 * shared preferences, and only when both are empty does it derive a new id from Build fields and
 * the Android ID, hash it and store it. A stored id shorter than the expected length is hashed
 * again and written back. The synchronized static getDeviceId is the one path; provide reaches it
 * too.
 */
package cn.pelnevik.lib.common.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import cn.pelnevik.lib.common.utils.LogUtils;
import com.bingtuan.android.app.R;
import app.sign.api.StringProvider;
import app.sign.util.SignUtil;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class DeviceIdProvider implements StringProvider {
    private static final AtomicInteger idSequence = new AtomicInteger(1);
    private static String deviceId = "";
    /**
     * The expected id length, 41 characters. Only an in-memory id of exactly this length is
     * returned without reading preferences.
     */
    private static long deviceIdLength = 3 * 13 + 1 + 1;

    public static String deviceIdCache = null;

    /**
     * Filled lazily by getAndroidId and reused afterwards. It is public, so other code can read it
     * directly.
     */
    public static String androidId = null;

    public static String getAndroidId(Context context) {
        if (androidId == null) {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return androidId;
    }

    /**
     * 从内存或者偏好设置中获取deviceId，如果都没有，则根据设备信息生成，并写入偏好设置
     *
     * @param context 上下文
     * @return 生成的deviceID
     */
    @SuppressLint("HardwareIds")
    public static synchronized String getDeviceId(Context context) {
        // 1. try to get id from cache
        if (!TextUtils.isEmpty(deviceId) && deviceId.length() == deviceIdLength) {
            return deviceId;
        } else {
            // 2. try to get id from preference
            deviceId = loadStoredId(context);
            // Empty means nothing is stored yet, so a new id is composed from device data.
            if (TextUtils.isEmpty(deviceId)) {
                String m_szAndroidID = "";
                String m_szFingerprint = "";
                String m_szDevIDShort = "";

                try {
                    m_szDevIDShort = "" +
                            Build.BOARD + Build.CPU_ABI + Build.DISPLAY + Build.HOST + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.USER;
                    m_szFingerprint = Build.FINGERPRINT;
                    m_szAndroidID = "" + getAndroidId(context);
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // This runs in finally, so even when reading Build fields or the Android ID
                    // throws, an empty, "unknown" or "null" Android ID is replaced by a random
                    // UUID. In that case the resulting id is not reproducible on the same device.
                    if (TextUtils.isEmpty(m_szAndroidID) || TextUtils.equals("unknown", m_szAndroidID.toLowerCase()) ||
                            TextUtils.equals("null", m_szAndroidID.toLowerCase())) {
                        m_szAndroidID = UUID.randomUUID().toString();
                    }
                }
                // The joined device text becomes a name-based UUID, which is the same for the same
                // input, and that UUID string is passed to SignUtil.hash.
                deviceId = SignUtil.hash(
                        UUID.nameUUIDFromBytes((m_szDevIDShort + m_szFingerprint + m_szAndroidID).getBytes()).toString());


                // 4. save to preference
                saveId(context, deviceId);
            } else if (deviceId.length() < deviceIdLength) {
                //使用之前获取的deviceId
                deviceId = SignUtil.hash(deviceId);
                // A stored id shorter than 41 characters is hashed and the result overwrites it in
                // preferences; one of 41 or more is used as it is.
                storeId(context, deviceId);
            }
            LogUtils.i("getDeviceId", "NowDeviceId:" + deviceId);
            return deviceId;
        }


    }

    //将生产的device放入preference中
    private static void saveId(Context context, String id) {
        storeId(context, id);
    }

    @Override
    public String provide(Context context) {
        return getDeviceId(context);
    }

    private static String loadStoredId(Context context) {
        // loadStoredId and storeId must share the key from R.string.device_id_key. A missing value
        // reads as "", which triggers a new id.
        return PreferenceUtils.getStringWithDefault(context, context.getString(R.string.device_id_key), "");
    }

    private static void storeId(Context context, String id) {
        PreferenceUtils.putString2(context, context.getString(R.string.device_id_key), id);
    }
}
