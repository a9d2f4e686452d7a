/*
 * Serializable holder for the joined and recommended circle lists. recommend_list maps onto
 * recommendList.
 */
package cn.pelnevik.module.community.circle.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 圈子广场：我加入的圈子和推荐的圈子
 */
public class CircleSquareEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<CircleItemEntity> list;
    @SerializedName("recommend_list")
    private List<CircleItemEntity> recommendList;
    /**
     * Read and written only through its getter and setter here.
     */
    private long last_data_id;

    public List<CircleItemEntity> getList() {
        return list;
    }

    public void setList(List<CircleItemEntity> list) {
        this.list = list;
    }

    public List<CircleItemEntity> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<CircleItemEntity> recommendList) {
        this.recommendList = recommendList;
    }

    public long getLast_data_id() {
        return last_data_id;
    }

    public void setLast_data_id(long last_data_id) {
        this.last_data_id = last_data_id;
    }

    /**
     * Writes the same field as setList but returns this, so calls can be chained.
     */
    public CircleSquareEntity setJoinedCircleList(List<CircleItemEntity> list) {
        this.list = list;
        return this;
    }

    public CircleSquareEntity setRecommendedCircleList(List<CircleItemEntity> recommendList) {
        this.recommendList = recommendList;
        return this;
    }
}
