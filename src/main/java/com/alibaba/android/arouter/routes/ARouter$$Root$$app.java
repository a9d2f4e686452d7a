/*
 * Tells ARouter which group class holds the routes for each first path segment, so each group
 * loads only when needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/**
 * Root of the app's route tables, as the ARouter annotation processor writes it: one group per first path segment.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the group string used inside its class. A segment with no key here finds
    // no route.
    routes.put("advise", ARouter$$Group$$advise.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("circle", ARouter$$Group$$circle.class);
    routes.put("cover", ARouter$$Group$$cover.class);
    routes.put("velsator", ARouter$$Group$$velsator.class);
  }
}
