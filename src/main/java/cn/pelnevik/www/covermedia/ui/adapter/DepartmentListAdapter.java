/*
 * Binds department entries to item_department_list rows and opens a department's url in
 * WebViewActivity on tap. Binding reads name, logo, medal and new flags straight from the entity;
 * each holder only caches its four views.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.DepartListEntity;
import cn.pelnevik.www.covermedia.ui.activity.WebViewActivity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

/**
 * Departments of the department channel (layout item_department_list); a tap opens the
 * department's page.
 */
public class DepartmentListAdapter extends BaseSuperRecyclerViewAdapter<DepartListEntity.Department> {

    public DepartmentListAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView);
    }

    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        return new DepartmentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department_list, parent, false));
    }

    @Override
    public void onBindMyViewHolder(ButterKnifeViewHolder holder, int position) {
        DepartListEntity.Department department = getDataList().get(position);
        DepartmentHolder departmentHolder = (DepartmentHolder) holder;
        departmentHolder.name.setText(department.getName());
        ImageLoader.getInstance().loadImage(holder.itemView.getContext(), department.getImg_url(), departmentHolder.logo);
        // Both badges are set to VISIBLE or GONE on every bind, so a recycled row never keeps the
        // previous department's medal or red dot.
        departmentHolder.medal.setVisibility(department.isIs_medal() ? View.VISIBLE : View.GONE);
        departmentHolder.redPoint.setVisibility(department.isHas_new() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions with no data row behind them, such as a stale index, are ignored.
        if (!hasDataFromListByIndex(position)) {
            return;
        }
        String url = getDataList().get(position).getUrl();
        // A null or empty url leaves the tap without effect instead of opening an empty page.
        if (url != null && !url.isEmpty()) {
            WebViewActivity.invoke(view.getContext(), url);
        }
    }

    static class DepartmentHolder extends ButterKnifeViewHolder {
        final ImageView logo;
        final ImageView medal;
        final ImageView redPoint;
        final TextView name;

        DepartmentHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.img_depart_logo);
            medal = itemView.findViewById(R.id.img_medal);
            redPoint = itemView.findViewById(R.id.img_red_point);
            name = itemView.findViewById(R.id.txt_department_name);
        }
    }
}
