/*
 * Shows a row of sign-in days. A signed entry shows the signed icon and no score; an unsigned one
 * shows its score followed by "分" and the unsigned icon. The day label counts from 1 through the
 * score_task_day_num format, except at index 7, which gets fixed text. setScoreSigns swaps in the
 * caller's list and redraws every row.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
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

/**
 * @description 积分签到日期列表
 **/

public class ScoreSignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ScoreSignEntity> scoreSigns = new ArrayList<>();
    private Context context;

    public ScoreSignAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return scoreSigns.size();
    }

    public void setScoreSigns(List<ScoreSignEntity> signs) {
        this.scoreSigns = signs;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ScoreSignViewHolder holder = (ScoreSignViewHolder) viewHolder;
        // The entity is read at the holder's adapter position, while the day label below uses the
        // bind argument i.
        int adapterPosition = holder.getAdapterPosition();
        ScoreSignEntity scoreSignEntity = scoreSigns.get(adapterPosition);
        if (scoreSignEntity.isSign()) {
            holder.scoreText.setText("");
            holder.signImage.setImageResource(R.mipmap.ic_score_signed);
        } else {
            holder.scoreText.setText(scoreSignEntity.getScore() + "分");
            holder.signImage.setImageResource(R.mipmap.ic_score_unsign);
        }
        // i = 0 formats as day 1 and i = 6 as day 7, while i = 7, the eighth row, gets the fixed
        // label instead.
        if (i == 7) {
            holder.dayText.setText("第7天后连续签到");
        } else {
            // (i + 1) + "" turns the number into a String, so the format resource's placeholder
            // has to accept a string.
            String dayText = String.format(context.getString(R.string.score_task_day_num), (i + 1) + "");
            holder.dayText.setText(dayText);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_score_sign_layout, viewGroup, false);
        return new ScoreSignViewHolder(itemView);
    }


    class ScoreSignViewHolder extends RecyclerView.ViewHolder {
        TextView dayText, scoreText;
        ImageView signImage;

        public ScoreSignViewHolder(View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.item_list_score_day);
            scoreText = itemView.findViewById(R.id.item_list_score_day_num);
            signImage = itemView.findViewById(R.id.item_list_score_img_day_sign);
        }
    }
}
