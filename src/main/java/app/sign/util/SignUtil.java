/*
 * Static entry point that forwards hash and sign to one shared SignManager, created when the class
 * loads.
 */
package app.sign.util;

import app.sign.api.SignEncoder;

import cn.pelnevik.lib.common.manager.SignManager;

public class SignUtil {
    private static SignEncoder signer = new SignManager();

    public static String hash(String str) {
        return signer.hash(str);
    }

    public static String sign(String appId, String str1, String str2) {
        return signer.sign(appId, str1, str2);
    }
}
