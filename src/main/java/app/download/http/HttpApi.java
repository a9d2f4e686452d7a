/*
 * A Retrofit interface whose calls each take their full URL through @Url and return the raw
 * Response in an RxJava Observable, so the status and headers can be read alongside the string
 * body.
 */
package app.download.http;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The business calls: a form post, a post of a ready body and a plain GET, each answering the raw
 * body text for HttpResultObservable to parse.
 */
public interface HttpApi {

    @POST
    @FormUrlEncoded
    Observable<Response<String>> postForm(@Url String url, @FieldMap Map<String, String> params);

    @POST
    Observable<Response<String>> postBody(@Url String url, @Body RequestBody body);

    /**
     * No parameters are declared, so any query has to be part of the URL passed in.
     */
    @GET
    Observable<Response<String>> get(@Url String url);
}
