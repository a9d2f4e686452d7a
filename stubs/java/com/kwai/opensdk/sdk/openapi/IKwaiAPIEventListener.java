// Stand-in for the Kuaishou open SDK (not served). It answers as on a device without the Kuaishou apps:
// sign-in reports an error and no share is sent; it never signs anyone in.
package com.kwai.opensdk.sdk.openapi;

/** Receiver of Kuaishou's results; none come on this host, so nothing is called on it. */
public interface IKwaiAPIEventListener {
}
