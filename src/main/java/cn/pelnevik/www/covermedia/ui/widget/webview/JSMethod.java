/*
 * Exposes methods that page JavaScript can call on the Android side of a SafeWebView. Each call
 * turns its JSON or pipe-separated argument into a small params object and posts the matching
 * SafeWebView action to the Handler made in the constructor. A gate flag, set by
 * getPermissionFromServer from the page URL, decides whether login, pay, sign, generateSign,
 * share, integral, user and wcuser run or instead answer the page's callback with a notsupport
 * status. The page's ready hook fires after both that URL check and bridgeReady() have happened,
 * in either order; setLoaded and setPostResult let the host reset that handshake.
 */
package cn.pelnevik.www.covermedia.ui.widget.webview;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import java.util.List;

import cn.pelnevik.www.covermedia.core.config.ServerUrls;

public class JSMethod {
    public static String JS_BRIDGE_NAME = "AndroidBridging";
    private SafeWebView mWebView;
    /**
     * A Handler built with no Looper argument binds to the Looper of the constructing thread.
     * JavascriptInterface methods run on a WebView bridge thread, so every SafeWebView action is
     * posted here rather than run directly.
     */
    private Handler handler;
    private Gson gson = new Gson();
    /**
     * Stays false until getPermissionFromServer sees a URL beginning with the server base URL;
     * gated methods read it at call time, so calls made before that check get notsupport.
     */
    private boolean allowed = false;
    /**
     * Becomes true once any http URL has been checked, whatever the outcome; it is one half of the
     * ready condition.
     */
    private boolean hasResult = false;
    /**
     * Set to true only inside the posted runnable once the ready hook has been sent; setPostResult
     * can clear it.
     */
    private boolean postResult = false;
    /**
     * The other half of the ready condition, set by bridgeReady() and clearable through setLoaded.
     */
    private boolean loaded = false;

    JSMethod(SafeWebView webView) {
        this.mWebView = webView;
        this.handler = new Handler();
    }

