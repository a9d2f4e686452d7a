// Stand-in for the AMap search SDK (com.amap.api:search): the real one queries AMap's cloud. POI searches
// run locally over the places this host knows: the place set by the location setting (system
// properties cover.location.latitude/longitude and the optional address parts, as for the location
// stand-in).
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;

public class PoiResultV2 {
    private final PoiSearchV2.Query query;
    private final ArrayList<PoiItemV2> pois;

    PoiResultV2(PoiSearchV2.Query query, ArrayList<PoiItemV2> pois) {
        this.query = query;
        this.pois = pois;
    }

    public PoiSearchV2.Query getQuery() {
        return query;
    }

    public ArrayList<PoiItemV2> getPois() {
        return pois;
    }
}
