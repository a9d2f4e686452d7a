/*
 * Data holder for one topic channel page: banner, dynamic and favourite lists of
 * DynamicItemEntity, a PaikerEntity user list, a topic list, joined and recommended
 * CircleItemEntity lists and top-content counts. Each getter returns the reference its setter
 * stored, with no copy, null check or default, so any list comes back null if it was never set.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.module.community.circle.entity.CircleItemEntity;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.data.entity.community.CommunityTopContent;

import java.util.List;

public class TopicChannelEntity {

    /**
     * banner, dynamic and favoredlist share the element type DynamicItemEntity, so code that reads
     * one of these lists can read the others.
     */
    private List<DynamicItemEntity> banner;  //轮播图
    private List<DynamicItemEntity> dynamic;  //动态列表
    private List<DynamicItemEntity> favoredlist;  //收藏
    private List<PaikerEntity> vlogerlist;  //白名单用户列表
    /**
     * Declared as int, so it holds ids only up to 2,147,483,647, while TopicCollectionEntity and
     * TopicHomePageEntity keep the same last_data_id field as a long.
     */
    private int last_data_id;  //动态列表最后一条的id
    private List<Topic> topiclist;  //话题收藏列表

    /**
     * Both circle lists use CircleItemEntity from the community circle module, not a type from
     * this package.
     */
    private List<CircleItemEntity> joined_circle;  //已加入的圈子
    private List<CircleItemEntity> recommend_circle;  //推荐的圈子
    private List<CommunityTopContent> top_content;  //最新，最热，精华数量


    public List<DynamicItemEntity> getBanner() {
        return banner;
    }

    public List<DynamicItemEntity> getDynamic() {
        return dynamic;
    }

    public List<DynamicItemEntity> getFavoredlist() {
        return favoredlist;
    }

    public List<CircleItemEntity> getJoined_circle() {
        return joined_circle;
    }

    public int getLast_data_id() {
        return last_data_id;
    }

    public List<CircleItemEntity> getRecommend_circle() {
        return recommend_circle;
    }

    public List<CommunityTopContent> getTop_content() {
        return top_content;
    }

    public List<Topic> getTopiclist() {
        return topiclist;
    }

    public List<PaikerEntity> getVlogerlist() {
        return vlogerlist;
    }

    public void setBanner(List<DynamicItemEntity> banner) {
        this.banner = banner;
    }

    public void setDynamic(List<DynamicItemEntity> dynamic) {
        this.dynamic = dynamic;
    }

    public void setFavoredlist(List<DynamicItemEntity> favoredlist) {
        this.favoredlist = favoredlist;
    }

    public void setJoined_circle(List<CircleItemEntity> joined_circle) {
        this.joined_circle = joined_circle;
    }

    public void setLast_data_id(int last_data_id) {
        this.last_data_id = last_data_id;
    }

    public void setRecommend_circle(List<CircleItemEntity> recommend_circle) {
        this.recommend_circle = recommend_circle;
    }

    public void setTop_content(List<CommunityTopContent> top_content) {
        this.top_content = top_content;
    }

    public void setTopiclist(List<Topic> topiclist) {
        this.topiclist = topiclist;
    }

    public void setVlogerlist(List<PaikerEntity> vlogerlist) {
        this.vlogerlist = vlogerlist;
    }
}
