/*
 * Wraps a single list of TV/radio items; the getter returns the stored reference, which is null
 * until set.
 */
package cn.pelnevik.www.covermedia.data.entity.live;

import java.util.List;

public class LiveMomentEntity {

    private List<TvRadioItemEntity> ljTVList;

    public List<TvRadioItemEntity> getLjTVList() {
        return ljTVList;
    }

    public void setLjTVList(List<TvRadioItemEntity> ljTVList) {
        this.ljTVList = ljTVList;
    }
}
