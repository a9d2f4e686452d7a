/*
 * Serializable description of a third-party authorization prompt: provider tag, target and
 * protocol URLs, the list of items to authorize, and the preference key tied to it. It only stores
 * and returns these values, with no checks.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.List;

public class AuthorizeEntity implements Serializable {
    private String authProvider;//第三方渠道标识
    private String targetUrl;//点击后跳转地址
    private String protocolUrl;//授权协议地址
    /**
     * Returned as the same list object and null until set.
     */
    private List<String> authList;//授权内容列表
    private String sharePrefKey;//对应的perference key

    public List<String> getAuthList() {
        return authList;
    }

    public String getAuthProvider() {
        return authProvider;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public String getSharePrefKey() {
        return sharePrefKey;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setAuthList(List<String> authList) {
        this.authList = authList;
    }

    public void setAuthProvider(String authProvider) {
        this.authProvider = authProvider;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public void setSharePrefKey(String sharePrefKey) {
        this.sharePrefKey = sharePrefKey;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
