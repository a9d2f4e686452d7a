/*
 * Lists categories and highlights one selected item with a white background and accent text
 * colour. setItems replaces the list, and setSelectedItem changes the highlight; both redraw every
 * row. Tapping an unselected row passes the tapped item and the current selection to the listener.
 * The click itself does not change the selection, so the listener must call setSelectedItem for
 * the highlight to move.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiKindItemEntity;

import com.bingtuan.android.app.R;

import app.base.holder.BaseViewHolder;

import java.util.List;

public class HaotiCategoryKindAdapter extends RecyclerView.Adapter<HaotiCategoryKindAdapter.KindViewHolder> {

    private List<HaotiKindItemEntity> items;
    private HaotiKindItemEntity selectedItem;
    private OnKindSelectListener listener;

    public void setListener(OnKindSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedItem(HaotiKindItemEntity item) {
        // The item must be non-null; picking an item equal to the current selection skips the full
        // redraw.
        if (item.equals(selectedItem))
            return;
        this.selectedItem = item;
        notifyDataSetChanged();
    }

    public void setItems(List<HaotiKindItemEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(KindViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        final HaotiKindItemEntity item = items.get(position);
        holder.kind.setText(item.getCatetory_name());
        // The selection is matched with equals, so an equal copy of the selected entity is
        // highlighted too.
        boolean selected = item.equals(selectedItem);
        holder.kind.setBackgroundColor(selected? Color.WHITE : Color.TRANSPARENT);
        holder.kind.setTextColor(context.getResources().getColor(selected? R.color.app_text_accent : R.color.app_text_primary));
        // The selected flag is captured at bind time, which holds because every selection change
        // rebinds all rows.
        holder.kind.setOnClickListener(v -> onKindClick(selected, item, v));
    }

    @Override
    public KindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new KindViewHolder(inflater.inflate(R.layout.item_haoti_category_city, parent, false));
    }

    private void onKindClick(boolean selected, HaotiKindItemEntity item, View v) {
        // Taps on the row that is already selected are ignored, as are all taps while no listener
        // is set.
        if (!selected && listener != null) {
            listener.onKindSelected(item, selectedItem);
        }
    }

    public static class KindViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_haoti_kind)
        TextView kind;

        public KindViewHolder(View view) {
            super(view);
        }

    }

    public interface OnKindSelectListener {
        void onKindSelected(HaotiKindItemEntity item, HaotiKindItemEntity selectedItem);
    }
}
