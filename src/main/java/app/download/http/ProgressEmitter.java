/*
 * Turns byte counts into a throttled percentage stream. subscribe stores the emitter, setTotal
 * fixes the expected size, and addBytes adds to doneBytes and emits done*100/total. A value is
 * skipped unless it is at least 0.1 above the last emitted one. At 100 or above, exactly 100 is
 * emitted and the stream completes. Bytes added before subscription are counted but emit nothing.
 */
package app.download.http;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.concurrent.atomic.AtomicLong;

public class ProgressEmitter implements ObservableOnSubscribe<Double> {

    private ObservableEmitter<Double> emitter;
    public long totalBytes = 0;
    public AtomicLong doneBytes = new AtomicLong();
    private double lastProgress = 0;

    private void emitProgress(double progress) {
        if (emitter == null) return;
        double distance = progress - lastProgress;
        if (progress < 100 && distance < 0.1) return;
        lastProgress = progress;
        if (progress >= 100) {
            emitter.onNext(100.0);
            emitter.onComplete();
        } else {
            emitter.onNext(progress);
        }
    }

    @Override
    public void subscribe(ObservableEmitter<Double> Emitter) {
        this.emitter = Emitter;
    }

    public void addBytes(long bytes) {
        doneBytes.addAndGet(bytes);
        // With an unknown total, 0 is passed on, and the 0.1 step check drops it because
        // lastProgress starts at 0 and only grows.
        if (totalBytes <= 0) {
            emitProgress(0);
        } else {
            emitProgress(doneBytes.get() * 100d / totalBytes);
        }
    }

    public void setTotal(long total) {
        totalBytes = total;
    }
}
