/*
 * Request path strings grouped by user and binding actions; nothing here builds full URLs.
 */
package cn.pelnevik.lib.third.data;

public class URLConstant {
    //user_items
    public static final String URL_USER_ITERMS = "";
    public static final String URL_ABOUT_SHARE_PIC = "";

    //user
    public static final String URL_LOGIN = "login";
    public static final String URL_REG = "regPhone";
    public static final String URL_RP = "resetPwd";
    public static final String URL_FP = "forgetPwd";
    public static final String URL_SEND_CODE = "sendVcode";
    public static final String URL_QUICK_LOGIN = "quickLogin";
    /**
     * This path starts with "user/", while URL_CODE_LOGIN and URL_UNBIND_PHONE start with "/user/"
     * and the rest are bare names. Code that joins them to a base URL therefore receives three
     * forms.
     */
    public static final String URL_ONCLICK_LOGIN = "user/oneClickLogin";
    public static final String URL_CODE_LOGIN = "/user/vCodeLogin";

    public static final String URL_GET_OTHER_USER = "getUserInfo";
    //binding
    public static final String URL_BIND = "bindingAccount";
    public static final String URL_BIND_PHONE = "bindingMobile";
    public static final String URL_UNBIND_PHONE = "/user/unbindingMobile";

    public static final String URL_UNBIND = "unBindingAccount";
}
