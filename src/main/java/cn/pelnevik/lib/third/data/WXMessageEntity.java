/*
 * Mutable holder for flag, id, to and url, each with a plain getter and setter, with a nested
 * PageType that groups string constants for page kinds.
 */
package cn.pelnevik.lib.third.data;

public class WXMessageEntity {

    /**
     * 页面类型
     */
    public interface PageType {
        String HOME = "home";//启动首页

        String NEWS = "news";//文章页

        String LINK = "link";//外链页

        String VIDEO_NEWS = "video_news";//视频

        String TOPIC = "topic";//话题

        String DYNAMIC = "dynamic";//动态

        String MY = "my";//我的

        String REPORT = "report";//报名
    }

    /**
     * flag and id are primitives and read 0 until set, while to and url read null.
     */
    private int flag;
    private long id;
    private String to;
    private String url;

    public int getFlag() {
        return flag;
    }

    public long getId() {
        return id;
    }

    public String getTo() {
        return to;
    }

    public String getUrl() {
        return url;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
