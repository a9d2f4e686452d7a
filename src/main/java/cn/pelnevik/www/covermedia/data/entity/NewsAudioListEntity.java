/*
 * Serializable holder that pairs a list of audio items with a play index starting at 0; the list
 * and the index are set separately, and nothing keeps the index inside the list's bounds.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.List;

public class NewsAudioListEntity implements Serializable {
    private List<AudioListItemEntity> audioListEntity;
    private int playIndex = 0;

    public List<AudioListItemEntity> getAudioListEntity() {
        return audioListEntity;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public void setAudioListEntity(List<AudioListItemEntity> audioListEntity) {
        this.audioListEntity = audioListEntity;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }
}
