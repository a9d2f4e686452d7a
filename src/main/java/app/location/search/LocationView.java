/*
 * View contract that shows location entries, with one list for nearby places and one for search
 * results.
 */
package app.location.search;

import java.util.List;

public interface LocationView {

    void showNearLocationList(List<cn.pelnevik.business.common.location.data.LocationItemEntity> result);

    void showSearchLocationList(List<cn.pelnevik.business.common.location.data.LocationItemEntity> result);
}
