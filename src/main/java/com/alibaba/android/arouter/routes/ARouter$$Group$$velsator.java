/*
 * Registers the four activity routes of the "velsator" group, one detail screen and three
 * management screens, each keyed by its full path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Route table of the "velsator" group, as the ARouter annotation processor writes it from the @Route paths.
 */
public class ARouter$$Group$$velsator implements IRouteGroup {
  /**
   * A repeated key would replace the earlier entry in the map, so each path appears once.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry repeats its key as the path argument and "velsator" as the group, matching the
    // key under which ARouter$$Root$$app registers this class.
    atlas.put("/velsator/common_detail", RouteMeta.build(RouteType.ACTIVITY, cn.pelnevik.module.velsator.common.detail.VelsaTorDetailActivity.class, "/velsator/common_detail", "velsator", null, -1, -2147483648));
    atlas.put("/velsator/management_list", RouteMeta.build(RouteType.ACTIVITY, cn.pelnevik.module.velsator.management.list.VelsaTorManagementListActivity.class, "/velsator/management_list", "velsator", null, -1, -2147483648));
    atlas.put("/velsator/management_login", RouteMeta.build(RouteType.ACTIVITY, cn.pelnevik.module.velsator.management.login.VelsaTorManagementLoginActivity.class, "/velsator/management_login", "velsator", null, -1, -2147483648));
    atlas.put("/velsator/management_reply", RouteMeta.build(RouteType.ACTIVITY, cn.pelnevik.module.velsator.management.reply.VelsaTorManagementReplyActivity.class, "/velsator/management_reply", "velsator", null, -1, -2147483648));
  }
}
