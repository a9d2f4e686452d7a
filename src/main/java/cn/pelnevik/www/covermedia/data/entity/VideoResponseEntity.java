/*
 * Holds one VideoEntity and a list of AdVideoEntity items; there are getters but no setters, so
 * nothing in this class assigns either field.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class VideoResponseEntity {

    private VideoEntity video_detail;

    private List<AdVideoEntity> advert;

    public List<AdVideoEntity> getAdvert() {
        return advert;
    }

    public VideoEntity getVideo_detail() {
        return video_detail;
    }
}
