/*
 * Screen where the user picks a place from nearby or searched locations; it is opened through
 * invoke, which checks location permission first. initParams creates the LocationPresenter and
 * gives it the location passed in the intent. initViews then sets up the list, shows a loading
 * dialog and asks the presenter to refresh when the network is up. The presenter answers through
 * showNearLocationList and showSearchLocationList, which fill the adapter or show an empty view
 * with a retry button. Tapping a row posts a ChooseLocationEvent on EventBus and closes the
 * screen.
 */
package cn.pelnevik.business.common.location.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import app.config.ColorIds;
import app.config.LayoutRes;
import app.config.LocationStringIds;
import cn.pelnevik.lib.views.ViewIds;
import app.config.location.LocationContract;
import app.config.location.LocationPresenter;
import app.location.search.LocationView;

import cn.pelnevik.business.common.location.adapter.ChooseLocationAdapter;
import cn.pelnevik.business.common.location.adapter.ListDividerDecoration;
import cn.pelnevik.business.common.location.data.ChooseLocationEvent;
import cn.pelnevik.business.common.location.data.LocationItemEntity;
import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.lib.common.utils.DensityUtils;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.common.utils.PermissionUtils;
import cn.pelnevik.lib.views.activities.BaseActivity2;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import java.util.List;

/**
 * 选择地址的界面
 */




public class ChooseLocationActivity extends BaseActivity2 implements LocationView {

    /**
     * Intent extra holding the Serializable LocationItemEntity that initParams reads back.
     */
    public static final String KEY_CURRENT_LOCATION = "key_current_location";
    protected Handler handler = new Handler();
    protected ChooseLocationAdapter adapter;
    @BindView(3103)
    public TextView backTv;
    @BindView(2520)
    public EditText keywordEdit;
    @BindView(2653)
    public ImageView deleteIv;
    @BindView(3033)
    public SuperRecyclerView recyclerView;

    protected LocationContract presenter;


    /**
     *
     * @param activity 页面启动的activity
     * @param currentLocation 当前位置
     */
    public static void invoke(final Activity activity, final LocationItemEntity currentLocation){
        // Without permission, nothing starts here. The caller must forward the permission result
        // to onRequestPermissions, which calls invoke again once permission is granted.
        if (PermissionUtils.hasLocationPermission(activity)){
            Intent intent = new Intent(activity,ChooseLocationActivity.class);
            // The extra is left out for a null location, so initParams then reads null and passes
            // that to the presenter.
            if (currentLocation !=null) {
                intent.putExtra(KEY_CURRENT_LOCATION,currentLocation);
            }
            activity.startActivity(intent);
        }else{
            PermissionUtils.requestLocationPermission(activity);
        }
    }


