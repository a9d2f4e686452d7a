// Stand-in for the Douyin open SDK (com.bytedance.ies.ugc.aweme:opensdk-china-external, not served). It
// answers as on a device without Douyin: the app is not installed and no share is sent.
package com.bytedance.sdk.open.aweme.common.handler;

/** Receiver of Douyin's results; none come on this host, so nothing is called on it. */
public interface IApiEventHandler {
}
