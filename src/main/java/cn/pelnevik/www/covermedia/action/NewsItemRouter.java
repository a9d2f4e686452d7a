/*
 * Opens the right screen or action for a news list item based on its numeric type. Web-style items
 * go to an in-app page whose URL gets a timestamp and, for partner hosts, a token. Other types
 * open column, channel, live or detail screens, a mini program, or a login-gated publish page. Any
 * unknown type shows a placeholder message.
 */
package cn.pelnevik.www.covermedia.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.lib.third.platform.PlatformWX;
import cn.pelnevik.module.velsator.invokeHandler.ACloudHelperInvokeHandler;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.activity.ColumnActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.PublicColumnListActivity;
import cn.pelnevik.www.covermedia.ui.activity.SubChannelActivity;
import cn.pelnevik.www.covermedia.ui.activity.TVLiveActivity;
import cn.pelnevik.lib.common.utils.ToastUtils;

import java.util.HashMap;

import app.module.base.service.registry.CustomDataRegistry;
import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;
import cn.pelnevik.lib.third.config.PlatformConfig;

public class NewsItemRouter {

    /**
     * True when the URL's host, compared in lower case, is the partner domain or one of its
     * subdomains; a URL without a host returns false.
     */
    private static boolean isPartnerHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase();
        return host.equals("partner-news.example") || host.endsWith(".partner-news.example");
    }

    public static void openNewsItem(final Context context, final NewsListItemEntity news) {

        // Types 2 and 5 share the web container branch.
        switch (news.getType()){
            case 2:
            case 5:
                Intent intent = new Intent(context, NewActiveContainerActivity.class);
                String activityUrl = news.getColumn_url();
                // Adds a ts_cover timestamp, using & when the URL already has a query: "a/b?x=1"
                // becomes "a/b?x=1&ts_cover=<millis>" and "a/b" becomes "a/b?ts_cover=<millis>".
                activityUrl = activityUrl.contains("?") ? (activityUrl + "&ts_cover=" + System.currentTimeMillis()): (activityUrl + "?ts_cover=" + System.currentTimeMillis());
                if(isPartnerHost(activityUrl)){
                    // Joining with & is correct here because the step above always leaves a query
                    // string in the URL.
                    activityUrl = activityUrl + "&cover_token=" + (LoginManager.getInstance().isLoggedIn() ? LoginManager.getInstance().getUserInfo().getToken() : null);
                }
                intent.putExtra("URL", activityUrl);
                context.startActivity(intent);
                break;
            case 3:
                // Casts the platform registered under key 3 to PlatformWX; the cast throws if a
                // different platform is registered there.
                PlatformWX platformWx = (PlatformWX) PlatformConfig.get(3).platform.getPlatform();
                platformWx.openMiniProgram(news.getApp_id(),news.getApp_path());
                break;
            case 1:
                Intent intent2 = new Intent(context, ColumnActivity.class);
                intent2.putExtra("bundle_news_item",news);
                context.startActivity(intent2);
                break;
            case 4:
                PublicColumnListActivity.invoke(context,news);
                break;
            case 99:
                Intent intent3 = new Intent(context, TVLiveActivity.class);
                context.startActivity(intent3);
                break;
            case 6:
                NewsDetailHelper.openDetailDefault(context, news.getSubject(), new DetailFromWhereEntity(53));
                break;
            case 7:
                // Without a target channel nothing is opened, and the method returns silently.
                if(news.getTarget_channel() == null){
                    return;
                }
                Intent intent4 = new Intent(context, SubChannelActivity.class);
                intent4.putExtra("bundle_channel_entity", news.getTarget_channel());
                intent4.putExtra("bundle_share", true);
                context.startActivity(intent4);
                break;
            case 8:
                // The publish page and the click record run only after login succeeds; cancelling
                // does nothing.
                LoginManager.getInstance().requireLoginForPublish(context, new LoginCallback() {
                    @Override
                    public void run() {
                        CustomDataRegistry.getHandler(ACloudHelperInvokeHandler.class).goVelsaTorPublishPage(context, 0L, null, true, news.subType, false);
                        HashMap<String,Object> map = new HashMap<>();
                        map.put("tabId", NewRecordManager.BottomTableMenu.POLITICS_TAB.value);
                        map.put("tabName", NewRecordManager.BottomTableMenu.POLITICS_TAB.name);
                        // Records the tap as a float-ball click on the politics tab, with button
                        // id 9.
                        map.put("buttonId", 9);
                        CoverRecord.add(NewRecordManager.Action.CLICK_FLOAT_BALL.value, NewRecordManager.Where.APP.value, map);
                    }
                    @Override
                    public void cancel() {
                    }
                });
                break;
            // Any type not listed above falls here, including 0.
            default:
                ToastUtils.showMessage(context,"开发中，敬请期待");
        }
    }
}
