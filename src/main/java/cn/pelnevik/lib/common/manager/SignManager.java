package cn.pelnevik.lib.common.manager;

import shared.core.common.base.api.SignProvider;

/**
 * 获取签名
 */

public class SignManager implements SignProvider {

    static {
        System.loadLibrary("");
    }

    @Override
    public String sign(String str, String str2, String str3) {
        return getSign(str, str2, str3);
    }

    @Override
    public String toFinalDeviceId(String str) {
        return getFinalDeviceId(str);
    }

    public static native String getFinalDeviceId(String str);

    public static native String getSign(String str, String str2, String str3);
}
