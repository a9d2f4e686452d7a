/*
 * Holds a list of NewsListItemEntity alongside two image strings, backend_img and
 * night_backend_img. Each value is stored and returned exactly as given, and the list stays null
 * until it is set.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class NewsFlashListEntity {
    private String backend_img;

    public String getBackend_img() {
        return backend_img;
    }


    public void setBackend_img(String backend_img) {
        this.backend_img = backend_img;
    }

    private String night_backend_img;

    public String getNight_backend_img() {
        return night_backend_img;
    }

    public void setNight_backend_img(String night_backend_img) {
        this.night_backend_img = night_backend_img;
    }

    private List<NewsListItemEntity> list;

    public List<NewsListItemEntity> getList() {
        return list;
    }

    public void setList(List<NewsListItemEntity> list) {
        this.list = list;
    }

}
