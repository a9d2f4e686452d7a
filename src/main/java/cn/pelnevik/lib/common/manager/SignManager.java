/*
 * Offers two native methods through SignEncoder: sign forwards to getSign and hash to
 * getFinalDeviceId. The static block loads the native library when the class first initialises,
 * before either method can run.
 */
package cn.pelnevik.lib.common.manager;

import app.sign.api.SignEncoder;

/**
 * 获取签名
 */

public class SignManager implements SignEncoder {

    static {
        System.loadLibrary("");
    }

    @Override
    public String sign(String str, String str2, String str3) {
        return getSign(str, str2, str3);
    }

    @Override
    public String hash(String str) {
        return getFinalDeviceId(str);
    }

    public static native String getFinalDeviceId(String str);

    public static native String getSign(String str, String str2, String str3);
}
