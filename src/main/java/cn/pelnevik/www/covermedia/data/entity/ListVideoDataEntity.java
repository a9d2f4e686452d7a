/*
 * Extends ImageItem and passes each constructor's arguments straight to the matching superclass
 * constructor. It adds a title and a time, which are set only through their own setters.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.fuction.player.ctrl.data.ImageItem;

public class ListVideoDataEntity extends ImageItem {

    public ListVideoDataEntity(long id,String name,String url,int duration){
        super(id,name,url,duration);
    }

    public ListVideoDataEntity(long id,String name,int duration, String videoUrl, int type) {
        super(id,name,duration,videoUrl,type);
    }

    /**
     * Kept apart from the name and duration passed to the superclass; the constructors never fill
     * these fields, so they stay null and 0 until their setters run.
     */
    protected String videoTitle;
    protected int videoTime;

    public int getVideoTime() {
        return videoTime;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
