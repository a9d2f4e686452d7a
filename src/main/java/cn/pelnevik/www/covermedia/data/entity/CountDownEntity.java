/*
 * Counts down from a fixed number and calls the registered CountDownRequest once, when the count
 * first reaches zero. The listener has to be set before the last countDown() call, or nobody is
 * told.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * Joins parallel requests: each one calls countDown() when it has answered, and the request
 * listener is told once all have.
 */
public class CountDownEntity {

    public interface CountDownRequest {
        void completeRequest();
    }

    /** The detail page waits for two requests. */
    private static final int DEFAULT_COUNT = 2;

    private int count;
    private CountDownRequest countDownRequest;

    public CountDownEntity() {
        this(DEFAULT_COUNT);
    }

    public CountDownEntity(int count) {
        this.count = count;
    }

    public void setCountDownRequest(CountDownRequest countDownRequest) {
        this.countDownRequest = countDownRequest;
    }

    public synchronized void countDown() {
        // Calls made after zero are ignored, so the listener fires at most once. A starting count
        // of 0 or less never fires it.
        if (count <= 0) {
            return;
        }
        count--;
        if (count == 0 && countDownRequest != null) {
            countDownRequest.completeRequest();
        }
    }
}
