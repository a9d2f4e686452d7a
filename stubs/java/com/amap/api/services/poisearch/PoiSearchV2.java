// Stand-in for the AMap search SDK (com.amap.api:search): the real one queries AMap's cloud. POI searches
// run locally over the places this host knows: the place set by the location setting (system
// properties cover.location.latitude/longitude and the optional address parts, as for the location
// stand-in).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.ServiceSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keyword and nearby POI search. searchPOIAsyn() filters the known places by keyword (title or
 * address contains it), city and bound, pages them, and reports on the main thread with code 1000.
 */
public class PoiSearchV2 {
    static final String PREFIX = "cover.location.";

    private final Handler main = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException {
        if (!ServiceSettings.isPrivacyAgreed()) {
            throw new AMapException("the privacy policy must be shown and agreed before searching",
                    AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public PoiResultV2 searchPOI() {
        List<PoiItemV2> found = new ArrayList<>();
        for (PoiItemV2 poi : knownPlaces()) {
            if (matches(poi)) {
                found.add(poi);
            }
        }
        int size = Math.max(1, query.getPageSize());
        int from = (Math.max(1, query.getPageNum()) - 1) * size;
        ArrayList<PoiItemV2> page = new ArrayList<>();
        for (int i = from; i < found.size() && i < from + size; i++) {
            page.add(found.get(i));
        }
        return new PoiResultV2(query, page);
    }

    public void searchPOIAsyn() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final PoiResultV2 result = searchPOI();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                        }
                    }
                });
            }
        }, "poi-search").start();
    }

    /**
     * The Query's category is never checked here, so it narrows nothing. AMap's search also
     * filters results by the category given to Query.
     */
    private boolean matches(PoiItemV2 poi) {
        String keyword = query.getQueryString();
        if (keyword != null && !keyword.trim().isEmpty()) {
            String k = keyword.trim().toLowerCase(Locale.ROOT);
            if (!poi.getTitle().toLowerCase(Locale.ROOT).contains(k)
                    && !poi.getSnippet().toLowerCase(Locale.ROOT).contains(k)) {
                return false;
            }
        }
        String city = query.getCity();
        if (city != null && !city.isEmpty() && !poi.getCityName().isEmpty()
                && !poi.getCityName().contains(city) && !city.contains(poi.getCityName())) {
            return false;
        }
        return bound == null || bound.getCenter() == null
                || bound.getCenter().distanceTo(poi.getLatLonPoint()) <= bound.getRange();
    }

    /** The places this host knows: the one the location setting describes, if it is set. */
    static List<PoiItemV2> knownPlaces() {
        List<PoiItemV2> places = new ArrayList<>();
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(System.getProperty(PREFIX + "latitude").trim());
            lng = Double.parseDouble(System.getProperty(PREFIX + "longitude").trim());
        } catch (RuntimeException e) {
            return places;
        }
        String street = setting("street") + setting("streetNum");
        String snippet = setting("address").isEmpty() ? street : setting("address");
        String title = setting("aoiName");
        if (title.isEmpty()) {
            title = snippet;
        }
        PoiItemV2 poi = new PoiItemV2("local-1", new LatLonPoint(lat, lng), title, snippet);
        poi.setProvinceName(setting("province"));
        poi.setCityName(setting("city"));
        poi.setAdName(setting("district"));
        places.add(poi);
        return places;
    }

    private static String setting(String name) {
        String value = System.getProperty(PREFIX + name);
        return value == null ? "" : value.trim();
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int size) {
            this.pageSize = size;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }
}
