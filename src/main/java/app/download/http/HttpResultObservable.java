/*
 * Turns a Retrofit stream of raw string responses into HttpResultEntity values of a chosen data
 * type. parseAs builds the generic type HttpResultEntity<T> so Gson fills the data as T. On
 * success the body is parsed and the HTTP code, headers and raw text are attached. A non-2xx
 * status, an upstream error or a parse exception is handed to ErrorMapper.
 */
package app.download.http;

import android.text.TextUtils;

import cn.pelnevik.lib.common.manager.GsonHolder;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

import okhttp3.Headers;

import retrofit2.HttpException;
import retrofit2.Response;

public class HttpResultObservable {
    private  Observable<Response<String>> source;

    private HttpResultObservable(Observable<Response<String>> source) {
        this.source = source;
    }

    /**
     * Any exception thrown inside flatMap, such as a Gson parse failure, becomes an error and
     * reaches onErrorResumeNext.
     */
    private <T> Observable<HttpResultEntity<T>> mapResult(final Type entityType) {
        return source
                .flatMap(new Function<Response<String>, ObservableSource<HttpResultEntity<T>>>() {
                    @Override
                    public ObservableSource<HttpResultEntity<T>> apply(Response<String> sDataResponse) {
                        if (sDataResponse.isSuccessful()) {
                            Headers headers = sDataResponse.headers();

                            String res = sDataResponse.body();
                            // An empty body is parsed as "{}", giving an entity with default field
                            // values instead of failing.
                            if (TextUtils.isEmpty(res)) {
                                res = "{}";
                            }
                            int httpCode = sDataResponse.code();
                            HttpResultEntity result = GsonHolder.getGson().fromJson(res, entityType);
                            result.httpCode = httpCode;
                            result.headers = headers;
                            result.response = res;
                            return Observable.just(result);
                        } else {
                            // Responses outside 200–299 are wrapped in HttpException so
                            // ErrorMapper handles them like transport errors.
                            return ErrorMapper.mapError(new HttpException(sDataResponse));
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<HttpResultEntity<T>>>() {
                    @Override
                    public Observable<HttpResultEntity<T>> apply(Throwable throwable) {
                        return ErrorMapper.mapError(throwable);
                    }
                });
    }

    public static HttpResultObservable wrap(Observable<Response<String>> source) {
        return new HttpResultObservable(source);
    }

    public <T> Observable<HttpResultEntity<T>> parseAs(Class<T> classOfT) {
        // With classOfT = User, this builds HttpResultEntity<User>, so Gson types the entity's
        // data as User.
        Type entityType = new ParameterizedTypeImpl(HttpResultEntity.class, new Class[]{classOfT});
        return mapResult(entityType);
    }

    public Observable<HttpResultEntity<String>> parse() {
        return mapResult(HttpResultEntity.class);
    }
}
