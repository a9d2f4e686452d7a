/*
 * Keeps an OkHttp WebSocket to one fixed Request alive. connect builds a fresh client and opens
 * the socket, and onOpen records that socket as current. onFailure posts a reconnect on the
 * main-thread Handler after 2 s, up to maxRetries times. A network listener registered in the
 * constructor calls reconnectIfNeeded when a network becomes available, which also resets the
 * retry count. The status field is read by every callback and gates each step; close sets it to 2,
 * after which failures schedule nothing.
 */
package app.download.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.WebsocketClient;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class ReconnectingWebSocket extends WebSocketListener {

    // 0 before the first connection, 1 open, 2 closed, -1 after a failure
    @WebsocketClient.Status
    private int status;
    /**
     * Fixed at construction; connect throws if it is null.
     */
    private final Request request;
    /**
     * Set only in onOpen; it filters incoming messages and is cancelled before reconnecting and on
     * close.
     */
    private WebSocket socket;
    private MessageListener listener;
    /**
     * Rebuilt on every connection attempt, after the previous client's calls are cancelled in
     * connect.
     */
    private OkHttpClient httpClient;
    /**
     * Counts failures since the last network-driven reconnect; once it passes maxRetries, no timed
     * reconnect is posted.
     */
    private int retryCount = 0;
    private int maxRetries = 10;
    /**
     * Application context used to reach ConnectivityManager and the broadcast receiver; close sets
     * it to null.
     */
    private Context appContext;
    /**
     * Main-looper handler that runs reconnectTask; once close sets it to null, onFailure posts
     * nothing.
     */
    private Handler handler;

    public ReconnectingWebSocket(Context context, Request r) {
        appContext = context.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
        request = r;
        status = 0;

        // Registers at once, so the listener stays registered until close is called; no connection
        // is opened here.
        registerNetworkListener();
    }

    public void setListener(MessageListener l) {
        listener = l;
    }

    /**
     * Does nothing while open. Otherwise it cancels the old client's calls and the old socket
     * before opening anew, so that only the newest socket is kept as current.
     */
    public void connect() throws Exception {
        if (status == 1) {
            return;
        }
        if (request == null) {
            throw new Exception("request null");
        }
        if (httpClient != null) {
            httpClient.dispatcher().cancelAll();
        }
        if (socket != null) socket.cancel();

        internalConnect();
    }

    /**
     * Each attempt gets a new client with 30 s read and connect timeouts and the trust manager
     * from createTrustManager. newWebSocket is asynchronous, so the outcome arrives later through
     * onOpen or onFailure on this listener.
     */
    private void internalConnect() {
        httpClient = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .sslSocketFactory(createSslSocketFactory(), createTrustManager())
                .hostnameVerifier(createHostnameVerifier())
                .build();
        httpClient.newWebSocket(request, this);
        // the dispatcher takes no further calls on this client
        httpClient.dispatcher().executorService().shutdown();
    }

    /**
     * Initialising with a null KeyStore loads the platform's default trust anchors. The first
     * X509TrustManager found is returned, init errors are wrapped in RuntimeException, and an
     * empty result throws IllegalStateException.
     */
    private static X509TrustManager createTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        throw new IllegalStateException("no default X509TrustManager");
    }

    /**
     * Builds the SSLContext from a trust manager made the same way, matching the one passed beside
     * it to sslSocketFactory in internalConnect.
     */
    private static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("SSL");
            context.init(null, new TrustManager[]{createTrustManager()}, new SecureRandom());
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void close() {
        // A second call returns here, so repeated calls are harmless.
        if (status == 2) return;
        try {
            if (socket != null) socket.cancel();
            // Status is set before unregistering and before the dispatcher calls, so the socket
            // counts as closed even if a later step in the try throws.
            status = 2;

            unregisterNetworkListener();

            httpClient.dispatcher().cancelAll();
            httpClient.dispatcher().executorService().shutdownNow();
        } catch (Exception e) {
        }
        // Kept outside the try so a pending reconnect is removed even when the teardown above
        // threw.
        if (handler != null) handler.removeCallbacks(reconnectTask);
        appContext = null;
        handler = null;
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        LogUtils.debug("WebsocketClient", "onClosed: code=" + code + ", reason=" + reason);
        // A close that did not come from close() marks the socket failed. No timed retry is posted
        // here, but the next network availability reconnects it.
        if (status != 2) status = -1;
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        LogUtils.error("WebsocketClient", "onFailure:" + (response == null ? "" : response.message()), t);
        // After close(), failures are only logged.
        if (status == 2) {
            return;
        }
        status = -1;

        retryCount++;
        // With maxRetries 10, the 10th consecutive failure makes retryCount 10 and still posts a
        // retry, while the 11th makes it 11 and stops.
        if (retryCount > maxRetries) return;
        if (handler != null) handler.postDelayed(reconnectTask, 2000);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        LogUtils.debug("WebsocketClient", "onMessage:" + text);
        // Identity check: frames are delivered only from the socket recorded in onOpen, so frames
        // from a socket that was replaced are dropped.
        if (listener != null && this.socket == webSocket) {
            listener.receive(text);
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        LogUtils.debug("WebsocketClient", "open success");
        status = 1;
        this.socket = webSocket;

    }

    /**
     * Kept in a field so the same instance can be passed to removeCallbacks in close and
     * reconnectIfNeeded.
     */
    protected Runnable reconnectTask = () -> {
        connectQuietly();
    };

    /**
     * Swallows connect's exception, which comes from a null request, because it runs from the
     * handler with no caller to report to.
     */
    private void connectQuietly() {
        try {
            connect();
        } catch (Exception ignore) {}
    }

    /**
     * On API 26+ it follows the default network; on 21 to 25 it uses a callback on a plain
     * NetworkRequest; below 21 it uses a CONNECTIVITY_ACTION broadcast receiver.
     */
    protected void registerNetworkListener() {
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// android 8.0
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// android 5.0
            NetworkRequest request = (new NetworkRequest.Builder()).build();
            connectivityManager.registerNetworkCallback(request, networkCallback);
        } else {
            IntentFilter intentFilter = new IntentFilter();// low version
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

            appContext.registerReceiver(networkReceiver, intentFilter);
        }
    }

    protected void unregisterNetworkListener() {
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return;
        // Both conditions together mean API 21 and above unregister the callback; only older
        // versions unregister the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } else {
            appContext.unregisterReceiver(networkReceiver);
        }
    }

    /**
     * Only onAvailable acts; the other overrides just log.
     */
    protected ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            LogUtils.debug("WebsocketClient", "NetworkCallback.onAvailable");
            reconnectIfNeeded();
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            LogUtils.debug("WebsocketClient", "NetworkCallback.onCapabilitiesChanged");
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties);
            LogUtils.debug("WebsocketClient", "NetworkCallback.onLinkPropertiesChanged");
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
            LogUtils.debug("WebsocketClient", "NetworkCallback.onLosing");
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            LogUtils.debug("WebsocketClient", "NetworkCallback.onLost");
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            LogUtils.debug("WebsocketClient", "NetworkCallback.onUnavailable");
        }
    };

    protected BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts with no action are ignored, and only CONNECTIVITY_ACTION leads to a
            // reconnect.
            if (action == null) return;
            LogUtils.debug("WebsocketClient", "netWorkReceiver.onReceive");
            if (action.equalsIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION)) {
                reconnectIfNeeded();
            }
        }
    };

    /**
     * Acts only in the failed state (-1), not before the first connection (0) or after close (2).
     * It drops any pending timed retry, resets the retry budget and connects immediately.
     */
    protected void reconnectIfNeeded() {
        if (status == -1) {
            handler.removeCallbacks(reconnectTask);
            try {
                retryCount = 0;

                connect();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Protected so a subclass can supply its own verifier; the default is HttpsURLConnection's
     * default one.
     */
    protected HostnameVerifier createHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * Receives each text frame from the current socket.
     */
    public interface MessageListener {

        void receive(String message);
    }
}
