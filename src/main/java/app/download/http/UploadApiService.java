/*
 * A Retrofit interface for uploads. uploadFile returns a Call that the caller runs, while
 * uploadFiles returns an Observable whose reply body is parsed into HttpRespEntity.
 */
package app.download.http;

import android.util.ArrayMap;

import cn.pelnevik.lib.http.data.entity.HttpRespEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Uploads: one file with the common parameters in the query, or a list of files that
 * MultipartConverter turns into a multipart body.
 */
public interface UploadApiService {

    /**
     * A multipart form with a part named description and one file part whose name comes from the
     * Part itself; the map entries go into the query string.
     */
    @Multipart
    @POST
    Call<ResponseBody> uploadFile(@Url String url, @QueryMap Map<String, String> map, @Part("description") RequestBody description, @Part MultipartBody.Part file);

    @MultiFileUpload
    @POST
    Observable<Response<HttpRespEntity>> uploadFiles(@Url String url, @Body ArrayMap<String, Object> params);
}
