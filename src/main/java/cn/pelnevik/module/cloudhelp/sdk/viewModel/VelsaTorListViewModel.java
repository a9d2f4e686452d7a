/*
 * Fetches pages of help items from three endpoints and publishes each outcome to the inherited
 * resultData as a ListResultWrapper. Each loader builds a parameter map and posts it through
 * HttpManager. Its callback picks one of six statuses from two facts: whether the call was a
 * refresh, and whether it returned a non-empty list or failed. All loaders share the lastDataId
 * cursor: a non-empty page stores it, and a later load-more call sends it back.
 */
package cn.pelnevik.module.cloudhelp.sdk.viewModel;

import android.text.TextUtils;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import app.modules.base.framework.context.ContextHolder;
import core.app.component.cloudhelp.CloudhelpStringRes;

import core.app.cloud.help.session.CloudHelpSession;

import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity;
import cn.pelnevik.module.velsator.sdk.entity.VelsaTorListItemEntity;
import cn.pelnevik.module.cloudhelp.sdk.event.VelsaTorLogoutEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VelsaTorListViewModel extends BaseListViewModel<List<VelsaTorInfoEntity>> {
    /**
     * Paging cursor from the last non-empty page; 0 means none. Empty or failed responses leave it
     * unchanged, and a refresh only omits it from the request without resetting it.
     */
    private long lastDataId = 0;

    /**
     * 获取线索列表
     * */
    public void loadVelsaTorList(int status, final boolean refresh, final boolean checkLogout) {
        Map<String, Object> params = new HashMap<>();
        // This endpoint uses the camelCase keys pageSize and lastId; the other loaders use
        // snake_case.
        params.put("pageSize", 15);
        // Example: a refresh returning last_data_id 120 stores 120, so the next call with refresh
        // false sends lastId=120; a call with refresh true never sends a cursor.
        if (!refresh && lastDataId != 0) {
            params.put("lastId", lastDataId);
        }
        params.put("status", status);
        params.put("accountId", CloudHelpSession.getInstance().getAccountId());
        HttpManager.getInstance().postData("/rmh/getVelsaTorList", params, VelsaTorListItemEntity.class, new HttpCallback<HttpResultEntity<VelsaTorListItemEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<VelsaTorListItemEntity> entity) {
                if (entity != null) {
                    // With checkLogout set, status 493 ends the call: a VelsaTorLogoutEvent goes
                    // to the default EventBus and resultData gets no value for this load. Without
                    // checkLogout, such a response is judged only by its data, like any other.
                    if (checkLogout && entity.getStatus() == 493) {
                        String msg = entity.getMessage();
                        if (TextUtils.isEmpty(msg)) {
                            // A blank server message falls back to the localized logout_tip
                            // string.
                            msg = ContextHolder.getContext().getString(CloudhelpStringRes.logout_tip);
                        }
                        EventBus.getDefault().post(new VelsaTorLogoutEvent(msg));
                        return;
                    }

                    // A null entity, null data, or a null or empty list all fall through to the
                    // *_SUCCESS_NULL status below, so a success with nothing in it is not reported
                    // as a failure.
                    if (entity.getData() != null && !ListUtils.isNullOrEmpty(entity.getData().list)) {
                        // postValue works from any thread; if several values are posted before the
                        // main thread runs, observers see only the last one.
                        resultData.postValue(new ListResultWrapper<List<VelsaTorInfoEntity>>(refresh ? BaseListViewModelStatus.STATUS_REFRESH_SUCCESS_NOT_NULL : BaseListViewModelStatus.STATUS_MORE_SUCCESS_NOT_NULL, entity.getData().list, null));
                        // The cursor moves only on a non-empty page, so an empty page keeps the
                        // old one.
                        lastDataId = entity.getData().last_data_id;
                        return;
                    }
                }

                resultData.postValue(new ListResultWrapper<List<VelsaTorInfoEntity>>(refresh ? BaseListViewModelStatus.STATUS_REFRESH_SUCCESS_NULL : BaseListViewModelStatus.STATUS_MORE_SUCCESS_NULL, null, null));
            }

            @Override
            protected void onFailure(int errorCode, String errorMessage) {
                // A failure keeps the callback's errorMessage and sets data to null; errorCode is
                // dropped.
                resultData.postValue(new ListResultWrapper<List<VelsaTorInfoEntity>>(refresh ? BaseListViewModelStatus.STATUS_REFRESH_FAIL : BaseListViewModelStatus.STATUS_MORE_FAIL, null, errorMessage));
            }
        });
    }

    /**
     * 云广场列表
     * */
    public void loadPlazaList(boolean loadMy, final long accountId, final boolean refresh) {
        Map<String, Object> params = new HashMap<>();
        // Same cursor rule as loadVelsaTorList, under the snake_case keys page_size and
        // last_data_id; type is always 3.
        params.put("page_size", 15);
        if (!refresh && lastDataId != 0) {
            params.put("last_data_id", lastDataId);
        }
        params.put("type", 3);
        // Only when loadMy is false are account_id and showAll=true added; in_cloud_plaza is sent
        // in both cases and equals loadMy.
        if(!loadMy) {
            params.put("account_id", accountId);
            params.put("showAll", true);
        }
        params.put("in_cloud_plaza", loadMy);
        HttpManager.getInstance().postData("brokeNews/list", params, VelsaTorListItemEntity.class, new HttpCallback<HttpResultEntity<VelsaTorListItemEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<VelsaTorListItemEntity> entity) {
                // There is no logout status check here: a success is split only by whether the
                // list is non-empty.
                if (entity != null && entity.getData() != null &&!ListUtils.isNullOrEmpty(entity.getData().list)) {
                    resultData.postValue(new ListResultWrapper<List<VelsaTorInfoEntity>>(refresh ? BaseListViewModelStatus.STATUS_REFRESH_SUCCESS_NOT_NULL : BaseListViewModelStatus.STATUS_MORE_SUCCESS_NOT_NULL, entity.getData().list, null));
                    lastDataId = entity.getData().last_data_id;
                } else {
                    resultData.postValue(new ListResultWrapper<List<VelsaTorInfoEntity>>(refresh ? BaseListViewModelStatus.STATUS_REFRESH_SUCCESS_NULL : BaseListViewModelStatus.STATUS_MORE_SUCCESS_NULL, null, null));
                }
            }

            @Override
            protected void onFailure(int errorCode, String errorMessage) {
                resultData.postValue(new ListResultWrapper<List<VelsaTorInfoEntity>>(refresh ? BaseListViewModelStatus.STATUS_REFRESH_FAIL : BaseListViewModelStatus.STATUS_MORE_FAIL, null, errorMessage));
            }
        });
    }

    /**
     * 获取自己发布的线索
     * */
    public void loadMyList(final boolean refresh) {
        Map<String, Object> params = new HashMap<>();
        // Same paging and fixed type as loadPlazaList, but it always sends showAll=true and never
        // sends an account id or an in_cloud_plaza flag.
        params.put("page_size", 15);
        if (!refresh && lastDataId != 0) {
            params.put("last_data_id", lastDataId);
        }
        params.put("type", 3);
        params.put("showAll", true);
        HttpManager.getInstance().postData("brokeNews/myList", params, VelsaTorListItemEntity.class, new HttpCallback<HttpResultEntity<VelsaTorListItemEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<VelsaTorListItemEntity> entity) {
                if (entity != null && entity.getData() != null &&!ListUtils.isNullOrEmpty(entity.getData().list)) {
                    resultData.postValue(new ListResultWrapper<List<VelsaTorInfoEntity>>(refresh ? BaseListViewModelStatus.STATUS_REFRESH_SUCCESS_NOT_NULL : BaseListViewModelStatus.STATUS_MORE_SUCCESS_NOT_NULL, entity.getData().list, null));
                    lastDataId = entity.getData().last_data_id;
                } else {
                    resultData.postValue(new ListResultWrapper<List<VelsaTorInfoEntity>>(refresh ? BaseListViewModelStatus.STATUS_REFRESH_SUCCESS_NULL : BaseListViewModelStatus.STATUS_MORE_SUCCESS_NULL, null, null));
                }
            }

            @Override
            protected void onFailure(int errorCode, String errorMessage) {
                resultData.postValue(new ListResultWrapper<List<VelsaTorInfoEntity>>(refresh ? BaseListViewModelStatus.STATUS_REFRESH_FAIL : BaseListViewModelStatus.STATUS_MORE_FAIL, null, errorMessage));
            }
        });
    }
}
