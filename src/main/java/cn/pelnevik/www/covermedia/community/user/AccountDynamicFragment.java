/*
 * Shows a paged list of dynamic posts for one account, fetched from "/topic/getDynamicList"
 * through HttpManager with a page size of 20. The account id comes from the factory's arguments, a
 * saved-state bundle or setAccountId, and onSaveInstanceState writes it back under the same key
 * that handleBundle reads. A refresh asks from cursor 0 and replaces the adapter's rows, while
 * load-more sends the stored lastDataId and appends. Both success paths store a positive cursor
 * from the response into the shared lastDataId. onRefresh2 scrolls to the top and then hands off
 * to the base class's onRefresh.
 */
package cn.pelnevik.www.covermedia.community.user;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.channel.callback.RefreshCallback;
import cn.pelnevik.www.covermedia.community.dynamic.BaseDynamicListFragment;
import cn.pelnevik.www.covermedia.data.entity.PublishedDynamicEntity;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.Map;

/*个人话题*/
public class AccountDynamicFragment extends BaseDynamicListFragment implements AccountIdSettable, RefreshCallback {

    /**
     * Cursor sent as last_data_id on load-more. Either success path overwrites it only with a
     * cursor above 0, so a response whose cursor is 0 leaves the earlier value in place.
     */
    private long lastDataId = 0;
    /**
     * Zero means no account_id parameter goes into either request.
     */
    private long accountId;

    /**
     * The account id is stored under "args_account_id", the key that handleBundle and
     * onSaveInstanceState use; type and autorefresh go through the base class's putListArgs.
     */
    public static AccountDynamicFragment newInstance(long accountId, int type, boolean autorefresh) {
        AccountDynamicFragment fragment = new AccountDynamicFragment();
        Bundle data = new Bundle();
        data.putLong("args_account_id", accountId);
        BaseDynamicListFragment.putListArgs(data, type, autorefresh);
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Saved state wins over arguments. If both are null, accountId keeps whatever it held, such as
     * a value from setAccountId; a bundle without the key yields 0 from getLong.
     */
    @Override
    public void handleBundle(Bundle savedInstanceState) {
        super.handleBundle(savedInstanceState);
        Bundle data = savedInstanceState;
        if (savedInstanceState == null) {
            data = getArguments();
            if (data == null) {
                return;
            }
        }
        accountId = data.getLong("args_account_id");
    }

    @Override
    protected void requestMoreData() {
        Map<String, Object> params = new HashMap<String, Object>();
        if (accountId != 0) {
            params.put("account_id", accountId);
        }
        params.put("page_size", 20);
        // Load-more resumes from the cursor left by the last success that carried a positive one.
        params.put("last_data_id", lastDataId);
        HttpManager.getInstance().postData("/topic/getDynamicList", params,
                PublishedDynamicEntity.class,
                new HttpCallback<HttpResultEntity<PublishedDynamicEntity>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<PublishedDynamicEntity> publishedDynamicListEntityHttpResultEntity) {
                        super.onSuccess(publishedDynamicListEntityHttpResultEntity);
                        // finishRefresh(true) runs before the guards below, so it is called on
                        // every success, even when the result is then dropped.
                        finishRefresh(true);
                        if (isFinishing()) {
                            return;
                        }
                        if (superRecyclerView == null
                                || adapter == null) {
                            return;
                        }
                        if (publishedDynamicListEntityHttpResultEntity == null
                                || publishedDynamicListEntityHttpResultEntity.getObject() == null) {
                            return;
                        }
                        if (publishedDynamicListEntityHttpResultEntity.getObject().getLast_data_id() > 0) {
                            lastDataId = publishedDynamicListEntityHttpResultEntity.getObject().getLast_data_id();
                        }
                        PublishedDynamicEntity publishedDynamicListEntity = publishedDynamicListEntityHttpResultEntity.getData();
                        // An empty page appends nothing and leaves the current rows as they are.
                        if (!CollectionUtils.isEmptyList(publishedDynamicListEntity.getList())) {
                            adapter.dataMore(publishedDynamicListEntity.getList());
                        }
                    }

                    @Override
                    protected void onFailure(int errNo, String errorMessage) {
                        super.onFailure(errNo, errorMessage);
                        // Failure here passes false, while the refresh path's failure passes true.
                        finishRefresh(false);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                }
        );
    }

    @Override
    protected void requestRefreshData() {
        Map<String, Object> params = new HashMap<String, Object>();
        if (accountId != 0) {
            params.put("account_id", accountId);
        }
        params.put("page_size", 20);
        // A refresh always asks for the first page, whatever lastDataId holds.
        params.put("last_data_id", 0);
        HttpManager.getInstance().postData("/topic/getDynamicList", params,
                PublishedDynamicEntity.class,
                new HttpCallback<HttpResultEntity<PublishedDynamicEntity>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<PublishedDynamicEntity> publishedDynamicListEntityHttpResultEntity) {
                        super.onSuccess(publishedDynamicListEntityHttpResultEntity);
                        finishRefresh(true);
                        if (isFinishing()) {
                            return;
                        }
                        if (superRecyclerView == null
                                || adapter == null) {
                            return;
                        }
                        if (publishedDynamicListEntityHttpResultEntity == null
                                || publishedDynamicListEntityHttpResultEntity.getObject() == null) {
                            return;
                        }
                        if (publishedDynamicListEntityHttpResultEntity.getObject().getLast_data_id() > 0) {
                            lastDataId = publishedDynamicListEntityHttpResultEntity.getObject().getLast_data_id();
                        }
                        PublishedDynamicEntity publishedDynamicListEntity = publishedDynamicListEntityHttpResultEntity.getData();
                        // An empty first page hands control to the base class's refreshEmptyState(true)
                        // instead of clearing the adapter.
                        if (CollectionUtils.isEmptyList(publishedDynamicListEntity.getList())) {
                            refreshEmptyState(true);
                        } else {
                            adapter.dataRefresh(publishedDynamicListEntity.getList());
                        }
                    }

                    @Override
                    protected void onFailure(int errNo, String errorMessage) {
                        super.onFailure(errNo, errorMessage);
                        // A failed refresh ends the refresh with true and then calls the base
                        // class's loadInitialData.
                        finishRefresh(true);
                        loadInitialData();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                }
        );
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before super so the key sits in the bundle that handleBundle later receives.
        outState.putLong("args_account_id", accountId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        // Page mode 0, list mode 1 and the follow button set the look of rows in this profile
        // list.
        adapter.setPageMode(0);
        adapter.setListMode(1);
        adapter.setShowFollow(true);
    }

    @Override
    protected String getEmptyText() {
        // Without a context, the empty text is an empty string rather than a resource lookup.
        if(getContext() == null){
            return "";
        }
        return getContext().getString(R.string.text_empty_of_trend);
    }

    @Override
    protected int getEmptyImageResId() {
        return R.mipmap.ic_foucus_empty_view;
    }

    @Override
    public void onRefresh2() {
        if (isFinishing()) {
            return;
        }
        if (adapter == null) {
            return;
        }
        if (superRecyclerView == null) {
            return;
        }
        if (superRecyclerView.getRecyclerView() == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = superRecyclerView.getRecyclerView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPosition(0);
        }
        onRefresh();
    }

    @Override
    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }
}
