/*
 * Wraps a list of ads in a public field, which getList also returns.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class NewAdListEntity {
    public List<NewAdEntity> list;

    public List<NewAdEntity> getList() {
        return list;
    }
}
