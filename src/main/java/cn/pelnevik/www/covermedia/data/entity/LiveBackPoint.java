/*
 * Holds a time and a description in public fields set by the constructor.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class LiveBackPoint {
    public int aspect_time;
    public String aspect_desc;

    public LiveBackPoint(int Time,String desc){
        aspect_time = Time;
        aspect_desc = desc;
    }

    /**
     * Builds a one-line text holding both fields, for example LiveBackPoint[aspect_time:30
     * aspect_desc:start].
     */
    @Override
    public String toString() {
        return "LiveBackPoint[aspect_time:" + aspect_time + "  aspect_desc:" + aspect_desc + "]";
    }
}
