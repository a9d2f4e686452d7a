/*
 * OkHttp interceptor that lets a single request override the client's connect, read and write
 * timeouts through the headers __connect_timeout, __read_timeout and __write_timeout, given in
 * seconds. It starts from the chain's current values in milliseconds and replaces each one whose
 * header is present. It then strips the three headers and proceeds with the adjusted chain.
 */
package app.download.http;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimeoutInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        int connectTimeout = chain.connectTimeoutMillis();
        int readTimeout = chain.readTimeoutMillis();
        int writeTimeout = chain.writeTimeoutMillis();

        //设置连接超时时间
        Request request = chain.request();
        String timeoutConnect = request.header("__connect_timeout");
        String timeoutRead = request.header("__read_timeout");
        String timeoutWrite = request.header("__write_timeout");
        // One try covers all three parses, so a bad value stops the later ones. For example, a
        // connect value of "abc" leaves connect, read and write at the chain defaults even when
        // read is "5".
        try {

            // 请求头中的超时按秒计，换算为毫秒
            if (!TextUtils.isEmpty(timeoutConnect)) {
                // A header value of "30" becomes 30000 ms.
                connectTimeout = Integer.parseInt(timeoutConnect) * 1000;
            }

            if (!TextUtils.isEmpty(timeoutRead)) {
                readTimeout = Integer.parseInt(timeoutRead) * 1000;
            }

            if (!TextUtils.isEmpty(timeoutWrite)) {
                writeTimeout = Integer.parseInt(timeoutWrite) * 1000;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            request.newBuilder()
                    .removeHeader("__connect_timeout")
                    .removeHeader("__read_timeout")
                    .removeHeader("__write_timeout")
                    .build();
        }

        // The headers are stripped from the request that is sent, so the server never receives
        // them.
        request = request.newBuilder()
                .removeHeader("__connect_timeout")
                .removeHeader("__read_timeout")
                .removeHeader("__write_timeout")
                .build();

        return chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .proceed(request);
    }
}
