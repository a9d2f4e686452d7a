/*
 * Registers the five routes of the "advise" group into the map ARouter hands in, keyed by full
 * path. ARouter$$Root$$app sends any path whose first segment is "advise" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Route table of the "advise" group, as the ARouter annotation processor writes it from the @Route paths.
 */
public class ARouter$$Group$$advise implements IRouteGroup {
  /**
   * Each put replaces any earlier entry with the same key, so paths must stay unique within the
   * group.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Activity routes are started when navigated to. The two fragment routes, main and sub, are
    // built and returned to the caller instead.
    atlas.put("/advise/detail", RouteMeta.build(RouteType.ACTIVITY, cn.pelnevik.business.advise.ui.NewsAdviseDetailActivity.class, "/advise/detail", "advise", null, -1, -2147483648));
    atlas.put("/advise/main", RouteMeta.build(RouteType.FRAGMENT, cn.pelnevik.business.advise.ui.AdviseFragment.class, "/advise/main", "advise", null, -1, -2147483648));
    atlas.put("/advise/my", RouteMeta.build(RouteType.ACTIVITY, cn.pelnevik.business.advise.ui.MyAdviseActivity.class, "/advise/my", "advise", null, -1, -2147483648));
    atlas.put("/advise/new", RouteMeta.build(RouteType.ACTIVITY, cn.pelnevik.business.advise.ui.NewsClueActivity.class, "/advise/new", "advise", null, -1, -2147483648));
    atlas.put("/advise/sub", RouteMeta.build(RouteType.FRAGMENT, cn.pelnevik.business.advise.ui.AdviseSubFragment.class, "/advise/sub", "advise", null, -1, -2147483648));
  }
}
