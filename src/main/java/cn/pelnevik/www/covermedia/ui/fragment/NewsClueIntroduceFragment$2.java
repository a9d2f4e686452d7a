/*
 * Receives the result of each clue-list request and updates the fragment's list, its refresh and
 * load-more indicators, and its empty or retry views. The fragment's lastDataId separates a first
 * page (0) from a later page. On a first page, results replace the list and failures show the
 * empty view; on a later page, results are appended and failures toast that there is no more. Both
 * result handlers return early while the fragment is finishing.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.download.http.HttpCallback;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.record.R;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.NewsClueInfoEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsClueListItemEntity;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import java.util.List;

class NewsClueIntroduceFragment$2 extends HttpCallback<HttpResultEntity<NewsClueListItemEntity>> {

    final NewsClueIntroduceFragment fragment;

    /**
     * Set once the retry view is shown; from then on onFinish leaves the retry view and firstLoad
     * alone.
     */
    private boolean retryShown;

	NewsClueIntroduceFragment$2(NewsClueIntroduceFragment fragment) {
        this.fragment = fragment;
    }

	public void showNoConnection(){
        ToastUtils.show(fragment.getContext(), fragment.getResources().getString(R.string.http_no_connect), true);
		// Only the first load gets the full retry view; a later refresh or page load just stops
		// its spinners.
		if (fragment.firstLoad) {
			retryShown = true;
			StatusViewManager.getInstance().showRetry(fragment.getContext(), new NewsClueIntroduceFragment$2$1(this));
		} else {
			fragment.recyclerView.setRefreshing(false);
			fragment.recyclerView.finishLoadMore();
		}
    }

	@Override
	protected void onFailure(int error,String message){
        if(fragment.isFinishing()){
            return;
        }
		// Error 1002 takes the no-connection path; any other error is handled like an empty
		// result.
		if (error == 1002) {
			showNoConnection();
        } else if(fragment.lastDataId == 0){
        	fragment.recyclerView.setRefreshing(false);
        	fragment.showEmpty();
        } else {
        	fragment.recyclerView.finishLoadMore();
			ToastUtils.showRes(fragment.getContext(), com.bingtuan.android.app.R.string.no_more, true);
        }
    }

	@Override
	public void onFinish(){
		// Runs after the result; unless a retry view was just shown, hides it and ends the first-load phase.
		if (retryShown) {
			return;
		}
		StatusViewManager.getInstance().hideRetryView(fragment.getContext());
		fragment.firstLoad=false;
    }

	@Override
	protected void onSuccess(HttpResultEntity<NewsClueListItemEntity> data){
        if(fragment.isFinishing()){
            return;
        }
        if(fragment.lastDataId == 0){
        	fragment.recyclerView.setRefreshing(false);
        } else {
        	fragment.recyclerView.finishLoadMore();
        }
		if (data == null || data.getObject() == null || CollectionUtils.isEmptyList(data.getObject().getList())) {
			if(fragment.lastDataId == 0){
				fragment.showEmpty();
            } else {
                ToastUtils.showRes(fragment.getContext(), com.bingtuan.android.app.R.string.no_more, true);
            }
        } else {
			List<NewsClueInfoEntity> list = data.getObject().getList();
            if(fragment.lastDataId == 0){
            	fragment.refreshList(list);
            } else {
            	fragment.appendList(list);
            }
            // Stored only after a non-empty page, so the next requestList sends it as
            // last_data_id; an empty result leaves the cursor unchanged.
            fragment.lastDataId=data.getObject().getLast_data_id();
        }
    }
}
