/*
 * Event naming the media type and list index to preview.
 */
package cn.pelnevik.business.common.mediapick.data;

public class ImageVideoPrevEvent {

    //图片还是视频
    public int type = 1;

    //预览index
    public int index = 0;
}
