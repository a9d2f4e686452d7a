/*
 * Configuration record for one third-party platform: a type code, id, key, secret, scope, state,
 * redirect URL and an optional share app name. All of these are set only by a constructor and have
 * getters but no setters. The attached BasePlatform is the one field that can change later,
 * through setPlatform.
 */
package cn.pelnevik.lib.third.data;

import cn.pelnevik.lib.third.platform.BasePlatform;

public class PlatformEntity {
    /**
     * Holds whatever int the caller passes; neither constructor checks it against any range.
     */
    private int platform_type;
    private String platform_id;
    private String platform_key;
    private String platform_secret;
    private String platform_scope;
    private String platform_state;
    private String platform_redirect_url;
    /**
     * Set only by the eight-argument constructor; otherwise getWeiboShareAppName returns null.
     */
    private String platform_weibo_share_app_name;//分享的时候显示的应用名称

    /**
     * Null until setPlatform is called.
     */
    private BasePlatform platform;


    /**
     * 此构造方法为需要自定义分享应用名称时使用方法
     *
     * @param type
     * @param id
     * @param key
     * @param secret
     * @param scope
     * @param state
     * @param platform_redirect_url
     * @param weibo_share_app_name  the weibo share app name
     */
    public PlatformEntity(int type, String id, String key, String secret, String scope, String state, String platform_redirect_url, String weibo_share_app_name) {
        // Both constructors assign every field themselves rather than chaining, so a new field
        // must be set in both.
        platform_type = type;
        platform_id = id;
        platform_key = key;
        platform_secret = secret;
        platform_scope = scope;
        platform_state = state;
        this.platform_redirect_url = platform_redirect_url;
        platform_weibo_share_app_name = weibo_share_app_name;
    }

    /**
     * Leaves the share app name null.
     */
    public PlatformEntity(int type, String id, String key, String secret, String scope, String state, String platform_redirect_url) {
        platform_type = type;
        platform_id = id;
        platform_key = key;
        platform_secret = secret;
        platform_scope = scope;
        platform_state = state;
        this.platform_redirect_url = platform_redirect_url;
    }

    public BasePlatform getPlatform() {
        return platform;
    }

    public void setPlatform(BasePlatform platform) {
        this.platform = platform;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public String getPlatform_key() {
        return platform_key;
    }

    public String getPlatform_redirect_url() {
        return platform_redirect_url;
    }

    public String getPlatform_scope() {
        return platform_scope;
    }

    public String getPlatform_secret() {
        return platform_secret;
    }

    public String getPlatform_state() {
        return platform_state;
    }

    public int getPlatform_type() {
        return platform_type;
    }

    public String getWeiboShareAppName() {
        return platform_weibo_share_app_name;
    }
}
