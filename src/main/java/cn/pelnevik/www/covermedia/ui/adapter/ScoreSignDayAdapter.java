/*
 * Fills one month's grid of days. Each cell shows a signed or unsigned icon from its entity's
 * isSign flag and a 1-based day number taken from its position. The list is fixed at construction.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.ScoreSignEntity;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class ScoreSignDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount works when the constructor is given null.
     */
    private List<ScoreSignEntity> days = new ArrayList<>();

    public ScoreSignDayAdapter(List<ScoreSignEntity> signEntities) {
        if (signEntities != null) this.days = signEntities;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DayViewHolder holder = (DayViewHolder) viewHolder;
        int adapterPosition = holder.getAdapterPosition();
        // The icon uses the holder's adapter position, while the number below uses the bind
        // argument position.
        if (days.get(adapterPosition).isSign()) {
            holder.signIcon.setImageResource(R.mipmap.ic_score_sign_record_signed);
        } else {
            holder.signIcon.setImageResource(R.mipmap.ic_score_sign_record_unsign);
        }
        // Shows position + 1, not a value from the entity, so position 0 reads "1" and position 29
        // reads "30".
        holder.dayNumber.setText((position + 1)+"");
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_score_sign_record_sub_layout, viewGroup, false);
        return new DayViewHolder(itemView);
    }

    class DayViewHolder extends RecyclerView.ViewHolder {
        ImageView signIcon;
        TextView dayNumber;

        public DayViewHolder(View itemView) {
            super(itemView);
            signIcon = itemView.findViewById(R.id.item_list_score_sign_record_day_sign);
            dayNumber = itemView.findViewById(R.id.item_list_score_sign_record_day_num);
        }
    }
}
