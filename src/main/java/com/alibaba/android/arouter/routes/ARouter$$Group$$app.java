/*
 * Registers the seven activity routes of the "app" group, keyed by full path. ARouter$$Root$$app
 * maps the first segment "app" to this class, so only paths starting with /app/ are looked up
 * here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Route table of the "app" group, as the ARouter annotation processor writes it from the @Route paths.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * ARouter fills its route map from a group only when a path of that group is first needed, so
   * these puts run on demand and not at start-up.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key, the path argument and the group argument must agree with each other and with
    // the Root key. A path whose first segment differs is sent to another group.
    atlas.put("/app/answer_detail_list", RouteMeta.build(RouteType.ACTIVITY, cn.pelnevik.www.covermedia.activity.AnswerDetailListActivity.class, "/app/answer_detail_list", "app", null, -1, -2147483648));
    atlas.put("/app/cloud_question_home", RouteMeta.build(RouteType.ACTIVITY, cn.pelnevik.www.covermedia.activity.CloudQuestionHomeActivity.class, "/app/cloud_question_home", "app", null, -1, -2147483648));
    atlas.put("/app/my_question", RouteMeta.build(RouteType.ACTIVITY, cn.pelnevik.www.covermedia.activity.MyQuestionActivity.class, "/app/my_question", "app", null, -1, -2147483648));
    atlas.put("/app/paike_publish", RouteMeta.build(RouteType.ACTIVITY, cn.pelnevik.www.covermedia.activity.PaiKePublishActivity.class, "/app/paike_publish", "app", null, -1, -2147483648));
    atlas.put("/app/publish_question", RouteMeta.build(RouteType.ACTIVITY, cn.pelnevik.www.covermedia.activity.PublishQuestionActivity.class, "/app/publish_question", "app", null, -1, -2147483648));
    atlas.put("/app/question_detail_list", RouteMeta.build(RouteType.ACTIVITY, cn.pelnevik.www.covermedia.activity.QuestionDetailListActivity.class, "/app/question_detail_list", "app", null, -1, -2147483648));
    atlas.put("/app/question_list", RouteMeta.build(RouteType.ACTIVITY, cn.pelnevik.www.covermedia.activity.QuestionListActivity.class, "/app/question_list", "app", null, -1, -2147483648));
  }
}
