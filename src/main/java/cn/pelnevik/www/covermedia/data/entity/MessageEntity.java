/*
 * Carries one pushed message: its text, ids, read flag, push timing and type, an optional external
 * link and an embedded video entity. Most fields have both a getter and a setter, but content,
 * title and un_read have only getters here.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class MessageEntity {
    private String content;
    private long detail_id;
    private long id;
    private String title;
    private int url_to;
    /**
     * Read through getUnRead rather than a name that matches the field; as an int it is 0 until
     * given another value.
     */
    private int un_read;
    private int flag;
    private long push_date;
    private int push_type;
    private long push_time;
    private String external_url;
    private int total_count;
    /**
     * Nested video data; null until assigned.
     */
    private VideoEntity video_detail;

    public String getContent() {
        return content;
    }

    public long getDetail_id() {
        return detail_id;
    }

    public String getExternal_url() {
        return external_url;
    }

    public int getFlag() {
        return flag;
    }

    public long getId() {
        return id;
    }

    public long getPush_date() {
        return push_date;
    }

    public long getPush_time() {
        return push_time;
    }

    public int getPush_type() {
        return push_type;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_count() {
        return total_count;
    }

    public int getUnRead() {
        return un_read;
    }
    public int getUrl_to() {
        return url_to;
    }

    public VideoEntity getVideo_detail() {
        return video_detail;
    }

    public void setDetail_id(long detail_id) {
        this.detail_id = detail_id;
    }

    public void setExternal_url(String external_url) {
        this.external_url = external_url;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPush_date(long push_date) {
        this.push_date = push_date;
    }

    public void setPush_time(long push_time) {
        this.push_time = push_time;
    }

    public void setPush_type(int push_type) {
        this.push_type = push_type;
    }
    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public void setUrl_to(int url_to) {
        this.url_to = url_to;
    }

    public void setVideo_detail(VideoEntity video_detail) {
        this.video_detail = video_detail;
    }

    /**
     * Builds a short debug string from six fields only, joined by commas with no trailing comma;
     * id, push timing, links, count and the video are left out. With content "hi", detail_id 5,
     * title null, url_to 1, un_read 0 and flag 2 it gives
     * content:hi,detail_id:5,title:null,url_to:1,un_read:0,flag:2.
     */
    @Override
    public String toString() {
        String value = "";
        value += "content:" + content + ",";
        value += "detail_id:" + detail_id + ",";
        value += "title:" + title + ",";
        value += "url_to:" + url_to + ",";
        value += "un_read:" + un_read + ",";
        value += "flag:" + flag;
        return value;
    }
}
