/*
 * Lists news channel names as tappable text rows. Tapping a row opens CoverTypeActivity with that
 * row's NewsListItemEntity in the "type_entity" extra. The data list is created lazily, and
 * setDataList replaces it whole and redraws every row.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.activity.CoverTypeActivity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class CoverHorizontalAdapter extends RecyclerView.Adapter<CoverHorizontalAdapter.ViewHolder> {

    /**
     * Null until getDataList or setDataList runs; read it through getDataList so a new adapter
     * reports 0 items rather than failing.
     */
    private List<NewsListItemEntity> dataList;
    /**
     * Used to inflate rows, resolve theme colors and start CoverTypeActivity.
     */
    private Context context;

    public CoverHorizontalAdapter(Context context) {
        this.setContext(context);
    }

    private void setContext(Context context) { this.context = context; }

    public List<NewsListItemEntity> getDataList() {
        if(dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    @Override
    public int getItemCount() {
        return getDataList().size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.mTxtTypeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than taken from the bound position, so a
                // row that moved after binding opens the right item, and a stale one opens
                // nothing.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition < 0 || getDataList().size() <= adapterPosition) {
                    return;
                }
                NewsListItemEntity item = getDataList().get(adapterPosition);
                Intent intent = new Intent(context, CoverTypeActivity.class);
                intent.putExtra("type_entity", item);
                context.startActivity(intent);
            }
        });

        NewsListItemEntity newsItemEntity = getDataList().get(position);
        holder.mTxtTypeName.setText(newsItemEntity.getChannel());

        // The color is applied on each bind, so rows follow the b3 attribute of the current theme.
        ThemeUtils.setTextColorByAttr(context, holder.mTxtTypeName, R.attr.b3);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false keeps the layout params declared in
        // item_cover_type.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cover_type, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Stores the caller's list itself, so edits to it made later by the caller appear after the
     * next notify; passing null makes getDataList create an empty list.
     */
    public void setDataList(List<NewsListItemEntity> dataList) {

        this.dataList = dataList;
        notifyDataSetChanged();
    }


    static class ViewHolder extends ButterKnifeViewHolder {

        @BindView(R.id.txt_typeName)
        TextView mTxtTypeName;

        public ViewHolder(View itemView) {

            super(itemView);
        }
    }
}
