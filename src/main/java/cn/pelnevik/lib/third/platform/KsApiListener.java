package cn.pelnevik.lib.third.platform;

import com.kwai.opensdk.sdk.openapi.IKwaiAPIEventListener;

/**
 * Keeps a reference to the Kuaishou platform that receives SDK events.
 */
public final class KsApiListener implements IKwaiAPIEventListener {

    public final PlatformKS platform;

    public KsApiListener(final PlatformKS ks) {
        platform = ks;
    }
}
