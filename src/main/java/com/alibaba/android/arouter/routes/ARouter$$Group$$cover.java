/*
 * Registers the one route of the "cover" group. Its path has three segments but is found by its
 * full string once the first segment has picked this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Route table of the "cover" group, as the ARouter annotation processor writes it from the @Route paths.
 */
public class ARouter$$Group$$cover implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cover/community/topic_set", RouteMeta.build(RouteType.ACTIVITY, cn.pelnevik.www.covermedia.community.topic.list.TopicSetActivity.class, "/cover/community/topic_set", "cover", null, -1, -2147483648));
  }
}
