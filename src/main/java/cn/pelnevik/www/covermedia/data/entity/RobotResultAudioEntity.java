/*
 * Data holder for a robot audio reply: a duration, a local file path and a remote URL. Both
 * strings start empty, not null.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class RobotResultAudioEntity {
    private int duration;
    private String localFilePath = "";
    private String url = "";

    public int getDuration() {
        return duration;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public String getUrl() {
        return url;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