    /**
     * 在调用invoke方法重写onRequestPermissionsResult方法，并调用本方法，可直接完成地址选择
     */
    public static void onRequestPermissions(int requestCode, int[] grantResults, final Activity activity, final LocationItemEntity currentLocation) {
        if (requestCode == PermissionUtils.REQUEST_CODE_LOCATION) {
            // Only a result with exactly two entries is handled. Both must be granted to open the
            // screen; any denial shows a dialog whose confirm button opens the app's settings
            // page, while cancel has no listener.
            if (grantResults.length == 2) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    invoke(activity,currentLocation);
                } else {
                    DialogToastUtils.showConfirmDialog(activity, activity.getString(LocationStringIds.title), activity.getString(LocationStringIds.content), activity.getString(LocationStringIds.confirm),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    toDetailSetting(activity);
                                }
                            },
                            activity.getString(LocationStringIds.cancel), null);
                }
            }
        }
    }



    /**
     * 去详细设置页面
     */
    public static void toDetailSetting(Context context) {
        Intent gpsIntent = new Intent();
        // NEW_TASK is needed because the context passed in may not be an Activity.
        gpsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // On API 9 and up, the public application-details settings action is used with a package:
        // URI naming this app.
        if(Build.VERSION.SDK_INT >= 9) {
            gpsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            gpsIntent.setData(Uri.fromParts("package", context.getPackageName(), (String)null));
        } else if(Build.VERSION.SDK_INT <= 8) {
            gpsIntent.setAction("android.intent.action.VIEW");
            gpsIntent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            gpsIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(gpsIntent);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutRes.chooseLocation;
    }



    /**
     * Despite the parameter name, postDelayed takes milliseconds, so hideSoft(100) waits 100 ms.
     * Posting lets the keyboard hide after the current layout or dialog work has run.
     */
    protected void hideSoft(long second){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(keywordEdit.getWindowToken(), 0);
            }
        },second);
    }

    @Override
    protected void initParams() {
        super.initParams();
        // The presenter is created before initViews, which calls refreshLocation on it.
        presenter = new LocationPresenter(this,this);
        if (getIntent() != null){
            LocationItemEntity item = (LocationItemEntity)getIntent().getSerializableExtra(KEY_CURRENT_LOCATION);
            presenter.setSelectedLocation(item);
        }

    }


    @Override
    protected void initViews() {
        super.initViews();
        // The loading dialog stays up until showNearLocationList or the no-network branch
        // dismisses it.
        DialogToastUtils.showLoading(this, getString(LocationStringIds.loading),false);
        adapter = new ChooseLocationAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemDecoration(new ListDividerDecoration(this,LinearLayoutManager.VERTICAL, (int) DensityUtils.dip2px(1.0F, getApplicationContext()),getResources().getColor(ColorIds.colorListDivider)));
        recyclerView.setOnSuperRecyclerItemClickInterface(new SuperRecyclerView.OnSuperRecyclerItemClickInterface() {
            @Override
            public void onItemClick(View itemView, int position) {
                // hasDataFromListByIndex guards against a tap on a position with no data, such as
                // a status view, before the item is read.
                if (adapter != null && adapter.hasDataFromListByIndex(position))
                {
                    // Only the tapped item is marked checked. The event carries that same entity,
                    // so receivers see check set to true.
                    adapter.getDataList().get(position).setCheck(true);
                    adapter.notifyDataSetChanged();
                    ChooseLocationEvent event = new ChooseLocationEvent();
                    event.status_code = 6;
                    event.data = adapter.getDataList().get(position);
                    EventBus.getDefault().post(event);
                    hideSoft(0);
                    // The screen closes right after posting, so the selection is delivered through
                    // the event rather than through an activity result.
                    ChooseLocationActivity.this.finish();
                }
            }
        });
        // Offline, the presenter is not called at all; the retry button set up in showNoNetwork is
        // the only way to load later.
        if (NetworkUtils.isNetworkAvailable(this)){
            presenter.refreshLocation();
        }else{
            DialogToastUtils.dismissLoading();
            showNoNetwork();
            hideSoft(100);
        }
        keywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text starts a search on every change. Clearing the field,
                // including through deleteIv, brings back the presenter's cached nearby list
                // without a new request.
                if (!TextUtils.isEmpty(s)) {
                    presenter.search(s.toString());
                } else {
                    showNearLocationList(presenter.getNearbyList());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * The numeric ids here are matched again in the body through ViewIds, and the ViewBinding
     * routes both views' clicks to this method.
     */
    @OnClick({3103, 2653})
    void onClick(View view){
        if (view.getId() == ViewIds.backTv){
            hideSoft(0);
            this.finish();
        }
        else if (view.getId() == ViewIds.deleteIv)
        {
            keywordEdit.setText("");
        }
    }

    protected void showNoNetwork(){
        recyclerView.showNoNetworkView();
        recyclerView.setRetryButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry does nothing while the network is still down, so the no-network view
                // stays up until a tap happens with connectivity.
                if (NetworkUtils.isNetworkAvailable(ChooseLocationActivity.this)) {
                    presenter.refreshLocation();
                    recyclerView.hideStatusView();
                }

            }
        });
    }

    protected void showEmpty(){
        recyclerView.setEmptyViewHasRetryBtn(true);
        recyclerView.showEmptyView(getString(LocationStringIds.empty));
        recyclerView.setRetryButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the no-network retry, this refresh runs without a network check, and the
                // empty view stays until a non-empty list arrives.
                presenter.refreshLocation();
            }
        });
    }

    /***
     * 显示搜索结果下的列表
     */
    @Override
    public void showSearchLocationList(List<LocationItemEntity> list){
        // Unlike showNearLocationList, this does not dismiss the loading dialog or hide the
        // keyboard, so the user can keep typing.
        if (!ListUtils.isNullOrEmpty(list)) {
            recyclerView.hideStatusView();
            adapter.dataRefresh(list);
        } else {
            showEmpty();
        }
    }


    /**
     *显示附近点的列表
     */
    @Override
    public void showNearLocationList(List<LocationItemEntity> list){
        // Both the first nearby result and a cleared search land here, so the loading dialog is
        // closed and the keyboard hidden after 100 ms in either case.
        DialogToastUtils.dismissLoading();
        hideSoft(100);
        if (!ListUtils.isNullOrEmpty(list)) {
            recyclerView.hideStatusView();
            adapter.dataRefresh(list);
        } else {
            showEmpty();
        }
    }

}
