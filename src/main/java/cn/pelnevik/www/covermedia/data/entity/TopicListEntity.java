/*
 * Holds the user's own and subscribed topic lists as NewsListItemEntity lists, along with
 * read-state flags and the id of the latest pushed topic.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class TopicListEntity {
    /**
     * all_read is a boolean, while the other two read flags are ints, so they are tested in
     * different ways: isAll_read() is used directly, and getSubject_isNew() == 1 signals an
     * updated topic.
     */
    private boolean all_read; //all_read是否全部已读
    private int coverNo_isNew; //coverNo_isNew 0视没有，1视已经都读了
    private List<NewsListItemEntity> my_list;//我发布的话题列表
    private List<NewsListItemEntity> sub_list;//我订阅的话题列表
    private long subject_id;//最新推送的话题ID，没有则返回0
    private int subject_isNew; //subject_isNew 0视该话题没读 1视话题有更新

    public int getCoverNo_isNew() {
        return coverNo_isNew;
    }

    public List<NewsListItemEntity> getMy_list() {
        return my_list;
    }

    public List<NewsListItemEntity> getSub_list() {
        return sub_list;
    }

    public long getSubject_id() {
        return subject_id;
    }

    public int getSubject_isNew() {
        return subject_isNew;
    }

    public boolean isAll_read() {
        return all_read;
    }

    public void setAll_read(boolean all_read) {
        this.all_read = all_read;
    }

    public void setMy_list(List<NewsListItemEntity> my_list) {
        this.my_list = my_list;
    }

    public void setSub_list(List<NewsListItemEntity> sub_list) {
        this.sub_list = sub_list;
    }

    public void setSubject_id(long subject_id) {
        this.subject_id = subject_id;
    }
}
