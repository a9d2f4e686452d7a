/*
 * Turns a failed request's Throwable into a one-item Observable of HttpResultEntity carrying a
 * status and message. An RxJava chain can then use it in onErrorResumeNext and deliver failures as
 * ordinary results. HTTP errors keep the server's code, and other failures get a fixed code chosen
 * by exception class.
 */
package app.download.http;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import com.google.gson.JsonIOException;

import io.reactivex.Observable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ErrorMapper {

    public static <T> Observable<HttpResultEntity<T>> mapError(Throwable e) {
        HttpResultEntity<T> exceptionApi = new HttpResultEntity<>();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int httpCode = httpException.code();      //获取错误码，如：401  404  500等
            String httpMsg = httpException.message(); //获取错误信息
            exceptionApi.setStatus(httpCode);
            exceptionApi.setMessage(httpMsg);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            exceptionApi.setStatus(1002);
            exceptionApi.setMessage("网络去哪了？联网再试试");
        } else if (e instanceof SocketTimeoutException) {
            exceptionApi.setStatus(1003);
            exceptionApi.setMessage("网络超时");
        } else if (e instanceof JSONException || e instanceof ParseException || e instanceof JsonIOException) {
            exceptionApi.setStatus(1001);
            exceptionApi.setMessage(e.getMessage());
            LogUtils.i( "HttpExceptionApi", "handleException 解析错误");
        } else {
            LogUtils.i( "HttpExceptionApi", "handleException unknown err:" + e.getMessage());
            exceptionApi.setStatus(1000);
            exceptionApi.setMessage(e.getMessage());
        }
        // The entity is emitted as a normal item, so the subscriber receives it on its success
        // path rather than through onError.
        return Observable.just(exceptionApi);
    }
}
