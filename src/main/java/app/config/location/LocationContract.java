package app.config.location;

import cn.pelnevik.business.common.location.data.LocationItemEntity;

import java.util.List;

/**
 * Presenter operations for a location picker: keyword search, selection, access to the nearby
 * list, and location refresh.
 */
public interface LocationContract {
    void search(String keyword);

    void setSelectedLocation(LocationItemEntity entity);

    List<LocationItemEntity> getNearbyList();

    void refreshLocation();
}
