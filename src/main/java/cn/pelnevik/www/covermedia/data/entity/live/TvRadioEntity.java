/*
 * Groups two lists of TV/radio items and is marked Serializable, so serializing it also serializes
 * both lists, whose TvRadioItemEntity elements are Serializable too.
 */
package cn.pelnevik.www.covermedia.data.entity.live;

import java.io.Serializable;
import java.util.List;

public class TvRadioEntity implements Serializable {
    private List<TvRadioItemEntity> columnList;

    private List<TvRadioItemEntity> liveList;

    public List<TvRadioItemEntity> getColumnList() {
        return columnList;
    }

    public List<TvRadioItemEntity> getLiveList() {
        return liveList;
    }

    public void setColumnList(List<TvRadioItemEntity> columnList) {
        this.columnList = columnList;
    }

    public void setLiveList(List<TvRadioItemEntity> liveList) {
        this.liveList = liveList;
    }
}
