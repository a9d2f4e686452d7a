/*
 * Shows a list of robot result news and passes taps to an optional callback. setDataList copies
 * the entries into an internal list. Each row binds the title and the entity's image, and only the
 * last row hides its divider line.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.callback.RobotResultCallback;
import cn.pelnevik.www.covermedia.data.entity.RobotResultNewsEntity;
import cn.pelnevik.www.covermedia.databinding.RobotMultiNewsDetailItemLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The news of one page of the robot's multi-news answer: picture and title per row, a divider
 * between rows. A tap hands the news to the {@link RobotResultCallback}.
 */
public class RobotMultiNewsAdapter extends RecyclerView.Adapter<RobotMultiNewsAdapter.NewsHolder> {

    private final Context context;
    /**
     * Owned by the adapter; setDataList copies entries into it, so later changes to the caller's
     * list are not seen here.
     */
    private final List<RobotResultNewsEntity> dataList = new ArrayList<>();
    private RobotResultCallback clickListener;

    public RobotMultiNewsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole content, and null means empty. It does not notify the RecyclerView, so
     * the caller must trigger a refresh afterwards.
     */
    public void setDataList(List<RobotResultNewsEntity> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
    }

    /**
     * May be set or replaced at any time, because bound rows read this field only when tapped.
     */
    public void setClickListener(RobotResultCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsHolder(RobotMultiNewsDetailItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(NewsHolder holder, int position) {
        RobotResultNewsEntity entity = dataList.get(position);
        holder.binding.textViewTitle.setText(entity.getTitle());
        ImageLoader.getInstance().loadWithDefaultTransform(context, entity.getImg169(), holder.binding.imageViewAvatar);
        // Only the row at index size - 1 hides the divider; with 3 items, rows 0 and 1 show it. A
        // row is checked only when it is bound.
        holder.binding.line.setVisibility(position == dataList.size() - 1 ? View.GONE : View.VISIBLE);
        // A new listener capturing this row's entity is set on every bind. With no callback set,
        // taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onRobotResult(v.getContext(), entity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class NewsHolder extends RecyclerView.ViewHolder {
        final RobotMultiNewsDetailItemLayoutBinding binding;

        NewsHolder(RobotMultiNewsDetailItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
