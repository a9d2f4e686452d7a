/*
 * Entry points for file transfers. Downloads go through the FileDownloader library: start2 builds
 * a task with a DownloadTaskListener and stores its library id in downloadIds, keyed by URL, which
 * cancel, ProgressCheckTask and the listener also read or clear. Single-file upload builds a
 * Retrofit client that sets a tenantId header. It sends a multipart part plus a
 * ProgressRequestBody whose ProgressCallback reports progress and the result on the main thread.
 * Multi-file upload passes paths and a ProgressEmitter in an ArrayMap, which
 * UploadConverterFactory turns into a multipart body, and maps errors through ErrorMapper.
 */
package app.download.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.ArrayMap;

import com.liulishuo.filedownloader.BaseDownloadTask;

import cn.pelnevik.lib.common.manager.GsonHolder;
import cn.pelnevik.lib.common.manager.TaskManager;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpRequestEntity;
import cn.pelnevik.lib.http.data.entity.HttpRespEntity;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class FileDownloader {

    /**
     * Log tag shared with DownloadTaskListener and ProgressCheckTask.
     */
    static final String TAG = "m";

    public static Map<String, Call> downloadCalls = new HashMap<>();

    /**
     * Used in seconds for the connect, read and write timeouts of both upload clients. It is read
     * each time an upload builds its client, so a change affects later uploads.
     */
    public static int TIMEOUT_SECONDS = 60;

    /**
     * Maps each URL to its library download id. An entry exists from start2 until the listener's
     * completed or error callback removes it, and cancel leaves it in place.
     */
    public static Map<String, Integer> downloadIds = new HashMap<>();

    /**
     * The URL doubles as the listener's task id, matching the downloadIds key. Passing false to
     * setPath makes the path a file rather than a directory. The task is set to 300 progress
     * callbacks, a 400 ms minimum speed-update interval and 5 automatic retries.
     */
    private static BaseDownloadTask createTask(String url, File saveFile, FileDownLoadHandler fileHandler) {
        return com.liulishuo.filedownloader.FileDownloader.getImpl()
                .create(url)
                .setPath(saveFile.getAbsolutePath(), false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setAutoRetryTimes(5)
                .setListener(new DownloadTaskListener(url, saveFile, fileHandler));
    }

    @SuppressLint("CheckResult")
    public static synchronized void start2(String url, long breakpoint, File file, FileDownLoadHandler fileHandler) {
        // Returns without starting a second task only when this URL already has an id whose
        // library status for the file is 3. Any other status, or no entry, starts a new task.
        if (downloadIds.containsKey(url) && com.liulishuo.filedownloader.FileDownloader.getImpl().getStatus(downloadIds.get(url), file.getAbsolutePath()) == 3) {
            return;
        }
        TaskManager.getInstance().post(() -> {
            if (fileHandler != null)
                fileHandler.onStart();
            // A zero-length file at the target path is deleted before the download writes there.
            if (file != null && file.exists() && file.length() == 0) {
                file.delete();
            }
        });
        BaseDownloadTask task = createTask(url, file, fileHandler);
        // The returned id replaces any earlier id for the URL, so cancel and ProgressCheckTask act
        // on the newest task.
        int downloadId = task.start();
        downloadIds.put(url, downloadId);
    }

    @SuppressLint("CheckResult")
    public static void download(String url, File saveFile, FileDownLoadHandler fileHandler) {
        // This is also the path ProgressCheckTask uses to restart a stalled download.
        start2(url, 0L, saveFile, fileHandler);
    }

    @SuppressLint("CheckResult")
    private static ProgressCallback<ResponseBody> createCallback(FileDownLoadHandler fileHandler) {
        // Every callback hops to the main thread through Observable.just(0), so handler methods
        // run there whichever OkHttp thread delivered the event.
        return new ProgressCallback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Observable.just(0)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            if (fileHandler == null)
                                return;
                            try {
                                // The fixed code -111222333 marks a transport failure. onFinish
                                // still runs afterwards, because an exception from onFailure is
                                // caught and printed.
                                fileHandler.onFailure(-111222333, t, "network error");
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                            fileHandler.onFinish();
                        });
            }

            @Override
            public void onSuccessfulResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                Observable.just(0)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            if (fileHandler == null)
                                return;
                            try {
                                if (response == null || response.body() == null) {
                                    fileHandler.onFailure(404, new Throwable("response is null"), "network error");
                                } else if (response.code() == 200) {
                                    // The body is parsed as HttpRespEntity. A status of 0 or 200
                                    // succeeds with the data re-serialized as a JSON string. A
                                    // body whose status is, for example, 500 gives onFailure(200,
                                    // …, the body's message), because the HTTP code is passed, not
                                    // the body status.
                                    String result = response.body().string();
                                    HttpRespEntity respEntity = GsonHolder.getGson().fromJson(result, HttpRespEntity.class);
                                    if (respEntity.getStatus() == 0 || respEntity.getStatus() == 200) {
                                        fileHandler.onSuccess(response.code(), GsonHolder.getGson().toJson(respEntity.getData()));
                                    } else {
                                        fileHandler.onFailure(response.code(), new Throwable("server error"), respEntity.getMessage());
                                    }
                                } else {
                                    // Only 2xx responses reach here, so this branch covers codes
                                    // such as 201 or 204, which are reported as failures.
                                    fileHandler.onFailure(response.code(), new Throwable("server error"), response.message());
                                }
                            } catch (Throwable e) {
                                // Parsing or handler exceptions are printed and swallowed, so
                                // onFinish below still runs once.
                                e.printStackTrace();
                            }
                            fileHandler.onFinish();
                        });
            }

            @Override
            public void onProgress(long totalBytes, long progressBytes) {
                Observable.just(0)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            // Called for each write ProgressRequestBody makes, with cumulative
                            // bytes against the body length.
                            if (fileHandler != null)
                                fileHandler.onLoading(totalBytes, progressBytes);
                        });
            }
        };
    }

    @SuppressLint("CheckResult")
    public static void cancel(String url) {
        if (!downloadIds.containsKey(url))
            return;
        // Only pauses the task. The downloadIds entry stays, so the id remains visible to start2
        // and ProgressCheckTask.
        int downloadId = downloadIds.get(url);
        com.liulishuo.filedownloader.FileDownloader.getImpl().pause(downloadId);
    }

    @SuppressLint("CheckResult")
    public static void upload(Context context, String uploadPath, File uploadFile, FileDownLoadHandler fileHandler) {
        // onStart is scheduled onto the main thread, while the request below is enqueued straight
        // away.
        Observable.just(0)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (fileHandler != null) {
                        fileHandler.onStart();
                    }
                });

        ProgressCallback<ResponseBody> callback = createCallback(fileHandler);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The tenantId defaults to "0" when HttpManager has no config. Removing
                        // before adding leaves exactly one tenantId header on every request.
                        String tenantId = "0";
                        if (HttpManager.getConfig() != null) {
                            tenantId = HttpManager.getConfig().getTenantId();
                        }
                        Request original = chain.request();
                        okhttp3.Request.Builder builder = original.newBuilder()
                                .removeHeader("tenantId")
                                .addHeader("tenantId", tenantId);
                        Request request = builder.build();
                        return chain.proceed(request);
                    }
                })
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HttpManager.getInstance().getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // The same file body is placed in the form part and also wrapped in ProgressRequestBody.
        // Both are passed to uploadFile along with the parameter map.
        RequestBody requestFileBody = RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", uploadFile.getName(), requestFileBody);
        RequestBody requestBody = new ProgressRequestBody<>(requestFileBody, callback);
        // Common request parameters are built from the context and the user token, then passed as
        // the map argument.
        HttpRequestEntity reqEntity = new HttpRequestEntity(context, new HashMap<>(), HttpManager.getInstance().getUserToken());
        HashMap map = reqEntity.getMapParams();

        UploadApiService retrofitApiService = retrofit.create(UploadApiService.class);
        // Runs asynchronously; ProgressCallback.onResponse routes the result to
        // onSuccessfulResponse or onFailure.
        retrofitApiService.uploadFile(uploadPath, map, requestBody, part).enqueue(callback);
    }

    @SuppressLint("CheckResult")
    public static void uploadFiles(String url, List<String> files, FileDownLoadHandler fileHandler) {
        Observable.just(0)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (fileHandler != null) {
                        fileHandler.onStart();
                    }
                });

        // MultipartConverter looks up exactly the keys "filePathList" and "UploadOnSubscribe", so
        // both sides must use the same names.
        ProgressEmitter uploadListener = new ProgressEmitter();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("filePathList", files);
        map.put("UploadOnSubscribe", uploadListener);

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(HttpManager.getInstance().getBaseUrl());

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        String tenantId = "0";
                        if (HttpManager.getConfig() != null) {
                            tenantId = HttpManager.getConfig().getTenantId();
                        }
                        Request original = chain.request();
                        okhttp3.Request.Builder builder = original.newBuilder()
                                .removeHeader("tenantId")
                                .addHeader("tenantId", tenantId);
                        Request request = builder.build();
                        return chain.proceed(request);
                    }
                })
                .build();

        // UploadConverterFactory is registered before Gson because Retrofit asks factories in
        // order. That way methods annotated MultiFileUpload get MultipartConverter before Gson
        // claims the type.
        Retrofit retrofit = builder.client(okHttpClient)
                .addConverterFactory(new UploadConverterFactory())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        UploadApiService apiService = retrofit.create(UploadApiService.class);

        apiService.uploadFiles(url, map)
                .flatMap(response -> {
                    // The body is round-tripped through JSON into the raw HttpResultEntity class,
                    // so its data becomes a generic Gson structure. The response headers are then
                    // attached.
                    String tmp = GsonHolder.getGson().toJson(response.body());
                    HttpResultEntity<String> entity = GsonHolder.getGson().fromJson(tmp, HttpResultEntity.class);
                    entity.setHeaders(response.headers());
                    return Observable.just(entity);
                })
                .onErrorResumeNext((Throwable error) -> ErrorMapper.mapError(error))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HttpCallback<HttpResultEntity>(fileHandler == null ? 200 : fileHandler.getSuccessCode()) {
                    @Override
                    protected void onSuccess(HttpResultEntity result) {
                        LogUtils.i(TAG, "onSuccess result:" + GsonHolder.getGson().toJson(result.getData()));

                        if (fileHandler == null)
                            return;
                        // A status of 0 or 200 counts as success. Any other status, such as
                        // ErrorMapper's 1003 for a timeout, goes to onFailure with the result's
                        // message.
                        if (result.getStatus() == 0 || result.getStatus() == 200) {
                            fileHandler.onSuccess(result.getStatus(), GsonHolder.getGson().toJson(result.getData()));
                        } else {
                            fileHandler.onFailure(result.getStatus(), new Throwable(result.getMessage()), result.getMessage());
                        }

                        fileHandler.onFinish();
                    }

                    @Override
                    protected void onFailure(int err, String errMessage) {
                        if (fileHandler == null)
                            return;
                        // The code 404 is passed whatever err was.
                        fileHandler.onFailure(404, new Throwable(errMessage), errMessage);
                        fileHandler.onFinish();
                    }
                });
    }


}
