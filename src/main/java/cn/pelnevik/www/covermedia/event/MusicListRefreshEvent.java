/*
 * BaseEvent with an Object payload that also keeps a separate MusicPlayEntity list; the getter
 * returns the same reference the setter stored, and null until then.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;

import java.util.List;

public class MusicListRefreshEvent extends BaseEvent<Object> {
    private List<MusicPlayEntity> mPlayEntityList;

    public List<MusicPlayEntity> getPlayEntityList() {
        return this.mPlayEntityList;
    }

    public void setPlayEntityList(List<MusicPlayEntity> list) {
        this.mPlayEntityList = list;
    }
}
