package app.download.http;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter factory that supplies MultipartConverter for request bodies of any service
 * method annotated with MultiFileUpload. For every other method it returns null, so Retrofit moves
 * on to the next registered factory.
 */
public class UploadConverterFactory extends Converter.Factory {

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        for(Annotation annotation : methodAnnotations){
            if (annotation instanceof MultiFileUpload){
                    return new MultipartConverter();
            }
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The base Converter.Factory returns null, so response bodies fall through to later
        // factories such as Gson.
        return super.responseBodyConverter(type, annotations, retrofit);
    }

}
