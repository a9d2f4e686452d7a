/*
 * Shows the external department list in a pull-to-refresh recycler, or an empty-state view when
 * nothing comes back. initView wires the refresh listener and adapter, then requests the list. A
 * pull to refresh or a loadData call requests it again through the same loadDepartments path.
 * Results reach the adapter only through the success callback, which switches between the list and
 * the empty view.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DepartListEntity;
import cn.pelnevik.www.covermedia.ui.adapter.DepartmentListAdapter;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

import java.util.HashMap;

public class DepartmentListFragment extends ChannelBaseFragment
{
    @BindView(R.id.recyclerView)
    SuperRecyclerView mDepartmentList;
    @BindView(R.id.empty_view)
    EmptyMessageView emptyMessageView;



    /**
     * Starts the spinner, then posts an empty parameter map to the department endpoint; the
     * callback decides which of the two views ends up visible.
     */
    private void loadDepartments() {
        if (mDepartmentList != null)
            mDepartmentList.setRefreshing(true);
        HttpManager.getInstance().postData("/org/external/list", new HashMap<>(), DepartListEntity.class,new HttpCallback<HttpResultEntity<DepartListEntity>> (){
            @Override
            protected void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                showEmptyState();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<DepartListEntity> entity) {
                super.onSuccess(entity);
                // Stops here if the fragment reports it is finishing, so no view is touched after
                // it goes away.
                if(DepartmentListFragment.this.isFinishing()) return;
                if (mDepartmentList != null)
                    mDepartmentList.setRefreshing(false);
                // A null response, or a response without a payload, counts as empty, the same as a
                // failed request.
                if (entity==null||entity.getObject()==null) {
                    showEmptyState();
                } else {
                    showList();
                    // adapter is created in setupRecyclerView, which initView runs before its
                    // first load, so it is set by the time a response arrives.
                    adapter.dataRefresh(entity.getObject().getList());
                }
            }
        });
    }
    private void showList() {
        mDepartmentList.setVisibility(View.VISIBLE);
        emptyMessageView.setVisibility(View.GONE);
    }

    /**
     * Stores the channel under EXTRA_CHANNEL_DATA in the arguments bundle, which the platform
     * keeps when it recreates the fragment.
     */
    public static DepartmentListFragment newInstance(ChannelEntity item) {
        DepartmentListFragment fragment = new DepartmentListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_CHANNEL_DATA", item);
        fragment.setArguments(bundle);
        return fragment;
    }

   private DepartmentListAdapter adapter;

    private void setupRecyclerView() {
        mDepartmentList.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh reloads the whole list from the start.
                loadDepartments();
            }

            @Override
            public void onLoadMore() {
            }
        });
        adapter= new DepartmentListAdapter(mDepartmentList);
        mDepartmentList.setAdapter(adapter);
    }


    private void showEmptyState() {
        mDepartmentList.setVisibility(View.GONE);
        emptyMessageView.setVisibility(View.VISIBLE);
        emptyMessageView.setEmptyHint(getResources().getString(R.string.department_empty_txt));
        emptyMessageView.setRefreshImage(R.mipmap.ic_refresh_large);
    }

    @Override
    public void loadData() {
        super.loadData();
        loadDepartments();
    }


    @Override
    public SuperRecyclerView getRecyclerView2() {
        return this.mDepartmentList;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.depart_list_fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setupRecyclerView();
        loadDepartments();
    }




}
