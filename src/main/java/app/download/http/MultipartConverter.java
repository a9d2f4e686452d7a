/*
 * Retrofit converter that turns an ArrayMap of upload arguments into a multipart form body. It
 * takes the ProgressEmitter stored under "UploadOnSubscribe" and the file list under
 * "filePathList" or, failing that, "files". It adds one "file" part per entry and sets the
 * emitter's total to the summed file sizes, which matches the bytes the parts later report.
 */
package app.download.http;

import android.util.ArrayMap;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class MultipartConverter implements Converter<ArrayMap<String, Object>, RequestBody> {

    /**
     * Replaced on every convert and shared by all parts built from that call; buildMultipartBody
     * is synchronized while it reads this field.
     */
    ProgressEmitter uploadListener;

    @Override
    public RequestBody convert(ArrayMap<String, Object> map) {
        uploadListener = (ProgressEmitter) map.get("UploadOnSubscribe");
        if (map.containsKey("filePathList")) {
            return buildMultipartBody((List) map.get("filePathList"));
        } else if (map.containsKey("files")) {
            return this.buildMultipartBody((List) map.get("files"));
        }
        // With neither key present, no body is built and the emitter gets no total.
        return null;
    }

    public synchronized <T> MultipartBody buildMultipartBody(List<T> pathList) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        long file_size = 0;
        for (T path : pathList) {
            File file;
            if (path instanceof File) {
                file = (File) path;
            } else if (path instanceof String) {
                file = new File((String) path);
            } else {
                // Stops at the first entry that is neither a File nor a String, so later entries
                // are dropped even if valid. For example, [a, 5, b] uploads only a.
                break;
            }
            // Files of 100 and 300 bytes give a total of 400.
            file_size = file_size + file.length();

            FileRequestBody fileRequestBody = new FileRequestBody(file, "multipart/form-data", uploadListener);
            builder.addFormDataPart("file", file.getName(), fileRequestBody);
        }
        // Requires an emitter under "UploadOnSubscribe"; a null here throws.
        uploadListener.setTotal(file_size);
        return builder.build();
    }
}
