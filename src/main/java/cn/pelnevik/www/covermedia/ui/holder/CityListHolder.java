/*
 * Renders one row of a collapsible city/channel tree and handles its clicks. The adapter calls
 * setStyle first, then bind, with the row's TreeEntity and its CityTreeAdapter. style picks the
 * left indent. bind resets every view, then shows an arrow, a new/hot badge or a check button as
 * the entity requires. Clicking a parent row splices its children into or out of the adapter's
 * shared item list in place. Clicking a leaf row, or the check button, mutates the channel and
 * posts it on the default EventBus.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.citylist.TreeEntity;
import cn.pelnevik.www.covermedia.ui.adapter.CityTreeAdapter;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityListHolder extends ButterKnifeViewHolder {
    private Context context;
    private int style;
    @BindView(R.id.list_item_name)
    TextView list_item_name;
    @BindView(R.id.list_item_arrow)
    ImageView list_item_arrow;
    @BindView(R.id.list_item_hot)
    ImageView list_item_hot;
    @BindView(R.id.list_item_check)
     TextView list_item_check;

    public CityListHolder(View itemView) {
        super(itemView);
        context=itemView.getContext();
    }
    public void setStyle(int style){
        this.style=style;
    }
    /**
     * The adapter argument must be a CityTreeAdapter, because the click handler casts it and edits
     * its item list directly.
     */
    public void bind(final TreeEntity entity, RecyclerView.Adapter adapter){
        int padding;
        int right=(int) DensityUtils2.dpToPx(15.0f);
        // Styles 100, 101 and 102 give 15, 30 and 45 dp of left padding; any other value falls
        // back to 15 dp. The right padding is always 15 dp.
        switch (style){
            case 100:
                padding=(int) DensityUtils2.dpToPx(15.0f);
                break;
            case 101:
                padding=(int) DensityUtils2.dpToPx(30.0f);
                break;
            case 102:
                padding=(int) DensityUtils2.dpToPx(45.0f);
                break;
             default:
                padding=(int) DensityUtils2.dpToPx(15.0f);
                 break;
        }
        itemView.setPadding(padding,0,right,0);
        final CityTreeAdapter citoAdapter=(CityTreeAdapter) adapter;
        list_item_name.setText(entity.getData().getName());
        // Holders are reused for different rows, so every optional view and drawable is cleared
        // here before the conditions below turn back on only what this entity needs.
        list_item_check.setVisibility(View.GONE);
        list_item_check.setCompoundDrawables(null,null,null,null);
        list_item_arrow.setVisibility(View.GONE);
        list_item_hot.setVisibility(View.GONE);
        list_item_name.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        if(entity.getViewType()==103){
            //定位频道
            list_item_name.setCompoundDrawablesWithIntrinsicBounds(cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(context)?R.mipmap.ic_channel_location_night:R.mipmap.ic_channel_location_day,0,0,0);
            list_item_check.setVisibility(View.VISIBLE);
            list_item_check.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_location_change_btn,0,0,0);
        }
        list_item_name.setTextColor(ThemeUtils.getAttrColor(context,R.attr.b2));
        if(entity.isHasChild()){
            list_item_arrow.setVisibility(View.VISIBLE);
            list_item_arrow.setImageResource(entity.isExpand()?R.mipmap.ic_city_arrow_up:R.mipmap.ic_city_arrow_down);

        }else if(entity.getViewType()!=103){
            if(entity.getData().getLabel()==1){
                list_item_hot.setImageResource(R.mipmap.ic_new);
                list_item_hot.setVisibility(View.VISIBLE);
            }else if(entity.getData().getLabel()==2){
                list_item_hot.setImageResource(R.mipmap.ic_hot);
                list_item_hot.setVisibility(View.VISIBLE);
            }

        }
        // Both listeners are replaced on every bind, so they always capture the entity bound most
        // recently.
        list_item_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postChannelEvent(entity.getData());
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(entity.getViewType()==103) return;
                // When collapsing, the rows to drop are the next length items after this row;
                // countExpandedItems also collapses the children, so a later expand shows them
                // folded. When expanding, the direct children are inserted right after this row.
                // entity.isExpand() is still the old value when it is negated to store the new
                // state.
                int position = getAdapterPosition();
                if (entity.isHasChild()) {
                    if (entity.isExpand()) {
                        int length=countExpandedItems(entity);
                        citoAdapter.getItems().removeAll(copySubList(position + 1,length,citoAdapter));
                        citoAdapter.notifyItemRangeRemoved(position + 1,length);
                    } else {
                        citoAdapter.getItems().addAll(position + 1, entity.getList());
                        citoAdapter.notifyItemRangeInserted(position + 1, entity.getList().size());
                    }
                    citoAdapter.getItems().get(position).setExpand(!entity.isExpand());
                    citoAdapter.notifyItemChanged(position);
                }else {
                    postChannelEvent(entity.getData());
                }
            }
        });
    }
    /**
     * The channel object itself is changed to type 999 with the city event code before it is
     * posted, so subscribers receive this same mutated instance.
     */
    private void postChannelEvent(ChannelEntity entity){
        entity.setType(999);
        entity.eventCode=ChannelEntity.EVENT_CODE_CITY;
        EventBus.getDefault().post(entity);

    }
    /**
     * Adds one for every direct child, plus the size of each expanded child's own list, and resets
     * expanded children to collapsed. For example, 3 children where the second is expanded with 4
     * entries gives 3 + 4 = 7 rows to remove.
     */
    private int countExpandedItems(TreeEntity entity){
        int count =0;
        for(TreeEntity treeEntity:entity.getList()){
            if(treeEntity.isExpand()){
              count=count+treeEntity.getList().size();;
            }
            if(treeEntity.isHasChild())
                treeEntity.setExpand(false);
                count++;
        }
        return count;
    }
    /**
     * Copies the span [position, position+length) out of the adapter's list, so removeAll does not
     * work on a live view of the list it is changing. If the span is out of range, the exception
     * is printed and an empty list is returned, so nothing is removed.
     */
    private List<TreeEntity> copySubList(int position, int length,CityTreeAdapter citoAdapter){
        List<TreeEntity> list=new ArrayList<>();
        try {
            list.addAll(citoAdapter.getItems().subList(position,length+position));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;

    }
}
