/*
 * Constant holder with no behaviour: string keys prefixed INFO_, integer platform codes, an int
 * version value, a thumbnail size and three mini-program type names.
 */
package cn.pelnevik.lib.third.data;

public class PlatformConstant {
    /**
     * Key strings. Code that writes values under a key and code that reads them must use the same
     * constant.
     */
    public static final String INFO_EXPIRES_IN = "expires_in";
    public static final String INFO_REFRESH_TOKEN = "refresh_token";
    public static final String INFO_ACCESS_TOKEN = "access_token";
    public static final String INFO_PLATFORM_FLAG = "platform_flag";
    public static final String INFO_USER_ID = "user_id";
    public static final String INFO_USER_NAME = "user_name";
    public static final String INFO_USER_AVATAR = "user_avatar";
    public static final String INFO_ACCOUNT = "platform_account";
    public static final String INFO_LOGIN = "login_info";

    /**
     * The platform codes run from 0 to 8 without gaps, and each value is distinct, so they can
     * serve as switch labels.
     */
    public static final int PLATFORM_PHONE = 0;
    public static final int PLATFORM_QQ = 1;
    public static final int PLATFORM_WEIBO = 2;
    public static final int PLATFORM_WX = 3;
    public static final int PLATFORM_DD = 4;
    public static final int PLATFORM_ONCLICK = 5;
    public static final int PLATFORM_CODE = 6;
    public static final int PLATFORM_DY = 7;
    public static final int PLATFORM_KS = 8;

    public static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    public static final int THUMB_SIZE = 150;
    public static final String MINI_PROGRAM_TYPE_RELEASE = "WXMiniProgramTypeRelease";
    public static final String MINI_PROGRAM_TYPE_TEST = "WXMiniProgramTypeTest";
    public static final String MINI_PROGRAM_TYPE_PREVIEW = "WXMiniProgramTypePreview";
}
