/*
 * Represents one personal tag and, through list, child tags of the same type, so one response can
 * carry a tree of tags. The four OPERATE_ constants are int codes 0 to 3; no code in this class
 * reads them.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class PersonasEntity {

    /**
     * Codes are plain ints, so any int can be passed where one of these is expected.
     */
    public static final int OPERATE_DELE = 0;     //删除

    public static final int OPERATE_INCREASE = 1; //增加

    public static final int OPERATE_REDUCE = 2;   //减少

    public static final int OPERATE_ADD = 3;      //添加

    /**
     * 个性标签
     */
    public String tagId;
    /**
     * 标签名字
     */
    public String name;
    /**
     * 是否拥有个性标签，0-不拥有(nul为不拥有)，1-拥有
     */
    public int own;
    /**
     * 标签类型
     */
    public int tagType;
    /**
     * 标签类型为1（电影、电视剧、人物）的阅读次数
     */
    public float weight;
    /**
     * 个性标签
     */
    public List<PersonasEntity> list;

    public List<PersonasEntity> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    /**
     * Per the field comment, 0 or absent means not owned and 1 means owned; an absent value reads
     * as 0.
     */
    public int getOwn() {
        return own;
    }

    public String getTagId() {
        return tagId;
    }

    public int getTagType() {
        return tagType;
    }

    /**
     * Per the field comment, meaningful as a read count for tag type 1; stored as a float and 0.0
     * when unset.
     */
    public float getWeight() {
        return weight;
    }

    public void setList(List<PersonasEntity> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwn(int own) {
        this.own = own;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
