/*
 * Shows every local channel as one tree list. On start it posts the stored position and county to
 * the getMoreCityList endpoint, flattens the reply into TreeEntity rows and hands them to
 * CityTreeAdapter in one call. The rows come in this order: an optional current-location label
 * with the located city and county rows, then an all-channels label, then province rows that carry
 * their city rows, which carry their county rows. A failure or an empty reply shows an empty view
 * whose click reruns loadArea. A ChannelEntity event with the city event code closes the screen.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.location.store.LocationHelper;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelListEntity;
import cn.pelnevik.www.covermedia.data.entity.citylist.CityEntity;
import cn.pelnevik.www.covermedia.data.entity.citylist.CountyEntity;
import cn.pelnevik.www.covermedia.data.entity.citylist.LabelEntity;
import cn.pelnevik.www.covermedia.data.entity.citylist.LocationEntity;
import cn.pelnevik.www.covermedia.data.entity.citylist.ProvinceEntity;
import cn.pelnevik.www.covermedia.data.entity.citylist.TreeEntity;
import cn.pelnevik.www.covermedia.ui.adapter.CityTreeAdapter;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全部地方频道
 */

public class CityListActivity extends BaseActivity {

    public static final int FROM_TYPE_CITY = 1;   //城市
    public static final int FROM_TYPE_SUBSCRIBE = 2;   //订阅

    private CityTreeAdapter rvAdapter;

    @BindView(R.id.btn_back)
    ImageView btn_back;

