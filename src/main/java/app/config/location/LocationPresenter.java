/*
 * Drives a location picker with the AMap SDK. locate takes a single high-accuracy fix, which sets
 * city and lastLocation and starts searchNearby. buildResultList wraps the nearby results into the
 * list shown on the view. Keyword searches run inside city and are serialised through
 * keywordStack, so only one request is in flight and only the newest keyword typed meanwhile runs
 * next. selectedLocation, city and lastLocation are shared across these steps.
 */
package app.config.location;

import android.content.Context;

import app.config.LocationStringIds;
import app.location.search.LocationView;

import cn.pelnevik.business.common.location.data.LocationItemEntity;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.common.utils.LocationUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class LocationPresenter implements LocationContract {

    protected final int searchRadius = 200; // 200米范围内搜索结果
    protected final int pageSize = 30; // 每页30条数据
    protected LocationView view;
    protected LocationItemEntity selectedLocation;
    protected List<LocationItemEntity> nearbyList; // 附近的地点列表
    /**
     * Holds keywords typed while a search is running, and its size decides whether search sends a
     * request or only queues the keyword.
     */
    protected Stack<String> keywordStack = new Stack<>();
    /**
     * Set by each successful fix, it names the city entry in the result list and scopes keyword
     * searches.
     */
    protected String city;
    protected Context context;
    /**
     * The most recent successful fix, which adds an entry built from getAoiName and getAddress to
     * the nearby list when present.
     */
    protected AMapLocation lastLocation;

    public LocationPresenter(Context context, LocationView view) {
        this.context = context;
        this.view = view;
    }

    // 在调用sdk之前需要先同意隐私政策
    private void grantPrivacy() {
        ServiceSettings.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyAgree(context, true);
    }

    @Override
    public void search(String keyword) {
        // Example: "a" starts a request, and "ab" and "abc" arrive before it returns, so they are
        // only queued. On return "abc" is popped, the stack is cleared and "abc" is searched, so
        // "ab" is never sent.
        keywordStack.push(keyword);
        if (keywordStack.size() == 1) {
            searchKeyword(keyword);
        }
    }

    @Override
    public void setSelectedLocation(LocationItemEntity entity) {
        this.selectedLocation = entity;
    }

    @Override
    public List<LocationItemEntity> getNearbyList() {
        return nearbyList;
    }

    @Override
    public void refreshLocation() {
        // When location is unavailable this does nothing, and the view gets no nearby list
        // callback.
        if (LocationUtils.isLocationAvailable(context)) {
            locate();
        }
    }

    /**
     * Builds the list in a fixed order: the not-show entry (checked only when nothing is
     * selected), the selected location, the city, the current fix, then the search results.
     */
    protected List<LocationItemEntity> buildResultList(List<LocationItemEntity> datas){
        LocationItemEntity notShowEntity = new LocationItemEntity(context.getResources().getString(LocationStringIds.notShowLocation),
                "", LocationItemEntity.TYPE_NOT_SHOW_LOCATION, selectedLocation == null);
        LocationItemEntity cityEntity = new LocationItemEntity(city, "", LocationItemEntity.TYPE_CITY, false);
        List<LocationItemEntity> result = new ArrayList<>();
        result.add(notShowEntity);
        if (selectedLocation != null) {
            result.add(selectedLocation);
        }
        result.add(cityEntity);
        if (lastLocation != null) {
            LocationItemEntity currentPoiEntity = new LocationItemEntity(lastLocation.getAoiName(), lastLocation.getAddress(), LocationItemEntity.TYPE_POI, false);
            result.add(currentPoiEntity);
        }
        result.addAll(datas);
        // 列表中有和已选择地点名称一样的地点，移除列表中的地点
        if (selectedLocation != null && !ListUtils.isNullOrEmpty(result)) {
            for (LocationItemEntity entity : result) {
                if (entity.getName().equals(selectedLocation.getName())) {
                    if (!entity.isCheck()) {
                        result.remove(entity);
                        break;
                    }
                }
            }
        }
        return result;
    }

    protected List<LocationItemEntity> convertPoiResult(PoiResultV2 resultV2) {
        List<LocationItemEntity> datas = new ArrayList<>();
        // A null result or an empty POI list gives an empty list, never null.
        if (resultV2 != null && !ListUtils.isNullOrEmpty(resultV2.getPois())) {
            for (PoiItemV2 poiItem : resultV2.getPois()) {
                String address;
                // Example: with adName "District" absent from the snippet "1 Road", the address is
                // province + city + "District" + "1 Road". If the snippet already contains adName,
                // it is not added twice.
                if (poiItem.getSnippet().contains(poiItem.getAdName())) {
                    address = poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getSnippet(); // 如果snippet里面含有adName，则地址不添加adName
                } else {
                    address = poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
                }
                double latitude = poiItem.getLatLonPoint().getLatitude();
                double longitude = poiItem.getLatLonPoint().getLongitude();
                LocationItemEntity result = new LocationItemEntity(poiItem.getTitle(), address, LocationItemEntity.TYPE_POI, false);
                result.setLatitude(latitude);
                result.setLongitude(longitude);
                datas.add(result);
            }
        }
        return datas;
    }

    /**
     * Requests one page of pageSize POIs with an empty keyword, bounded to a circle of
     * searchRadius around the given point, and delivers the result asynchronously.
     */
    public void searchNearby(final double latitude, final double longitude, String city) {
        grantPrivacy();
        try {
            final PoiSearchV2.Query query = new PoiSearchV2.Query("", "", city);
            query.setPageSize(pageSize);
            query.setPageNum(0);
            PoiSearchV2 poiSearchV2 = new PoiSearchV2(context, query);
            poiSearchV2.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResultV2 resultV2, int i) {
                    List<LocationItemEntity> datas = convertPoiResult(resultV2);
                    // An empty result reports null and leaves nearbyList at its previous value.
                    if (ListUtils.isNullOrEmpty(datas)) {
                        view.showNearLocationList(null);
                    } else {
                        nearbyList = buildResultList(datas);
                        view.showNearLocationList(nearbyList);
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItemV2 poiItem, int i) {

                }
            });
            poiSearchV2.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(latitude, longitude), searchRadius));
            poiSearchV2.searchPOIAsyn();
        } catch (Exception e) {
            e.printStackTrace();
            view.showNearLocationList(null);
        }
    }

    /**
     * Asks for the first page of matches for the keyword within city, which stays null until a
     * successful fix.
     */
    protected void searchKeyword(String keyword) {
        grantPrivacy();
        try {

            PoiSearchV2.Query query = new PoiSearchV2.Query(keyword, "", city);

            query.setPageSize(pageSize); // 设置每页最多返回多少条poiitem
            query.setPageNum(0); //设置查询页码

            PoiSearchV2 poiSearch = new PoiSearchV2(context, query);
            poiSearch.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResultV2 poiResult, int i) {
                    view.showSearchLocationList(convertPoiResult(poiResult));
                    // The queue ends only when the stack holds just the keyword that was searched.
                    // Otherwise the newest keyword goes through search, which pushes it onto the
                    // cleared stack and so starts a new request.
                    if (keywordStack.size() == 1) {
                        keywordStack.clear();
                    } else {
                        String lastKeyword = keywordStack.pop();
                        keywordStack.clear();
                        search(lastKeyword);
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItemV2 poiItem, int i) {

                }
            });
            poiSearch.searchPOIAsyn(); //开始搜索
        } catch (AMapException e) {
            e.printStackTrace();
            view.showSearchLocationList(null);
        }
    }

    protected void locate() {
        try {
            // grantPrivacy is not used here, because the location client takes its own consent
            // calls.
            AMapLocationClient.updatePrivacyShow(context, true, true);
            AMapLocationClient.updatePrivacyAgree(context, true);
            // The client is local, so each refresh builds a new one, and it is destroyed inside
            // the listener after the first result.
            final AMapLocationClient mLocationClient = new AMapLocationClient(context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            /**
             * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
             * 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
             * 设置定位模式为AMapLocationMode.Device_Sensors，仅设备模式。
             */
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            /**
             * 设置是否返回地址信息（默认返回地址信息）
             */
            option.setNeedAddress(true);
            /**
             * 设置是否只定位一次,默认为false
             */

            option.setOnceLocation(true);
            /**
             * 设置是否强制刷新WIFI，默认为强制刷新
             */
            option.setWifiActiveScan(true);
            /**
             * 设置是否允许模拟位置,默认为false，不允许模拟位置
             */
            option.setMockEnable(false);
            /**
             * 获取一次定位结果：
             * 该方法默认为false。
             */
            option.setOnceLocationLatest(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Error code 0 means a fix, and only then are city and lastLocation updated
                    // before the nearby search starts.
                    if (aMapLocation.getErrorCode() == 0) {
                        city = aMapLocation.getCity();
                        lastLocation = aMapLocation;
                        searchNearby(aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation.getCity());
                    } else {
                        view.showNearLocationList(null);
                    }
                    // The client is destroyed on both success and error, after any nearby search
                    // has been started.
                    mLocationClient.onDestroy();
                }
            });
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
            view.showNearLocationList(null);
        }
    }

}
