/*
 * Builds one page of robot news results by inflating a layout that holds a vertical RecyclerView
 * and giving a list of news entities to a RobotMultiNewsAdapter. newInstance constructs the views
 * first and then passes the list to the adapter. A click callback can be attached to the adapter
 * afterward with setClickInterface. The pager view in this package creates one of these for each
 * group of up to three items.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.www.covermedia.callback.RobotResultCallback;
import cn.pelnevik.www.covermedia.data.entity.RobotResultNewsEntity;
import cn.pelnevik.www.covermedia.ui.adapter.RobotMultiNewsAdapter;

import com.bingtuan.android.app.R;

import java.util.List;

public class RobotMultiNewsDetailView extends LinearLayout {
    @BindView(R.id.container_view)
    LinearLayout containerView;
    @BindView(R.id.robot_recyclerView)
    RecyclerView recyclerView;
    private RobotMultiNewsAdapter adapter;

    public RobotMultiNewsDetailView(Context context) {
        super(context);
        // Views and adapter are created in the constructor, so the adapter already exists before
        // newInstance or any setter can use it.
        initViews();
    }

    private void initViews() {
        // attachToRoot is true, so the inflated layout becomes a child of this view, and
        // ButterKnife then binds the fields from it.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.robot_multi_news_page_layout, this, true);
        ButterKnife.bind(this, rootView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // A default LinearLayoutManager lays the rows out vertically.
        recyclerView.setLayoutManager(layoutManager);

        adapter = new RobotMultiNewsAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    public static RobotMultiNewsDetailView newInstance(Context context, List<RobotResultNewsEntity> dataList) {
        RobotMultiNewsDetailView instance = new RobotMultiNewsDetailView(context);
        instance.setDataList(dataList);
        return instance;
    }

    /**
     * 绑定列表数据
     */
    private void setDataList(List<RobotResultNewsEntity> dataList) {
        if (adapter != null) {
            // The whole list is replaced, so every row is redrawn instead of sending item-level
            // change events.
            adapter.setDataList(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    public void setClickInterface(RobotResultCallback callback) {
        if (adapter != null) {
            adapter.setClickListener(callback);
        }
    }
}
