// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core): the real one needs its native libraries, built
// only for devices, and Weibo's servers. It answers as on a device without the Weibo app and
// without web sign-in: nothing is installed, sign-in and share fail; it never signs anyone in.
package com.sina.weibo.sdk.api;

public class WebpageObject extends MediaObject {
    public String defaultText;
}
