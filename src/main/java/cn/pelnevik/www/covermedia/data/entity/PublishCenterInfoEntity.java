/*
 * Models one page of publish-center entries: a list of Info records, the last entry id for paging
 * and a local draft count. Info is a plain record of public fields whose flags mix server data
 * with local state such as selection and a local video path. Gson annotations let list, and Info's
 * save_source, be read from either of two key names.
 */
package cn.pelnevik.www.covermedia.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <P>描述：发布中心实体</P>
 */
public class PublishCenterInfoEntity {

    /**
     * Gson fills this field from a "list" key or from a "pageList" key, so both response shapes
     * land in one field.
     */
    @SerializedName(value = "list",alternate = "pageList")
    private List<Info> list;

    private long lastNewsId; //最后数据的ID

    /**
     * 本地草稿数量
     */
    private int draftCount;

    public int getDraftCount() {
        return draftCount;
    }

    public long getLastNewsId() {
        return lastNewsId;
    }

    /**
     * Returned as stored; may be null when neither key was present.
     */
    public List<Info> getList() {
        return list;
    }

    public void setDraftCount(int draftCount) {
        this.draftCount = draftCount;
    }

    public void setLastNewsId(long lastNewsId) {
        this.lastNewsId = lastNewsId;
    }

    public void setList(List<Info> list) {
        this.list = list;
    }

    /**
     * 发布的实体
     */
    public static class Info{

        /**
         * Defaults to 0, the local cache value in the comment, so an Info built in code without
         * setting it counts as local.
         */
        public int ownType = 0; //所属数据的类型,默认为0, 本地缓存  1 潘帕代发 , 3 星调 4 随手拍
        public long id;//	投稿id
        public String title;//	投稿标题
        public long dateCreate;//	创建时间
        public long dateUpdate; //修改时间
        public int status; //投稿状态描述
        /**
         * Per the comment, only 0 and 1 are expected; other ints are stored as given.
         */
        public int reviewCount; //审阅意见(有无审阅意见) 0-无；1-有
        public int replyCount;
        public int newsKind; //type int 否 文稿属性 0 稿件;1 稿件 2：视频稿;3 转载稿
        public String imgUrl;//	名称后的图片
        public long datePublish; //发布时间
        /**
         * 该条数据是否被禁用
         */
        public boolean isDisable;
        /**
         * 是否选中
         */
        public boolean isSelect;
        /**
         * 本地视频地址
         */
        public String videoPath;
        /**
         * 是否是类似于置顶一类的条目
         */
        public boolean top;
        /**
         * 该条数据的作者id(潘帕id)
         */
        public long creator;
        /**
         * 星调音频时长
         */
        public long audioTimeLength;
        /**
         * 视频时长
         */
        public long videoTime;

        /**
         * 保存来源  1   来自随手拍中的保存草稿
         */
        @SerializedName(value = "save_source",alternate = "saveSource")
        public int save_source;

        /**
         * 后台分配的id
         */
        public long cmsNewsId;
    }
}
