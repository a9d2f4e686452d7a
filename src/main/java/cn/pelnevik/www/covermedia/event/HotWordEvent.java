package cn.pelnevik.www.covermedia.event;

/**
 * BaseEvent with a String payload and an int type, both set at construction.
 */
public class HotWordEvent extends BaseEvent<String> {
    public int type;

    public HotWordEvent(String data, int type) {
        setData(data);
        this.type = type;
    }
}
