/*
 * Response wrapper that holds a public list of place nodes.
 */
package cn.pelnevik.www.covermedia.data.entity.haoti;

import java.io.Serializable;
import java.util.List;

public class PlaceResponseEntity implements Serializable {

    public List<PlaceItemEntity> brokePosList;

}
