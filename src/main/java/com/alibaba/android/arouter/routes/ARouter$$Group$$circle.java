/*
 * Registers four activity routes under the "circle" group. One path has three segments, yet the
 * group is still chosen by the first segment alone.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Route table of the "circle" group, as the ARouter annotation processor writes it from the @Route paths.
 */
public class ARouter$$Group$$circle implements IRouteGroup {
  /**
   * Only the four keys below are known, so any other /circle/ path finds no route.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/circle/circle_square_list", RouteMeta.build(RouteType.ACTIVITY, cn.pelnevik.module.community.circle.ui.activity.CircleSquareListActivity.class, "/circle/circle_square_list", "circle", null, -1, -2147483648));
    atlas.put("/circle/detail", RouteMeta.build(RouteType.ACTIVITY, cn.pelnevik.module.community.circle.ui.activity.CircleDetailPageActivity.class, "/circle/detail", "circle", null, -1, -2147483648));
    // A deeper path is still keyed by its whole string and found by exact map lookup, not by
    // prefix.
    atlas.put("/circle/list_all/selection", RouteMeta.build(RouteType.ACTIVITY, cn.pelnevik.module.community.circle.ui.activity.CircleListAllActivityPublishSelection.class, "/circle/list_all/selection", "circle", null, -1, -2147483648));
    atlas.put("/circle/topic_list", RouteMeta.build(RouteType.ACTIVITY, cn.pelnevik.module.community.circle.ui.activity.CircleTopicActivity.class, "/circle/topic_list", "circle", null, -1, -2147483648));
  }
}
