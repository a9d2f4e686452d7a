/*
 * Carries a payment result as three values: a passed-in hash code, a callback string and a data
 * string. The constructor sets all three, and no setters follow.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 支付事件
 */

public class PayResultEvent extends BaseEvent {

    // 传递进来的HashCode
    private int hashCode;
    private String callback;
    private String data;

    public PayResultEvent(int hashCode, String callback, String data) {
        this.hashCode = hashCode;
        this.callback = callback;
        this.data = data;
    }

    public String getCallback() {
        return callback;
    }

    /**
     * Returns the constructor's string instead of the data field inherited from BaseEvent.
     */
    @Override
    public String getData() {
        return data;
    }

    public int getHashCode() {
        return hashCode;
    }
}
