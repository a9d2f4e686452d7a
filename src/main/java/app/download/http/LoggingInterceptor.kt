/*
 * Logs each HTTP exchange passing through an OkHttp chain. It lets the request proceed first, then
 * builds one text block with the request method, decoded URL, headers and body, followed by the
 * response body text. Form bodies are listed as name : value pairs; other bodies are written into
 * a buffer and only their first 192 bytes are decoded. The whole block goes to LogController once,
 * at info level for status 200 and at error level otherwise. Reading the response consumes its
 * body, so a new body is built from the read text and returned in a copied response.
 */
package app.download.http

import android.text.TextUtils
import app.log.LogController
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.net.URLDecoder
import java.nio.charset.Charset

/**
 * 自定义日志拦截器
 */
class LoggingInterceptor : Interceptor {
    public override fun intercept(chain: Interceptor.Chain): Response {
        var sLog: String?
        val request = chain.request()
        // The request is sent before anything is appended, so the log block is built only after
        // the response arrives, and an exception from proceed skips logging entirely.
        val response = chain.proceed(request)
        val stringBuilder = StringBuilder()
        stringBuilder.append("********** Request **********\n")
        //发送的请求
        stringBuilder.append(request.method).append(" - ")
            .append(URLDecoder.decode(request.url.toString())).append("\n")
        stringBuilder.append("--- headers ---").append("\n").append(request.headers)
        val requestBody = request.body
        if (requestBody != null) {
            val isFormBody = requestBody is FormBody
            if (isFormBody) {
                stringBuilder.append("--- body ---").append("\n")
                for (i in 0 until (requestBody as FormBody).size) {
                    stringBuilder.append(
                        requestBody.name(i)
                            .toString() + " : " + requestBody.value(i)
                    ).append("\n")
                }
            } else {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                // The charset falls back to UTF-8 when the body has no content type or its content
                // type names no charset.
                var charset = Charset.forName("UTF-8")
                if (requestBody.contentType() != null) {
                    charset = requestBody.contentType()?.charset(charset)
                    if (charset == null) {
                        charset = Charset.forName("UTF-8")
                    }
                }
                if (isFormBody) {
                    sLog = buffer.readString(charset)
                } else {
                    // 非表单请求体最多读取前 192 字节
                    val bufferSize = Math.min(192L, buffer.size)
                    // Example: a 1000-byte JSON body gives min(192, 1000) = 192 bytes decoded,
                    // while a 50-byte body is read whole.
                    sLog = buffer.readString(bufferSize.toLong(), charset)
                }
                if (!TextUtils.isEmpty(sLog)) {
                    //打印body信息
                    stringBuilder.append("--- body ---").append("\n")
                        .append(sLog).append("\n")
                }
            }
        }

        //打印返回的信息
        stringBuilder.append("** response **\n")
        var source = ""
        if (response.body != null) {
            //获取返回的数据
            source = response.body!!.string()
            //写入返回的结果，便于调试
            if (!TextUtils.isEmpty(source)) {
                stringBuilder.append(source).append("\n")
            }
        }
        stringBuilder.append("--------------------")
        if (response.code == 200) {
            LogController.log(stringBuilder.toString(), LogController.LogLevelInfo)
        } else {
            LogController.log(stringBuilder.toString(), LogController.LogLevelError)
        }
        // 原始响应体已被读取，需要用读取到的内容重新创建
        val body: ResponseBody = source.toResponseBody("UTF-8".toMediaTypeOrNull())
        return response.newBuilder()
            .body(body)
            .build()
    }
}
