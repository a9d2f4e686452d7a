/*
 * Single-page list that fetches a governor list from the "getGovernor" endpoint and shows it under
 * a header row. loadData posts an empty parameter map. On success each item gets a kind code, a
 * header item carrying head_img is inserted at the top and the adapter data is replaced; on
 * failure the code only shows the empty state. Paging is switched off in initView and loadMore
 * does nothing, so each refresh reloads the whole list.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GovernorListFragment extends NewsListFragment {


    public static GovernorListFragment newInstance3(ChannelEntity channelEntity) {
        GovernorListFragment fragment = new GovernorListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_CHANNEL_DATA", channelEntity);
        bundle.putBoolean("EXTRA_HIDE_DELETE_BUTTON",false);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void loadMore() {

    }

    @Override
    public void loadData() {
        superRecyclerView.prepareRefresh();
        Map<String,Object>  paramsMap=new HashMap<>();
        HttpManager.getInstance().postData("getGovernor", paramsMap, NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {
            @Override
            protected void onFailure(int resultCode, String msg) {
                super.onFailure(resultCode, msg);
                showEmptyState();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                // The view may be gone by the time the response arrives, so the spinner is only
                // stopped when it still exists.
                if(superRecyclerView!=null) {
                    superRecyclerView.setRefreshing(false);
                }
            }

            @Override
            protected void onSuccess(HttpResultEntity<NewsListEntity> returnObject) {
                super.onSuccess(returnObject);
                List<NewsListItemEntity> newsList;
                if(returnObject !=null&&returnObject.getObject() !=null&&returnObject.getObject().getGovernor_list()!=null){
                    newsList=returnObject.getObject().getGovernor_list();
                    if(!ListUtils.isNullOrEmpty(newsList)) {
                        int index=0;
                        for(NewsListItemEntity item:newsList){
                            // The first item gets -11011 and every later one gets -11001; with
                            // three governors the list after the header insert has kinds [-11003,
                            // -11011, -11001, -11001].
                            item.setKind(index==0? -11011:-11001);
                            index++;
                        }
                    }
                    NewsListItemEntity headItem=new NewsListItemEntity();
                    headItem.setKind(-11003);
                    headItem.setHead_img(returnObject.getObject().getHead_img());
                    // The header goes into the list taken from the response even when that list is
                    // empty, so an empty governor list still shows one header row.
                    newsList.add(0,headItem);
                }else{
                    // If the response, its object or its governor list is null, the adapter gets
                    // an empty list with no header.
                    newsList=new ArrayList<>();
                }
                adapter.dataRefresh(newsList);
                showEmptyState();
            }
        });
    }
    @Override
    public void initView(View view) {
        super.initView(view);
        superRecyclerView.setLoadMore(false);
    }
}
