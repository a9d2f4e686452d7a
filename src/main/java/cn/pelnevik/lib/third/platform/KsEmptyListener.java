/*
 * Shared Kuaishou SDK event listener whose single INSTANCE ignores every response.
 */
package cn.pelnevik.lib.third.platform;

import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.openapi.IKwaiAPIEventListener;

public final class KsEmptyListener implements IKwaiAPIEventListener {

    public static final KsEmptyListener INSTANCE = new KsEmptyListener();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private KsEmptyListener() {
    }

    @Override
    public void onResp(BaseResp resp) {
    }
}
