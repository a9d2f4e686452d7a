package app.download.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a body and reports total and written bytes to the callback on each write.
 */
public final class ProgressRequestBody<T> extends RequestBody {
    private RequestBody body;
    private ProgressCallback<T> callback;
    private BufferedSink bufferedSink;

    public ProgressRequestBody(RequestBody body, ProgressCallback<T> callback) {
        this.body = body;
        this.callback = callback;
    }

    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            long total = 0;
            long written = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The length is read lazily on the first write and then cached.
                if (total == 0)
                    total = contentLength();

                written += byteCount;

                callback.onProgress(total, written);
            }
        };
    }

    @Override
    public long contentLength() throws IOException {
        return this.body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The sink is wrapped on each write, so a repeated write (a retry or a resent redirect)
        // goes to the sink it is given and counts its bytes from zero.
        bufferedSink = Okio.buffer(wrapSink(sink));
        this.body.writeTo(bufferedSink);
        bufferedSink.flush();
    }
}
