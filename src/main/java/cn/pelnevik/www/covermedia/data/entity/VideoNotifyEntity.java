/*
 * Plain holder for one public url string, read and written directly with no accessors.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class VideoNotifyEntity {

    public String url;
}
