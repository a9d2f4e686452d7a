/*
 * Lists sign-in records grouped by month. Each row takes one key of the LinkedHashMap, shows it
 * followed by "月", and nests a five-column grid whose ScoreSignDayAdapter shows that month's days.
 * monthKeys mirrors the map's key order so a row position can find its month, since a map has no
 * index. setScoreRecords replaces the keys and the map together.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.ScoreSignEntity;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ScoreSignRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The map's insertion order decides row order.
     */
    private LinkedHashMap<String, List<ScoreSignEntity>> monthMap = new LinkedHashMap<>();
    private List<String> monthKeys = new ArrayList<>();

    public ScoreSignRecordAdapter(LinkedHashMap<String, List<ScoreSignEntity>> records) {
        setScoreRecords(records);
    }

    @Override
    public int getItemCount() {
        return monthMap.size();
    }

    /**
     * The new records replace the old months and the rows are refreshed; null is ignored.
     */
    public void setScoreRecords(LinkedHashMap<String, List<ScoreSignEntity>> records) {
        if (records != null) {
            // Keys are copied in iteration order, so row i is the i-th inserted month. The map
            // itself is kept by reference, not copied.
            monthKeys.clear();
            for (String key : records.keySet()) {
                monthKeys.add(key);
            }
            this.monthMap = records;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MonthViewHolder holder = (MonthViewHolder) viewHolder;
        int adapterPosition = holder.getAdapterPosition();
        String key = monthKeys.get(adapterPosition);
        // The key always comes from this same map. A null list value reaches ScoreSignDayAdapter,
        // which then shows an empty grid.
        List<ScoreSignEntity> signEntities = monthMap.get(key);
        holder.monthText.setText(key + "月");
        // A new layout manager and a new adapter are made on every bind, so a recycled row drops
        // the previous month's grid entirely.
        GridLayoutManager layoutManager = new GridLayoutManager(viewHolder.itemView.getContext(), 5);
        holder.recordList.setLayoutManager(layoutManager);
        holder.recordList.setAdapter(new ScoreSignDayAdapter(signEntities));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_score_sign_record_layout, viewGroup, false);
        return new MonthViewHolder(itemView);
    }

    class MonthViewHolder extends RecyclerView.ViewHolder {
        TextView monthText;
        RecyclerView recordList;

        public MonthViewHolder(View itemView) {
            super(itemView);
            monthText = itemView.findViewById(R.id.item_list_score_sign_record_m);
            recordList = itemView.findViewById(R.id.recycler_sign_record);
        }
    }
}
