/*
 * Extends the circle community entity with a list of dynamic items read from JSON.
 */
package cn.pelnevik.www.covermedia.data.entity.community;

import cn.pelnevik.module.community.circle.entity.CircleCommunityEntity;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityDetailEntity extends CircleCommunityEntity {
    /**
     * Gson reads the array from either the "dynamic" or the "dynamics" key and writes it back
     * under "dynamic"; the list stays null when neither key is present.
     */
    @SerializedName(value = "dynamic", alternate = {"dynamics"})
    private List<DynamicItemEntity> dynamics;

    public List<DynamicItemEntity> getDynamics() {
        return dynamics;
    }

    public void setDynamics(List<DynamicItemEntity> dynamics) {
        this.dynamics = dynamics;
    }
}
