/*
 * Builds one shared OkHttp client and Retrofit instance from the configuration passed to init, and
 * offers form, JSON and GET calls whose responses pass through HttpResultObservable. init must run
 * before the first getInstance, because the constructor reads the static config and context and
 * the singleton is then cached. Every request goes through an interceptor that sets User-Agent,
 * tenantId, fmio_token and fmio_appid, plus token when a user token exists, reading config on each
 * call. Teenager and recommend modes are held in fields and mirrored to preferences. File
 * transfers are handed to the package's FileDownloader.
 */
package app.download.http;

import android.content.Context;
import android.text.TextUtils;

import app.download.base.debug.DebugSwitch;

import cn.pelnevik.lib.common.manager.GsonHolder;
import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpRequestEntity;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Proxy;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpManager {

    /**
     * Log tag for the LogUtils calls in this class; cancelDownload's parameter of the same name
     * hides it there.
     */
    private static String tag = "HttpUtil";
    private Retrofit retrofit;
    /**
     * Created lazily by getInstance and never replaced, so calling init again later does not
     * rebuild the client.
     */
    private static HttpManager instance;
    /**
     * Application context stored by init, used for preferences, request params and
     * downloadWithContext.
     */
    public static Context appContext;
    private static app.download.http.HttpConfig config;
    public static String htmlEscapeFlag = "escapeHtmlChars";
    private OkHttpClient okHttpClient;
    /**
     * Seconds returned by getTimeout when there is no config or the config gives zero or less.
     */
    private long defaultTimeout = 30;
    /**
     * Cached copies of values persisted through setTeenagerMode and setRecommendMode.
     */
    private int teenagerMode;
    private int recommendMode;

    final String teenagerModeKey = "cover_http_teenager_mode";
    final String recommendModeKey = "cover_http_recommend_mode";

    /**
     * If init has not run, this only logs and returns, leaving okHttpClient and retrofit null, and
     * getInstance keeps that instance.
     */
    private HttpManager() {
        if (config == null || appContext == null) {
            LogUtils.e(tag, "please call init first");
            return;
        }
        // Restores both modes from preferences under the keys above before the client is built.
        teenagerMode = PreferenceUtils.getInt2(appContext, teenagerModeKey, 0);
        recommendMode = PreferenceUtils.getInt2(appContext, recommendModeKey, 1);//默认推荐
        if (recommendMode == 0 && teenagerMode == 1) {// teenager mode is reset while recommendations are off
            setTeenagerMode(0);
        }
        // All three timeouts are getTimeout() seconds, e.g. 30 when config returns 0. TLS uses the
        // platform default trust store and hostname verifier. Application interceptors run in the
        // order added, so TimeoutInterceptor sees the request before the header step below.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(getTimeout(), TimeUnit.SECONDS)
                .readTimeout(getTimeout(), TimeUnit.SECONDS)
                .writeTimeout(getTimeout(), TimeUnit.SECONDS)
                .sslSocketFactory(createSslSocketFactory(),createTrustManager())
                .hostnameVerifier(createHostnameVerifier())
                .proxy(Proxy.NO_PROXY)
                .addInterceptor(new TimeoutInterceptor())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request;
                        // getUserToken is read for each request, so a token change in config takes
                        // effect without rebuilding the client; with no token, any token header
                        // the caller set is left as is.
                        if (TextUtils.isEmpty(getUserToken())) {
                            // Remove-then-add replaces any caller value for User-Agent and
                            // tenantId, while fmio_token and fmio_appid are appended, with null
                            // sent as an empty string.
                            request = chain.request()
                                    .newBuilder()
                                    .removeHeader("User-Agent")
                                    .addHeader("User-Agent", "covermedia-android")
                                    .removeHeader("tenantId")
                                    .addHeader("tenantId", HttpManager.getConfig().getTenantId())
                                    .addHeader("fmio_token", HttpManager.getConfig().getFmioToken() == null ? "" : HttpManager.getConfig().getFmioToken())
                                    .addHeader("fmio_appid", HttpManager.getConfig().getAppId() == null ? "" : HttpManager.getConfig().getAppId())
                                    .build();
                        } else {
                            // Same headers as the branch above, and the token header is also
                            // replaced with the user token.
                            request = chain.request()
                                    .newBuilder()
                                    .removeHeader("User-Agent")
                                    .addHeader("User-Agent", "covermedia-android")
                                    .removeHeader("tenantId")
                                    .addHeader("tenantId", HttpManager.getConfig().getTenantId())
                                    .removeHeader("token")
                                    .addHeader("token", getUserToken())
                                    .addHeader("fmio_token", HttpManager.getConfig().getFmioToken() == null ? "" : HttpManager.getConfig().getFmioToken())
                                    .addHeader("fmio_appid", HttpManager.getConfig().getAppId() == null ? "" : HttpManager.getConfig().getAppId())
                                    .build();
                        }

                        return chain.proceed(request);
                    }
                })
                .build();

        // With logging on, this second client replaces the one built above, adding
        // LoggingInterceptor after TimeoutInterceptor and logging each request and response around
        // the same header step.
        if (config.isLogEnabled()) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(getTimeout(), TimeUnit.SECONDS)
                    .readTimeout(getTimeout(), TimeUnit.SECONDS)
                    .writeTimeout(getTimeout(), TimeUnit.SECONDS)
                    .sslSocketFactory(createSslSocketFactory(), createTrustManager())
                    .hostnameVerifier(createHostnameVerifier())
                    .addInterceptor(new TimeoutInterceptor())
                    .addInterceptor(new LoggingInterceptor())
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request;

                            if (TextUtils.isEmpty(getUserToken())) {
                                request = chain.request()
                                        .newBuilder()
                                        .removeHeader("User-Agent")
                                        .addHeader("User-Agent", "covermedia-android")
                                        .removeHeader("tenantId")
                                        .addHeader("tenantId", HttpManager.getConfig().getTenantId())
                                        .addHeader("fmio_token", HttpManager.getConfig().getFmioToken() == null ? "" : HttpManager.getConfig().getFmioToken())
                                        .addHeader("fmio_appid", HttpManager.getConfig().getAppId() == null ? "" : HttpManager.getConfig().getAppId())
                                        .build();
                            } else {
                                request = chain.request()
                                        .newBuilder()
                                        .removeHeader("User-Agent")
                                        .addHeader("User-Agent", "covermedia-android")
                                        .removeHeader("tenantId")
                                        .addHeader("tenantId", HttpManager.getConfig().getTenantId())
                                        .removeHeader("token")
                                        .addHeader("token", getUserToken())
                                        .addHeader("fmio_token", HttpManager.getConfig().getFmioToken() == null ? "" : HttpManager.getConfig().getFmioToken())
                                        .addHeader("fmio_appid", HttpManager.getConfig().getAppId() == null ? "" : HttpManager.getConfig().getAppId())
                                        .build();
                            }

                            // Logged after the headers are applied, so the log shows what is
                            // actually sent.
                            LogUtils.i(tag, "request:" + request.toString());

                            Response response = chain.proceed(request);

                            // Only the response's toString summary is logged, not its body, so the
                            // body is left unread for Retrofit.
                            try {
                                LogUtils.i(tag, "response all:" + response.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return response;
                        }
                    })
                    .build();
        }

        // The base URL is fixed here at construction. Retrofit tries converters in order, so the
        // scalars converter keeps String responses as raw text for HttpResultObservable to parse,
        // and Gson handles other types. The RxJava2 adapter lets HttpApi return Observables.
        retrofit = new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Returns the platform default verifier, which checks the certificate against the host name.
     */
    private HostnameVerifier createHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    public static app.download.http.HttpConfig getConfig() {
        return config;
    }

    /**
     * Creates the singleton on the first call under the class lock; the constructor explains why
     * init must come first.
     */
    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds an SSLContext around the same default X509 trust manager that is passed to OkHttp
     * beside it; any setup failure is rethrown unchecked and aborts the constructor.
     */
    private static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, new TrustManager[]{createTrustManager()}, new SecureRandom());
            return sc.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static X509TrustManager createTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates,
            // and the first X509TrustManager found is returned.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            throw new IllegalStateException("No X509TrustManager available");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Keeps the application context rather than the one passed in, so an Activity given here is
     * not held.
     */
    public static void init(Context context, app.download.http.HttpConfig httpConfig) {
        appContext = context.getApplicationContext();
        config = httpConfig;
        initCore(context);
    }

    private static void initCore(Context context) {
        // Ties the debug switch to the config's log flag and initializes the download library with
        // the caller's context.
        DebugSwitch.enabled = config.isLogEnabled();
        com.liulishuo.filedownloader.FileDownloader.init(context);//必须自己调用初始化
    }

    /**
     * @param url   地址
     * @param param 参数
     */
    public HttpResultObservable postFormRequest(String url, Map param) {

        // Form posts go to base URL plus path, with common params merged in; results arrive on the
        // scheduler set by observeOn.
        return HttpResultObservable.wrap(retrofit.create(HttpApi.class)
                .postForm(buildUrl(url), addCommonParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()));
    }

    /**
     * lifecycle 绑定
     *
     * @param lifecycle lifecycle
     * @param url       地址
     * @param param     参数
     * @param clazz     返回数据
     * @param callback  回调
     */
    public <T> void postDataWithLifecycle(androidx.lifecycle.LifecycleOwner lifecycle, String url, Map param, Class<T> clazz, HttpCallback<HttpResultEntity<T>> callback) {
        LogUtils.i(tag, "postData url:" + url);
        LogUtils.i(tag, "postData map:" + ((param == null) ? "" : param.toString()));

        // AutoDispose disposes the subscription when the owner's lifecycle reaches the matching
        // end event, so the callback is not invoked after that.
        postFormRequest(url, param)
                .parseAs(clazz)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle))).subscribe(callback);
    }

    /**
     * Same chain without lifecycle binding, so the callback can still run after the caller has
     * gone.
     */
    public <T> void postData(String url, Map param, Class<T> clazz, HttpCallback<HttpResultEntity<T>> callback) {
        LogUtils.i(tag, "postData url:" + url);
        LogUtils.i(tag, "postData map:" + ((param == null) ? "" : param.toString()));

        postFormRequest(url, param)
                .parseAs(clazz)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Alias of postData.
     */
    public <T> void request(String url, Map param, Class<T> clazz, HttpCallback<HttpResultEntity<T>> callback) {
        postData(url, param, clazz, callback);
    }

    /**
     * Alias of postData.
     */
    public <T> void post(String url, Map param, Class<T> clazz, HttpCallback<HttpResultEntity<T>> callback) {
        postData(url, param, clazz, callback);
    }

    /**
     * Sends the params as a JSON body instead of a form.
     */
    public <T> void postJson(String url, HashMap param, Class<T> clazz, HttpCallback<HttpResultEntity<T>> callback) {
        LogUtils.i(tag, "postJson url:" + url);
        LogUtils.i(tag, "postJson map:" + ((param == null) ? "" : param.toString()));

        // Caller values win over common params with the same key; see buildJsonParams.
        HashMap newParams = buildJsonParams(param);
        String obj = GsonHolder.getGson().toJson(newParams);

        LogUtils.i(tag, "postJson obj:" + ((obj == null) ? "" : obj));

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj);
        // The url goes to postBody as given, not through buildUrl as it does in postFormRequest.
        HttpResultObservable.wrap(retrofit.create(HttpApi.class)
                .postBody(url, body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()))
                .parseAs(clazz)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * The query string comes from buildQueryUrl; no common params are added and the url is not
     * passed through buildUrl. The caller chooses parseAs or parse on the result.
     */
    public HttpResultObservable getData(String url, HashMap param) {
        return HttpResultObservable.wrap(retrofit.create(HttpApi.class)
                .get(buildQueryUrl(url, param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()));
    }

    /**
     * Persists the new value; the teenager-mode reset that the constructor applies when
     * recommendations are off does not run here.
     */
    public void setRecommendMode(int recommendMode) {
        this.recommendMode = recommendMode;
        PreferenceUtils.putInt2(appContext, recommendModeKey, recommendMode);
    }

    public void setTeenagerMode(int teenagerMode) {
        this.teenagerMode = teenagerMode;
        PreferenceUtils.putInt2(appContext, teenagerModeKey, teenagerMode);
    }

    /**
     * Common params carry the config token and device id, merged with the caller's map by
     * HttpRequestEntity.
     */
    public HashMap addCommonParams(Map param) {
        HttpRequestEntity entity = new HttpRequestEntity(appContext, param, config.getToken(), config.getDeviceId());
        return entity.getMapParams();
    }

    /**
     * Here the common params omit the device id. param must not be null, since its keySet is
     * iterated.
     */
    public HashMap buildJsonParams(HashMap param) {
        HttpRequestEntity entity = new HttpRequestEntity(appContext, param, config.getToken());
        HashMap newParam = entity.getMapParams();

        // Copies each String key of the caller's map over the common ones, so a key present in
        // both keeps the caller's value; non-String keys are dropped.
        for (Object withKey : param.keySet()) {
            if (!(withKey instanceof String)) {
                continue;
            }
            String key = (String) withKey;
            newParam.put(key, param.get(key));
        }
        return newParam;
    }

    public String buildUrl(String url) {
        // Null or empty url yields the base URL alone; for a base ending in "a/" and url "b" the
        // result ends in "a/b", with no slash added or removed.
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        return config.getBaseUrl() + url;
    }

    /**
     * Returns false before init; otherwise the decision belongs to the config.
     */
    public boolean checkResult(HttpResultEntity entity) {
        if (config == null) {
            return false;
        }

        return config.checkResult(entity);
    }

    /**
     * These getters return an empty string when there is no config or the value is empty.
     */
    public String getAppKey() {
        return (config == null || TextUtils.isEmpty(config.getAppKey())) ? "" : config.getAppKey();
    }

    public String getAppName() {
        return (config == null || TextUtils.isEmpty(config.getAppName())) ? "" : config.getAppName();
    }

    /**
     * Config timeout 15 gives 15; 0 or negative gives the 30-second default.
     */
    public long getTimeout() {
        if (config == null || config.getTimeout() <= 0) {
            return defaultTimeout;
        }
        return config.getTimeout();
    }

    /**
     * Read by the header interceptor on every request to decide whether to send token.
     */
    public String getUserToken() {
        return (config == null || TextUtils.isEmpty(config.getToken())) ? "" : config.getToken();
    }

    public String getBaseUrl() {
        return (config == null || TextUtils.isEmpty(config.getBaseUrl())) ? "" : config.getBaseUrl();
    }

    public int getRecommendMode() {
        return recommendMode;
    }

    public int getTeenagerMode() {
        return teenagerMode;
    }

    /**
     * Keys and values are URL encoded as UTF-8, so values containing & or = keep their meaning.
     * Example: {a=1,b=2} gives base?a=1&b=2, in HashMap order.
     */
    public String buildQueryUrl(String base, HashMap params) {
        String url = base;
        // A null or empty map returns base unchanged, with no "?" added.
        if (params != null && params.size() > 0) {
            StringBuilder builder = new StringBuilder();
            Iterator iter = params.keySet().iterator();
            while (iter.hasNext()) {
                Object key = iter.next();
                // The separator goes only between pairs, so no leading or trailing "&".
                if (builder.length() > 0) {
                    builder.append("&");
                }
                // String.valueOf turns a null key or value into "null". Example: {q="a b&c"} gives
                // base?q=a+b%26c.
                builder.append(encodeQueryPart(key)).append("=").append(encodeQueryPart(params.get(key)));
            }
            url = base + "?" + builder.toString();
        }
        return url;
    }

    private static String encodeQueryPart(Object value) {
        try {
            // Form encoding turns spaces into "+". UTF-8 must be supported on every Java platform,
            // so the catch only satisfies the checked exception.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * FileDownloader here is the class in this package, since the simple name has no import, not
     * the library class initialized in initCore.
     */
    public void download(String url, File dest, FileDownLoadHandler downLoadHandler) {
        FileDownloader.download(url, dest, downLoadHandler);
    }

    /**
     * tag names the download to cancel, not the log tag.
     */
    public void cancelDownload(String tag) {
        FileDownloader.cancel(tag);
    }

    /**
     * Passes appContext, so init must have run.
     */
    public void downloadWithContext(String url, File dest, FileDownLoadHandler downLoadHandler) {
        FileDownloader.upload(appContext, url, dest, downLoadHandler);
    }

    /**
     * Passes the whole list of paths in a single call.
     */
    public void downloadBatch(String url, List<String> filePath, FileDownLoadHandler downLoadHandler) {
        FileDownloader.uploadFiles(url, filePath, downLoadHandler);
    }

}
