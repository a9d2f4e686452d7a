/*
 * Retrofit Callback base that sends 2xx responses to onSuccessfulResponse and any other status to
 * onFailure, with a Throwable carrying the response message. Progress reporting is left to
 * subclasses through onProgress.
 */
package app.download.http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ProgressCallback<T> implements Callback<T> {

    protected long progressBytes = 0;

    public abstract void onSuccessfulResponse(Call<T> call, Response<T> response);

    public abstract void onProgress(long totalBytes, long progressBytes);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccessfulResponse(call, response);
        } else {
            onFailure(call, new Throwable(response.message()));
        }
    }
}
