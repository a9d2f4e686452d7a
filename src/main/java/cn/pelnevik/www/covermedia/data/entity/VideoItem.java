/*
 * Serializable holder for one public video_url string, with no accessors.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

public class VideoItem implements Serializable{
    public String video_url;
}
