/*
 * Topic detail data built on the shared topic list item. It adds a dynamic count, a read count,
 * the list of dynamics under the topic and an extra image URL, and builds share data from
 * inherited fields.
 */
package cn.pelnevik.www.covermedia.community.topic.entity;

import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.module.community.circle.entity.TopicItemEntity;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;

import java.util.List;

/**
 * 话题详情首页 Topic Info 类
 */

public class Topic extends TopicItemEntity {

    private static final long serialVersionUID = 6048879993410473292L;

    /**
     * 动态数
     **/
    private long dynamic_num;

    /***
     * 话题下的动态列表
     */
    private List<DynamicItemEntity> dynamicsVo;

    private String img_11;

    /**
     * 阅读量
     */
    private long read_num;


    public long getDynamic_num() {
        return dynamic_num;
    }

    /**
     * Returns the list exactly as set through setDynamics, so it is null until a list is assigned.
     */
    public List<DynamicItemEntity> getDynamics() {
        return dynamicsVo;
    }

    public String getImg_11() {
        // A null image is returned as an empty string so callers need no null check; the field
        // itself still holds null.
        return img_11 == null ? "" : img_11;
    }

    public long getRead_num() {
        return read_num;
    }


    /**
     * 获取分享数据
     */
    @Override
    public SocialShareEntity getShareInfo() {
        // The share text and links come from the inherited share_url, share_img, share_title and
        // share_brief fields. The poster picture, poster title and news_id are then filled from
        // the topic's own picture, title and id.
        SocialShareEntity response = new SocialShareEntity(share_url, share_img, share_title, share_brief);
        response.mPicUrlPoster = getPic_url();
        response.mTitlePoster = getTopic_title();
        response.news_id = getTopic_id();
        return response;
    }

    public void setDynamic_num(long dynamic_num) {
        this.dynamic_num = dynamic_num;
    }

    public void setDynamics(List<DynamicItemEntity> dynamicsVo) {
        this.dynamicsVo = dynamicsVo;
    }

    public void setImg_11(String img_11) {
        this.img_11 = img_11;
    }

    public void setRead_num(long read_num) {
        this.read_num = read_num;
    }
}