    /**
     * Posts the ready hook only when both halves are in. Example: the page load calls
     * bridgeReady() first, so loaded is true but hasResult false and nothing happens; the later
     * URL check sets hasResult, and its call here posts the hook.
     */
    private void bridgeReady(boolean allowed) {
        if (hasResult && loaded && !postResult) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The hook takes no arguments, so the page learns of denial only through
                    // notsupport replies to gated calls.
                    mWebView.loadUrl("javascript:window.COVERAPP_CallBack_ready()");
                    postResult = true;
                }
            });
        }
    }

    /**
     * Answers a denied gated call by invoking the page function named in callback with
     * {"status":"notsupport"}, on the handler thread.
     */
    private void callbackPermissionDeny(String callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.callJs(callback, "{\"status\":\"notsupport\"}");
            }
        });
    }

    @JavascriptInterface
    public void back() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The view's context is cast to Activity; the isFinishing check keeps repeated
                // back calls from finishing it twice.
                Activity ctx = (Activity) mWebView.context;
                if (ctx != null && !ctx.isFinishing()) {
                    ctx.finish();
                }
            }
        });
    }

    @JavascriptInterface
    public void bindMobile(String params) {
        // Parsing happens on the bridge thread; only the final parsed object crosses into the
        // posted runnable.
        final BaseParams params2 = gson.fromJson(params, BaseParams.class);
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.bindPhone(params2);
            }
        });
    }

    /**
     * Marks the page side as loaded and retries the handshake; nothing is sent until a URL check
     * has also recorded a result.
     */
    void bridgeReady() {
        loaded = true;
        bridgeReady(allowed);
    }

    @JavascriptInterface
    public void copyToClipborad(String params) {
        final StringParams copyParams = gson.fromJson(params, StringParams.class);
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.copyText(copyParams);
            }
        });
    }

    @JavascriptInterface
    public void dialog(String params) {
        final DialogParams dialogParams = gson.fromJson(params, DialogParams.class);
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.showDialog(dialogParams);
            }
        });
    }

    /**
     * Same gate as login: when allowed, SafeWebView signs and calls back; otherwise notsupport
     * goes to params.callback.
     */
    @JavascriptInterface
    public void generateSign(String token) {
        final SignParams params = gson.fromJson(token, SignParams.class);
        if (allowed) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.signAndCallback(params);
                }
            });
        } else {
            callbackPermissionDeny(params.callback);
        }
    }

    /**
     * Hands out the same Gson instance used for parsing here, so callers serialize with identical
     * settings.
     */
    public Gson getGson() {
        return gson;
    }

    @JavascriptInterface
    public void getLocation(String params) {
        final BaseParams params2 = gson.fromJson(params, BaseParams.class);
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.requestLocation(params2);
            }
        });
    }

    @JavascriptInterface
    public void getNotificationStatus(String json) {
        final BaseParams params = gson.fromJson(json, BaseParams.class);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only the callback name is forwarded, to sendNetworkStatus.
                mWebView.sendNetworkStatus(params.callback);
            }
        });
    }

    /**
     * Expects a URL; empty input or text not starting with http returns early, leaving allowed and
     * hasResult untouched, so the ready hook stays pending. The gate is a plain case-sensitive
     * prefix test: a URL passes only if its text begins exactly with ServerUrls.baseUrl().
     */
    public void getPermissionFromServer(String token) {
        if (TextUtils.isEmpty(token) || !token.startsWith("http")) {
            return;
        }
        Uri uri = Uri.parse(token);
        // Only the app's own server's pages may use the methods that check this (login, pay, sign, share, score, user info).
        allowed = token.startsWith(ServerUrls.baseUrl());
        // Set whether or not the page is allowed, so other pages still receive ready but their
        // gated calls answer notsupport.
        hasResult = true;
        bridgeReady(allowed);
    }

    @JavascriptInterface
    public void goDynamicPublish(String jsonstr) {
        final TopicParams params = gson.fromJson(jsonstr, TopicParams.class);
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.addTopic(params);
            }
        });
    }

    @JavascriptInterface
    public void goIntegralMall() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.openWebView();
            }
        });
    }

    @JavascriptInterface
    public void goIntegralTask() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.openScorePage();
            }
        });
    }

    @JavascriptInterface
    public void goSettingNotification() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.openSettings();
            }
        });
    }

    @JavascriptInterface
    public void immersive(String json) {
        final ImmersiveParams params = gson.fromJson(json, ImmersiveParams.class);
        // Gson yields null for empty JSON; in that case nothing is posted.
        if (params != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.setImmersive(params);
                }
            });
        }
    }

    @JavascriptInterface
    public void integral(String json) {
        final ScoreParams params = gson.fromJson(json, ScoreParams.class);
        if (allowed) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.requestScoreTask(params);
                }
            });
        } else {
            callbackPermissionDeny(params.callback);
        }
    }

    @JavascriptInterface
    public void login(String param) {

        final LoginParams params = gson.fromJson(param, LoginParams.class);
        if (allowed) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.login(params);
                }
            });
        } else {
            callbackPermissionDeny(params.callback);
        }
    }

    @JavascriptInterface
    public void onData(String data) {
        final ShareParams params;
        try {
            // Expects "link|imgUrl|title|desc"; the limit of -1 keeps trailing empty fields, so
            // "L|I|T|" gives four entries with an empty desc rather than three.
            String[] urls = data.split("\\|", -1);
            // Link and title must be non-empty and not the literal text null; imgUrl is copied
            // without checks.
            if (!TextUtils.isEmpty(urls[0]) && !urls[0].equals("null")
                    && !TextUtils.isEmpty(urls[2]) && !urls[2].equals("null")) {
                params = new ShareParams();
                params.link = urls[0];
                params.imgUrl = urls[1];
                params.title = urls[2];
                // Trace: "L|I|T|D" sets link L, imgUrl I, title T, desc D. With only three fields,
                // such as "L|I|T", reading urls[3] throws and control goes to the catch.
                if (!TextUtils.isEmpty(urls[3]) && !urls[3].equals("null")) {
                    params.desc = urls[3];
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.share2(params, false);
                    }
                });
            } else {
                // A missing link or title still calls share2, passing null instead of params.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.share2(null, false);
                    }
                });
            }
        } catch (Exception e) {
            // Any exception hides the toolbar instead of sharing. Examples: null data fails at
            // split; "L|I" passes the link test, then urls[2] is out of range.
            e.printStackTrace();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.hideToolBar(true);
                }
            });
        }
    }

    @JavascriptInterface
    public void onShare(String token) {
        // Unlike share, this is not gated and passes the parsed JSON straight to share2.
        final ShareParams params = gson.fromJson(token, ShareParams.class);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.share2(params, false);
                }
            });
    }

    @JavascriptInterface
    public void openWxMiniProgram(String json) {
        final WxMiniParams params = gson.fromJson(json, WxMiniParams.class);
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.openWxMiniProgram(params);
            }
        });
    }

    @JavascriptInterface
    public void pay(String json) {
        final PayParams params = gson.fromJson(json, PayParams.class);
        if (allowed) {
            // When allowed is true but the parse gives null, nothing is posted and no callback
            // fires.
            if (params != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.pay(params);
                    }
                });
            }
        } else {
            callbackPermissionDeny(params.callback);
        }
    }

    @JavascriptInterface
    public void previewImage(String json) {
        final PreviewParams params = gson.fromJson(json, PreviewParams.class);
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.previewImages(params);
            }
        });
    }

    /**
     * Clearing this means bridgeReady() must run again before the hook can fire.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Setting false rearms the hook, so the next time both halves hold it is posted again.
     */
    public void setPostResult(boolean postResult) {
        this.postResult = postResult;
    }

    @JavascriptInterface
    public void share(String json) {
        final ShareParams params = gson.fromJson(json, ShareParams.class);
        if (allowed) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.shareToPlatform(params);
                }
            });
        } else {
            callbackPermissionDeny(params.callback);
        }
    }

    @JavascriptInterface
    public void sign(String params) {
        final SignParams params2 = gson.fromJson(params, SignParams.class);
        if (allowed) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.requestSign(params2);
                }
            });
        } else {
            callbackPermissionDeny(params2.callback);
        }
    }

    @JavascriptInterface
    public void startAudioRecord(String params) {
        final AudioRecordParams params2 = gson.fromJson(params, AudioRecordParams.class);
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.startAudioRecord(params2);
            }
        });
    }

    @JavascriptInterface
    public void stopAudioRecord() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.stopAudioRecord();
            }
        });
    }

    @JavascriptInterface
    public void toast(final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.showToast(message);
            }
        });
    }

    /**
     * user and wcuser follow the same gated path to getUserInfo2.
     */
    @JavascriptInterface
    public void user(String params) {
        final BaseParams params2 = gson.fromJson(params, BaseParams.class);
        if (allowed) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.getUserInfo2(params2);
                }
            });
        } else {
            callbackPermissionDeny(params2.callback);
        }
    }

    @JavascriptInterface
    public void wcuser(String params) {
        final BaseParams params2 = gson.fromJson(params, BaseParams.class);
        if (allowed) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.getUserInfo2(params2);
                }
            });
        } else {
            callbackPermissionDeny(params2.callback);
        }
    }

    @JavascriptInterface
    public void wxAuthorize(String json) {
        final BaseParams authParams = gson.fromJson(json, BaseParams.class);
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.wxAuthorize2(authParams);
            }
        });
    }

    /**
     * Gson fills these classes by matching JSON keys to field names, package-private ones
     * included; keys the JSON omits keep their defaults.
     */
    public static class PayParams extends BaseParams {
        public int type; // 支付类型
        public String data; // 支付数据
    }

    public static class ShareParams extends BaseParams {
        public String origin;  // 分享数据来源的H5
        public String type; // 分享方式
        public String picUrlPoster; // 分享的海报图
        public String title; // 分享的标题
        public String desc; // 分享的描述
        public String image; // 分享的缩略图
        public String link; // 分享的链接
        public String dataUrl; // 分享记录接口
        public String imgUrl; // 分享图片链接
        /**
         * hide and showPoster stay 0 when the JSON omits them, because Gson uses the implicit
         * no-arg constructor, which runs these initializers.
         */
        public int hide = 0; // 隐藏分享
        public int showPoster = 0; // 显示分享海报
    }

    public static class TopicParams extends BaseParams {
        int dynamicId;
        String dynamicTitle;
    }

    public static class ScoreParams extends BaseParams {
        int type;
    }

    public static class LoginParams extends BaseParams {
        /**
         * Stays 0 when the JSON has no needMobile key, by the same constructor rule.
         */
        int needMobile = 0;
    }

    public static class WxMiniParams extends BaseParams {
        String id;
        String path;
    }

    public static class SignParams extends BaseParams {
        String token;
        String account;
        String sign;
        long timestamp;
    }

    public static class ImmersiveParams extends BaseParams {
        boolean show;
    }


    public static class StringParams extends BaseParams {
        String text;
    }


    public static class DialogParams extends BaseParams {
        List<String> buttons;
        String title;
        String msg;
    }

    public static class PreviewParams extends BaseParams {
        public List<String> urls;
        public int current;
    }

    /**
     * Carries nothing beyond callback.
     */
    public static class SubscribeParams extends BaseParams {

    }

    /**
     * callbackPermissionDeny passes this to callJs as the name of the page function to invoke.
     */
    public static class BaseParams {
        public String callback;           // 调用端调用js方法，传递过来的回调方法
    }

    public static class AudioRecordParams extends BaseParams {
        public String mixingFileUrl; // 音频链接
        public boolean cycle; // 是否循环
        public int bitRate;
        public int duration; // 录音时长
    }

}
