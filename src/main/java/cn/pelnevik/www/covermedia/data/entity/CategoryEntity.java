/*
 * Category holding an id, a name, an is_fold int and the list of NewsListItemEntity items in it,
 * exposed through getters and setters named after the fields.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class CategoryEntity {

    private long category_id;

    private String category_name;

    private int is_fold;
    /**
     * The getter returns the stored list itself and the setter stores the given one; it stays null
     * until set.
     */
    private List<NewsListItemEntity> news;

    public long getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getIs_fold() {
        return is_fold;
    }

    public List<NewsListItemEntity> getNews() {
        return news;
    }

    public void setCategory_id(long category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setIs_fold(int is_fold) {
        this.is_fold = is_fold;
    }

    public void setNews(List<NewsListItemEntity> news) {
        this.news = news;
    }
}
