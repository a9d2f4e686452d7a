package cn.pelnevik.lib.third.platform;

import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.openapi.IKwaiAPIEventListener;

/**
 * Keeps a reference to the Kuaishou platform that receives SDK events, and passes each share result
 * on to it.
 */
public final class KsApiListener implements IKwaiAPIEventListener {

    public final PlatformKS platform;

    public KsApiListener(final PlatformKS ks) {
        platform = ks;
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errorCode == BaseResp.ERR_OK) {
            platform.shareSuccess();
        } else if (resp.errorCode == BaseResp.ERR_CANCEL) {
            platform.shareCancel();
        } else {
            platform.shareFail();
        }
    }
}
