/*
 * Base type for third-party login platforms. It holds the platform's config entity, the
 * login-state listener, the current login result and the SocialLoginApi used for server calls.
 * loadPlatform rebuilds the platform recorded in PlatformInfoStore, restores its saved login
 * result and then lets the subclass reload its own token data through loadPlatformInfo.
 * saveLoginInfo does the reverse: it persists the login result and then calls the subclass's
 * savePlatform.
 */
package cn.pelnevik.lib.third.platform;

import android.app.Activity;
import android.content.Context;

import app.share.login.SocialLoginApi;

import app.screenshot.PlatformInfoStore;

import common.app.base.third.listener.LoginStateListener;
import cn.pelnevik.lib.third.config.PlatformConfig;

import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.lib.third.data.PlatformEntity;

public abstract class BasePlatform {

    public final PlatformEntity platform;
    protected String name;
    /* 当前授权状态监听回调 */
    protected LoginStateListener mILoginStateListener;
    protected BaseLoginResultEntity mLoginResult;
    protected SocialLoginApi fmProtocol;

    public BasePlatform(PlatformEntity p) {
        platform = p;
    }

    /**
     * 根据platformType获取对应的平台, 实现登录后的用户信息管理、授权管理. <br/>
     *
     * @param t   Context 参数
     * @param pid PlatformConfig中设置的的platformid
     * @return 返回对应的平台授权对象
     */
    public static BasePlatform getPlatform(Context t, int pid) {
        return PlatformFactory.create(t, pid);
    }


    /**
     * Returns the platform whose flag is saved in PlatformInfoStore, or null if neither
     * PlatformConfig nor the factory yields one. A platform found in PlatformConfig is reused.
     * Otherwise a new one is created and attached to its config entity when that entity exists.
     */
    public static BasePlatform loadPlatform(Context context) {
        if (!PlatformInfoStore.isInitialized()) {
            PlatformInfoStore.init(context);
        }
        int platformType = PlatformInfoStore.getPlatformFlag();
        BasePlatform platform = PlatformConfig.findPlatform(platformType);
        if (null == platform) {
            platform = getPlatform(context, platformType);
            PlatformEntity p = PlatformConfig.getEntity(platformType);
            if (null != p) {
                p.setPlatform(platform);
            }
        }
        // Reused and new platforms are both refreshed from storage here, so a cached instance gets
        // the stored login result and token on every call.
        if (null != platform) {
            platform.setLoginResult(PlatformInfoStore.getLoginInfo());
            platform.loadPlatformInfo();
        }
        return platform;
    }


    public abstract void bind(Activity context);

    public BaseLoginResultEntity getLoginResult() {
        return mLoginResult;
    }

    protected abstract void loadPlatformInfo();

    /**
     * 第三方登陆，可以带参
     */
    public abstract void login(Activity context, String... params);

    public abstract void logout();

    public abstract void release();

    /**
     * The shared login result is written first, and savePlatform then stores any subclass-specific
     * token data.
     */
    public void saveLoginInfo() {
        PlatformInfoStore.saveLoginInfo(mLoginResult);
        savePlatform();
    }

    public abstract void savePlatform();

    public void setFmProtocol(SocialLoginApi fmProtocol) {
        this.fmProtocol = fmProtocol;
    }

    public void setILoginStateListener(LoginStateListener listener) {
        mILoginStateListener = listener;
    }

    public void setLoginResult(BaseLoginResultEntity loginResult) {
        this.mLoginResult = loginResult;
    }

}
