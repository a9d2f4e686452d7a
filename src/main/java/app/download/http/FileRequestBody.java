/*
 * A file-backed request body that streams the file in 2048-byte reads and adds each read count to
 * a shared ProgressEmitter. It reports only when writing to a real output, not to an okio Buffer.
 * MultipartConverter creates one per file with the same emitter, so the emitter sees bytes summed
 * across all parts.
 */
package app.download.http;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class FileRequestBody extends RequestBody {
    protected File file;
    protected ProgressEmitter listener;
    protected String mediaTypeText;
    private int writeCount;

    public FileRequestBody(File file, String mediaTypeText, ProgressEmitter listener) {
        this.file = file;
        this.mediaTypeText = mediaTypeText;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        // The length is read from the file at call time; a missing file gives 0.
        return file.length();
    }

    @Override
    public MediaType contentType() {
        // MediaType.parse returns null for a string it cannot parse.
        return MediaType.parse(mediaTypeText);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // OkHttp may write the body more than once, for example first into a Buffer to measure it,
        // so only writes to the network report progress.
        writeCount++;
        boolean isBuffer = sink instanceof Buffer;
        Source source = null;

        try {
            source = Okio.source(this.file);

            long read;
            // Each read moves up to 2048 bytes into the sink's buffer, which is then flushed. A
            // 5000-byte file reads 2048, 2048 and 904 bytes, then -1 ends the loop.
            while ((read = source.read(sink.buffer(), 2048)) != -1L) {
                sink.flush();
                // 仅对真实输出流回调进度
                if (!isBuffer) {
                    if (listener != null) {
                        listener.addBytes(read);
                    }

                }
            }
        } finally {
            // The source is closed even when a read or flush throws.
            Util.closeQuietly(source);
        }
    }
}
