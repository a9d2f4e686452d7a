/*
 * Plain holder for a news item's id, title and content, in which equality depends on the id alone.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class NewsAudioPlayEntity {
    private long newsId;
    private String title;
    private String content;

    public String getContent() {
        return content;
    }

    public long getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        // Only newsId is compared, so two entities with the same id but different title or content
        // count as equal; null or any other type gives false.
        if (!(obj instanceof NewsAudioPlayEntity))
            return false;

        return ((NewsAudioPlayEntity) obj).newsId == newsId;
    }
}
