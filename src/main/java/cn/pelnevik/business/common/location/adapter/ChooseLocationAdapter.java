/*
 * Shows each LocationItemEntity in the adapter's data list as one row with a name, an optional
 * address and a check mark. The parent SuperRecyclerAdapter supplies getContext and getDataList.
 * Every row uses the same view type, so onCreateMyViewHolder inflates one layout.
 * onBindMyViewHolder then passes the entity at that position to ItemHolder.bindItem, which sets
 * the text, colour and visibility. ItemHolder's three view fields are marked for ButterKnife
 * binding by id.
 */
package cn.pelnevik.business.common.location.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.holder.BaseViewHolder;
import app.config.ColorIds;
import app.config.LayoutRes;

import cn.pelnevik.business.common.location.data.LocationItemEntity;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

public class ChooseLocationAdapter extends SuperRecyclerAdapter<LocationItemEntity> {

    public ChooseLocationAdapter(SuperRecyclerView mView) {
        super(mView);
    }

    @Override
    public int getMyItemViewType(int i)
    {
        // Returning 0 for every position keeps all rows on the single ItemHolder layout.
        return 0;
    }

    @Override
    public BaseViewHolder onCreateMyViewHolder(ViewGroup viewGroup, int i)
    {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        return new ItemHolder(LayoutInflater.from(getContext()).inflate(LayoutRes.locationItem, viewGroup, false));
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolder holder = (ItemHolder)viewHolder;
        // The cast holds because onCreateMyViewHolder creates only ItemHolder instances.
        holder.bindItem(getContext(),getDataList().get(position), position);
    }

    public class ItemHolder extends BaseViewHolder
    {
        @BindView(3111)
        TextView nameTv;
        @BindView(3098)
        TextView addressTv;
        @BindView(2649)
        ImageView checkIv;


        public ItemHolder(View itemView) {
            super(itemView);
        }

        public void bindItem(Context context, LocationItemEntity item, int position)
        {
            nameTv.setText(item.getName());
            // Each branch sets the view state explicitly because holders are recycled. A row that
            // once showed an address must hide it again when the next item has a null or empty
            // one.
            if (!TextUtils.isEmpty(item.getAddress())){
                addressTv.setVisibility(View.VISIBLE);
                addressTv.setText(item.getAddress());
            }else{
                addressTv.setVisibility(View.GONE);
            }
            // The "don't show location" entry is drawn in a colour of its own so it reads
            // differently from real places.
            if (item.getType() == LocationItemEntity.TYPE_NOT_SHOW_LOCATION){
                nameTv.setTextColor(context.getResources().getColor(ColorIds.colorNotShowLocationText));
            }else{
                nameTv.setTextColor(context.getResources().getColor(ColorIds.colorText));
            }
            // Like the address, the check mark is set both ways so a reused row never keeps an
            // earlier item's check.
            if (item.isCheck()){
                checkIv.setVisibility(View.VISIBLE);
            }else{
                checkIv.setVisibility(View.GONE);
            }

        }
    }

}
