// Stand-in for the QQ open SDK (com.tencent.tauth:qqopensdk, not served). It answers as on a device
// without QQ: sign-in and share report an error, nothing is installed; it never signs anyone in.
package com.tencent.connect.common;

public class Constants {
    public static final String PARAM_ACCESS_TOKEN = "access_token";
    public static final String PARAM_EXPIRES_IN = "expires_in";
    public static final String PARAM_OPEN_ID = "openid";
}
