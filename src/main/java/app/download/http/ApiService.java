/*
 * Declares the Retrofit endpoints for form and JSON posts, page fetches, media posts and multipart
 * uploads. Most methods return an RxJava Observable of the full Response, so callers can read the
 * status and headers as well as the body. The upload method returns a Call that the caller
 * executes itself. Methods with @Url take the address per call, while the @Path methods put the
 * value into the "{url}" template.
 */
package app.download.http;

import android.util.ArrayMap;

import cn.pelnevik.lib.http.data.entity.HttpRespEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    @POST
    @FormUrlEncoded
    Observable<Response<String>> postForm(@Url String url, @FieldMap Map<String, String> params);

    @POST
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<Response<String>> postJson(@Url String url, @Body RequestBody body);

    /**
     * Carries the runtime RawResponse marker, which can be read from this method by reflection.
     */
    @RawResponse
    @POST("{url}")
    Observable<Response<HttpRespEntity>> postMedia(@Path("url") String url, @Body ArrayMap<String, Object> params);

    @GET
    Observable<Response<String>> getPage(@Url String url);

    /**
     * The query map adds its entries as URL query parameters, and the file travels as a separate
     * multipart part next to the "description" part.
     */
    @Multipart
    @POST("{url}")
    Call<ResponseBody> uploadFile(@Path("url") String url, @QueryMap HashMap<String, String> map, @Part("description") RequestBody description, @Part MultipartBody.Part requestBody);

}
