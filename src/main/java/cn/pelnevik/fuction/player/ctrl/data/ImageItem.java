/*
 * Live video data entry that also keeps its list position. Both constructors pass vid, title and
 * image URL to LiveVideoData and store the position, and getImg_url returns getImage_url().
 */
package cn.pelnevik.fuction.player.ctrl.data;

import cn.pelnevik.fuction.player.ctrl.view.data.LiveVideoData;

public class ImageItem extends LiveVideoData{
    private int position;

    public ImageItem(long vid, String video_title, String image_url, int position) {
        super(vid, video_title, image_url);
        this.position = position;
    }

    public ImageItem(long vid, String video_title, int play_count, String image_url, int position) {
        super(vid, video_title, image_url);
        this.position = position;
    }

    public String getImg_url() {
        return getImage_url();
    }

    public int getPosition() {
        return position;
    }

}
