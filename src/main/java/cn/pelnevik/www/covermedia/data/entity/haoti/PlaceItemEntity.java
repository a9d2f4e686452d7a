/*
 * Serializable place node with a name, an id, an order index and nested child places.
 */
package cn.pelnevik.www.covermedia.data.entity.haoti;

import java.io.Serializable;
import java.util.List;

public class PlaceItemEntity implements Serializable {
    public String name;

    public long id;

    public List<PlaceItemEntity> children;

    public int indexNo;

}
