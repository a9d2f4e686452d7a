/*
 * Holds a list of integer ids and a hasNew flag, both package-private with getters only.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class NewTaskEntity {
    List<Integer> ids;
    boolean hasNew;

    public List<Integer> getIds() {
        return ids;
    }

    public boolean isHasNew() {
        return hasNew;
    }
}
