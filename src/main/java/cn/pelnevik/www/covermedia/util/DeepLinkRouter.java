/*
 * Decides where the app opens from a link or a plain launch. handleDeepLink reads the id and flag
 * query parameters, and when both are numbers it opens the item's detail with the home screen
 * beneath. Every other case starts the home screen and records whether a link was present.
 * openNewsEntity checks the activity stack, so the home screen is started only when it is not
 * already open.
 */
package cn.pelnevik.www.covermedia.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.pelnevik.lib.views.manager.ActivityStack;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;

/**
 * Opens the home screen and the content a link points to. A link names its content with the
 * query parameters "id" (news id) and "flag" (the item's kind, which picks the detail screen),
 * e.g. cover://news?id=12&flag=1.
 */
public class DeepLinkRouter {

    private static final String PARAM_ID = "id";
    private static final String PARAM_FLAG = "flag";

    private DeepLinkRouter() {
    }

    /**
     * Leaves the splash (or a link from outside) for the app: a link to content opens that
     * content with the home screen beneath it; anything else opens the home screen.
     */
    public static void handleDeepLink(Context context, Uri uri) {
        if (uri != null) {
            String id = uri.getQueryParameter(PARAM_ID);
            String flag = uri.getQueryParameter(PARAM_FLAG);
            // Both parameters are needed; a link with only an id falls through to the home screen.
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(flag)) {
                try {
                    openNewsItem(context, Long.parseLong(id), Integer.parseInt(flag), true);
                    return;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        // A null uri means a plain launch; any uri, even one without content parameters, counts as
        // a link launch.
        openHome(context, uri == null ? NewRecordManager.LaunchRoute.LAUNCH_NORMAL : NewRecordManager.LaunchRoute.LAUNCH_WEB);
    }

    public static void openNewsItem(Context context, long newsId, int flag, boolean withHome) {
        openNewsEntity(context, new NewsListItemEntity(newsId, flag), new DetailFromWhereEntity(DetailFromWhereEntity.FROM_SCHEME), withHome);
    }

    /**
     * Opens the item's detail screen. With withHome the home screen is started beneath it unless
     * it is already open; without an item only the home screen is opened then, else nothing.
     */
    public static void openNewsEntity(Context context, NewsListItemEntity entity, DetailFromWhereEntity fromWhere, boolean withHome) {
        if (context == null) {
            return;
        }
        // A null origin is treated as a link origin.
        if (fromWhere == null) {
            fromWhere = new DetailFromWhereEntity(DetailFromWhereEntity.FROM_SCHEME);
        }
        // Checked once here; both branches below depend on whether the home screen already exists.
        boolean homeOpen = ActivityStack.getInstance().contains(ContainerActivity.class);
        if (entity == null) {
            if (withHome && !homeOpen) {
                openHome(context, NewRecordManager.LaunchRoute.LAUNCH_WEB);
            }
            return;
        }
        if (withHome && !homeOpen) {
            // The home screen is missing, so the helper opens the detail along with the home
            // screen.
            NewsDetailHelper.openDetailWithContainer(context, entity, false, fromWhere);
        } else {
            // The home screen is present or not wanted, so only the detail opens. The third
            // argument is true exactly when the context is not an Activity.
            NewsDetailHelper.openDetailWithFlag(context, entity, !(context instanceof Activity), fromWhere);
        }
    }

    private static void openHome(Context context, NewRecordManager.LaunchRoute route) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(ContainerActivity.BUNDLE_LAUNCH_TYPE, route.value);
        // Starting an activity from a non-activity context, such as the application, requires a
        // new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
