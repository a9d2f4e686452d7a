/*
 * Wraps a list of NewsAdviseRankInfoEntity; getList returns the stored reference, which is null
 * until setList runs.
 */
package cn.pelnevik.business.advise.data;

import java.util.List;

public class NewsAdviseRankListEntity {

    private List<NewsAdviseRankInfoEntity> list;

    public List<NewsAdviseRankInfoEntity> getList() {
        return list;
    }

    public void setList(List<NewsAdviseRankInfoEntity> list) {
        this.list = list;
    }
}
