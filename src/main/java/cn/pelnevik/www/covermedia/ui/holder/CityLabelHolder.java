/*
 * Shows a single city-list section label. bind copies the entity's label text into the bound
 * TextView, which the matching binding class fills in from the row layout.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.citylist.LabelEntity;

import com.bingtuan.android.app.R;

public class CityLabelHolder extends ButterKnifeViewHolder {
    private Context context;
    @BindView(R.id.list_item_city_label)
    TextView list_item_city_label;
    public CityLabelHolder(View itemView) {
        super(itemView);
        context=itemView.getContext();
    }

    public void bind(LabelEntity entity){
        list_item_city_label.setText(entity.getLabel());
    }

}