    @BindView(com.bingtuan.android.app.R.id.title)
    TextView title;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Starts the screen with a plain Intent and no extras, since nothing here reads the intent.
     */
    public static void goActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, CityListActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_citylist;
    }

    @Override
    protected void initViews() {
        title.setText("全部地方频道");

        rvAdapter = new CityTreeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(rvAdapter);

        // The back icon follows the theme: the night icon when ThemeUtils reports night mode, the
        // day icon otherwise.
        if (ThemeUtils.isNightMode(this)) {
            btn_back.setImageResource(R.mipmap.ic_back_night);
        } else {
            btn_back.setImageResource(R.mipmap.ic_back_day);
        }
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // loadArea must run after rvAdapter is assigned, because the success callback writes into
        // it through setItems.
        loadArea();
    }

    /**
     * EventBus handler delivered on the main thread: a ChannelEntity whose eventCode equals
     * EVENT_CODE_CITY closes this screen, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ChannelEntity switchEventEntity) {
        if (switchEventEntity.eventCode == ChannelEntity.EVENT_CODE_CITY) {
            finish();
        }
    }

    /**
     * Requests the whole channel tree and rebuilds the adapter content from a fresh list. It also
     * serves as the retry action of the empty view, so each call starts again from the loading
     * state.
     */
    private void loadArea() {
        // The default status view stays up while the request runs; the success callback hides it.
        StatusViewManager.getInstance().showDefaultEmpty(this);
        Map<String, Object> params = new HashMap<>();

        String position = LocationHelper.getPosition(this);
        String county = LocationHelper.getCounty(this);

        params.put("position", position);
        params.put("county", county);

        HttpManager.getInstance().postData("getMoreCityList", params, ChannelListEntity.class, new HttpCallback<HttpResultEntity<ChannelListEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<ChannelListEntity> t) {
                super.onSuccess(t);
                // The status view is hidden before the isFinishing check, so it is cleared even
                // when the result is then discarded.
                StatusViewManager.getInstance().hideCurrent(CityListActivity.this);
                if (isFinishing()) {
                    return;
                }

                // A null result or object goes to the else branch and shows the retry view. A
                // non-null object whose location channels and province list are all null ends at
                // the early return below with no setItems call.
                if (t != null && t.getObject() != null) {
                    ChannelListEntity channelSquareEntity = t.getObject();
                    List<TreeEntity> treeEntityList = new ArrayList<>();

                    // Ids come from one counter in creation order, not display order, and each row
                    // gets a distinct id. Example with both located channels present: city 1,
                    // county 2, then the current-location label 3, which is inserted above them.
                    int id = 1;
                    ChannelEntity city_channel = channelSquareEntity.getCity_channel();
                    ChannelEntity county_channel = channelSquareEntity.getCounty_channel();

                    if (city_channel != null) {
                        TreeEntity cityEntity = new LocationEntity();
                        cityEntity.setData(city_channel);
                        cityEntity.setId(id);
                        treeEntityList.add(cityEntity);
                        id++;
                    }

                    if (county_channel != null) {
                        TreeEntity countyEntity = new LocationEntity();
                        countyEntity.setData(county_channel);
                        countyEntity.setId(id);
                        treeEntityList.add(countyEntity);
                        id++;
                    }

                    if (city_channel != null || county_channel != null) {
                        TreeEntity currentEntity = new LabelEntity("当前定位城市");
                        currentEntity.setId(id);
                        // Inserting at index 0 puts the label above the one or two location rows,
                        // even though it is created after them.
                        treeEntityList.add(0, currentEntity);
                        id++;
                    }

                    List<ChannelEntity> provinceList = channelSquareEntity.getList();

                    // With no province list the method returns before setItems, so the location
                    // rows built above are not shown either.
                    if (provinceList == null) {
                        return;
                    }

                    TreeEntity labelEntity = new LabelEntity("全部频道");
                    labelEntity.setId(id);
                    id++;
                    treeEntityList.add(labelEntity);

                    // Numbering is depth-first: each province takes the next id, then each of its
                    // cities, each followed by that city's counties. Continuing the example, with
                    // the all-channels label at 4, a province with two cities whose first has
                    // three counties gets 5, the first city 6, its counties 7 to 9, and the second
                    // city 10.
                    for (ChannelEntity subEntity : provinceList) {
                        TreeEntity provinceEntity = new ProvinceEntity();
                        provinceEntity.setData(subEntity);
                        provinceEntity.setId(id);
                        id++;
                        List<ChannelEntity> city_list = subEntity.getCity_list();
                        // Each province and city keeps its raw ChannelEntity children through
                        // setChildList. When those children are non-null, it also gets the wrapped
                        // child rows through setList. A null child list leaves setList uncalled.
                        provinceEntity.setChildList(city_list);
                        if (city_list != null) {
                            List<TreeEntity> cityList = new ArrayList<>();
                            for (ChannelEntity cityEntity : city_list) {
                                TreeEntity cityEntity1 = new CityEntity();
                                cityEntity1.setData(cityEntity);
                                cityList.add(cityEntity1);
                                cityEntity1.setId(id);
                                id++;
                                List<ChannelEntity> city_list1 = cityEntity.getCity_list();
                                cityEntity1.setChildList(city_list1);
                                if (city_list1 != null) {
                                    List<TreeEntity> countyList = new ArrayList<>();
                                    for (ChannelEntity channelEntity : city_list1) {
                                        TreeEntity channelEntity1 = new CountyEntity();
                                        channelEntity1.setData(channelEntity);
                                        channelEntity1.setId(id);
                                        id++;
                                        countyList.add(channelEntity1);
                                    }

                                    cityEntity1.setList(countyList);
                                }

                            }
                            provinceEntity.setList(cityList);
                        }

                        treeEntityList.add(provinceEntity);
                    }

                    // Replaces the adapter content with the whole flattened list at once.
                    rvAdapter.setItems(treeEntityList);
                } else {
                    // Retry view: clicking it reruns loadArea, which shows the loading state and
                    // posts again.
                    StatusViewManager.getInstance().showEmpty(CityListActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadArea();
                        }
                    });
                }
            }

            @Override
            protected void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                // A screen that is already finishing gets no retry view.
                if (isFinishing()) {
                    return;
                }
                StatusViewManager.getInstance().showEmpty(CityListActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadArea();
                    }
                });
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }
}
