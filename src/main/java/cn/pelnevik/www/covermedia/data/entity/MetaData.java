/*
 * Generic holder that pairs a URL and a position with a payload of any type, all in public fields.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class MetaData<T> {
    public String url;
    public long pos;
    public T data;
}
