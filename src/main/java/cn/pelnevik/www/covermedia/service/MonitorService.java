/*
 * Listens on loopback port 21921 for one-line requests and answers each with the bytes 200. It
 * turns the query string of a request line into a Uri and passes it to DeepLinkRouter. The socket
 * is created lazily behind a synchronized getter. A pool thread loops forever accepting clients,
 * and each client is handled on another pool thread. Every start command submits another accept
 * loop, and all loops share the one socket.
 */
package cn.pelnevik.www.covermedia.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.util.DeepLinkRouter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class MonitorService extends Service {
    /**
     * Null until getServerSocket first succeeds. It stays null after a failure, so the next call
     * tries again.
     */
    ServerSocket serverSocket;

    private synchronized ServerSocket getServerSocket() {
        if (serverSocket == null) {
            try {
                // A backlog of 0 lets the platform choose its default queue length. Binding to the
                // loopback address makes the port reachable only from the device itself.
                serverSocket = new ServerSocket(21921, 0, InetAddress.getLoopbackAddress());
                serverSocket.setReuseAddress(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return serverSocket;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        ServerSocket serverSocket = getServerSocket();
                        // Socket creation failed; wait 600 ms and try again rather than spinning.
                        if (serverSocket == null) {
                            try {
                                Thread.sleep(600);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            continue;
                        } else {
                            // Blocks until a client connects. The client is handed off so this
                            // loop can accept the next one.
                            final Socket client = serverSocket.accept();
                            ThreadPoolManager.getInstance().execute(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream()));
                                        StringBuffer stringBuffer = new StringBuffer();
                                        // Only the first line is read; for an HTTP request that is
                                        // the request line.
                                        String str = reader.readLine();
                                        if (str != null) {
                                            stringBuffer.append(str);
                                        }
                                        // The reply is the raw text 200, with no status line or
                                        // headers. Closing the output stream also closes the
                                        // socket, so the client is answered before the line is
                                        // parsed and routed.
                                        client.getOutputStream().write("200".getBytes());
                                        client.getOutputStream().flush();
                                        client.getOutputStream().close();
                                        reader.close();
                                        LogUtils.e(MonitorService.class.getSimpleName(), stringBuffer.toString());
                                        // 从请求行中截取 "?" 与 " http" 之间的查询串
                                        if (stringBuffer.toString().toLowerCase().contains("http")) {
                                            String queryStr = stringBuffer.toString().toLowerCase();
                                            int cutOff = queryStr.indexOf("?");
                                            int end = queryStr.lastIndexOf(" http");
                                            // The ? must not be the first character and must come
                                            // before " http"; otherwise the line is ignored.
                                            if (cutOff > 0 && end > cutOff) {
                                                String query = stringBuffer.substring(cutOff + 1, end);
                                                if (!TextUtils.isEmpty(query)) {
                                                    Uri uri = buildUri(query);
                                                    if (uri != null) {
                                                        DeepLinkRouter.handleDeepLink(MonitorService.this, uri);
                                                    }
                                                }
                                            }
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } finally {
                                        try {
                                            client.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        // A 600 ms pause after each accepted client limits how fast new
                        // connections are taken.
                        Thread.sleep(600);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        return result;
    }

    /**
     * Wraps the still-encoded query in a Uri with no scheme or path. Returns null if building
     * throws.
     */
    public Uri buildUri(String query) {
        Uri result = null;
        try {
            result = new Uri.Builder().encodedQuery(query).build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
